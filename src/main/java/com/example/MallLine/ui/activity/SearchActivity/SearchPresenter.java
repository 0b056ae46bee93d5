/*
 * Drives the search screen: it loads pages of products from the remote store through Retrofit and
 * toggles favourite and cart rows in the local Room database. onAttach stores the view and gets
 * the preference helper and both DAOs from its activity. onDestroy nulls the view, and network
 * callbacks check for that and stop early. Each database method reads the view on the caller's
 * thread, queries on a new single-thread executor, and posts icon or background changes back with
 * runOnUiThread. Favourites are keyed by product id plus the stored "userid" (default 0); cart
 * rows are keyed by product id alone.
 */
package com.example.MallLine.ui.activity.SearchActivity;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.dao.FavouriteDao;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SearchPresenter implements SearchContract.SearchPresenter{

    private SearchContract.Searchview searchview;
    private FavouriteDao favouriteDao ;
    private ProductDao productDao ;
    private PreferenceHelper preferenceHelper;

    public SearchPresenter(SearchContract.Searchview searchview) {

        onAttach(searchview);

    }

    @Override
    public void onAttach(SearchContract.Searchview searchview) {
        this.searchview = searchview;
        // The preference helper is created once and kept across re-attaches; the view and both
        // DAOs are replaced on every attach.
        if (preferenceHelper==null){
            preferenceHelper = AppPreferenceHelper.getInstance(this.searchview.getActivity(),"UserFile");
        }
        favouriteDao = AppDatabase.getinstance(this.searchview.getActivity()).favouriteDao();
        productDao = AppDatabase.getinstance(this.searchview.getActivity()).productDao();
    }

    @Override
    public void onDestroy() {
        this.searchview = null ;
    }



    @Override
    public void GetSearchProducts(int pagenumber, HashMap<String, Object> hashMap, boolean isLoadMore) {

        // Only the first page calls HideProgressbar(false); load-more pages leave the progress bar
        // alone.
        if (pagenumber ==1)
                searchview.HideProgressbar(false);

            // A new client is built on each search and stored in the static BaseActivity field, so
            // any other code that reads that field gets this instance.
            BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.storefront.example/");


        // Retrofit on Android delivers these callbacks on the main thread, so they can update the
        // view directly.
        BaseActivity.WooCommerceClient.GetFeatureProducts(hashMap,pagenumber)
                .enqueue(new Callback<HomeProductsModel>() {
                    @Override
                    public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {

                        if(searchview == null){
                            return;
                        }
                        // A non-2xx response is sent to onFailure as an HttpException. That is not
                        // an IOException, so the user sees its message rather than the
                        // no-connection state.
                        if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                        if (pagenumber ==1)
                            searchview.HideProgressbar(true);

                        // The list is shown whatever a successful body holds; a null body changes
                        // nothing else and leaves no message.
                        searchview.HideRecycleView(false);


                        if (response.body() != null) {

                            // lastPage and isLoadMore are passed to the view unchanged along with
                            // the results.
                            int lastPage = response.body().getLastPage();
                            // An empty page reports EmptyResults even during load-more; for
                            // example, page 3 returning an empty list produces the empty state.
                            if (response.body().getData().isEmpty()){

                                searchview.EmptyResults();

                            }else {

                                searchview.intializeSearchResultsRv(response.body().getData(),lastPage,isLoadMore);

                            }


                        }

                    }


                    @Override
                    public void onFailure(Call<HomeProductsModel> call, Throwable t) {

                        if(searchview == null){
                            return;
                        }
                        // Unlike onResponse, a failure calls HideProgressbar(true) for every page
                        // number, not only page 1.
                        searchview.HideProgressbar(true);
                        searchview.HideRecycleView(false);


                        // IOException covers connection and timeout failures; any other throwable,
                        // including the HttpException from a bad status, shows its own message.
                        if (t instanceof IOException) {

                            searchview.NoInternetConnection();


                        } else {

                            searchview.ShowMessage(t.getMessage());
                        }

                    }

                });

    }

    @Override
    public void FavouriteDatabase(int Productid, FavouriteEntity entity, ImageButton imageButton) {
        // The lookup and the write run off the main thread because Room rejects main-thread
        // queries by default. The view is read here, on the main thread, since onDestroy may
        // clear the field while the worker runs; the other tasks below do the same.
        SearchContract.Searchview view = searchview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // The outer task only submits this inner one, so the lookup and write run on the
                // inner executor's thread. Each call creates fresh executors, so separate calls
                // are not ordered against each other.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        // Toggle: with no row for this product and user, the entity is added and
                        // the heart turns red; otherwise the row is deleted and the heart turns
                        // plain.
                        if (favouriteDao.Selectitembyid(Productid,preferenceHelper.getInt("userid",0)) == null) {

                            favouriteDao.Add(entity);
                            view.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageButton.setImageResource(R.drawable.ic_red_heart);

                                }
                            });

                        } else if (favouriteDao.Selectitembyid(Productid,preferenceHelper.getInt("userid",0)) != null) {

                            favouriteDao.DeleteitemByid(Productid,preferenceHelper.getInt("userid",0));

                            view.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    imageButton.setImageResource(R.drawable.ic_heart);
                                }
                            });

                        }

                    }
                });
            }
        });
    }

    @Override
    public void CheckFavouriteBtn(int Productid, ImageButton imageButton) {
        SearchContract.Searchview view = searchview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Only reads: it sets the icon to match the stored state and leaves the database
                // unchanged.
                if (favouriteDao.Selectitembyid(Productid, preferenceHelper.getInt("userid", 0)) == null) {

                    view.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            imageButton.setImageResource(R.drawable.ic_heart);

                        }
                    });

                } else if (favouriteDao.Selectitembyid(Productid, preferenceHelper.getInt("userid", 0)) != null) {

                    view.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            imageButton.setImageResource(R.drawable.ic_red_heart);

                        }
                    });
                }

            }
        });
    }

    @Override
    public void CheeckCartBtn(int Productid, Button button, String productType) {
        SearchContract.Searchview view = searchview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Only products of type "simple" get their button background updated; for other
                // types the button keeps its current look.
                if (productType.equals("simple")) {

                    // The cart lookup uses only the product id, so a cart row counts whichever
                    // user is signed in.
                    if (productDao.getitem(Productid) == null) {

                        view.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                button.setBackground(view.getActivity().getDrawable(R.drawable.background_defaultbtn));

                            }
                        });

                    } else if (productDao.getitem(Productid) != null) {

                        view.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                button.setBackground(view.getActivity().getDrawable(R.drawable.background_default_cartbtn));

                            }
                        });
                    }

                }

            }
        });
    }

    @Override
    public void CartDatabase(int Productid, ProductEntity entity, Button button) {
        SearchContract.Searchview view = searchview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // If the product is not in the cart it is added and the button switches to the
                // cart style; if it is already there, the view opens the cart instead of adding it
                // again.
                if (productDao.getitem(Productid) == null) {

                    productDao.Add(entity);

                    view.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            button.setBackground(ContextCompat.getDrawable(view.getActivity(),R.drawable.background_default_cartbtn));
                        }
                    });

                } else  if (productDao.getitem(Productid) != null){

                    view.openCartActivity();

                }

            }
        });
    }

}
