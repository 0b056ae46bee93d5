/*
 * Backs the favourites screen with the local database. onAttach stores the view, sets up the
 * preference helper and the database, and loads the list straight away. Each query or delete runs
 * on its own newly created single-thread executor. Results go back to the view through
 * runOnUiThread. The view must already return its Activity at attach time, because both the
 * preferences and the database are obtained from it.
 */
package com.example.MallLine.ui.activity.Favourite;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;

import java.util.List;
import java.util.concurrent.Executors;

public class FavouritePresenter implements FavouriteContract.FavouritePresenter {
    private FavouriteContract.FavouriteView favouriteView;
    private PreferenceHelper preferenceHelper;
    private AppDatabase appDatabase;

    /**
     * The constructor does not store the view itself. onAttach does that and also starts the
     * initial load.
     */
    public FavouritePresenter(FavouriteContract.FavouriteView favouriteView) {
        onAttach(favouriteView);
    }

    @Override
    public void GetFavouriteList() {
        // The view is read here, on the main thread, since onDestroy may clear the field while a
        // task still runs; CheckeMPTY does the same.
        FavouriteContract.FavouriteView view = favouriteView;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The rows are read on the worker and handed to the view on the main thread.
                List<FavouriteEntity> favourites = appDatabase.favouriteDao().GetAll();
                view.getActivity().runOnUiThread(() -> view.intializeFavouriteRv(favourites));
            }
        });
    }

    @Override
    public void Delteproduct(final int ProductId) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The row is matched on both the product id and the user id stored under "userid"
                // in preferences, which falls back to 0 when no id is stored.
                appDatabase.favouriteDao().DeleteitemByid(ProductId, preferenceHelper.getInt("userid", 0));
            }
        });
    }


    @Override
    public void CheckeMPTY() {
        FavouriteContract.FavouriteView view = favouriteView;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (appDatabase.favouriteDao().GetAll().size() == 0) {
                    view.getActivity().runOnUiThread(() -> view.NoIteminFavourite());
                }
            }
        });
    }

    @Override
    public void onAttach(FavouriteContract.FavouriteView view) {
        favouriteView = view;
        // The preference helper is created only on the first attach. The database reference and
        // the view are replaced on every attach.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(favouriteView.getActivity(), "UserFile");
        }
        appDatabase = AppDatabase.getinstance(favouriteView.getActivity());
        // Loading starts here, so an attached view receives intializeFavouriteRv without having to
        // ask for it.
        GetFavouriteList();

    }

    @Override
    public void onDestroy() {
        favouriteView = null;
    }
}
