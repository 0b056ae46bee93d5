/*
 * Hosts the favourites screen. onCreate binds the views and sets up a two-column grid.
 * Constructing the presenter starts a load of the saved favourites, which come back through
 * intializeFavouriteRv. The activity also serves as the adapter's FavouriteCallback: it passes
 * deletes on to the presenter and shows the empty-state panel when the list runs out. The toolbar
 * back area and the empty-state button each close this screen and open another.
 */
package com.example.MallLine.ui.activity.Favourite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.Favourite.Adapter.FavouriteRvAdapter;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class FavouriteActivity extends BaseActivity<FavouritePresenter> implements FavouriteContract.FavouriteView, FavouriteCallback {
    @BindView(R.id.MyFavouriteRv)
    RecyclerView MyFavouriteRv;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    GridLayoutManager gridLayoutManager;
    FavouriteRvAdapter adapter;
    @BindView(R.id.noitem_iv)
    ImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_favourite);
        // The views must be bound before the toolbar title and the grid layout are set on them.
        ButterKnife.bind(this);
        ToolbarTitleTv.setText(getString(R.string.my_favourite));
        gridLayoutManager = new GridLayoutManager(this, 2);
        MyFavouriteRv.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected FavouritePresenter setPresenter() {
        // Constructing the presenter attaches this view and starts the first favourites query in
        // the background.
        return new FavouritePresenter(this);
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void NoIteminFavourite() {
        // Shows the empty-state panel in place of the grid. Nothing on this screen shows the grid
        // again afterwards.
        noitemRoot.setVisibility(View.VISIBLE);
        MyFavouriteRv.setVisibility(View.GONE);
    }

    boolean isEmpty = false;

    @Override
    public void intializeFavouriteRv(List<FavouriteEntity> favouriteEntities) {
        // With an empty list the empty panel is shown, but the adapter is still set, so the grid
        // holds an adapter with zero rows.
        if (favouriteEntities.isEmpty()) {
            NoIteminFavourite();
        }
        // The activity passes itself as the callback. The adapter keeps this same list and changes
        // it in place.
        adapter = new FavouriteRvAdapter(this, favouriteEntities, this, isEmpty);
        MyFavouriteRv.setAdapter(adapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void Delete(int ProductId) {
        // Only storage is touched here, on a background thread. The adapter has already taken the
        // row out of its list.
        mPresenter.Delteproduct(ProductId);
    }

    @Override
    public void CheckEmptyDB() {
        NoIteminFavourite();
    }

    @OnClick({R.id.Toolbar_Back, R.id.noitem_ProductsBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                // finish runs before startActivity, so this screen leaves the back stack and
                // pressing back from the next screen does not return here.
                finish();
                startActivity(new Intent(FavouriteActivity.this, MainActivity.class));
                break;
            case R.id.noitem_ProductsBtn:
                finish();
                startActivity((new Intent(FavouriteActivity.this, SearchActivity.class)));
                break;
        }
    }
}
