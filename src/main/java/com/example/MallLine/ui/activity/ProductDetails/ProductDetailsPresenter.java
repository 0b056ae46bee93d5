/*
 * Drives the product details screen: it sends product, variation and review requests through the
 * shared client stored on BaseActivity, turns each callback into calls on the attached view, and
 * runs cart and favourite reads and writes on background threads. onAttach must run first, which
 * the constructor does, because it loads the preference helper and both DAOs that the database
 * methods use. Every network callback checks that the view is still attached, since onDestroy
 * clears it while requests may still be in flight. The user id for favourite lookups is read from
 * preferences on each call, with 0 when none is stored.
 */
package com.example.MallLine.ui.activity.ProductDetails;

import android.util.Log;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.dao.FavouriteDao;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.ProductVariationsModel.ProductVariation;
import com.example.MallLine.data.model.ProductsDetailsModel.ProductsDetailsModel;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.data.model.VariationList.VariationListModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ProductDetailsPresenter implements ProductDetailsContract.ProductDetailsPresenter {
    /**
     * Set by onAttach and cleared by onDestroy; every network callback returns early while it is
     * null.
     */
    private ProductDetailsContract.ProductDetailsView productDetailsView;
    private PreferenceHelper preferenceHelper;
    private ProductDao productDao;
    private FavouriteDao favouriteDao;

    public ProductDetailsPresenter(ProductDetailsContract.ProductDetailsView productDetailsView) {
        onAttach(productDetailsView);
    }

    @Override
    public void onAttach(ProductDetailsContract.ProductDetailsView view) {
        productDetailsView = view;
            // The preference helper is created only on the first attach, while the two DAOs are
            // looked up again on every attach.
            if (preferenceHelper == null)
                preferenceHelper = AppPreferenceHelper.getInstance(productDetailsView.getactivity(),"UserFile");
            productDao = AppDatabase.getinstance(productDetailsView.getactivity()).productDao();
            favouriteDao=AppDatabase.getinstance(productDetailsView.getactivity()).favouriteDao();
    }

    @Override
    public void onDestroy() {
        productDetailsView=null;
    }

    @Override
    public List<VariationListModel> GetProductVariations(int productid) {
        // Each request reassigns the static client on BaseActivity, so any other code reading that
        // field sees this instance afterwards.
        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient("https://app.shop-host.example/");
        // The list is returned to the caller before the request completes, so it is empty at
        // return and is only filled later, when onResponse runs.
        List<VariationListModel> variationListModels=new ArrayList<>();
        BaseActivity.WooCommerceClient.GetProductVariations(AppUtils.getAuthToken(),productid,"ar").enqueue(new Callback<List<ProductVariation>>() {
            @Override
            public void onResponse(Call<List<ProductVariation>> call, Response<List<ProductVariation>> response) {
                if (productDetailsView==null){return;}
                // A 400 reply has its error body parsed as JSON and only its code field shown; a
                // body that is missing or not valid JSON is silently ignored.
                if (response.code()==400){
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        productDetailsView.ShowMessage(jsonObject.getString("code"));
                    } catch (Exception e) {
                    }
                }else{
                    // Any other error status goes to onFailure; a success has its body read.
                    if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                    // Builds one VariationListModel per returned variation, keeping its id and
                    // picking colour and size from the attribute list by name.
                    for (int variationIndex = 0; variationIndex < response.body().size(); variationIndex++) {
                        VariationListModel variationListModel = new VariationListModel();
                        variationListModel.setVariationId(response.body().get(variationIndex).getId());
                        for (int attributeIndex = 0; attributeIndex < response.body().get(variationIndex).getAttributes().size(); attributeIndex++) {
                            // Name matching is exact, so only these two spellings count as colour;
                            // an attribute named, say, COLOR is skipped.
                            if (response.body().get(variationIndex).getAttributes().get(attributeIndex).getName().equals("color") || response.body().get(variationIndex).getAttributes().get(attributeIndex).getName().equals("Color")){
                                Log.i("colors",response.body().get(variationIndex).getAttributes().get(attributeIndex).getOption());
                                variationListModel.setVariationColor(response.body().get(variationIndex).getAttributes().get(attributeIndex).getOption());
                            }
                            // If a variation has two matching size attributes, the later one
                            // overwrites the earlier, and the same holds for colour.
                            if (response.body().get(variationIndex).getAttributes().get(attributeIndex).getName().equals("size") || response.body().get(variationIndex).getAttributes().get(attributeIndex).getName().equals("Size") || response.body().get(variationIndex).getAttributes().get(attributeIndex).getName().equals("المقاس")){
                                variationListModel.setVariationSize(response.body().get(variationIndex).getAttributes().get(attributeIndex).getOption());
                            }
                            // These price fields sit inside the attribute loop, so they are
                            // rewritten once per attribute with the same values and stay unset for
                            // a variation with no attributes.
                            variationListModel.setOnSale(response.body().get(variationIndex).getOnSale());
                            variationListModel.setPrice(response.body().get(variationIndex).getPrice());
                            variationListModel.setRegular_price(response.body().get(variationIndex).getRegularPrice());
                        }
                        variationListModels.add(variationListModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductVariation>> call, Throwable t) {
                if (productDetailsView==null){return;}
                productDetailsView.ShowMessage(t.getLocalizedMessage());
            }
        });
        return variationListModels;
    }

    @Override
    public void GetProductDetails(int productId) {
        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient("https://app.shop-host.example/");
        BaseActivity.WooCommerceClient.GetProductDetails(AppUtils.getAuthToken(),productId).enqueue(new Callback<ProductsDetailsModel>() {
            @Override
            public void onResponse(Call<ProductsDetailsModel> call, Response<ProductsDetailsModel> response) {
                if (productDetailsView==null){return;}
                    // OnSucessResponse runs for any HTTP reply, including error codes, before the
                    // status is checked.
                    productDetailsView.OnSucessResponse();
                    if (response.code()==200 || response.code() ==201) {
                        // On 200 or 201 the variation fetch is started first, then the view is
                        // filled in order: main data, tags, quantity control, then size and colour
                        // buttons.
                        productDetailsView.RetrriveProductVariation();
                        productDetailsView.initializeProductData(response.body());
                        productDetailsView.initProductsTags(response.body().getTagsList());
                        productDetailsView.ControlQuantity(response.body());
                        productDetailsView.SizeRadioButton(response.body());
                        productDetailsView.ColorRadioButton(response.body());
                    }else if (response.code()==404 || response.code()==500){
                        Toast.makeText(productDetailsView.getactivity(), "حدث خطا ما", Toast.LENGTH_LONG).show();
                        }
            }

            @Override
            public void onFailure(Call<ProductsDetailsModel> call, Throwable t) {
                if (productDetailsView==null){return;}
                    // Failures hide the progress bar first; an IOException means no reply arrived
                    // and is reported as no connection, while anything else shows the exception
                    // message.
                    productDetailsView.HideProgressbar(true);
                    if (t instanceof IOException){
                        productDetailsView.NoInternetConnection();
                    }else {
                        productDetailsView.ShowMessage(t.getMessage());
                    }
            }
        });
    }

    @Override
    public void GetSnapshotReviews(int productId) {
        BaseActivity.WooCommerceClient=NetworkClient.NetWorkClient("https://app.shop-host.example/");
        BaseActivity.WooCommerceClient.GetAllProductReviews(1,productId,4).enqueue(new Callback<List<ReviewsModel>>() {
            @Override
            public void onResponse(Call<List<ReviewsModel>> call, Response<List<ReviewsModel>> response) {
                if (productDetailsView==null){return;}
                    try {
                        // An empty list switches the view to its empty-reviews state; a null body
                        // throws here and is swallowed by the catch, so the view then gets no call
                        // at all.
                        if (response.body().size() == 0) {
                            productDetailsView.EmptyReviews();
                        } else {
                            productDetailsView.initializeReviewRv(response.body());
                        }
                    }catch (Exception ignored){
                    }
            }

            @Override
            public void onFailure(Call<List<ReviewsModel>> call, Throwable t) {
                if (productDetailsView==null){return;}
                // Unlike the product request, this failure path does not touch the progress bar.
                if (t instanceof IOException){
                    productDetailsView.NoInternetConnection();
                }else {
                    productDetailsView.ShowMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public void AddProducttoDB(ProductEntity productEntity) {
        // Each call creates its own single-thread executor so the DAO runs off the main thread;
        // separate calls get separate threads, so their order is not guaranteed.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                productDao.Add(productEntity);
            }
        });
    }

    @Override
    public void FavouriteDatabase(int productid, FavouriteEntity favouriteEntity, ImageButton Fav) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Toggles the favourite for the current user: a missing row is inserted and the
                // filled heart shown, while an existing row is deleted and the outline heart
                // shown.
                if (favouriteDao.Selectitembyid(productid,preferenceHelper.getInt("userid",0))==null) {
                    favouriteDao.Add(favouriteEntity);
                    // The icon change is posted to the button because views may only be touched on
                    // the main thread, not on this executor thread.
                    Fav.post(() -> Fav.setImageResource(R.drawable.ic_red_heart));
                }else if (favouriteDao.Selectitembyid(productid,preferenceHelper.getInt("userid",0))!=null){
                    favouriteDao.DeleteitemByid(productid,preferenceHelper.getInt("userid",0));
                    Fav.post(() -> Fav.setImageResource(R.drawable.ic_heart));
                }
            }
        });
    }

    @Override
    public int GetUserId() {
        // Returns 0 when no user id has been stored.
        return preferenceHelper.getInt("userid",0);
    }

    @Override
    public void CheckFavouriteProduct(ImageButton Fav,int ProductId) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Only reads the table and sets the heart icon to match, filled when a row exists
                // for this product and user.
                if (favouriteDao.Selectitembyid(ProductId,preferenceHelper.getInt("userid",0))!=null) {
                    Fav.post(() -> Fav.setImageResource(R.drawable.ic_red_heart));
                }else if (favouriteDao.Selectitembyid(ProductId,preferenceHelper.getInt("userid",0))==null){
                    Fav.post(() -> Fav.setImageResource(R.drawable.ic_heart));
                }
            }
        });
    }

    @Override
    public void CheckCartDataBase(ProductEntity productEntity,int ProductId, int VariationId) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Keyed on both product id and variation id, so the same product in another
                // variation gets its own row; an existing row is updated with the given entity
                // instead of a second one being added.
                if (productDao.GetItembyidandvariation(ProductId,VariationId)!=null){
                    productDao.Update(productEntity);
                }else if (productDao.GetItembyidandvariation(ProductId,VariationId)==null){
                    productDao.Add(productEntity);
                }
            }
        });
    }

    @Override
    public boolean CheckUserLogged() {
            // Reports the stored useraccess flag, false when it has never been written.
            if (!preferenceHelper.getBoolean("useraccess",false)) {
                return false;
            } else{
                return true;
            }

    }
}
