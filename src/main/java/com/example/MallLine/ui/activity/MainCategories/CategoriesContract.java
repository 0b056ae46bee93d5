/*
 * Defines the two halves of the categories screen. The view asks for pages of categories and for
 * subcategory checks. The presenter answers through the view's methods: progress on or off,
 * messages, offline state, the list with its page count, and the choice of the next screen.
 */
package com.example.MallLine.ui.activity.MainCategories;

import android.app.Activity;

import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CategoriesContract {


    interface CategoriesPresenter extends BasePresenter<CategoriesView> {
        void GetCategories(int current);
        void CheckSubCategories(int Category_Parent_Id,String categoryparent_name);
        /**
         * Returns the category ids saved in preferences for the current language.
         */
        ArrayList<Integer> getCategroies_ids();

    }

    interface CategoriesView extends BaseView {
        /**
         * MaxPage is the total page count reported by the server and limits further page requests.
         */
        void intializeRv(List<CategoriesModel> categoriesModelList, int MaxPage);

        /**
         * true hides the progress bar and false shows it.
         */
        void HideProgressBar(boolean b);
        void ShowMessage(String msg);
        void NoInternetConnection();
        void EmptyResponse(int id,String name);
        void GotoNextActivity(int Category_Parent_Id,String categoryparent_name);

        Activity getActivity();
    }
}
