/*
 * Lists products in a two-column grid for a search term, a tag or no term, and loads further pages
 * as the user scrolls. onCreate builds the query map (20 per page, status publish, ordered desc by
 * id, plus search or tag from the intent) and asks the presenter for page 1.
 * intializeSearchResultsRv then creates or extends the adapter and installs a scroll listener that
 * requests page current + 1 while current is below MaxPages. Card actions arrive through
 * SearchCallback and are forwarded to the presenter. FilterProduct swaps in a new query map and
 * restarts at page 1; hashMap and current are shared by all these paths.
 */
package com.example.MallLine.ui.activity.SearchActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.example.MallLine.ui.Dialog.FilterDialog;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.SearchRvAdapter;
import com.example.MallLine.ui.activity.SearchActivity.dialog.ProductsSortDialog;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.example.MallLine.utils.AppUtils;
import com.example.MallLine.utils.OnEndless;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.Searchview, SearchCallback, FilterProductsCallback {

    @BindView(R.id.SearchActivity_Rv)
    RecyclerView SearchActivityRv;
    @BindView(R.id.SearcbActivity_progresbar)
    ProgressBar SearcbActivityProgresbar;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.SearchActivity_RootActivity)
    RelativeLayout SearchActivityRootActivity;
    @BindView(R.id.noitem_iv)
    AppCompatImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.SearchActivity_Searchbtn)
    FloatingActionButton SearchActivitySearchbtn;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab)
    RelativeLayout tab;
    @BindView(R.id.dialog_productName)
    TextView dialogProductName;
    @BindView(R.id.dialog_item_price)
    TextView dialogItemPrice;
    @BindView(R.id.addedDialogLayout)
    RelativeLayout addedDialogLayout;
    @BindView(R.id.dialogRoot)
    RelativeLayout dialogRoot;
    @BindView(R.id.blackscreen)
    RelativeLayout blackscreen;
    GridLayoutManager gridLayoutManager;
    /**
     * Highest page requested so far; starts at 1, rises by one per load-more request and is reset
     * to 1 by FilterProduct.
     */
    int current = 1;
    FilterDialog filterDialog;
    SearchRvAdapter adapter;
    /**
     * Query parameters sent with every page request; FilterProduct replaces the whole map.
     */
    HashMap<String, Object> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        current = 1;

        hashMap = new HashMap<>();
        hashMap.put("per_page", 20);
        hashMap.put("status", "publish");
        hashMap.put("order", "desc");
        hashMap.put("orderby", "id");
        // A key selects search or tag mode: searchType "search" makes it a text search, and any
        // other value a tag filter. searchType must be present whenever key is, since equals is
        // called on it directly.
        if (getIntent().getStringExtra("key") != null) {
            if (getIntent().getStringExtra("searchType").equals("search")) {
                hashMap.put("search", getIntent().getStringExtra("key"));

            } else
                hashMap.put("tag", getIntent().getStringExtra("key"));


            mPresenter.GetSearchProducts(current, hashMap, false);
            title.setText(getString(R.string.search_results));
        } else {
            // Without a key the query has no search or tag entry, and the title uses the Haraj
            // string.
            mPresenter.GetSearchProducts(current, hashMap, false);
            title.setText(getString(R.string.Haraj));
        }

        // The scroll listener built in intializeSearchResultsRv pages through this grid manager,
        // so it must be set before results are shown.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        SearchActivityRv.setLayoutManager(gridLayoutManager);

    }


    /**
     * The first result creates the adapter; later pages are appended to it. isLoadMore is not read
     * here.
     */
    @Override
    public void intializeSearchResultsRv(List<HomeProductsData> productsData, int MaxPages, boolean isLoadMore) {
        if (adapter == null) {

            adapter = new SearchRvAdapter(productsData, this, this);
            SearchActivityRv.setAdapter(adapter);
        } else {
            adapter.AddITEM(productsData);
            adapter.notifyDataSetChanged();
        }
        // The listener of the previous delivery is replaced, so one scroll asks for one page.
        SearchActivityRv.clearOnScrollListeners();
        SearchActivityRv.addOnScrollListener(new OnEndless(gridLayoutManager, 1) {
            @Override
            public void onLoadMore(int page) {
                // Example: with MaxPages 3 and current 1, scrolling requests page 2 and then page
                // 3; once current is 3, no further request is made.
                if (current < MaxPages) {
                    mPresenter.GetSearchProducts((current + 1), hashMap, true);
                    Log.i("hh", hashMap.entrySet().toString());
                    Log.i("currentttt", String.valueOf(current));
                    Log.i("maxxx", String.valueOf(MaxPages));
                    // current rises when the request is sent rather than when it returns, so a
                    // second onLoadMore asks for the following page, not the same one again.
                    current += 1;

                }
            }
        });

    }


    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void HideProgressbar(boolean hide) {
        if (hide) {
            SearcbActivityProgresbar.setVisibility(View.GONE);
        } else {
            SearcbActivityProgresbar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void HideRecycleView(boolean hide) {
        if (hide) {
            SearchActivityRv.setVisibility(View.GONE);
        } else {
            SearchActivityRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void NoInternetConnection() {
        // Hides the whole results root and shows the no-internet view, whose click reloads the
        // activity.
        SearchActivityRootActivity.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void EmptyResults() {
        // Hides the content and shows the empty view without its products button.
        SearchActivityRootActivity.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
        noitemProductsBtn.setVisibility(View.GONE);
    }

    @Override
    public void openCartActivity() {
        startActivity(new Intent(this, CartActivity.class));
    }

    @OnClick({R.id.nointernet_view, R.id.filter, R.id.blackscreen, R.id.SearchActivity_Searchbtn,R.id.shoppingBtn, R.id.checkoutBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nointernet_view:
                // restart this activity without animation to retry loading
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Finishing and then restarting the same intent, with both transitions set to
                // zero, reruns onCreate in place.
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.filter:
                new ProductsSortDialog(this).show(getSupportFragmentManager(), "ok");

                break;
            // No break here: shoppingBtn falls through to the blackscreen case and also hides the
            // added-to-cart panel.
            case R.id.shoppingBtn:

            case R.id.blackscreen:
                dialogRoot.setVisibility(View.GONE);
                break;
            case R.id.checkoutBtn:
                startActivity(new Intent(getApplicationContext(), CartActivity.class));
                break;
            case R.id.SearchActivity_Searchbtn:
                // The FilterDialog is created once and reused, and its callback is set only at
                // creation.
                if (filterDialog == null) {
                    filterDialog = new FilterDialog();
                    filterDialog.SetCallback(this);
                }
                filterDialog.show(getSupportFragmentManager(), "ok");

                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the added-to-cart panel, so it is not still showing on return.
        dialogRoot.setVisibility(View.GONE);

    }

    @Override
    protected SearchPresenter setPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The adapter receives this activity as its callbacks, so these SearchCallback methods run
     * from the result cards and only forward to the presenter.
     */
    @Override
    public void FavouriteDatabase(int productid, FavouriteEntity favouriteEntity, ImageButton btn) {

        mPresenter.FavouriteDatabase(productid, favouriteEntity, btn);

    }

    @Override
    public void CheckFavouriteBtn(int productid, ImageButton btn) {

        mPresenter.CheckFavouriteBtn(productid, btn);
    }

    @Override
    public void CartDatabase(int productid, ProductEntity productEntity, Button button) {

        mPresenter.CartDatabase(productid, productEntity, button);
    }

    @Override
    public void CheckCartBtn(int productid, Button button, String productType) {
        mPresenter.CheeckCartBtn(productid, button, productType);

    }

    @Override
    public void openCartSucessfullyAddedDialog(String name, String price) {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_view);
        // runOnUiThread lets this method be called from a non-UI thread; the views are touched
        // only inside the runnable.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedDialogLayout.startAnimation(anim);
                dialogRoot.setVisibility(View.VISIBLE);
                dialogProductName.setText(name);
                // Example: price "50" is shown as "50" followed by a space and the real_saudy
                // string.
                dialogItemPrice.setText(price + " " + getActivity().getString(R.string.real_saudy));

            }
        });

    }

    @Override
    public void FilterProduct(HashMap<String, Object> mappedResult) {
        title.setText(getString(R.string.search_results));
        noitemRoot.setVisibility(View.GONE);
        SearchActivityRootActivity.setVisibility(View.VISIBLE);
        // Old items are removed and the adapter is dropped, so the next result builds a new
        // adapter instead of appending to the old list.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.removeAllList();
        }
        adapter = null;
        // Removing the listener stops load-more requests until intializeSearchResultsRv installs a
        // new one for the new query.
        SearchActivityRv.clearOnScrollListeners();
        hashMap.clear();
        hashMap = mappedResult;
        // The new query starts again at page 1, and later pages read the replaced hashMap.
        current = 1;
        mPresenter.GetSearchProducts(current, hashMap, true);
        Log.i("mappp", mappedResult.entrySet().toString());
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and then opens MainActivity.
        super.onBackPressed();

        finish();

        startActivity(new Intent(this, MainActivity.class));
    }
}
