/*
 * Shows home-screen products as a list of rows and turns taps on a row into navigation, a cart
 * addition or a favourite change. Creating a row inflates its layout, fetches the database and
 * preference helpers and reads the stored user id. Binding a row fills its text, price, discount
 * badge and image, then attaches click listeners that capture the row's position. Button states,
 * favourite storage, the added-to-cart dialog and the cart count go through the HomeBannerCallback
 * passed in, while cart rows are written through the product DAO on a background thread.
 */
package com.example.MallLine.ui.Fragment.Home.Adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.HomeModel.Image;
import com.example.MallLine.data.model.HomeModel.Product;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Fragment.Home.HomeBannerCallback;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeRvProducts extends RecyclerView.Adapter<HomeRvProducts.ViewHolder> {

    /**
     * The caller's list, stored as passed; every bind and click handler indexes into it by
     * position.
     */
    private List<Product> ProductList;
    private Context context;
    /**
     * Created lazily on the first row creation and reused afterwards. The like-button listener
     * reads the login flag and user id from it, which works because a row is always created before
     * it is bound.
     */
    private PreferenceHelper preferenceHelper;
    private HomeBannerCallback homeCallback;
    private int UserId;
    AppDatabase productDatabase;
    AppDatabase favouriteDatabase;

    public HomeRvProducts(List<Product> productList, Context context, HomeBannerCallback homeCallback) {
        this.ProductList = productList;
        this.context = context;
        this.homeCallback = homeCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_childhome_products_recycleview, parent, false);
        // The cart listener uses productDatabase to look up, add and count cart rows.
        productDatabase =AppDatabase.getinstance(context);
        favouriteDatabase=AppDatabase.getinstance(context);


        // The helper is fetched only once, but the user id below is re-read on every row creation,
        // so rows created after a login or logout see the new value.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(context, "UserFile");
        }
        this.UserId = preferenceHelper.getInt("userid", 0);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        SetData(holder, i);
        SetAction(holder, i);

    }

    /**
     * Formats the current moment as day, abbreviated month name and four-digit year in the default
     * locale; new cart rows store this string.
     */
    private String TodayDate() {

        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());


    }

    /**
     * Fills one row from the product at index i. It then asks the callback to style that product's
     * favourite and cart buttons.
     */
    private void SetData(ViewHolder holder, int i) {

        holder.itemProductsRvName.setText(ProductList.get(i).getName());

        //Price :-
        if (ProductList.get(i).getOnSale()){

            holder.itemProductsRvPriceTv.setText(ProductList.get(i).getSalePrice()+context.getString(R.string.real_saudy));
            holder.itemProductsRvOldSalaryTv.setVisibility(View.VISIBLE);
            holder.itemProductsRvOldSalaryTv.setText(ProductList.get(i).getRegularPrice());
            holder.itemProductsRvOldSalaryTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.saletv.setVisibility(View.VISIBLE);

            // Prices arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException while binding.
            float salePrice=Float.parseFloat(ProductList.get(i).getSalePrice());
            float regularPrice=Float.parseFloat(ProductList.get(i).getRegularPrice());
            // The discount is the share of the regular price saved. For example, sale 80 and
            // regular 120 gives 100 - 66.67 = 33.33.
            float discountPercent=100f-salePrice/regularPrice*100f;

            // The value is rounded to two decimals and then to a whole number, so the example
            // above shows as "- 33%".
            BigDecimal bigDecimal = new BigDecimal(discountPercent).setScale(2, RoundingMode.HALF_UP);

            holder.saletv.setText("- " + String.valueOf(Math.round(bigDecimal.floatValue())) + "%");

        }else {
            holder.saletv.setVisibility(View.GONE);
            holder.itemProductsRvOldSalaryTv.setVisibility(View.GONE);
            holder.itemProductsRvPriceTv.setText(ProductList.get(i).getPrice()+context.getString(R.string.real_saudy));

        }


        //Image
        for (int k = 0; k < ProductList.get(i).getImages().size(); k++) {
            try {
                Glide.with(context).load(ProductList.get(i).getImages().get(0).getSrc()).apply(new RequestOptions().override(500, 500)
                        .placeholder(R.drawable.ic_placeholder)).into(holder.itemProductsRvIv);

            } catch (IndexOutOfBoundsException e) {
            }
        }
        // A product with no images gets the placeholder drawable itself at 300x300, with the
        // view's background cleared.
        if (ProductList.get(i).getImages().isEmpty()) {
            holder.itemProductsRvIv.setBackground(null);
            Glide.with(context).load(R.drawable.ic_placeholder).apply(new RequestOptions().override(300, 300)).into(holder.itemProductsRvIv);

        }
        // The callback decides the favourite and cart button looks from the product id (and type
        // for the cart), so they are refreshed on every bind.
        homeCallback.CheckFavouriteBtn(ProductList.get(i).getId(),holder.itemProductsRvLikeBtn);
        homeCallback.CheckCartBtn(ProductList.get(i).getId(),holder.itemProductsRvCartBtn,ProductList.get(i).getType());
    }

    /**
     * Each listener captures the bind-time position and reads the product at that index of
     * ProductList when tapped.
     */
    private void SetAction(ViewHolder holder, final int position) {
        holder.itemProductsRvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ProductDetailsActivity.class);
                intent.putExtra("ProductId", String.valueOf(ProductList.get(position).getId()));
                intent.putExtra("ProductName", ProductList.get(position).getName());
                v.getContext().startActivity(intent);
            }
        });

        holder.itemProductsRvCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check product type
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Products of type "variable" are not added here; the tap opens their
                        // details screen with the same extras as a row tap.
                        if (ProductList.get(position).getType().equals("variable")) {

                            Intent intent = new Intent(context, ProductDetailsActivity.class);
                            intent.putExtra("ProductId", String.valueOf(ProductList.get(position).getId()));
                            intent.putExtra("ProductName", ProductList.get(position).getName());
                            context.startActivity(intent);
                        } else {
                                // A product with no saved cart row is added with quantity 1. One
                                // already in the cart opens the cart screen instead, so a second
                                // tap does not add it again.
                                if (productDatabase.productDao().getitem(ProductList.get(position).getId())== null){
                                    //add product
                                    ProductEntity productEntity=new ProductEntity();
                                    productEntity.setProductid(ProductList.get(position).getId());
                                    productEntity.setName(ProductList.get(position).getName());
                                    if (ProductList.get(position).getImages().isEmpty()){
                                        productEntity.setImages("");
                                    }else {
                                        productEntity.setImages(ProductList.get(position).getImages().get(0).getSrc());
                                    }
                                    // Unit price and total price both start at the current price,
                                    // matching the quantity of 1 set below.
                                    productEntity.setPrice(Float.parseFloat(ProductList.get(position).getPrice()));
                                    productEntity.setTotalprice( Float.parseFloat(ProductList.get(position).getPrice()));
                                    productEntity.setDate(TodayDate());
                                    productEntity.setQuantity(1);
                                    productEntity.setProductType(ProductList.get(position).getType());


                                    productEntity.setOnSale(ProductList.get(position).getOnSale());

                                    // The regular price is stored as the old price only for
                                    // on-sale products.
                                    if (ProductList.get(position).getOnSale()){
                                        productEntity.setOldprice(Float.parseFloat(ProductList.get(position).getRegularPrice()));
                                    }

                                    productDatabase.productDao().Add(productEntity);

                                    // This callback and the cart-count update are called from the
                                    // background thread, not the UI thread.
                                    homeCallback.openCartSucessfullyAddedDialog(productEntity.getName(),String.valueOf(productEntity.getPrice()));

                                    ((MainActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            holder.itemProductsRvCartBtn.setBackground(context.getDrawable((R.drawable.background_default_cartbtn)));
                                        }
                                    });
                                    // The cart count is recomputed by loading every cart row and
                                    // taking the list size.
                                    homeCallback.cartNumber(productDatabase.productDao().GetAll().size());

                                }else if(productDatabase.productDao().getitem(ProductList.get(position).getId()) != null)
                                {
                                    // The product is already in the cart, so the cart screen opens
                                    // and the count is refreshed.
                                    context.startActivity(new Intent(context, CartActivity.class));
                                    homeCallback.cartNumber(productDatabase.productDao().GetAll().size());

                                }
                        }

                    }

                });

            }
        });

        holder.itemProductsRvLikeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favouriting requires the stored "useraccess" flag. Without it, a login dialog is
                // shown on the main activity's fragment manager and nothing is built.
                if (!preferenceHelper.getBoolean("useraccess", false))

                {
                    new LoginDialog().show(((MainActivity) context).getSupportFragmentManager(), "check_login");
                }
                else {
                    // The entity copies the product's name, prices, sale flag and first image (or
                    // an empty string), plus the stored user id. What is then done with it and
                    // with the like button is left to the callback's FavouriteDatabase.
                    FavouriteEntity favouriteEntity=new FavouriteEntity();
                    favouriteEntity.setProductid(ProductList.get(position).getId());
                    favouriteEntity.setName(ProductList.get(position).getName());
                    favouriteEntity.setOnSale(ProductList.get(position).getOnSale());
                    favouriteEntity.setPrice(ProductList.get(position).getPrice());
                    favouriteEntity.setRegularPrice(ProductList.get(position).getRegularPrice());
                    if (ProductList.get(position).getImages().isEmpty()){
                        favouriteEntity.setImageUrl("");
                    }else {
                        favouriteEntity.setImageUrl(ProductList.get(position).getImages().get(0).getSrc());
                    }
                    favouriteEntity.setSalePrice(ProductList.get(position).getSalePrice());

                    favouriteEntity.setUserId(preferenceHelper.getInt("userid",0));
                    homeCallback.FavouriteDatabase(ProductList.get(position).getId(),favouriteEntity,holder.itemProductsRvLikeBtn);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * HomeRvProducts$ViewHolder_ViewBinding, which throws if a required id is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ProductsRv_Iv)
        ImageView itemProductsRvIv;
        @BindView(R.id.item_ProductsRv_LikeBtn)
        ImageButton itemProductsRvLikeBtn;
        @BindView(R.id.FrameLayout)
        FrameLayout FrameLayout;
        @BindView(R.id.item_ProductsRv_PriceTv)
        TextView itemProductsRvPriceTv;
        @BindView(R.id.item_productsRv_OldSalaryTv)
        TextView itemProductsRvOldSalaryTv;
        @BindView(R.id.item_ProductsRv_CartBtn)
        Button itemProductsRvCartBtn;
        @BindView(R.id.item_ProductsRv_Name)
        TextView itemProductsRvName;
        @BindView(R.id.item_ProductsRv_Root)
        LinearLayout itemProductsRvRoot;
        @BindView(R.id.saletv)
        TextView saletv;
        private View v;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            v = itemView;
            ButterKnife.bind(this, v);

        }

    }
}
