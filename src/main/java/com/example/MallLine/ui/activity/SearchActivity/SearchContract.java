/*
 * Defines both sides of the search screen. Searchview is what the presenter calls to show results,
 * progress, empty or offline states and the cart. SearchPresenter is what the view calls to load a
 * page of products with a query map and to read or change the favourite and cart state behind a
 * product button.
 */
package com.example.MallLine.ui.activity.SearchActivity;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsData;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface SearchContract {
    interface Searchview extends BaseView {

        /**
         * MaxPages bounds paging: the view requests further pages only while its page count is
         * below it.
         */
        void intializeSearchResultsRv(List<HomeProductsData> productsData, int MaxPages, boolean isLoadMore);


        void ShowMessage(String msg);


        void HideProgressbar(boolean hide);

        void HideRecycleView(boolean hide);

        void NoInternetConnection();

        void EmptyResults();

        void openCartActivity();

        Activity getActivity();

    }

    interface SearchPresenter extends BasePresenter<Searchview> {

        void FavouriteDatabase(int productid, FavouriteEntity favouriteEntity, ImageButton btn);

        void CheckFavouriteBtn(int productid, ImageButton btn);

        /**
         * current is the page to fetch, starting at 1, and hashMap holds the query parameters for
         * that page.
         */
        void GetSearchProducts(int current, HashMap<String, Object> hashMap, boolean isLoadMore);

        void CartDatabase(int productid, ProductEntity productEntity, Button button);

        void CheeckCartBtn(int productid, Button button, String productType);


    }
}
