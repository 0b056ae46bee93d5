/*
 * Shows a list of banners. Each banner row has an image, an optional title and a two-column grid
 * of that banner's categories. Each bind gives the row a new SubCategoriesRvAdapter over the
 * categories of the banner at that position. Tapping a banner's card opens BrandsActivity for its
 * first category. When the banner has no categories, the tap shows the banner image full screen in
 * a zoomable dialog instead.
 */
package com.example.MallLine.ui.activity.SubCategories.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.MallLine.R;
import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Arrays;
import java.util.List;

public class BannerRvAdapter extends RecyclerView.Adapter<BannerRvAdapter.Viewholder> {
    private Context context;
    /**
     * Kept by reference and not copied. getItemCount and every bind read it directly, so a change
     * to the list shows only after a notify call on this adapter.
     */
    private List<SubCategoriesModel> bannersList;

    public BannerRvAdapter(Context context, List<SubCategoriesModel> bannersList) {
        this.context = context;
        this.bannersList = bannersList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banners_recycleview, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        Glide.with(context).load(bannersList.get(position).getImage()).into(holder.itemBannerIv);
        // An empty title hides the view, so a recycled holder keeps no title from an earlier banner.
        if (!bannersList.get(position).getPost_title().equals("")) {
            holder.itemBannerTitle.setVisibility(View.VISIBLE);
            holder.itemBannerTitle.setText(bannersList.get(position).getPost_title());
        } else {
            holder.itemBannerTitle.setVisibility(View.GONE);
        }

        // Arrays.asList wraps the model's categories array without copying it. An empty array
        // gives an empty grid.
        SubCategoriesRvAdapter adapter = new SubCategoriesRvAdapter(context, Arrays.asList(bannersList.get(position).getCategories()));
        holder.itemSubCategoriesRv.setAdapter(adapter);
        // A new adapter and a two-column layout manager are set on every bind. They replace
        // whatever the recycled holder showed for an earlier banner.
        holder.itemSubCategoriesRv.setLayoutManager(new GridLayoutManager(context, 2));

        holder.itemBannerCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With at least one category, only index 0 is used. Its term_id goes as a string
                // under "Categoryid" and its name under "CategoryName", the same extras
                // SubCategoriesRvAdapter sends.
                if (bannersList.get(position).getCategories().length != 0) {
                    Intent intent = new Intent(context, BrandsActivity.class);
                    intent.putExtra("Categoryid", String.valueOf(bannersList.get(position).getCategories()[0].getTerm_id()));
                    intent.putExtra("CategoryName", bannersList.get(position).getCategories()[0].getName());
                    view.getContext().startActivity(intent);
                } else {
                    // With no categories, a full-screen dialog without a title bar shows the
                    // banner image in a PhotoView. If the image string is empty, the dialog still
                    // opens but nothing is loaded into it.
                    final Dialog builder = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    builder.setContentView(R.layout.fulldialogview);
                    PhotoView imageView = builder.findViewById(R.id.biv_fullscreen);
                    if (!bannersList.get(position).getImage().equals("")) {
                        Glide.with(context).load(bannersList.get(position).getImage()).into(imageView);
                    }
                    builder.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannersList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        /**
         * Same object as itemView. It is passed to ButterKnife.bind, which fills the four
         * annotated fields from this row.
         */
        private View view;

        @BindView(R.id.item_bannerIv)
        ImageView itemBannerIv;
        @BindView(R.id.item_bannerCardView)
        CardView itemBannerCardView;
        @BindView(R.id.item_subCategoriesRv)
        RecyclerView itemSubCategoriesRv;
        @BindView(R.id.item_bannerTitle)
        TextView itemBannerTitle;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
