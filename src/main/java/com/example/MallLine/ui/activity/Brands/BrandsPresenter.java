/*
 * Presenter for the brands screen: it runs the paged product search and passes results or errors
 * to the attached view. It also keeps favourite and cart rows in the local database in step with
 * the buttons the view hands it. onAttach must run first, as the constructor does, because it sets
 * the view, both preference helpers and both DAOs that the other methods use. Database work runs
 * on new single-thread executors, and each visible change is posted back through the activity's
 * runOnUiThread. After onDestroy clears the view, the network callbacks return without touching
 * it.
 */
package com.example.MallLine.ui.activity.Brands;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BrandsPresenter implements BrandsContract.BrandsPresenter{

    /**
     * Null after onDestroy; the network callbacks test it before use, and the background tasks
     * copy it into a local first.
     */
    private  BrandsContract.Brandsview brandsview=null;
    private ProductDao productDao;
    private FavouriteDao favouriteDao;
    /**
     * One helper reads the "UserFile" store, where "userid" lives, and the other reads the
     * "UserLanguge" store, where the brand filter ids live; each is created only while still null.
     */
    private PreferenceHelper user_preferenceHelper,lang_preferenceHelper;
    public BrandsPresenter(BrandsContract.Brandsview brandsview) {
      onAttach(brandsview);
    }
    @Override
    public void onAttach(BrandsContract.Brandsview brandsview) {

        this.brandsview=brandsview;

        if (user_preferenceHelper == null)
            user_preferenceHelper = AppPreferenceHelper.getInstance(this.brandsview.geContext(), "UserFile");

        if (lang_preferenceHelper==null)
        { this.lang_preferenceHelper=AppPreferenceHelper.getInstance(this.brandsview.geContext(), "UserLanguge");}


        // Unlike the preference helpers, which keep their first instance, the DAOs are fetched
        // again on every attach.
        favouriteDao = AppDatabase.getinstance(this.brandsview.getActivity()).favouriteDao();
        productDao = AppDatabase.getinstance(this.brandsview.getActivity()).productDao();




    }


    @Override
    public void onDestroy() {
     this.brandsview=null;
    }

    @Override
    public boolean CheckBrandsFilter() {
        // Parses the stored comma-separated ids and returns true when any of them equals
        // BrandsActivity.Categoriyid. With nothing stored, the default "0,0" gives [0, 0], so the
        // result is true only when Categoriyid is 0. A non-numeric entry makes Integer.valueOf
        // throw NumberFormatException.
        List<Integer> ids=new ArrayList<>();
        if (lang_preferenceHelper==null)
        { this.lang_preferenceHelper=AppPreferenceHelper.getInstance(this.brandsview.getActivity(), "UserLanguge");}

        String BrandsCatsids=lang_preferenceHelper.getString("BrandsCatsids","0,0");

        String [] split=BrandsCatsids.split(",");
        for (int i=0;i<split.length;i++)
        {
            int id=Integer.valueOf(split[i]);
            ids.add(id);
        }

        for (int i=0;i<split.length;i++)
        {
            int id=ids.get(i);
            if (id==BrandsActivity.Categoriyid)
                return true;
        }
        return false;

    }

    @Override
    public void GetSearchProducts(int pagenumber,HashMap<String,Object> hashMap,boolean isLoadMore)
    {
        // Only page 1 toggles the progress bar before the request and after a successful response;
        // a failure on any page calls HideProgressbar(true).
        int finalPagenumber = pagenumber;
        if (finalPagenumber==1)
        {
            brandsview.HideProgressbar(false);

        }



        // The client is rebuilt on every search and replaces whatever the static
        // BaseActivity.WooCommerceClient field held.
        BaseActivity.WooCommerceClient= NetworkClient.NetWorkClient("https://api.shop.example/");
        BaseActivity.WooCommerceClient.GetFeatureProducts(hashMap, finalPagenumber).enqueue(new Callback<HomeProductsModel>() {
            @Override
            public void onResponse(Call<HomeProductsModel> call, Response<HomeProductsModel> response) {
                // An unsuccessful status is routed to onFailure as an HttpException; that is not
                // an IOException, so the view gets ShowMessage rather than NoInternetConnection.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                if (brandsview==null)
                    return;
                if (finalPagenumber==1)
                {
                    brandsview.HideProgressbar(true);
                }
                brandsview.HideRecycleView(false);
                // A null body on a successful response is ignored once the progress bar and list
                // state have been updated.
                if (response.body()!=null)
                {
                    // lastpage goes to the view along with the rows and isLoadMore; an empty data
                    // list calls EmptyResults and skips the list update.
                    int lastpage=response.body().getLastPage();
                    if (response.body().getData().isEmpty())
                    {
                        brandsview.EmptyResults();}
                    else
                    {
                        brandsview.intializeSearchResultsRv(response.body().getData(), lastpage,isLoadMore);
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeProductsModel> call, Throwable t) {

                if (brandsview==null)
                    return;

                brandsview.HideProgressbar(true);

                brandsview.HideRecycleView(false);

                // IOException covers transport failures such as no connection; any other
                // Throwable, including the HttpException built above, is shown as its message.
                if (t instanceof IOException){
                    brandsview.NoInternetConnection();
                }
                else
                    brandsview.ShowMessage(t.getMessage());

            }
        });
    }

    @Override
    public void FavouriteDatabase(int Productid, FavouriteEntity entity, ImageButton imageButton) {
        // The nested executor is one more background thread; each call also creates new executors
        // that are never shut down. The view is read here, on the main thread, since onDestroy may
        // clear the field while the worker runs; the other tasks below do the same.
        BrandsContract.Brandsview view = brandsview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        // Toggles the favourite for this product and the stored "userid" (0 when
                        // none is stored). No row means the item is added and the red heart is
                        // shown; an existing row means it is deleted and the plain heart is shown.
                        if (favouriteDao.Selectitembyid(Productid, user_preferenceHelper.getInt("userid", 0)) == null) {

                            favouriteDao.Add(entity);

                            view.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_red_heart));

                        } else if (favouriteDao.Selectitembyid(Productid, user_preferenceHelper.getInt("userid", 0)) != null) {

                            favouriteDao.DeleteitemByid(Productid, user_preferenceHelper.getInt("userid", 0));

                            view.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_heart));

                        }

                    }
                });
            }
        });
    }

    @Override
    public void CheckFavouriteBtn(int Productid, ImageButton imageButton) {
        // The helper is set only when missing, but favouriteDao is fetched again on each call from
        // the current view's activity.
        if (user_preferenceHelper == null)
            user_preferenceHelper = AppPreferenceHelper.getInstance(this.brandsview.getActivity(), "UserFile");



        favouriteDao = AppDatabase.getinstance(this.brandsview.getActivity()).favouriteDao();

        BrandsContract.Brandsview view = brandsview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                // Read-only counterpart of FavouriteDatabase: the heart is red only when a row
                // exists for this product and user.
                if (favouriteDao.Selectitembyid(Productid, user_preferenceHelper.getInt("userid", 0)) == null) {

                    view.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_heart));

                } else if (favouriteDao.Selectitembyid(Productid, user_preferenceHelper.getInt("userid", 0)) != null) {


                    view.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_red_heart));

                }

            }
        });
    }

    @Override
    public void CheeckCartBtn(int Productid, Button button, String productType) {
        BrandsContract.Brandsview view = brandsview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Only "simple" products get a cart background; any other type leaves the button
                // unchanged. The cart lookup uses the product id alone, with no user id.
                if (productType.equals("simple")) {

                    if (productDao.getitem(Productid) == null) {

                        view.getActivity().runOnUiThread(() -> button.setBackground(ContextCompat.getDrawable(view.getActivity(), R.drawable.background_defaultbtn)));
                    } else if (productDao.getitem(Productid) != null) {

                        view.getActivity().runOnUiThread(() -> button.setBackground(ContextCompat.getDrawable(view.getActivity(), R.drawable.background_default_cartbtn)));
                    }
                }


            }
        });

    }

    @Override
    public void CartDatabase(int Productid, ProductEntity entity, Button button) {
        BrandsContract.Brandsview view = brandsview;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // A product not yet in the cart is added and the button switches to the cart
                // background; a tap on a product already there opens the cart instead of adding
                // another row.
                if (productDao.getitem(Productid) == null) {

                    productDao.Add(entity);


                    view.getActivity().runOnUiThread(() -> button.setBackground(ContextCompat.getDrawable(view.getActivity(), R.drawable.background_default_cartbtn)));

                } else if (productDao.getitem(Productid) != null) {


                    view.openCartActivity();
                }
            }
        });
    }
}
