/*
 * Supplies the pages of a product image carousel: each page inflates a layout, loads one image's
 * source into it with Glide, and opens a fullscreen zoomable dialog when tapped. The ViewPager
 * calls getCount for the number of pages and instantiateItem to build and attach a page. It calls
 * isViewFromObject to match a page view to the key that instantiateItem returned, and destroyItem
 * to detach that page again. The image list is held by reference and is read both when a page is
 * built and when it is tapped.
 */
package com.example.MallLine.ui.activity.ProductDetails.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.data.model.ProductsDetailsModel.Image;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ProductDetails_ViewPagerAdapter extends PagerAdapter {

    Context context;
    List<Image> ImagesList;
    LayoutInflater layoutInflater;

    public ProductDetails_ViewPagerAdapter(Context context, List<Image> imagesList) {
        this.context = context;
        this.ImagesList = imagesList;
    }

    @Override
    public int getCount() {
        return ImagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the inflated view itself, so identity comparison
        // decides whether a view belongs to a key; the cast expects the layout root to be a
        // RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // further down.
        View itemView = layoutInflater.inflate(R.layout.item_productdetails_viewpager, container, false);
        ImageView imageView = itemView.findViewById(R.id.item_productdetails_viewpager_iV);
        RelativeLayout root = itemView.findViewById(R.id.item_slider_root);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog fullscreen = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fullscreen.setContentView(R.layout.fulldialogview);
                PhotoView biv_fullscreen = fullscreen.findViewById(R.id.biv_fullscreen);
                // An empty source skips the load, but the dialog is still shown with an empty
                // PhotoView.
                if (!ImagesList.get(position).getSrc().equals("")) {
                    Glide.with(context).load(ImagesList.get(position).getSrc()).into(biv_fullscreen);
                }
                fullscreen.show();
            }
        });

        Glide.with(context).load(ImagesList.get(position).getSrc()).into(imageView);
        // The same view that is added here is returned as the key, which is what isViewFromObject
        // compares and what destroyItem removes.
        container.addView(itemView,0);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((RelativeLayout) object);
    }

}
