/*
 * Shows shop categories as a list of coloured cards, each opening either the sub-category screen
 * or the brands screen when tapped. The adapter keeps the caller's list by reference.
 * onCreateViewHolder inflates a card, and onBindViewHolder fills in the name, a cycling colour and
 * the click target for that row. The nested ViewHolder gets its views through ButterKnife.
 */
package com.example.MallLine.ui.activity.MainCategories.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.MainCategories.CategoriesCallback;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;

import java.util.List;

public class CategoriesRvAdapter extends RecyclerView.Adapter<CategoriesRvAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: additem and any outside change to this list alter what the
     * adapter shows.
     */
    private List<CategoriesModel> categorieslist;
    private CategoriesCallback categoriesCallback;

    public CategoriesRvAdapter(Context context,List<CategoriesModel>categorieslist,CategoriesCallback categoriesCallback){
        this.context=context;
        this.categorieslist=categorieslist;
        this.categoriesCallback=categoriesCallback;

    }
    /**
     * Appends to the shared list without calling any notify method, so the new rows only appear
     * after the RecyclerView is told the data changed.
     */
    public void additem(List<CategoriesModel> list){
        categorieslist.addAll(list);
    }
    @NonNull
    @Override
    public CategoriesRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // passing parent still lets the layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_categories_recycleview,parent,false);
        return new CategoriesRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesRvAdapter.ViewHolder holder, int position) {
        // Eight fixed card colours; rows take them in turn by position.
        String[] androidColors = {"#3498db", "#e74c3c", "#2ecc71", "#e67e22", "#f1c40f", "#1abc9c", "#C4E538", "#833471"};

        // Turns the HTML entity for an ampersand into the word "and", e.g. "Men &amp; Women" shows
        // as "Men and Women".
        holder.itemCategoriesRvNameTv.setText(categorieslist.get(position).getName().replace("&amp;","and"));
        try {
            // position % 8 repeats the palette, e.g. position 10 gets index 2, the third colour.
            holder.colorsLayout.setCardBackgroundColor(Color.parseColor(androidColors[position%8]));
        }catch (ArrayIndexOutOfBoundsException ignored){
        }
        holder.itemCategoriesRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Categories with children open the sub-category list, others go straight to brands
                if (categorieslist.get(position).isIs_subs()){
                    Intent intent=new Intent(context, SubCategoriesActivity.class);
                    // The id is sent as a String, and the extra keys here differ from the ones
                    // used for BrandsActivity below, so each target screen must read its own keys.
                    intent.putExtra("Category_Parent_Id",String.valueOf(categorieslist.get(position).getId()));
                    intent.putExtra("Category_parent_Name",categorieslist.get(position).getName());
                    context.startActivity(intent);
                }else {
                    Intent intent=new Intent(context, BrandsActivity.class);
                    intent.putExtra("Categoryid",String.valueOf(categorieslist.get(position).getId()));
                    intent.putExtra("CategoryName",categorieslist.get(position).getName());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categorieslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_categoriesRv_Root)
        CardView itemCategoriesRvRoot;
        @BindView(R.id.item_categoriesRv_NameTv)
        TextView itemCategoriesRvNameTv;
        @BindView(R.id.item_categoriesRv_GoIv)
        ImageView itemCategoriesRvGoIv;
        @BindView(R.id.item_CategoriesRv_Back)
        RelativeLayout itemCategoriesRvBack;
        @BindView(R.id.colorsLayout)
        CardView colorsLayout;
        private View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView;
            // Fills the @BindView fields of this holder from the inflated row; every bound id must
            // exist in item_categories_recycleview.
            ButterKnife.bind(this,view);
        }
    }
}
