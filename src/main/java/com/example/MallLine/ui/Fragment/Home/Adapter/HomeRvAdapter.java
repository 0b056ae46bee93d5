/*
 * Fills the home screen list. Each row is built from one HomeModel and can hold a banner area and
 * either a horizontal category strip or a horizontal product strip. onBindViewHolder hands each
 * row to setData, which chooses what to show from the sizes of the banner, category and product
 * lists. It also wires click handlers that either open a web view through the callback or start
 * the sub-category or brand screen. Rows with two or more banners get a Timer that turns the
 * slider every three seconds on the UI thread, and the holder keeps it so setData and
 * onViewRecycled can cancel it. The adapter passes itself to the slider and product adapters as a
 * HomeBannerCallback and forwards those calls to its HomeCallback.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.HomeModel.HomeModel;
import com.example.MallLine.ui.Fragment.Home.HomeBannerCallback;
import com.example.MallLine.ui.Fragment.Home.HomeCallback;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeRvAdapter extends RecyclerView.Adapter<HomeRvAdapter.Viewholder> implements HomeBannerCallback {


    /**
     * Used for inflating, Glide, starting activities and, inside the banner timer, a cast to
     * MainActivity. It must therefore be a MainActivity whenever a row with several banners is
     * bound.
     */
    private Context context;
    /**
     * Held by reference. The item count and every click handler read it at the moment they run,
     * using the position captured when the row was bound.
     */
    private List<HomeModel> homeModels;
    private HomeCallback callback;
    /**
     * Base start delay in milliseconds for the banner timer. The first tick fires after delay +
     * 50, which is 400 ms with the default value.
     */
    int delay = 350;

    public HomeRvAdapter(Context context, List<HomeModel> homeModels, HomeCallback callback) {
        this.context = context;
        this.homeModels = homeModels;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_parent_recycleview, parent, false);
        return new Viewholder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        setData(holder, position);
    }


    private void setData(final Viewholder holder, final int position){
        // Cancels any timer left from an earlier bind of this holder, so a reused row never runs
        // two sliders or a slider meant for another position.
        if (holder.timer != null) holder.timer.cancel();
        // The banner area takes one of three forms: no banners hides both banner views, one banner
        // shows a static image, and two or more show the auto-turning pager.
        if(homeModels.get(position).getBanners().isEmpty()){
            holder.itemHomeParentViewPager.setVisibility(View.GONE);
            holder.itemHomeIv.setVisibility(View.GONE);
        } else {
            if(homeModels.get(position).getBanners().size() == 1){
                holder.itemHomeParentViewPager.setVisibility(View.GONE);
                holder.itemHomeIv.setVisibility(View.VISIBLE);
                Glide.with(context).load(homeModels.get(position).getBanners().get(0).getImage()).into(holder.itemHomeIv);
                holder.itemHomeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A click does something only when the banner has a url or a nonzero
                        // category id, and the url wins over the category. Example: with url ""
                        // and catId 0 nothing happens; with url "" and catId 12 a category screen
                        // opens with the extra "12".
                        if(!homeModels.get(position).getBanners().get(0).getUrl().equals("")
                                || homeModels.get(position).getBanners().get(0).getCatId() != 0){
                            if(!homeModels.get(position).getBanners().get(0).getUrl().equals("")){
                                callback.openWebview(homeModels.get(position).getBanners().get(0).getUrl());
                            } else {
                                // has_subs picks the target. With subs it opens the sub-category
                                // screen with Category_Parent_Id and Category_parent_Name;
                                // otherwise it opens the brand screen with Categoryid and
                                // CategoryName. Both receive the id as a String.
                                if(homeModels.get(position).getBanners().get(0).isHas_subs()){
                                    Intent intent = new Intent(context, SubCategoriesActivity.class);
                                    intent.putExtra("Category_Parent_Id", String.valueOf(homeModels.get(position).getBanners().get(0).getCatId()));
                                    intent.putExtra("Category_parent_Name",  homeModels.get(position).getBanners().get(0).getCat_name());
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, BrandsActivity.class);
                                    intent.putExtra("Categoryid",   String.valueOf(homeModels.get(position).getBanners().get(0).getCatId()));
                                    intent.putExtra("CategoryName",  homeModels.get(position).getBanners().get(0).getCat_name());
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                });

            } else {
                   // A new Timer is created on every bind of a multi-banner row; the holder keeps
                   // it so that a rebind or recycle cancels it.
                   Timer timer = holder.timer = new Timer();
                 // The pager is shown and the single image hidden. The pager and its tabs get a
                 // new slider adapter on every bind.
                 holder.itemHomeParentViewPager.setVisibility(View.VISIBLE);
                holder.itemHomeIv.setVisibility(View.GONE);

                // The slider adapter gets this adapter as its callback, so any HomeBannerCallback
                // call it makes reaches the HomeCallback through the forwarding methods below.
                HomeSliderAdapter sliderAdapter = new HomeSliderAdapter(homeModels.get(position).getBanners(), context, this);

                holder.itemHomeViewpager.setAdapter(sliderAdapter);
                // With autoRefresh false, the tabs are built from the adapter set just above and
                // are not rebuilt on later changes to that adapter.
                holder.itemHomeParentTablayout.setupWithViewPager( holder.itemHomeViewpager, false);
                // A one-element array lets the anonymous tasks change the counter. Each bind
                // creates a new array, so every new timer starts from page 0.
                final int[] count = {0};

                // auto-advance the banner slider every 3 seconds
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // This runs on the Timer thread, which may not touch views, hence the hop
                        // to the UI thread below. If getActivity returns null that tick is
                        // skipped, but the timer keeps running.
                        Activity activity  = ((MainActivity) context).getActivity();

                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The index goes 0..size-1 before wrapping to 0. With 3
                                    // banners the pager is sent to 0,1,2, then 0,1. The size is read
                                    // again on each tick from the live list.
                                    if(count[0] < homeModels.get(position).getBanners().size()){
                                        holder.itemHomeViewpager.setCurrentItem(count[0]);
                                        count[0]++;
                                    }else{
                                        count[0] = 0;
                                        holder.itemHomeViewpager.setCurrentItem(count[0]);
                                        count[0]++;
                                    }
                                }

                            });
                        }
                    }
                }, delay + 50,3000);



            }
        }

        // When both lists are empty, both strips are hidden. Otherwise exactly one strip is shown.
        if(homeModels.get(position).getCategories().size() == 0 && homeModels.get(position).getProducts().size() == 0){
            holder.itemHomeParentProductsLayout.setVisibility(View.GONE);
            holder.itemHomeParentCategoriesRvLayout.setVisibility(View.GONE);

        }else{
            // Categories take priority over products. When a row has categories, its product
            // section is hidden.
            if(!homeModels.get(position).getCategories().isEmpty()){
                holder.itemHomeParentCategoriesRvLayout.setVisibility(View.VISIBLE);
                holder.itemHomeParentProductsLayout.setVisibility(View.GONE);

                // Horizontal strip of this row's categories. A fresh adapter and layout manager
                // are set on every bind.
                HomeCategoriesRvAdapter rvAdapter = new HomeCategoriesRvAdapter(context, homeModels.get(position).getCategories());

                holder.itemHomeParentCategoriesRv.setAdapter(rvAdapter);
                holder.itemHomeParentCategoriesRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

                holder.itemHomeCategoriesShowMoreTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "Show more" uses the row's more_cat entry rather than any listed
                        // category, and follows the same has_subs split as the banner click.
                        if(homeModels.get(position).getMore_cat().isHas_subs()){
                            Intent intent = new Intent(context, SubCategoriesActivity.class);
                            intent.putExtra("Category_Parent_Id", String.valueOf(homeModels.get(position).getMore_cat().getCat_id()));
                            intent.putExtra("Category_parent_Name",  homeModels.get(position).getMore_cat().getCat_name());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, BrandsActivity.class);
                            intent.putExtra("Categoryid",   String.valueOf(homeModels.get(position).getMore_cat().getCat_id()));
                            intent.putExtra("CategoryName",  homeModels.get(position).getMore_cat().getCat_name());
                            context.startActivity(intent);
                        }
                    }
                });


            } else {
                // Categories are empty at this point, so by the test above the products list is
                // not empty and this branch always runs.
                if(!homeModels.get(position).getProducts().isEmpty()){
                    holder.itemHomeParentProductsLayout.setVisibility(View.VISIBLE);
                    holder.itemHomeParentCategoriesRvLayout.setVisibility(View.GONE);
                    // This adapter is passed in as the callback, so favourite and cart calls from
                    // the product items end up in the HomeCallback.
                    HomeRvProducts rvProducts = new HomeRvProducts(homeModels.get(position).getProducts(), context, this);
                    holder.itemHomeProductsRv.setAdapter(rvProducts);
                    holder.itemHomeProductsRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

                    holder.itemHomeProductsShowMoreTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the category "show more", this always opens the brand screen,
                            // whatever more_cat's has_subs says.
                            Intent intent = new Intent(context, BrandsActivity.class);
                            intent.putExtra("Categoryid",   String.valueOf(homeModels.get(position).getMore_cat().getCat_id()));
                            intent.putExtra("CategoryName",  homeModels.get(position).getMore_cat().getCat_name());
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }






    }


    @Override
    public int getItemCount() {
        // One row per HomeModel.
        return homeModels.size();
    }

    /**
     * Stops the slider when the row is recycled. setData cancels again on rebind, and Timer.cancel
     * on an already cancelled timer has no effect.
     */
    @Override
    public void onViewRecycled(@NonNull Viewholder holder) {
        if (holder.timer != null) holder.timer.cancel();
    }

    /**
     * This and the HomeBannerCallback methods below pass their arguments straight to the
     * HomeCallback given in the constructor, with no logic of their own.
     */
    @Override
    public void FavouriteDatabase(int productId, FavouriteEntity favouriteEntity, ImageButton btn) {
        callback.FavouriteDatabase(productId, favouriteEntity, btn);
    }

    @Override
    public void CheckFavouriteBtn(int productId, ImageButton btn) {

        callback.CheckFavouriteBtn(productId, btn);

    }

    @Override
    public void CartDatabase(int productId, ProductEntity productEntityNew, ImageButton cartBtn) {
        callback.CartDatabase(productId, productEntityNew, cartBtn);

    }

    @Override
    public void CheckCartBtn(int productId, Button btn, String type) {
        callback.CheckCartBtn(productId, btn, type);
    }

    @Override
    public void cartNumber(int num) {
        callback.cartNumber(num);
    }

    @Override
    public void openWebview(String url) {
        callback.openWebview(url);
    }

    @Override
    public void openCartSucessfullyAddedDialog(String productName, String productPrice) {
       callback.openCartSucessfullyAddedDialog(productName, productPrice);
    }



    /**
     * A non-static inner class. Its fields are package-private because the binding class assigns
     * them directly.
     */
    public  class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_parent_productsLayout)
        RelativeLayout itemHomeParentProductsLayout;
        @BindView(R.id.item_home_parent_categoriesRv)
        RecyclerView itemHomeParentCategoriesRv;
        @BindView(R.id.item_home_parent_categoriesRvLayout)
        RelativeLayout itemHomeParentCategoriesRvLayout;
        @BindView(R.id.item_homeProductsRv)
        RecyclerView itemHomeProductsRv;
        @BindView(R.id.item_home_parent_tablayout)
        TabLayout itemHomeParentTablayout;
        @BindView(R.id.item_home_parent_viewPager)
        FrameLayout itemHomeParentViewPager;
        private View view;
        @BindView(R.id.item_home_viewpager)
        ViewPager itemHomeViewpager;
        @BindView(R.id.item_home_iv)
        ImageView itemHomeIv;
        @BindView(R.id.item_homeCategories_categoriesTxt)
        TextView itemHomeCategoriesCategoriesTxt;
        @BindView(R.id.item_homeCategories_showMoreTxt)
        TextView itemHomeCategoriesShowMoreTxt;
        @BindView(R.id.item_homeProduct_productsShowAll)
        TextView itemHomeProductProductsShowAll;
        @BindView(R.id.item_homeProducts_showMoreTxt)
        TextView itemHomeProductsShowMoreTxt;
        /**
         * Slider timer for this holder's latest multi-banner bind. It is null until the holder
         * first shows such a row, and afterwards it stays set, possibly cancelled.
         */
        Timer timer;

         public Viewholder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            // Fills every @BindView field through HomeRvAdapter$Viewholder_ViewBinding. This must
            // happen before setData touches any of those fields.
            ButterKnife.bind(this, view);
        }
    }






}
