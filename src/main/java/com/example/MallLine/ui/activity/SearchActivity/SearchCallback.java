/*
 * Lets a product list hand favourite and cart actions back to its host. Each call passes a product
 * id and the button to update, and openCartSucessfullyAddedDialog shows an added-to-cart notice
 * with a name and price.
 */
package com.example.MallLine.ui.activity.SearchActivity;

import android.widget.Button;
import android.widget.ImageButton;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;

public interface SearchCallback {
    void FavouriteDatabase(int productid, FavouriteEntity favouriteEntity, ImageButton btn);

    void CheckFavouriteBtn(int productid, ImageButton btn);

    void CartDatabase(int productid, ProductEntity productEntity, Button button);

    void CheckCartBtn(int productid, Button button, String productType);

    void openCartSucessfullyAddedDialog(String name, String price);

}
