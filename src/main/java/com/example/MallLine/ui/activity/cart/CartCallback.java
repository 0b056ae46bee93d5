package com.example.MallLine.ui.activity.cart;

import com.example.MallLine.data.db.entities.ProductEntity;

/**
 * Lets the cart adapter report deletions, updates and an empty cart back to its host.
 */
public interface CartCallback {
    void DeleteSimpleProduct(int position);
    /**
     * pos is the product's id and parentPost its variation's id, as the adapter passes them.
     */
    void DeleteVariationProduct(int pos,int parentPost);
    void EmptyDatabase();
    public void UpdateItem(ProductEntity productEntity);


}
