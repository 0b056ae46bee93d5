/*
 * Shows a list of categories, each cell holding an image and a name, and opens BrandsActivity for
 * the category whose cell is tapped. BannerRvAdapter creates one of these for each banner row,
 * over that banner's categories, and lays it out as a two-column grid.
 */
package com.example.MallLine.ui.activity.SubCategories.Adapter;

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
import com.example.MallLine.R;
import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;

import java.util.List;

public class SubCategoriesRvAdapter extends RecyclerView.Adapter<SubCategoriesRvAdapter.ViewHolder> {
    /**
     * Used as given. Its size is the item count, and position indexes it directly in each bind.
     */
    private List<SubCategoriesModel.Categories> SubCategoriesList;
    private Context context;

    public SubCategoriesRvAdapter(Context context,List<SubCategoriesModel.Categories> subCategoriesList) {
        this.context=context;
        SubCategoriesList = subCategoriesList;
    }

    @NonNull
    @Override
    public SubCategoriesRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_subcategories_recycleview,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoriesRvAdapter.ViewHolder holder, final int position) {

        // The name is shown with "&amp;" replaced by "and", so "Home &amp; Garden" shows as "Home
        // and Garden"; the raw name is still what goes to BrandsActivity.
        holder.itemHomecategoriesRvNameTv.setText(SubCategoriesList.get(position).getName().replace("&amp;", "and"));
        // An empty image string loads the bundled placeholder instead of a remote image. Glide is
        // started from the row view rather than from the context.
        if (SubCategoriesList.get(position).getImage().equals("")) {
            Glide.with(holder.view).load(R.mipmap.placeholder_subcat).into(holder.itemSubCategoriesIV);
        }else {
            Glide.with(holder.view).load(SubCategoriesList.get(position).getImage()).into(holder.itemSubCategoriesIV);
        }
        holder.itemHomecategoriesRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The term id goes as a string under "Categoryid" and the name under
                // "CategoryName". BannerRvAdapter sends the same two extras for a banner's first
                // category. The activity is started from the clicked view's context.
                Intent intent=new Intent(context, BrandsActivity.class);
                intent.putExtra("Categoryid", String.valueOf(SubCategoriesList.get(position).getTerm_id()));
                intent.putExtra("CategoryName",SubCategoriesList.get(position).getName());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return SubCategoriesList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same object as itemView. The Glide requests in onBindViewHolder are made against it, and
         * ButterKnife.bind fills the annotated fields from it.
         */
        private View view;

        @BindView(R.id.item_subCategories_IV)
        ImageView itemSubCategoriesIV;
        @BindView(R.id.item_homecategoriesRv_NameTv)
        TextView itemHomecategoriesRvNameTv;
        @BindView(R.id.item_homecategoriesRv_root)
        RelativeLayout itemHomecategoriesRvRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view=itemView;
            ButterKnife.bind(this,view);
        }
    }
}
