/*
 * Pairs the subcategories screen with its presenter: the presenter loads the children of a parent
 * id and reports back through the view methods.
 */
package com.example.MallLine.ui.activity.SubCategories;

import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface SubCategoriesContract {
    interface SubCategoriesView extends BaseView {
        void intializeRv( List<SubCategoriesModel> allProductsBaseModels);
        void ShowMessage(String message);
        void HideProgressBar(boolean Hide);
        void NoInternetConnection();
        /**
         * Called when the parent has no subcategories.
         */
        void backotoHomeCategories();
    }

    interface SubCategoriesPresenter extends BasePresenter<SubCategoriesView> {
        void getSubCategories(int id);
    }
}
