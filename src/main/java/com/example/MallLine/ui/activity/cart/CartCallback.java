package com.example.MallLine.ui.activity.cart;

import com.example.MallLine.data.db.entities.ProductEntity;

/**
 * Lets the cart adapter report deletions, updates and an empty cart back to its host.
 */
public interface CartCallback {
    void DeleteSimpleProduct(int productId);
    /**
     * productId and variationId are the row's ids, as the adapter passes them.
     */
    void DeleteVariationProduct(int productId,int variationId);
    void EmptyDatabase();
    public void UpdateItem(ProductEntity productEntity);


}
