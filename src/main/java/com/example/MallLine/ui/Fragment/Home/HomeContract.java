package com.example.MallLine.ui.Fragment.Home;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.model.HomeModel.HomeModel;
import com.example.MallLine.data.model.SliderModel.SliderModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the home screen, covering categories, slider, product lists, cart and favourites.
 */
public interface HomeContract {

    interface HomeView extends BaseView {
        void intializeCategoriesRv(List<CategoriesModel> categoriesModels);
        /**
         * Despite its name, this takes a Hide flag, so its meaning depends on the implementation.
         */
        void ShowProgressbar(boolean Hide);
        void HideProgressbar();
        void ShowMessage(String Message);
        void initHomeRv(List<HomeModel> homeModels);
        void intializePageAdapter(List<SliderModel> imageAdapter);
        /**
         * Reports that the category at Position has no subcategories.
         */
        void EmptySubCategory(int Position,String CategoryId);
        /**
         * Reports that the category at Position has subcategories.
         */
        void HaveSubCategory(int Position,String CategoryId);
        void NoInnternetConnection();
        Activity getActivity();
        void SetCardNumber(int cartCount);

    }
    interface HomePresenter extends BasePresenter<HomeView> {
        String getLanguage();
        void getHome();
        void getids();
        void GetSliderImage();
        /**
         * Posiiton identifies which category item the result belongs to.
         */
        void GetCategories(int Posiiton);
        void CheckSubCategories(int Position,String Id);
        ArrayList<Integer> getCategroies_ids();
        void getdatabasesize();
        void deleteCouponValue();

        /**
         * The button is handed over so that the presenter can set its state from the cart
         * contents.
         */
        void CheeckCartBtn(int productId, Button AddcartfrBtn, String type);

        void CartDatabase(int cartid, ProductEntity productEntity, ImageButton addCart_isHereIcon);

        void FavouriteDatabase(int favouriteid, FavouriteEntity favouriteEntity, ImageButton addheartBtn);

        void CheckFavouriteBtn(int favouriteId, ImageButton addwishlistFrBtn);
    }



}
