package com.example.MallLine.ui.activity.MainCategories;

/**
 * Lets the adapter ask its activity to check for subcategories and to toggle the progress bar.
 */
public interface CategoriesCallback {

    void CheckSubCategories(int Cateogryparentid, String categoryparent_name);

    void HideProgressBarr(boolean value);
}
