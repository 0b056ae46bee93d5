/*
 * Shows each ProductEntity in the list as one row with image, name, quantity, total price and an
 * optional size and colour line. The list and context come from the constructor and are only read.
 * getItemCount and onBindViewHolder both index that same list, so its size must match what the
 * RecyclerView was last told.
 */
package com.example.MallLine.ui.activity.ConfirmOrder.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.ProductEntity;

import java.util.List;

/**
 * Read-only list of the cart rows on the order confirmation screen.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the owner makes appear on the next bind.
     */
    private List<ProductEntity> productEntities;
    private Context context;

    public ConfirmOrderAdapter(List<ProductEntity> productEntities, Context context) {
        this.productEntities = productEntities;
        this.context = context;
    }

    @NonNull
    @Override
    public ConfirmOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductEntity product = productEntities.get(position);
        holder.itemConfirmOrderNameTv.setText(product.getName());
        // For example, a quantity of 2 shows the quantity label followed by " : 2".
        holder.itemConfirmOrderQuantityTv.setText(context.getString(R.string.quantity) + " : " + product.getQuantity());
        // The unit string is appended right after the price with no space. A total of 150 shows
        // "150" directly followed by it.
        holder.itemConfirmOrderPriceTv.setText(product.getTotalprice() + context.getString(R.string.real_saudy));
        // The placeholder drawable shows in the image view while Glide loads the product image.
        Glide.with(context).load(product.getImages()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(holder.itemConfirmOrderProductIv);

        // Builds the variation line from whichever of size and colour are non-empty. Size M alone
        // gives the size label plus " : M". Colour Red alone gives the colour label plus " : Red".
        // Both give the size part, then " , ", then the colour part.
        String variation = "";
        if (!TextUtils.isEmpty(product.getProductSize()))
            variation = context.getString(R.string.size) + " : " + product.getProductSize();
        if (!TextUtils.isEmpty(product.getProductColor()))
            variation += (variation.isEmpty() ? "" : " , ") + context.getString(R.string.color) + " : " + product.getProductColor();
        holder.itemConfirmOrderSizesTv.setText(variation);
        // With neither size nor colour the line is hidden. Setting visibility on every bind also
        // resets holders recycled from rows that did have a variation.
        holder.itemConfirmOrderSizesTv.setVisibility(variation.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_confirmOrder_ProductIv)
        ImageView itemConfirmOrderProductIv;
        @BindView(R.id.item_confirmOrder_NameTv)
        TextView itemConfirmOrderNameTv;
        @BindView(R.id.item_confirmOrder_QuantityTv)
        TextView itemConfirmOrderQuantityTv;
        @BindView(R.id.item_confirmOrder_PriceTv)
        TextView itemConfirmOrderPriceTv;
        @BindView(R.id.item_confirmOrder_SizesTv)
        TextView itemConfirmOrderSizesTv;

        /**
         * Fills the annotated view fields from the row so onBindViewHolder can use them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
