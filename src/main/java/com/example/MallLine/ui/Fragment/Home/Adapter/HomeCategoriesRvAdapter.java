/*
 * Shows the home screen's category rows from a list of Category_ items, using the same row layout
 * and tap routing as CategoriesRvAdapter. Each bind sets the name, loads the image string through
 * Glide, and sets a listener that opens SubCategoriesActivity for items with sub-categories and
 * BrandsActivity for all others, passing the term id as a string along with the name. This adapter
 * has no method to append items. The list passed in is held by reference and is read on every bind
 * and every item count.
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
import com.example.MallLine.data.model.HomeModel.Category_;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;

import java.util.List;

public class HomeCategoriesRvAdapter extends RecyclerView.Adapter<HomeCategoriesRvAdapter.Viewholder> {
    private Context context;
    private List<Category_> categoryList;

    public HomeCategoriesRvAdapter(Context context, List<Category_> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homecategories_recycleview, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {

        // Only "&amp;" is replaced with "and"; a null name throws here, outside the try block.
        viewholder.itemHomecategoriesRvNameTv.setText(categoryList.get(position).getName().replace("&amp;", "and"));
        // An exception from the image load is ignored and no placeholder is set, so the image view
        // keeps what it showed before.
        try {
            // A null image string and an empty one both load the placeholder, so only a non-empty
            // string reaches Glide.
            if (categoryList.get(position).getImage() == null || categoryList.get(position).getImage().equals("")) {
                // Glide.with(context) ties the load to the context given to the constructor, not
                // to the row's view.
                Glide
                        .with(context)
                        .load(R.drawable.ic_placeholder)
                        .into(viewholder.itemHomecategoriesRvIV);
            } else {
                Glide
                        .with(context)
                        .load(categoryList.get(position).getImage())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
                        .into(viewholder.itemHomecategoriesRvIV);
            }
        } catch (Exception ignored) {
        }

        // The listener reads the item at the position captured when this row was bound.
        viewholder.itemHomecategoriesRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isHas_subs picks the screen; both branches send the term id and the name, under
                // different extra keys.
                if (categoryList.get(position).isHas_subs()){
                    Intent intent = new Intent(context, SubCategoriesActivity.class);
                    intent.putExtra("Category_Parent_Id", String.valueOf(categoryList.get(position).getTermId()));
                    intent.putExtra("Category_parent_Name", categoryList.get(position).getName());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, BrandsActivity.class);
                    intent.putExtra("Categoryid", String.valueOf(categoryList.get(position).getTermId()));
                    intent.putExtra("CategoryName", categoryList.get(position).getName());
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        /**
         * Kept from the constructor, but binding and image loads in this adapter use the context,
         * not this view.
         */
        private View view;

        @BindView(R.id.item_homecategoriesRv_root)
        RelativeLayout itemHomecategoriesRvRoot;
        @BindView(R.id.item_homecategoriesRv_IV)
        ImageView itemHomecategoriesRvIV;
        @BindView(R.id.item_homecategoriesRv_NameTv)
        TextView itemHomecategoriesRvNameTv;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Fills the three @BindView fields by id; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }
}
