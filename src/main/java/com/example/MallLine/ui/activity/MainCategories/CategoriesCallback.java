package com.example.MallLine.ui.activity.MainCategories;

/**
 * Lets the adapter ask its activity to check for subcategories.
 */
public interface CategoriesCallback {

    void CheckSubCategories(int Cateogryparentid, String categoryparent_name);
}
