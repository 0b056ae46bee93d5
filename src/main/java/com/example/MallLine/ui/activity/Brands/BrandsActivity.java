/*
 * Shows a two-column grid of products for the category id in the launching intent, loading them
 * page by page through BrandsPresenter. onCreate builds the query map and asks for page 1. The
 * presenter answers through the Brandsview methods: progress, empty state, no connection, and
 * results. A scroll listener asks for further pages until MaxPage is reached. The filter dialog
 * swaps in a new map through FilterProduct and restarts at page 1. Row actions for favourite and
 * cart go from the adapter to the presenter, and a slide-down panel confirms items added to the
 * cart.
 */
package com.example.MallLine.ui.activity.Brands;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsData;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.Brands.dialog.BrandsFilterDialog;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.SearchRvAdapter;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchCallback;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.OnEndless;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandsActivity extends BaseActivity<BrandsPresenter> implements BrandsContract.Brandsview, SearchCallback
, BrandsFilter {

    private SearchRvAdapter adapter;
    /**
     * Static, so it keeps the last opened category across instances; FilterProduct puts it back
     * into every new filter map.
     */
    public static int Categoriyid;
    public static String CategoryName;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.noitem_iv)
    AppCompatImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.brands_progressbar)
    ProgressBar brandsProgressbar;
    @BindView(R.id.brands_floatbtn)
    FloatingActionButton brandsFloatbtn;
    @BindView(R.id.BrandsActivity_rv)
    RecyclerView BrandsActivityRv;
    @BindView(R.id.brands_rootdata)
    RelativeLayout brandsRootdata;
    @BindView(R.id.brands_toolbar)
    RelativeLayout brandsToolbar;
    @BindView(R.id.dialog_productName)
    TextView dialogProductName;
    @BindView(R.id.dialog_item_price)
    TextView dialogItemPrice;
    @BindView(R.id.addedDialogLayout)
    RelativeLayout addedDialogLayout;
    @BindView(R.id.blackscreen)
    RelativeLayout blackscreen;
    @BindView(R.id.dialogRoot)
    RelativeLayout dialogRoot;
    private GridLayoutManager gridLayoutManager;
    /**
     * Query parameters sent with every page request; FilterProduct replaces the map, while retry
     * and paging reuse it.
     */
    HashMap<String,Object> hashMap;
    BrandsFilterDialog dialog;
    /**
     * Number of the last page requested; it starts at 1 and is reset to 1 on retry and on a new
     * filter.
     */
    int current = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_brands);
        ButterKnife.bind(this);
        // The extra must be a decimal string, because Integer.valueOf throws NumberFormatException
        // on null or non-numeric text.
        Categoriyid = Integer.valueOf(getIntent().getStringExtra("Categoryid"));
        CategoryName = getIntent().getStringExtra("CategoryName");
        ToolbarTitleTv.setText(CategoryName);

        List<HomeProductsData> list = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        BrandsActivityRv.setLayoutManager(gridLayoutManager);
        brandsToolbar.setVisibility(View.GONE);
        brandsRootdata.setVisibility(View.VISIBLE);
        //make RecycleView Has a Margin from Top Layout
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)BrandsActivityRv.getLayoutParams();
        // setMargins takes pixels, so the 60 top offset is not scaled by screen density.
        marginParams.setMargins(0,60,0,0);
        BrandsActivityRv.requestLayout();
        hashMap = new HashMap<>();
        // Twenty products per page; the presenter's MaxPage is measured against this page size.
        hashMap.put("per_page",20);
        hashMap.put("status","publish");
        hashMap.put("category",Categoriyid);

        // The first request, for page 1, is not a load-more.
        mPresenter.GetSearchProducts(1,hashMap,false);
    }


    @OnClick(R.id.Toolbar_Back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected BrandsPresenter setPresenter() {
        return new BrandsPresenter(this);
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void FetchMenCategoriesData() {

    }

    @Override
    public void HideProgressbar(boolean hide) {
        if (hide){
            brandsProgressbar.setVisibility(View.GONE);
        }else {
            brandsProgressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the first result set this creates the adapter; later calls append to the same adapter and
     * refresh it. After FilterProduct sets adapter to null, the next call builds a fresh one.
     */
    @Override
    public void intializeSearchResultsRv(List<HomeProductsData> results, int MaxPage, boolean isLoadMore) {
        if (adapter==null){
            adapter = new SearchRvAdapter(results,this,this);
            BrandsActivityRv.setAdapter(adapter);
        }else {
            adapter.AddITEM(results);
            adapter.notifyDataSetChanged();
        }
        // A new endless-scroll listener is registered on every call, after the previous one is
        // cleared, so one scroll to the end asks for one page.
        BrandsActivityRv.clearOnScrollListeners();
        BrandsActivityRv.addOnScrollListener(new OnEndless(gridLayoutManager,1) {
            @Override
            public void onLoadMore(int page) {
                // For example, with MaxPage 3 and current 1, the first trigger asks for page 2 and
                // the next asks for page 3; after that current is 3 and no more requests go out.
                if (current < MaxPage){
                    mPresenter.GetSearchProducts(current+1,hashMap,true);
                    Log.i("hh",hashMap.entrySet().toString());
                    Log.i("currentttt", String.valueOf(current));
                    Log.i("maxxx", String.valueOf(MaxPage));
                    // current moves ahead as soon as the request is sent, not when its results
                    // arrive.
                    current++;
                }
            }
        });
    }

    @Override
    public void HideRecycleView(boolean hide) {
        if (hide){
            BrandsActivityRv.setVisibility(View.GONE);
        }else {
            BrandsActivityRv.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public void NoInternetConnection() {
        // The filter button is hidden while offline and shown again when the user retries.
        brandsFloatbtn.setVisibility(View.GONE);
        BrandsActivityRv.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void EmptyResults() {
        noitemProductsBtn.setVisibility(View.GONE);
        BrandsActivityRv.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
    }
    /**
     * Returns the screen to its normal state: the grid and filter button are shown, and the
     * no-connection and empty views are hidden.
     */
    @Override
    public void initview() {
        noitemProductsBtn.setVisibility(View.GONE);
        brandsRootdata.setVisibility(View.VISIBLE);
        BrandsActivityRv.setVisibility(View.VISIBLE);
        nointernetView.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.GONE);
        brandsFloatbtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void openCartActivity() {
        startActivity(new Intent(this,CartActivity.class));
    }

    @OnClick({R.id.nointernet_IV, R.id.noitem_ProductsBtn, R.id.brands_floatbtn,R.id.shoppingBtn,R.id.blackscreen,R.id.checkoutBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry reuses the current query map, including any filter, and starts again from page
            // 1.
            case R.id.nointernet_IV:
                nointernetView.setVisibility(View.GONE);
                brandsFloatbtn.setVisibility(View.VISIBLE);
                 current = 1;
                mPresenter.GetSearchProducts(current,hashMap,false);
                break;
            case R.id.noitem_ProductsBtn:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.brands_floatbtn:
                // The filter dialog is created once, given this activity as its callback, and
                // reused on later taps.
                if (dialog == null){
                    dialog = new BrandsFilterDialog();
                    dialog.SetCallback(this);
                }
                dialog.show(getSupportFragmentManager(),"");
                break;
            // Tapping the dimmed background and tapping the shopping button both close the
            // added-to-cart panel.
            case R.id.blackscreen:
            case R.id.shoppingBtn:
                dialogRoot.setVisibility(View.GONE);
                break;
            case R.id.checkoutBtn:
                startActivity(new Intent(this,CartActivity.class));
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        dialogRoot.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context geContext() {
        return this;
    }

    @Override
    public void openCartSucessfullyAddedDialog(String productName, String productPrice) {
        Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_view);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedDialogLayout.startAnimation(animSlideDown);
                dialogRoot.setVisibility(View.VISIBLE);
                dialogProductName.setText(productName);
                dialogItemPrice.setText(productPrice+" "+getActivity().getString(R.string.real_saudy));
            }
        });
    }

    @Override
    public void FavouriteDatabase(int productid, FavouriteEntity entity, ImageButton button) {
        mPresenter.FavouriteDatabase(productid,entity,button);
    }

    @Override
    public void CheckFavouriteBtn(int productid, ImageButton button) {
        mPresenter.CheckFavouriteBtn(productid,button);
    }

    @Override
    public void CartDatabase(int productid, ProductEntity entity, Button button) {
        mPresenter.CartDatabase(productid,entity,button);
    }

    /**
     * Forwards to the presenter method spelled CheeckCartBtn.
     */
    @Override
    public void CheckCartBtn(int productid, Button button, String productType) {
        mPresenter.CheeckCartBtn(productid,button,productType);
    }

    /**
     * The old adapter is emptied and set to null so the next results build a fresh one. Scroll
     * listeners are cleared so old paging stops. The incoming map becomes the query and gets the
     * category id back, then page 1 is requested.
     */
    @Override
    public void FilterProduct(HashMap<String, Object> hashMap) {
        ToolbarTitleTv.setText(getString(R.string.search_results));
        noitemRoot.setVisibility(View.GONE);
        brandsRootdata.setVisibility(View.VISIBLE);
        if (adapter != null && adapter.getItemCount()>0){
            adapter.removeAllList();
        }
        adapter = null;
        BrandsActivityRv.clearOnScrollListeners();
        // The old map is emptied before the reference is switched to the incoming one.
        this.hashMap.clear();
        this.hashMap = hashMap;
        current = 1;
        this.hashMap.put("category", Categoriyid);
        mPresenter.GetSearchProducts(current,this.hashMap,true);
        Log.i("mappp", hashMap.entrySet().toString());

    }
}
