/*
 * Declares the model-view-presenter contract for the product details screen. The presenter fetches
 * product details, variations and reviews over the network and reads or writes the local cart and
 * favourite tables. It reports back only through the view methods declared here, so the view must
 * be able to supply an Activity before the presenter is attached.
 */
package com.example.MallLine.ui.activity.ProductDetails;

import android.app.Activity;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.ProductsDetailsModel.ProductsDetailsModel;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.data.model.VariationList.VariationListModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface ProductDetailsContract {

    interface ProductDetailsView extends BaseView{
         /**
          * The presenter uses the returned Activity as the context for its preferences, database
          * and toast messages, so it must be available as soon as the presenter is attached.
          */
         Activity getactivity();
         void initializeProductData(ProductsDetailsModel productsDetailsModel);
         void initProductsTags(List<ProductsDetailsModel.Tags> TagsList);
         void ShowMessage(String message);
         void UpdatePrice();
         void ControlQuantity(ProductsDetailsModel productsDetailsModel);
         void SizeRadioButton(ProductsDetailsModel productsDetailsModel);
         void ColorRadioButton(ProductsDetailsModel productsDetailsModel);
         void RetrriveProductVariation();
         String TodayDate();
         void initializeReviewRv(List<ReviewsModel> reviewsModel);
         void EmptyReviews();
         void showCartDialog(String TotalPriceAfterAdding);
         void HideProgressbar(boolean hide);
         void OnSucessResponse();
         void NoInternetConnection();

    }

    interface ProductDetailsPresenter extends BasePresenter<ProductDetailsView>{
        List<VariationListModel> GetProductVariations(int productid);
        void GetProductDetails(int ProductId);
        void GetSnapshotReviews(int productId);
        void AddProducttoDB(ProductEntity productEntity);
        /**
         * Takes the heart button itself so the toggle can switch its icon once the database work
         * finishes.
         */
        void FavouriteDatabase(int productid, FavouriteEntity favouriteEntity, ImageButton Fav);
        int GetUserId();
        void CheckFavouriteProduct(ImageButton Fav,int productId);
        void CheckCartDataBase(ProductEntity productEntity,int ProductId,int VariationId);
        boolean CheckUserLogged();
    }
}
