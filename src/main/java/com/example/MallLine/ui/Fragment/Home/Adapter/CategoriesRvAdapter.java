/*
 * Fills a RecyclerView with category rows from a list of CategoriesModel items and sends taps to
 * the next screen. onCreateViewHolder inflates the category row layout, the ViewHolder binds its
 * three views, and onBindViewHolder sets the name, loads the image with Glide and attaches a click
 * listener. A tap opens SubCategoriesActivity when the item has sub-categories, otherwise
 * BrandsActivity, passing the item's id as a string along with its name. The list is held by
 * reference, so both additem and changes made by the caller alter what the adapter shows.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;

import java.util.List;

public class CategoriesRvAdapter  extends RecyclerView.Adapter<CategoriesRvAdapter.ViewHolder> {
    private Context context;
    private List<CategoriesModel> categoriesList;

    public CategoriesRvAdapter(Context context, List<CategoriesModel> categoriesList) {
        this.context = context;
        this.categoriesList = categoriesList;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_homecategories_recycleview , parent,false);
        return  new ViewHolder(view);
    }
    /**
     * Appends to the held list without any notify call, so the RecyclerView shows the new rows
     * only after the caller notifies it.
     */
    public void additem(List<CategoriesModel> List) {
        categoriesList.addAll(List);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the HTML entity "&amp;" is rewritten, so "Toys &amp; Games" shows as "Toys and
        // Games"; other entities stay as they are.
        holder.itemHomecategoriesRvNameTv.setText(categoriesList.get(position).getName().replace("&amp;", "and"));
        // Any failure here, such as a null image or null src, loads the placeholder instead, so the
        // image view does not keep a recycled row's picture.
        try {
            // An empty src skips the remote load and shows the placeholder at once.
            if (categoriesList.get(position).getImage().getSrc().equals("")){
                Glide
                        .with(holder.view)
                        .load(R.drawable.ic_placeholder)
                        .into(holder.itemHomecategoriesRvIV);
            }else {
                // The placeholder stays visible while the remote image loads.
                Glide
                        .with(holder.view)
                        .load(categoriesList.get(position).getImage().getSrc())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
                        .into(holder.itemHomecategoriesRvIV);
            }
        } catch (Exception e) {
            Glide.with(holder.view).load(R.drawable.ic_placeholder).into(holder.itemHomecategoriesRvIV);
        }

        // The listener uses the position captured at bind time to pick the item it opens.
        holder.itemHomecategoriesRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-category items open SubCategoriesActivity; all others open BrandsActivity,
                // which gets the same id and name under different extra keys.
                if (categoriesList.get(position).isIs_subs()){
                    Intent intent = new Intent(context, SubCategoriesActivity.class);
                    intent.putExtra("Category_Parent_Id", String.valueOf(categoriesList.get(position).getId()));
                    intent.putExtra("Category_parent_Name", categoriesList.get(position).getName());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, BrandsActivity.class);
                    intent.putExtra("Categoryid", String.valueOf(categoriesList.get(position).getId()));
                    intent.putExtra("CategoryName", categoriesList.get(position).getName());
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }


    public  class ViewHolder extends  RecyclerView.ViewHolder {
        /**
         * Kept so that Glide.with can tie each image load to this row's view.
         */
        private View view;
        @BindView(R.id.item_homecategoriesRv_root)
        RelativeLayout itemHomecategoriesRvRoot;
        @BindView(R.id.item_homecategoriesRv_IV)
        ImageView itemHomecategoriesRvIV;
        @BindView(R.id.item_homecategoriesRv_NameTv)
        TextView itemHomecategoriesRvNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // ButterKnife.bind fills the three @BindView fields through the matching ViewBinding
            // class; the fields are null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
