/*
 * Runs the home screen. On attach it reads the cart count, fetches the home sections, the slider
 * images and the first page of top-level categories, and clears stored coupon values. Network
 * results arrive in Retrofit callbacks that first check homeView, which onDestroy sets to null, so
 * replies that come back after detach are dropped. Favourite and cart toggles query Room DAOs on
 * background threads and post icon changes back through runOnUiThread. The "UserFile" preferences
 * hold the user id, language, cached category ids and coupons; the "UserLanguge" preferences are
 * read only by getLanguage.
 */
package com.example.MallLine.ui.Fragment.Home;

import android.os.AsyncTask;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.dao.FavouriteDao;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.model.HomeModel.HomeModel;
import com.example.MallLine.data.model.LanugesidsModel.Languageids;
import com.example.MallLine.data.model.SliderModel.SliderModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomePresenter implements HomeContract.HomePresenter
{
    /**
     * Set to null by onDestroy. Callbacks test it before touching the view.
     */
    private HomeContract.HomeView homeView;
    private FavouriteDao favouriteDao;
    private ProductDao productDao;
    /**
     * One helper per preference file name, fetched in onAttach. The null checks stop a later
     * attach from replacing them.
     */
    private PreferenceHelper preferenceHelper   ,
                             languageprefhelper;
    /**
     * Cart size last read by getdatabasesize or CartDatabase.
     */
    private int count;

    /**
     * Calls onAttach immediately, so creating the presenter starts every load.
     * homeView.getActivity() must already be non-null at this point.
     */
    public HomePresenter(HomeContract.HomeView homeView) {
        onAttach(homeView);
    }

    @Override
    public void onAttach(HomeContract.HomeView mvpView)
    {
        homeView = mvpView;
        //Dao
        favouriteDao=AppDatabase.getinstance(homeView.getActivity()).favouriteDao();
        productDao=AppDatabase.getinstance(homeView.getActivity()).productDao();
        //single tone
        if (preferenceHelper==null) preferenceHelper= AppPreferenceHelper.getInstance(homeView.getActivity(),"UserFile");
        if (languageprefhelper==null) languageprefhelper= AppPreferenceHelper.getInstance(homeView.getActivity(),"UserLanguge");
        //mathods
        getdatabasesize();
        getHome();
        GetSliderImage();
        GetCategories(1);
        // A NullPointerException thrown while clearing coupons is swallowed, so attach still
        // completes.
        try{
            deleteCouponValue();
        }catch (NullPointerException e){

        }

    }

    @Override
    public void onDestroy()
    {
        homeView = null;
    }

    @Override
    public void GetCategories(int pageNumber) {
        // Asks for up to 30 top-level categories (parent 0) with lang "ar", whatever the stored
        // language is. onAttach passes page 1.
        HashMap<String, Object> map=new HashMap<>();
        map.put("per_page",30);
        map.put("parent",0);
        map.put("lang","ar");
        // Each network method builds a client and stores it in the static field on BaseActivity
        // before enqueueing the call.
        BaseActivity.WooCommerceClient= NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.getParentCategories(pageNumber,map).enqueue(new Callback<List<CategoriesModel>>() {
            @Override
            public void onResponse(retrofit2.Call<List<CategoriesModel>> call, Response<List<CategoriesModel>> response) {
                if (homeView==null)return;
                // Retrofit leaves body null on a non-2xx reply, so such replies are ignored here.
                if (response.body()!=null){
                    homeView.intializeCategoriesRv(response.body());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<CategoriesModel>> call, Throwable t) {
                if (homeView==null)return;
                // An IOException means no response arrived (for example no network or a timeout)
                // and shows the no-connection screen. Other throwables, such as a parse error,
                // show their message instead.
                if(t instanceof IOException) {
                    homeView.NoInnternetConnection();
                }
                else
                    homeView.ShowMessage(t.getMessage());
              }
        });


    }

    @Override
    public void CheckSubCategories(int ParentId, String ParentName) {
        // The progress bar is hidden again in both callbacks, unless the view has been detached by
        // then.
        homeView.ShowProgressbar(true);
        BaseActivity.WooCommerceClient= NetworkClient.NetWorkClient("https://api.storefront.example/");
        // Fetches up to 20 children of ParentId from page 1. Only whether that list is empty
        // decides which view method is called.
        BaseActivity.WooCommerceClient.getCategories(AppUtils.getAuthToken(),1,20,ParentId).
                enqueue(new retrofit2.Callback<List<CategoriesModel>>() {
                    @Override
                    public void onResponse(retrofit2.Call<List<CategoriesModel>> call, Response<List<CategoriesModel>> response) {
                        if (homeView==null)return;
                        homeView.ShowProgressbar(false);
                        // A non-200 reply only hides the bar; neither sub-category path is taken.
                        if (response.code()==200){

                            if (response.body().isEmpty()){
                                homeView.EmptySubCategory(ParentId,ParentName);
                            }else
                                homeView.HaveSubCategory(ParentId,ParentName);

                        }
                    }
                    @Override
                    public void onFailure(retrofit2.Call<List<CategoriesModel>> call, Throwable t)
                    {
                        if (homeView==null)return;
                        homeView.ShowProgressbar(false);
                        if( t instanceof IOException) {
                       }
                    }
                });

    }

    @Override
    public void FavouriteDatabase(int Productid, FavouriteEntity entity, ImageButton imageButton) {
        // A fresh single-thread executor keeps the DAO query off the UI thread, and the icon
        // change is posted back to it.
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public  void run()
            {
            // This is a toggle keyed by product and user id, where the user id defaults to 0 if
            // none is stored. For product 42 with no row, the entity is added and the red heart
            // shown; if a row exists, it is deleted and the plain heart shown.
            if (favouriteDao.Selectitembyid(Productid, preferenceHelper.getInt("userid",0))==null)
            {
                    favouriteDao.Add(entity);
                    homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_red_heart));
                }
            else if ( favouriteDao.Selectitembyid(Productid, preferenceHelper.getInt("userid",0))!=null){
                favouriteDao.DeleteitemByid(Productid, preferenceHelper.getInt("userid",0));
                homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_heart));
                }
            }
        });

    }

    /**
     * Like FavouriteDatabase, this reads the table in the background and sets the icon on the UI
     * thread.
     */
    @Override
    public void CheckFavouriteBtn(int Productid, ImageButton imageButton) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public  void run() {
                if (homeView==null)return;
                // Shows the red heart when a favourite row exists for this product and user, and
                // the plain heart otherwise.
                if (!(favouriteDao.Selectitembyid(Productid,preferenceHelper.getInt("userid",0)) == null))
                    homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_red_heart));
                else if (favouriteDao.Selectitembyid(Productid,preferenceHelper.getInt("userid",0))==null)
                    homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_heart));
            }
        });
    }

    @Override
    public void CheeckCartBtn(int Productid, Button cartButton, String Type)
    {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public  void run()
            {
                if (homeView==null)return;
                // Only "simple" products restyle the button; for any other Type the background is
                // left as it is.
                if(Type.equals("simple")) {
                    if ((productDao.getitem(Productid)) == null)
                        homeView.getActivity().runOnUiThread(() -> cartButton.setBackground(cartButton.getContext().getDrawable(R.drawable.background_defaultbtn)));
                    else if (productDao.getitem(Productid) != null)
                        homeView.getActivity().runOnUiThread(() -> cartButton.setBackground(ContextCompat.getDrawable(cartButton.getContext(), R.drawable.background_default_cartbtn)));
                }
            }
        });
    }

    /**
     * Adds the product to the cart when absent and removes it when present. The badge shows the
     * cart's size read again after the change.
     */
    @Override
    public void CartDatabase(int Productid, ProductEntity entity, ImageButton imageButton)
    {
        // AsyncTask.execute runs the Runnable on AsyncTask's serial executor, so cart toggles run
        // one at a time, in the order they were called.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run()
            {
                if (homeView==null)return;
                if ((productDao.getitem(Productid)) == null) {
                    productDao.Add(entity);
                    // The count is read after the change, so with 2 items in the cart, adding a
                    // new product shows 3. SetCardNumber is called on the background thread here,
                    // so the view's implementation must allow that.
                    homeView.SetCardNumber(count = productDao.GetAll().size());
                    homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_cart_active));
                }
                else if (productDao.getitem(Productid) != null){
                    productDao.DeleteitemByid(Productid);
                    homeView.SetCardNumber(count = productDao.GetAll().size());
                    homeView.getActivity().runOnUiThread(() -> imageButton.setImageResource(R.drawable.ic_cart));
                }

            }
        });

    }

    /**
     * Chooses the Arabic list when the stored lang is "ar" and the English list for any other
     * value, then parses the comma-separated ids. For example "12,15" gives [12, 15], and with
     * nothing cached the default "0,0" gives [0, 0]. A token that is not an integer throws
     * NumberFormatException. getids fills these keys.
     */
    @Override
    public ArrayList<Integer> getCategroies_ids() {
       ArrayList<Integer> arrayList=new ArrayList<>();
        if (preferenceHelper.getString("lang","ar").equals("ar")){
            String [] ids= preferenceHelper.getString("Arabic_Categories","0,0").split(",");
            for (int i=0 ; i<ids.length ; i++ )
                arrayList.add(Integer.valueOf( ids[i]));
        }else {
            String [] ids= preferenceHelper.getString("English_Categories","0,0").split(",");
            for (int i=0 ; i<ids.length ; i++ )
                arrayList.add(Integer.valueOf( ids[i]));
        }

        return arrayList;
    }

    @Override
    public void GetSliderImage() {
        // Any stored language other than "ar" is sent as "en".
        String lang=preferenceHelper.getString("lang","ar").equals("ar")?"ar":"en";
        BaseActivity.WooCommerceClient= NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.Get_SliderIMG(lang).enqueue(new Callback<List<SliderModel>>() {
            @Override
            public void onResponse(retrofit2.Call<List<SliderModel>> call, Response<List<SliderModel>> response) {
                if (homeView==null)return;
                // Only a 200 reply fills the slider. Other codes do nothing.
                if (response.code()==200) {

                    homeView.intializePageAdapter(response.body());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<List<SliderModel>> call, Throwable t) {
                if (homeView==null)return;
                if (t instanceof IOException)
                {
                    homeView.NoInnternetConnection();

                }else
                    homeView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getids() {
        // Uses the no-argument client factory, unlike the other network calls.
        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient();
        BaseActivity.WooCommerceClient.getids().enqueue(new Callback<Languageids>() {
            @Override
            public void onResponse(retrofit2.Call<Languageids> call, Response<Languageids> response)
            {
                if (homeView==null)return;
                // A non-2xx reply is routed to onFailure as an HttpException, so its message is
                // shown and nothing is written to preferences.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                // The cached ids feed getCategroies_ids.
                preferenceHelper.cashString("ArabicMen",response.body().getMenAr());
                preferenceHelper.cashString("EnglishMen",response.body().getMen());

                preferenceHelper.cashString("WomenArabic",response.body().getWomenAr());
                preferenceHelper.cashString("WomenEnglish",response.body().getWomen());

                preferenceHelper.cashString("ArabicKids",response.body().getKidsAr());
                preferenceHelper.cashString("EnglishKids",response.body().getKids());


                preferenceHelper.cashString("Arabic_Categories",response.body().getCats_ar());
                preferenceHelper.cashString("English_Categories",response.body().getCats_en());

            }

            @Override
            public void onFailure(retrofit2.Call<Languageids> call, Throwable t) {
                if (homeView==null)return;
                // Connection failures are dropped silently, which leaves any ids cached earlier in
                // place.
                if( t instanceof IOException)
                {

                }
                else
                    homeView.ShowMessage(t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void getdatabasesize() {
        // Gets the DAO from homeView's Activity, so the view must be attached when this is called.
        productDao=AppDatabase.getinstance(homeView.getActivity()).productDao();
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run()
            {
            // An empty cart reports 0. Otherwise the size is stored in count and shown on the
            // badge.
            if (!productDao.GetAll().isEmpty()){
                count=productDao.GetAll().size();
                homeView.SetCardNumber(count);
            }else {
                homeView.SetCardNumber(0);

            }
            }
        });

    }

    @Override
    public String getLanguage() {
       String lang="ar";
       if (languageprefhelper.getString("lang","ar").equals("ar"))
           lang="ar";
        return lang;
    }

    @Override
    public void deleteCouponValue() {
        // Removes the three coupon keys from the user preferences. This needs an attached view for
        // its Activity.
        preferenceHelper.removevalueinsharedprefences("coupon_Value", homeView.getActivity());
        preferenceHelper.removevalueinsharedprefences("couponName", homeView.getActivity());
        preferenceHelper.removevalueinsharedprefences("couponValue", homeView.getActivity());
    }

    @Override
    public void getHome() {

        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient("https://api.storefront.example/");
        BaseActivity.WooCommerceClient.getHome().enqueue(new Callback<List<HomeModel>>() {
            @Override
            public void onResponse(retrofit2.Call<List<HomeModel>> call, Response<List<HomeModel>> response)
            {
                if (homeView==null)return;
                // As in getids, a non-2xx reply goes through onFailure, which hides the bar and
                // shows the HttpException message.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                // The progress bar is hidden only for a non-empty list or on failure, so an empty
                // list leaves it showing.
                if (!response.body().isEmpty())
                    {
                        homeView.initHomeRv(response.body());
                        homeView.HideProgressbar();
                    }
            }

            @Override
            public void onFailure(retrofit2.Call<List<HomeModel>> call, Throwable t) {
                if (homeView==null)return;
                // A failure always hides the bar. Connection errors show nothing more, while other
                // errors show their message.
                homeView.HideProgressbar();

                if (!(t instanceof IOException))
                {
                    homeView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }
}
