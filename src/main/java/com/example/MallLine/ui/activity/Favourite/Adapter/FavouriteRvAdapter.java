/*
 * Shows the saved favourite products as rows, one per FavouriteEntity, and reports removals back
 * to its host through FavouriteCallback. onBindViewHolder fills a row's name, price, sale badge
 * and image from the entity at that position. Each holder's heart button removes its entry from
 * the backing list and asks the callback to delete it from storage. Tapping the row itself opens
 * product details. The list passed in is shared with the caller and changed in place on delete,
 * and getItemCount reads its size directly.
 */
package com.example.MallLine.ui.activity.Favourite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.ui.activity.Favourite.FavouriteCallback;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FavouriteRvAdapter extends RecyclerView.Adapter<FavouriteRvAdapter.Viewholder> {
    private Context context;
    /**
     * This is the same list object the host passed in. Removals in the holder's click handler
     * change it directly.
     */
    private List<FavouriteEntity> favouriteEntities;
    private FavouriteCallback favouriteCallback;
    private boolean isEmpty = false;

    public FavouriteRvAdapter(Context context, List<FavouriteEntity> favouriteEntities, FavouriteCallback favouriteCallback,boolean isEmpty) {
        this.context = context;
        this.favouriteEntities = favouriteEntities;
        this.favouriteCallback = favouriteCallback;
        this.isEmpty = isEmpty;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favourite_recycleview, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        SetData(holder, position);
    }

    private void SetData(final Viewholder holder, final int position) {
        // The heart is set to red on every bind, since each entry shown here is already a
        // favourite.
        holder.itemProductsRvLikeBtn.setImageResource(R.drawable.ic_red_heart);
        holder.itemProductsRvName.setText(favouriteEntities.get(position).getName());

        // For an item on sale, the sale price is shown with the currency suffix, the regular price
        // is struck through, and the badge shows the discount.
        if (favouriteEntities.get(position).getOnSale()) {
            holder.itemProductsRvPriceTv.setText(favouriteEntities.get(position).getSalePrice() + context.getString(R.string.real_saudy));
            holder.itemProductsRvOldSalaryTv.setVisibility(View.VISIBLE);
            holder.itemProductsRvOldSalaryTv.setText(favouriteEntities.get(position).getRegularPrice());
            holder.itemProductsRvOldSalaryTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.saletv.setVisibility(View.VISIBLE);
            // The discount is 100 - sale/regular*100. For sale "60" and regular "90" that is 100 -
            // 66.67 = 33.33. Both prices are strings, so a value that does not parse as a number
            // throws NumberFormatException here.
            float SaleNum = 100f - ((Float.parseFloat(favouriteEntities.get(position).getSalePrice())) / (Float.parseFloat(favouriteEntities.get(position).getRegularPrice())) * 100);
            BigDecimal bd = new BigDecimal(SaleNum).setScale(2, RoundingMode.HALF_UP);
            // The two-place value is rounded again to a whole number. So 33.33 shows as "- 33%",
            // and 24.50 shows as "- 25%".
            holder.saletv.setText("- " + String.valueOf(Math.round(bd.floatValue())) + "%");

        } else {
            // Both the old price and the badge are hidden because a recycled row may still show
            // them from an earlier item that was on sale.
            holder.itemProductsRvOldSalaryTv.setVisibility(View.GONE);
            holder.saletv.setVisibility(View.GONE);
            holder.itemProductsRvPriceTv.setText(favouriteEntities.get(position).getPrice() + context.getString(R.string.real_saudy));

        }
        // This check runs after the branch above and sets the price text again. For items on sale,
        // the getPrice value is the one the row ends up showing.
        if (favouriteEntities.get(position).getOnSale()) {
            holder.itemProductsRvPriceTv.setText(favouriteEntities.get(position).getPrice() + context.getString(R.string.real_saudy));
            holder.itemProductsRvOldSalaryTv.setVisibility(View.VISIBLE);
            holder.itemProductsRvOldSalaryTv.setText(favouriteEntities.get(position).getRegularPrice());
            holder.itemProductsRvOldSalaryTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.itemProductsRvPriceTv.setText(favouriteEntities.get(position).getPrice() + context.getString(R.string.real_saudy));

        }


        // Glide loads the image asynchronously and shows the placeholder while loading. If
        // building the request throws a NullPointerException, only the placeholder drawable is
        // loaded.
        try {
            Glide.with(context)
                    .load(favouriteEntities.get(position).getImageUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
                    .into(holder.itemProductsRvIv);

        } catch (NullPointerException n) {
            Glide.with(context)
                    .load(R.drawable.ic_placeholder)
                    .into(holder.itemProductsRvIv);
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the shared list, which shrinks each time the heart button removes an
        // entry.
        return favouriteEntities.size();
    }

    /**
     * The holder is a non-static inner class, so its click handlers can reach the adapter's list,
     * its callback and its notify methods.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ProductsRv_Iv)
        ImageView itemProductsRvIv;
        @BindView(R.id.item_ProductsRv_LikeBtn)
        ImageButton itemProductsRvLikeBtn;
        @BindView(R.id.saletv)
        TextView saletv;
        @BindView(R.id.FrameLayout)
        FrameLayout FrameLayout;
        @BindView(R.id.item_ProductsRv_Name)
        TextView itemProductsRvName;
        @BindView(R.id.item_ProductsRv_PriceTv)
        TextView itemProductsRvPriceTv;
        @BindView(R.id.item_productsRv_OldSalaryTv)
        TextView itemProductsRvOldSalaryTv;
        @BindView(R.id.item_ProductsRv_Root)
        LinearLayout itemProductsRvRoot;
        private View view;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Binding has to happen before the listeners below are set, because it fills the
            // fields they are set on.
            ButterKnife.bind(this, view);

            itemProductsRvLikeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product id is read before the entry leaves the list, then handed to the
                    // callback for the storage delete.
                    favouriteCallback.Delete(favouriteEntities.get(getLayoutPosition()).getProductid());
                    // getLayoutPosition still reports the old position after this removal, because
                    // no layout has happened yet. The notify call below relies on that.
                    favouriteEntities.remove(getLayoutPosition());
                    // When the last entry goes, the host switches to its empty state instead of
                    // animating the removal.
                    if (favouriteEntities.isEmpty()) {
                        favouriteCallback.CheckEmptyDB();
                    } else {
                        notifyItemRemoved(getLayoutPosition());
                    }
                }
            });

            itemProductsRvRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
                    // The product id is sent as a string extra under "ProductId", and the name
                    // under "ProductName".
                    intent.putExtra("ProductId", String.valueOf(favouriteEntities.get(getLayoutPosition()).getProductid()));
                    intent.putExtra("ProductName", favouriteEntities.get(getLayoutPosition()).getName());
                    v.getContext().startActivity(intent);
                }
            });
        }


    }
}
