/*
 * Pages slider items in a ViewPager, showing each item's image with a loading spinner and opening
 * a category screen on tap. Each page inflates its own view, adds it to the container and returns
 * that view as the page key, which destroyItem removes and isViewFromObject matches by identity.
 * Every tap navigates, and the item's is_subs flag chooses between the sub-category list and the
 * brand list.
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
import com.example.MallLine.data.model.SliderModel.SliderModel;
import com.example.MallLine.ui.Fragment.Home.HomeCallback;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private List<SliderModel> imageList;
    private Context context;
    LayoutInflater layoutInflater;
    private HomeCallback homeCallback;

    public SliderAdapter(List<SliderModel> imageList, Context context, HomeCallback homeCallback) {
        this.imageList = imageList;
        this.context = context;
        this.homeCallback = homeCallback;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A fresh inflater is fetched from the system service for every page; the field keeps only
        // the most recent one.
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
            public void onClick(View v) {

                // Items with sub-categories open the sub-category list under the keys
                // Category_parent_Name and Category_Parent_Id. Others open brands under Categoryid
                // and CategoryName. Both pass the category id as a string along with the category
                // name.
                if (imageList.get(position).isIs_subs()){
                    Intent intent = new Intent(v.getContext(), SubCategoriesActivity.class);
                    intent.putExtra("Category_parent_Name", imageList.get(position).getCatName());
                    intent.putExtra("Category_Parent_Id", imageList.get(position).getCatId().toString());
                    v.getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(context, BrandsActivity.class);
                    intent.putExtra("Categoryid", String.valueOf(imageList.get(position).getCatId()));
                    intent.putExtra("CategoryName", imageList.get(position).getCatName());
                    context.startActivity(intent);
                }

            }
        });

        // Returning the page view as its own key lets destroyItem remove it directly and
        // isViewFromObject compare by reference; both casts need the page layout's root to be a
        // RelativeLayout.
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
