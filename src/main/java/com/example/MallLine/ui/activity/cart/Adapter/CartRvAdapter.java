/*
 * Shows the cart's saved products in a RecyclerView, one row per ProductEntity, and keeps a shared
 * total-price TextView in step with them. Binding a row fills its name, quantity, date, price,
 * sale markers, image and size or colour text, then recomputes the total over the whole list. The
 * add and remove buttons change the entity in place, recompute the row and cart totals, and pass a
 * copy of the entity to the CartCallback to persist. The bin button and the zero-quantity dialog
 * drop the row and ask the callback to delete it from storage, calling EmptyDatabase once the list
 * is empty. The list reference is stored as given, so the adapter and its owner see the same
 * changes.
 */
package com.example.MallLine.ui.activity.cart.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.ui.activity.cart.CartCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CartRvAdapter extends RecyclerView.Adapter<CartRvAdapter.ViewHolder> {
    private Context context;
    private List<ProductEntity> productEntities;
    private CartCallback cartCallback;
    AppDatabase appDatabase;
    /**
     * Holds the row total computed by the latest add or remove click; it is shared by all rows and
     * overwritten on each click.
     */
    float price;
    /**
     * The screen's total view, passed in by the owner. GetTotalPrice writes to it, and
     * gettotalPrice reads it back as text.
     */
    TextView TotalPrice ;


    public CartRvAdapter(Context context, List<ProductEntity> productEntities,CartCallback cartCallback,TextView totalProductPrice) {
        this.context = context;
        this.productEntities = productEntities;
        this.cartCallback = cartCallback;
        this.TotalPrice = totalProductPrice;

    }

    @NonNull
    @Override
    public CartRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_recycleview, parent, false);
        appDatabase = AppDatabase.getinstance(context);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartRvAdapter.ViewHolder holder, int position) {
        SetData(holder, position);
    }
    /**
     * Returns the text GetTotalPrice last wrote, such as "40.47", or the view's initial text if no
     * row has been bound yet.
     */
    public String gettotalPrice(){
        return   TotalPrice .getText().toString();
    }

    /**
     * This builds a fresh entity from the row, copying the fields set below; the variation id is
     * part of the primary key that Update matches on.
     */
    private void UpdateItem(int position) {
        ProductEntity productEntity=new ProductEntity();
        productEntity.setVariationid(productEntities.get(position).getVariationid());
        productEntity.setImages(productEntities.get(position).getImages());
        productEntity.setDate(productEntities.get(position).getDate());
        productEntity.setProductSize(productEntities.get(position).getProductSize());
        productEntity.setProductColor(productEntities.get(position).getProductColor());
        productEntity.setName(productEntities.get(position).getName());
        productEntity.setOldprice(productEntities.get(position).getOldprice());
        productEntity.setPrice(productEntities.get(position).getPrice());
        productEntity.setOnSale(productEntities.get(position).isOnSale());
        productEntity.setProductType(productEntities.get(position).getProductType());
        productEntity.setTotalprice(productEntities.get(position).getTotalprice());
        productEntity.setQuantity(productEntities.get(position).getQuantity());
        productEntity.setProductid(productEntities.get(position).getProductid());
        cartCallback.UpdateItem(productEntity);

    }

    private void SetData(ViewHolder holder, int position) {
        holder.itemCartRvProductNameTv.setText(productEntities.get(position).getName());
        holder.itemCartRvQuantityTv.setText(String.valueOf(productEntities.get(position).getQuantity()));

        // Both branches below replace this text with the unit price from getPrice, so a freshly
        // bound row shows the unit price.
        holder.itemCartRvPriceTv.setText(productEntities.get(position).getTotalprice()+context.getString(R.string.real_saudy));
        holder.itemCartRvDateTv.setText(productEntities.get(position).getDate());


        if (productEntities.get(position).isOnSale()){
            holder.itemCartRvPriceTv.setText(productEntities.get(position).getPrice()+context.getString(R.string.real_saudy));

            holder.itemCartRvSaleTv.setVisibility(View.VISIBLE);
            holder.itemCartRvSaleTv.setText(String.valueOf(productEntities.get(position).getOldprice()));
            // setPaintFlags replaces the view's paint flags with strike-through alone rather than
            // adding it to the existing flags.
            holder.itemCartRvSaleTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.saletv.setVisibility(View.VISIBLE);
            // This gives the percentage off the old price. For example, old 150 and price 100 gives
            // 100 - 66.67 = 33.33, so the label reads "- 33%". An old price of 0 makes the division
            // non-finite, and new BigDecimal then throws NumberFormatException.
            float percentage = 100.000f - (productEntities.get(position).getPrice() / productEntities.get(position).getOldprice()) * 100;
            BigDecimal roundedPercentage = new BigDecimal(percentage).setScale(2, RoundingMode.HALF_UP);
            // Math.round on the float gives an int, so 33.33 shows as "- 33%" and 33.5 as "- 34%".
            holder.saletv.setText("- " + String.valueOf(Math.round(roundedPercentage.floatValue())) + "%");

        }else {
            // Views are recycled, so a row that is not on sale must hide the labels a previous
            // sale row may have made visible.
            holder.saletv.setVisibility(View.GONE);
            holder.itemCartRvSaleTv.setVisibility(View.GONE);
            holder.itemCartRvPriceTv.setText(productEntities.get(position).getPrice()+context.getString(R.string.real_saudy));
        }

        // This sets the old-price text for every row; rows that are not on sale hide it above.
        holder.itemCartRvSaleTv.setText(String.valueOf(productEntities.get(position).getOldprice()));
        try {
            // An empty image string loads the placeholder. A null string makes equals throw
            // NullPointerException, and the catch below then hands null to Glide with the
            // placeholder option.
            if (productEntities.get(position).getImages().equals("")) {
                Glide.with(context).load(R.drawable.ic_placeholder).into(holder.itemCartRvProductIv);
            } else {
                Glide.with(context).load(productEntities.get(position).getImages()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(holder.itemCartRvProductIv);

            }
        } catch (NullPointerException e) {
            Glide.with(context).load(productEntities.get(position).getImages()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(holder.itemCartRvProductIv);
        }


// For variable products, an empty colour shows only the size, an empty size shows only the colour,
// and otherwise both are shown. Simple rows hide the text view.
if (productEntities.get(position).getProductType().equals("variable")){
    holder.itemCartRvSizesTv.setVisibility(View.VISIBLE);
    if (productEntities.get(position).getProductColor().equals("")){
        holder.itemCartRvSizesTv.setText(context.getString(R.string.size)+" : "+productEntities.get(position).getProductSize());
    }else if (productEntities.get(position).getProductSize().equals("")){
        holder.itemCartRvSizesTv.setText(context.getString(R.string.color)+" : "+productEntities.get(position).getProductColor());
    }else{
        holder.itemCartRvSizesTv.setText(context.getString(R.string.size)+" : "+productEntities.get(position).getProductSize()
                +" , color : "+productEntities.get(position).getProductColor());

    }

}else{
    holder.itemCartRvSizesTv.setVisibility(View.GONE);
}

            // The total is recomputed over the whole list on every bind, so it covers rows that
            // are off screen too.
            GetTotalPrice();

    }


    // If any item has reached zero quantity, asks whether to delete that item.
    public boolean CheckZeroQuantity(int position) {
        // The scan starts at index 0 and stops at the first zero-quantity row, so the dialog
        // always targets that row. It returns true as soon as a dialog is shown, whatever the user
        // later answers.
        for (int i=0 ;i<productEntities.size();i++){
            if (productEntities.get(i).getQuantity()==0){
                // The index is copied to a final local so the dialog listener can still use it
                // after the loop has returned.
                final int zero = i;
                AlertDialog.Builder builder  = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.do_you_want_delete))
                        .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Choosing No leaves the entry in the list with quantity 0.
                                dialogInterface.dismiss();

                            }
                        }).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Which storage delete runs depends on the product type. Any type other
                        // than "variable" or "simple" is only removed from the list.
                        if (productEntities.get(zero).getProductType().equals("variable")){
                            cartCallback.DeleteVariationProduct(productEntities.get(zero).getProductid(),productEntities.get(zero).getVariationid());

                        }else if (productEntities.get(zero).getProductType().equals("simple")){
                            cartCallback.DeleteSimpleProduct(productEntities.get(zero).getProductid());

                        }

                        // Removing the entry and then calling notifyItemRemoved lets the
                        // RecyclerView update that single row instead of redrawing the whole list.
                        productEntities.remove(zero);
                        notifyItemRemoved(zero);
                        if (productEntities.isEmpty()){
                            cartCallback.EmptyDatabase();
                        }
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return true ;
            }

        }
        return false;

    }

    /**
     * Sums getTotalprice over every entry and writes the rounded sum, e.g. 29.97 + 10.5 shows
     * "40.47". The text is set inside the loop, so it ends with the full sum; an empty list leaves
     * the view unchanged.
     */
    private void GetTotalPrice() {
        float total = 0;
        for (int i=0 ;i<productEntities.size();i++){

            total+=productEntities.get(i).getTotalprice();
            // Going through Float.toString gives BigDecimal the float's short decimal form, such
            // as 40.47, rather than its long binary expansion; the value is then rounded HALF_UP
            // to two places.
            BigDecimal bd = new BigDecimal(Float.toString(total)).setScale(2,RoundingMode.HALF_UP);

            // Converting back through floatValue drops trailing zeros, so a sum of 40.50 shows as
            // "40.5".
            TotalPrice .setText(String.valueOf(bd.floatValue()));

        }
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }

    /**
     * This is an inner, non-static class so its click listeners can reach the adapter's list,
     * callback, price field and notify methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_cartRv_BinBtn)
        ImageButton itemCartRvBinBtn;
        @BindView(R.id.item_cartRv_ProductIv)
        ImageView itemCartRvProductIv;
        @BindView(R.id.item_cartRv_ProductNameTv)
        TextView itemCartRvProductNameTv;
        @BindView(R.id.item_cartRv_DateTv)
        TextView itemCartRvDateTv;
        @BindView(R.id.item_cartRv_SizesTv)
        TextView itemCartRvSizesTv;
        @BindView(R.id.item_cartRv_priceTv)
        TextView itemCartRvPriceTv;
        @BindView(R.id.item_cartRv_SaleTv)
        TextView itemCartRvSaleTv;
        @BindView(R.id.item_cartRv_AddBtn)
        ImageButton itemCartRvAddBtn;
        @BindView(R.id.item_cartRv_RemoveBtn)
        ImageButton itemCartRvRemoveBtn;
        @BindView(R.id.item_cartRv_QuantityTv)
        TextView itemCartRvQuantityTv;
        @BindView(R.id.saletv)
        TextView saletv;

        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // ButterKnife fills the annotated fields here. It must run before the listeners below
            // are attached, because they use those fields.
            ButterKnife.bind(this, view);


            itemCartRvBinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the handler acts on the entry
                    // currently shown in this row, not the one it was created for.
                    if (productEntities.get(getLayoutPosition()).getProductType().equals("variable")){
                        cartCallback.DeleteVariationProduct(productEntities.get(getLayoutPosition()).getProductid(),productEntities.get(getLayoutPosition()).getVariationid());

                    }else if (productEntities.get(getLayoutPosition()).getProductType().equals("simple")){
                        cartCallback.DeleteSimpleProduct(productEntities.get(getLayoutPosition()).getProductid());

                    }

                    // The entry is removed only after the callback has read its ids. If the list
                    // is now empty, only EmptyDatabase is called; otherwise the total is
                    // recomputed and the whole list is redrawn.
                    productEntities.remove(getLayoutPosition());
                    if (productEntities.isEmpty()){
                        cartCallback.EmptyDatabase();
                    }else {
                        GetTotalPrice();
                        notifyDataSetChanged();


                    }




                }
            });
            itemCartRvRemoveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quantity is lowered first. The check below reads the text still showing
                    // the value from before this click, and when that text is "0" the quantity is
                    // set back to 0 and a toast shows "0".
                    productEntities.get(getLayoutPosition()).setQuantity(productEntities.get(getLayoutPosition()).getQuantity() - 1);
                    if (itemCartRvQuantityTv.getText().equals("0")) {
                        Toast.makeText(context, "0", Toast.LENGTH_LONG).show();
                        productEntities.get(getLayoutPosition()).setQuantity(0);
                    }

                    // The delete dialog, if one opens, does not block. The rest of this handler
                    // runs at once, so a row that reached zero is saved with quantity 0 before the
                    // user answers.
                    CheckZeroQuantity(getLayoutPosition());
                    itemCartRvQuantityTv.setText(String.valueOf(productEntities.get(getLayoutPosition()).getQuantity()));
                   // The row total is quantity times unit price, e.g. 3 × 9.99 = 29.97.
                   price = Float.parseFloat((itemCartRvQuantityTv.getText().toString())) * productEntities.get(getLayoutPosition()).getPrice();
                    productEntities.get(getLayoutPosition()).setTotalprice(price);
                    GetTotalPrice();
                    // Persisting happens after the list entry is updated, so the copy built by
                    // UpdateItem carries the new quantity and total.
                    UpdateItem(getLayoutPosition());
                    itemCartRvPriceTv.setText(String.valueOf(price));
                }
            });
            itemCartRvAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quantity has no upper limit here.
                    productEntities.get(getLayoutPosition()).setQuantity(productEntities.get(getLayoutPosition()).getQuantity() + 1);
                    itemCartRvQuantityTv.setText(String.valueOf(productEntities.get(getLayoutPosition()).getQuantity()));
                     // The quantity is parsed back from the text just set. For example, 2 becomes
                     // 3 at a price of 5, giving 15.0, which the row shows as "15.0".
                     price = Integer.parseInt(itemCartRvQuantityTv.getText().toString()) * productEntities.get(getLayoutPosition()).getPrice();
                    productEntities.get(getLayoutPosition()).setTotalprice(price);
                    GetTotalPrice();
                    UpdateItem(getLayoutPosition());

                    itemCartRvPriceTv.setText(String.valueOf(price));

                }
            });

        }
    }
}
