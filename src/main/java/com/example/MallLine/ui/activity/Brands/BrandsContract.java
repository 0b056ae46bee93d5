/*
 * Defines the two sides of the brands screen: the view, which BrandsActivity implements to show
 * progress, results and error states, and the presenter, which loads search pages and handles
 * favourite and cart storage for rows.
 */
package com.example.MallLine.ui.activity.Brands;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsData;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface BrandsContract {
    /**
     * Callbacks the presenter uses to drive the screen; getActivity and geContext give it the
     * Android context it needs.
     */
    interface Brandsview extends BaseView {
        void ShowMessage(String message);
        void FetchMenCategoriesData();
        void HideProgressbar(boolean hide);
        /**
         * MaxPage is the page limit that the view's scroll paging checks before asking for the
         * next page.
         */
        void intializeSearchResultsRv(List<HomeProductsData> results, int MaxPage, boolean isLoadMore);
        void HideRecycleView(boolean hide);
        void NoInternetConnection();
        void EmptyResults();
        void initview();
        void openCartActivity();
        Context geContext();
        Activity getActivity();

    }
    interface BrandsPresenter extends BasePresenter<Brandsview> {
        /**
         * index is the page number to load, hashMap holds the query parameters, and isLoadMore
         * marks a follow-up page or a filter restart.
         */
        void GetSearchProducts(int index, HashMap<String,Object> hashMap,boolean isLoadMore);
        boolean CheckBrandsFilter();
        void FavouriteDatabase(int productid, FavouriteEntity entity, ImageButton button);
        void CheckFavouriteBtn(int productid, ImageButton button);
        void CartDatabase(int productid, ProductEntity entity, Button button);
        void CheeckCartBtn(int productid, Button button, String productType);

    }
}
