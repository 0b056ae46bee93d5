/*
 * Defines the two sides of the favourites screen. The view shows messages, the list or its empty
 * state, and exposes its Activity. The presenter loads the list, deletes a product by id, and
 * checks whether any favourites remain.
 */
package com.example.MallLine.ui.activity.Favourite;

import android.app.Activity;

import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.Base.BaseView;

import java.util.List;

public interface FavouriteContract {
    interface FavouriteView extends BaseView {
        void ShowMessage(String Message);

        void NoIteminFavourite();

        void intializeFavouriteRv(List<FavouriteEntity> favouriteEntities);

        Activity getActivity();
    }

    interface FavouritePresenter extends BasePresenter<FavouriteView> {

        void GetFavouriteList();

        void Delteproduct(int ProductId);

        void CheckeMPTY();

    }
}
