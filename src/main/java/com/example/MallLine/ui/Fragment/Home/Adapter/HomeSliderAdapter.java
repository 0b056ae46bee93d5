/*
 * Pages home-screen banners in a ViewPager, showing each banner's image with a loading spinner. A
 * tap on a banner routes to a web view, a sub-category list or a brand list. Each page inflates
 * its own view, adds it to the container and returns that same view as the page key, which
 * destroyItem removes and isViewFromObject compares by identity. Opening the web view goes through
 * the HomeBannerCallback, while category navigation starts activities directly from the stored
 * context.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.MallLine.R;
import com.example.MallLine.data.model.HomeModel.Banner;
import com.example.MallLine.ui.Fragment.Home.HomeBannerCallback;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;

import java.util.List;

public class HomeSliderAdapter extends PagerAdapter {

    private List<Banner> imageList;
    private Context context;
    LayoutInflater layoutInflater;
    private HomeBannerCallback homeBannerProductsCallback;

    public HomeSliderAdapter(List<Banner> imageList, Context context, HomeBannerCallback homeBannerProductsCallback) {
        this.imageList = imageList;
        this.context = context;
        this.homeBannerProductsCallback = homeBannerProductsCallback;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A fresh inflater is fetched from the system service for every page; the field holds only
        // the latest one.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.item_productdetails_viewpager, container, false);


        ImageView imageView = itemView.findViewById(R.id.item_productdetails_viewpager_iV);
        RelativeLayout root = itemView.findViewById(R.id.item_slider_root);
        ProgressBar progressBar = itemView.findViewById(R.id.item_productdetails_viewpager_progressbar);

        //hide the progress bar once loading finishes or fails
        Glide.with(context).load(imageList.get(position).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);


        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty URL wins and opens the web view. Otherwise, a non-zero category id
                // opens sub-categories when the banner has them and brands when it does not. A
                // banner with an empty URL and category id 0 does nothing on tap.
                if (!imageList.get(position).getUrl().equals("") || imageList.get(position).getCatId() != 0) {
                    if (!imageList.get(position).getUrl().equals("")) {
                        homeBannerProductsCallback.openWebview(imageList.get(position).getUrl());
                    } else {
                        if (imageList.get(position).isHas_subs()) {
                            Intent intent = new Intent(context, SubCategoriesActivity.class);
                            // Category ids travel as strings, and each target screen gets its own
                            // extra key names.
                            intent.putExtra("Category_Parent_Id", String.valueOf(imageList.get(position).getCatId()));
                            intent.putExtra("Category_parent_Name", imageList.get(position).getCat_name());
                            context.startActivity(intent);

                        } else {
                            Intent intent = new Intent(context, BrandsActivity.class);
                            intent.putExtra("Categoryid", String.valueOf(imageList.get(position).getCatId()));
                            intent.putExtra("CategoryName", imageList.get(position).getCat_name());
                            context.startActivity(intent);
                        }

                    }

                }

            }
        });

        // The page view itself is the key, so destroyItem and isViewFromObject cast it back to
        // RelativeLayout; that cast holds only while the page layout's root is a RelativeLayout.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((RelativeLayout) object);
    }
}
