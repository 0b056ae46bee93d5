/*
 * Shows a product's tags as a list of text items; tapping one opens SearchActivity with searchType
 * "tag" and the tag's id as the "key" extra. Rows are inflated in onCreateViewHolder, their
 * TextView is bound through ButterKnife in Viewholder, and onBindViewHolder fills and wires them
 * by position. The item count follows the size of the list, which is held by reference.
 */
package com.example.MallLine.ui.activity.ProductDetails.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.ProductsDetailsModel.ProductsDetailsModel;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;

import java.util.List;

public class ProductsTagsRvAdapter extends RecyclerView.Adapter<ProductsTagsRvAdapter.Viewholder> {
    private List<ProductsDetailsModel.Tags> tagsList;
    private Context context;

    public ProductsTagsRvAdapter(List<ProductsDetailsModel.Tags> tagsList, Context context) {
        this.tagsList = tagsList;
        this.context = context;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productstags_recycleview, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        // A trailing space is appended to each name, so adjacent tags do not run together
        // visually.
        viewholder.itemProductsTagsRvName.setText((tagsList.get(position).getName() + " "));

        viewholder.itemProductsTagsRvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String with String.valueOf, so the receiving screen must
                // read "key" as a string extra; position is the one captured at bind time.
                context.startActivity(new Intent(context, SearchActivity.class).putExtra("searchType", "tag")
                        .putExtra("key", String.valueOf(tagsList.get(position).getId())));
            }
        });
    }


    @Override
    public int getItemCount() {
        return tagsList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ProductsTagsRv_Name)
        TextView itemProductsTagsRvName;
        private View view;

        /**
         * ButterKnife.bind fills the annotated TextView from this row's view, so the field is
         * ready before onBindViewHolder uses it.
         */
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
        }

    }
}
