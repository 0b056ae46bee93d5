/*
 * Pairs the cart screen's view and presenter interfaces. CartActivity implements CartView.
 * CartPresenter, tied to that view type through BasePresenter, exposes the cart's product
 * operations, the login check and saving the bill amount.
 */
package com.example.MallLine.ui.activity.cart;

import android.app.Activity;

import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface CartContract {

    interface CartView extends BaseView {
        void intializeProduct(List<ProductEntity> productEntities);
        void EmptyDatabaseView();
        Activity getactivity();
    }

    interface CartPresenter extends BasePresenter<CartView> {
        void GetAllProducts();

        void DeleteitSimpleProduct(int productId);

        void DeleteVariationProduct(int productId, int variationId);

        void CheckDatabaseEmpty();

        public void UpdateItem(ProductEntity productEntity);

        /**
         * CartActivity passes the price view's displayed text here unchanged.
         */
        public void saveBillAmount(String amount);

        public boolean CheckUserLogged();
    }
}
