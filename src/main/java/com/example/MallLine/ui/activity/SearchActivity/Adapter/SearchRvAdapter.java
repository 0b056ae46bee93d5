/*
 * Feeds a RecyclerView of product search results from a list of HomeProductsData, one row per
 * entry. onCreateViewHolder inflates the row and prepares the shared preference helper.
 * onBindViewHolder then attaches the row's click listeners and fills in its texts, image and sale
 * badge. The adapter keeps no cart or favourite state of its own: it passes the product id and the
 * button to SearchCallback, both to style the buttons on bind and to hand over entries on click.
 * The list is held by reference, so AddITEM and removeAllList change the caller's list.
 */
package com.example.MallLine.ui.activity.SearchActivity.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.homeProductsModel.HomeProductsData;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SearchRvAdapter extends RecyclerView.Adapter<SearchRvAdapter.ViewHolder> {

    /**
     * The backing list, shared with the caller. Every bind and every click listener reads it by
     * position.
     */
    private List<HomeProductsData> productsModels;
    private Context context;
    private SearchCallback callback;
    /**
     * Created lazily from the "UserFile" preferences. The like button reads it to tell guests from
     * logged-in users.
     */
    private PreferenceHelper preferenceHelper;
    private AppDatabase appDatabase;

    public SearchRvAdapter(List<HomeProductsData> productsModels, Context context, SearchCallback callback) {
        this.productsModels = productsModels;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Leaves the shared list empty and does not notify the RecyclerView, so the caller must notify
     * it before the next layout pass.
     */
    public void removeAllList(){
        for(int i = 0; i<productsModels.size(); i++){
            productsModels.remove(i);
        }
        productsModels.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_products_recycleview,parent,false);
        // Created only once, and every holder created later reuses it. onCreateViewHolder always
        // runs before its holder is bound, so the like listener can use this field without a null
        // check.
        if(preferenceHelper == null){
            preferenceHelper = AppPreferenceHelper.getInstance(context,"UserFile");
        }

        appDatabase = AppDatabase.getinstance(context);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are attached before the data is filled in. Both steps use this position, and
        // the listeners keep it for later clicks.
        SetAction(holder, position);
        SetData(holder,position);

    }

    /**
     * Formats the current device date as the day, the short month name and a four-digit year in
     * the default locale; the result is stored as the cart entry's date.
     */
    private String TodayDate() {
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Date dateobj = Calendar.getInstance().getTime();
        return df.format(dateobj);
    }
    private void SetData(ViewHolder holder, int position){
        // The callback sets the look of the cart and like buttons from the product id, plus the
        // product type for the cart button.
        callback.CheckCartBtn(productsModels.get(position).getId(),holder.itemProductsRvCartBtn,productsModels.get(position).getType());
        callback.CheckFavouriteBtn(productsModels.get(position).getId(),holder.itemProductsRvLikeBtn);

        holder.itemProductsRvName.setText(productsModels.get(position).getName());

        // An empty image list makes get(0) throw IndexOutOfBoundsException, which is swallowed
        // here; the image check at the end of this method loads the placeholder for that case.
        try {

            Glide.with(context)
                    .load(productsModels.get(position).getImages().get(0).getSrc())
                    .apply(new RequestOptions().override(300, 300).placeholder(R.drawable.ic_placeholder))
                    .into(holder.itemProductsRvIv);
        }catch (IndexOutOfBoundsException ignored){}



        // On sale, the sale price becomes the main price, the regular price is shown struck
        // through, and a discount badge appears. Otherwise the old price and the badge are hidden,
        // so a recycled row does not keep them from an earlier product.
        if (productsModels.get(position).getOnSale()) {

            holder.itemProductsRvPriceTv.setText(productsModels.get(position).getSalePrice()+context.getString(R.string.real_saudy));
            holder.itemProductsRvOldSalaryTv.setVisibility(View.VISIBLE);
            holder.itemProductsRvOldSalaryTv.setText(productsModels.get(position).getRegularPrice());
            // This replaces all paint flags rather than adding one.
            holder.itemProductsRvOldSalaryTv.setPaintFlags( Paint.STRIKE_THRU_TEXT_FLAG);

            holder.saletv.setVisibility(View.VISIBLE);
            // Both prices arrive as strings. A non-numeric value makes Float.parseFloat throw
            // NumberFormatException, and a regular price of 0 makes the ratio infinite or NaN.
            float salePrice = Float.parseFloat(productsModels.get(position).getSalePrice());
            float regularPrice = Float.parseFloat(productsModels.get(position).getRegularPrice());
            float priceRatio = salePrice / regularPrice;
            // Example: sale 75 and regular 100 give a ratio of 0.75 and a result of 25, shown as
            // "- 25%". Sale 80 and regular 120 give 33.333..., which becomes "- 33%".
            float result = 100 - (priceRatio*100);          // counting the difference

            // The value is rounded HALF_UP to two decimals first, and Math.round then turns it
            // into a whole percentage for the badge.
            BigDecimal bd = new BigDecimal(result).setScale(2, RoundingMode.HALF_UP);
            holder.saletv.setText("-"+" "+String.valueOf(Math.round(bd.floatValue()))+"%"); // counting the  discount
        } else {
            holder.itemProductsRvOldSalaryTv.setVisibility(View.GONE);
            holder.saletv.setVisibility(View.GONE);
            holder.itemProductsRvPriceTv.setText(productsModels.get(position).getPrice()+context.getString(R.string.real_saudy));
        }

        // Rows without images get no background and the placeholder drawable, which covers the
        // case the try block skipped.
        if (productsModels.get(position).getImages().isEmpty()) {
            holder.itemProductsRvIv.setBackground(null);
            Glide.with(context)
                    .load(R.drawable.ic_placeholder)
                    .apply(new RequestOptions().override(300, 300))
                    .into(holder.itemProductsRvIv);

        }

    }
    private void SetAction(ViewHolder holder, int position){
        // Tapping the row opens the product details screen, passing the id as a string along with
        // the product name.
        holder.itemProductsRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ProductDetailsActivity.class);
                intent.putExtra("ProductId", String.valueOf(productsModels.get(position).getId()));
                intent.putExtra("ProductName", productsModels.get(position).getName());
                view.getContext().startActivity(intent);
            }
        });

        holder.itemProductsRvCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A "variable" product is not added to the cart here; like a row tap, it opens the
                // details screen. A null type would make equals throw.
                if (productsModels.get(position).getType().equals("variable")) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("ProductId", String.valueOf(productsModels.get(position).getId()));
                    intent.putExtra("ProductName", productsModels.get(position).getName());
                    context.startActivity(intent);
                } else {
                    // Any other type is added as a new cart entry with quantity 1, so its total
                    // price starts equal to its unit price. An empty image list is stored as an
                    // empty string.
                    ProductEntity productEntity = new ProductEntity();
                    productEntity.setProductid(productsModels.get(position).getId());
                    productEntity.setName(productsModels.get(position).getName());
                    if (productsModels.get(position).getImages().isEmpty()) {
                        productEntity.setImages("");
                    } else {
                        productEntity.setImages(productsModels.get(position).getImages().get(0).getSrc());
                    }
                    productEntity.setPrice(Float.parseFloat(productsModels.get(position).getPrice()));
                    productEntity.setOnSale(productsModels.get(position).getOnSale());
                    productEntity.setTotalprice(Float.parseFloat(productsModels.get(position).getPrice()));
                    productEntity.setDate(TodayDate());
                    productEntity.setQuantity(1);
                    productEntity.setProductType(productsModels.get(position).getType());
                    // Only a product on sale has an old price, taken from its regular price.
                    if (productsModels.get(position).getOnSale())
                        productEntity.setOldprice(Float.parseFloat(productsModels.get(position).getRegularPrice()));

                    // The success dialog is requested first. The entry is then handed to the
                    // callback's CartDatabase method together with the cart button.
                    callback.openCartSucessfullyAddedDialog(productsModels.get(position).getName(), String.valueOf(productsModels.get(position).getPrice()));
                    callback.CartDatabase(productsModels.get(position).getId(),productEntity,holder.itemProductsRvCartBtn);



                }

            }
        });

        // The login flag "useraccess" defaults to false, so a missing preference counts as a
        // guest. The context must be an AppCompatActivity for the fragment manager cast to work.
        holder.itemProductsRvLikeBtn.setOnClickListener(v -> {
            // A guest user sees the login dialog instead.
            if (!preferenceHelper.getBoolean("useraccess", false)) {
                LoginDialog loginDialog = new LoginDialog();
                loginDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check_login");
            } else {
                // The favourite entry keeps the stored user id (0 when none is stored) and all
                // three price strings unconverted, while the cart entry parses prices to floats.
                FavouriteEntity entity = new FavouriteEntity();
                entity.setUserId(preferenceHelper.getInt("userid", 0));
                entity.setProductid(productsModels.get(position).getId());
                entity.setName(productsModels.get(position).getName());
                entity.setOnSale(productsModels.get(position).getOnSale());
                entity.setPrice(productsModels.get(position).getPrice());
                entity.setRegularPrice(productsModels.get(position).getRegularPrice());
                entity.setSalePrice(productsModels.get(position).getSalePrice());
                if (productsModels.get(position).getImages().isEmpty()) {
                    entity.setImageUrl("");
                } else {
                    entity.setImageUrl(productsModels.get(position).getImages().get(0).getSrc());
                }

                callback.FavouriteDatabase(productsModels.get(position).getId(),entity,holder.itemProductsRvLikeBtn);

            }
        });
    }



    @Override
    public int getItemCount() {
        return productsModels.size();
    }


    /**
     * Appends to the shared list without notifying the adapter, so the caller must call a notify
     * method for the new rows to appear.
     */
    public void AddITEM(List<HomeProductsData> list){
        productsModels.addAll(list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ProductsRv_Iv)
        ImageView itemProductsRvIv;
        @BindView(R.id.item_ProductsRv_LikeBtn)
        ImageButton itemProductsRvLikeBtn;
        @BindView(R.id.FrameLayout)
        FrameLayout FrameLayout;
        @BindView(R.id.item_ProductsRv_PriceTv)
        TextView itemProductsRvPriceTv;
        @BindView(R.id.item_ProductsRv_CartBtn)
        Button itemProductsRvCartBtn;
        @BindView(R.id.item_ProductsRv_Name)
        TextView itemProductsRvName;
        @BindView(R.id.item_productsRv_OldSalaryTv)
        TextView itemProductsRvOldSalaryTv;
        @BindView(R.id.item_ProductsRv_Root)
        LinearLayout itemProductsRvRoot;
        @BindView(R.id.saletv)
        TextView saletv;

        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
