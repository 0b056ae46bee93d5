/*
 * Lists what a home banner item can ask of its host: favourite and cart checks that receive the
 * button to update, cart count changes, opening a URL, and showing the added-to-cart dialog.
 */
package com.example.MallLine.ui.Fragment.Home;

import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;

public interface HomeBannerCallback {

    /**
     * The button comes with the id and entity, so the implementer can update that exact view once
     * the database work is done.
     */
    void FavouriteDatabase(int favouriteid, FavouriteEntity favouriteEntity, ImageButton Addheart_Btn);

    void CheckFavouriteBtn(int favouriteId, ImageButton addwishlistFrBtn);

    void CheckCartBtn(int productId, Button Addcartfrbtn, String type);

    void CartDatabase(int productId, ProductEntity cartModel, ImageButton addCart_isHereIcon);

    void cartNumber(int number);

    void openWebview(String url);

    void openCartSucessfullyAddedDialog(String productName, String productPrice);

}
