/*
 * Sets out how the home screen splits its work. The presenter loads the slider, the categories and
 * the home sections, and each result goes to its own view setter. The presenter also checks
 * whether a category has subcategories and manages the cart and favourite state of item buttons.
 * The view reports progress, messages, lost connectivity and the cart count.
 */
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

public interface HomeContract {

    interface HomeView extends BaseView {
        void intializeCategoriesRv(List<CategoriesModel> categoriesModels);
        /**
         * true shows the progress bar and false hides it.
         */
        void ShowProgressbar(boolean show);
        /**
         * Separate from ShowProgressbar(false); the contract does not say how the two differ.
         */
        void HideProgressbar();
        void ShowMessage(String Message);
        void initHomeRv(List<HomeModel> homeModels);
        void intializePageAdapter(List<SliderModel> sliders);
        /**
         * Reports that the category has no subcategories.
         */
        void EmptySubCategory(int categoryId,String categoryName);
        /**
         * Reports that the category has subcategories.
         */
        void HaveSubCategory(int categoryId,String categoryName);
        void NoInnternetConnection();
        Activity getActivity();
        /**
         * Receives the number of items shown on the cart badge.
         */
        void SetCardNumber(int cartCount);

    }
    interface HomePresenter extends BasePresenter<HomeView> {
        /**
         * Returns the language code the presenter uses for its requests.
         */
        String getLanguage();
        void getHome();
        void getids();
        void GetSliderImage();
        /**
         * pageNumber is the page of top-level categories to load.
         */
        void GetCategories(int pageNumber);
        void CheckSubCategories(int parentId,String parentName);
        /**
         * Returns the category ids as a mutable ArrayList, not a List.
         */
        ArrayList<Integer> getCategroies_ids();
        void getdatabasesize();
        void deleteCouponValue();

        /**
         * Takes the same arguments as HomeCallback.CheckCartBtn, so a callback from an item can be
         * passed straight to this method.
         */
        void CheeckCartBtn(int productId, Button AddcartfrBtn, String type);

        /**
         * The first parameter is called cartid here but productId in the callbacks. Both come
         * first as an int.
         */
        void CartDatabase(int cartid, ProductEntity productEntity, ImageButton addCart_isHereIcon);

        void FavouriteDatabase(int favouriteid, FavouriteEntity favouriteEntity, ImageButton addheartBtn);

        void CheckFavouriteBtn(int favouriteId, ImageButton addwishlistFrBtn);
    }



}
