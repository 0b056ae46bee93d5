/*
 * Holds the same callbacks as HomeBannerCallback plus CheckSubCategories, which is how a home list
 * item asks its host to look into a category. Most parameters pair an id with the button to
 * update.
 */
package com.example.MallLine.ui.Fragment.Home;

import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;

public interface HomeCallback {

    void FavouriteDatabase(int favouriteid, FavouriteEntity favouriteEntity, ImageButton Addheart_Btn);

    void CheckFavouriteBtn(int favouriteId, ImageButton addwishlistFrBtn);

    void CheckCartBtn(int productId, Button Addcartfrbtn, String type);

    void CartDatabase(int productId, ProductEntity cartModel, ImageButton addCart_isHereIcon);

    /**
     * Matches HomePresenter.CheckSubCategories in its parameters. The presenter reports the result
     * through HaveSubCategory or EmptySubCategory.
     */
    void CheckSubCategories(int categoryId, String categoryName);

    void cartNumber(int number);

    void openWebview(String url);

    void openCartSucessfullyAddedDialog(String productName, String productPrice);


}
