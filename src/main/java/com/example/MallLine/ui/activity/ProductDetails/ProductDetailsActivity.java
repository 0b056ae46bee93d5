/*
 * Shows one product's details and lets the user choose a size or colour, set a quantity, add the
 * product to the cart or to favourites, and move on to reviews. onCreate reads the "ProductId" and
 * "ProductName" extras. It fetches the variation list directly from the presenter, and asks it to
 * load details, a snapshot of reviews and the favourite state. The contract's view methods then
 * fill the screen from the loaded model. SizeRadioButton and ColorRadioButton must run before any
 * selection can be priced, because they set hasSizes and hasColors, which choose how a variation
 * is matched. The shared fields (Quantity, ProductPrice, SelectedSize, SelectedColor and the
 * Variation_* values) tie the radio listeners, the quantity buttons and the add-to-cart handler
 * together.
 */
package com.example.MallLine.ui.activity.ProductDetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.ProductsDetailsModel.ProductsDetailsModel;
import com.example.MallLine.data.model.ProductsModel.Attribute;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.data.model.VariationList.VariationListModel;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.AddReviews.AddReviewActivity;
import com.example.MallLine.ui.activity.ProductDetails.Adapter.ProductDetails_ViewPagerAdapter;
import com.example.MallLine.ui.activity.ProductDetails.Adapter.ProductsTagsRvAdapter;
import com.example.MallLine.ui.activity.Reviews.Adapter.ReviewsRv_Adapter;
import com.example.MallLine.ui.activity.Reviews.ReviewsActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.example.MallLine.utils.AppUtils;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The screen's view for the product-details contract. BaseActivity receives the presenter from
 * setPresenter and exposes it as mPresenter, which every method here calls.
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsContract.ProductDetailsView {

    @BindView(R.id.ProductActivity_Root)
    FrameLayout ProductActivityRoot;
    @BindView(R.id.ProductActivity_Framelayout)
    FrameLayout ProductActivityFramelayout;
    @BindView(R.id.ProductActivity_ProductName)
    TextView ProductActivityProductName;
    @BindView(R.id.ProductActivity_ProdcutPrice)
    TextView ProductActivityProdcutPrice;
    /**
     * Shows the regular price with a strike-through; it is made visible only when the product or
     * the chosen variation is on sale.
     */
    @BindView(R.id.ProductActivity_OldPriceTv)
    TextView ProductActivityOldPriceTv;
    /**
     * The line total, meaning the unit price times Quantity; it is written by ControlQuantity, the
     * quantity buttons and UpdatePrice.
     */
    @BindView(R.id.ProductActivity_Price)
    TextView ProductActivityPrice;
    @BindView(R.id.ProductActivity_RateBar)
    RatingBar ProductActivityRateBar;
    @BindView(R.id.ProductActivity_QuantityTxt)
    TextView ProductActivityQuantityTxt;
    @BindView(R.id.ProductActivity_AddIv)
    ImageView ProductActivityAddIv;
    @BindView(R.id.ProductActivity_QuantityTv)
    TextView ProductActivityQuantityTv;
    @BindView(R.id.ProductActivity_RemoveIv)
    ImageView ProductActivityRemoveIv;
    @BindView(R.id.ProductActivity_QuantityRoot)
    LinearLayout ProductActivityQuantityRoot;
    @BindView(R.id.ProductActivity_ProductDescription)
    TextView ProductActivityProductDescription;
    @BindView(R.id.ProductActivity_RootActivity)
    RelativeLayout ProductActivityRootActivity;
    @BindView(R.id.ProductActivity_ViewPager)
    ViewPager ProductActivityViewPager;
    @BindView(R.id.ProductActivity_TabLayout)
    TabLayout ProductActivityTabLayout;
    @BindView(R.id.ProductActivity_ProgressBar)
    ProgressBar ProductActivityProgressBar;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.ProductActivity_ColorTxt)
    TextView ProductActivityColorTxt;
    @BindView(R.id.ProductActivity_SizeTxt)
    TextView ProductActivitySizeTxt;
    @BindView(R.id.ProductActivity_SumTxt)
    TextView ProductActivitySumTxt;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.ProductActivity_ColorRoot)
    LinearLayout ProductActivityColorRoot;
    /**
     * Starts empty; SizeRadioButton adds one generated RadioButton per size option at runtime.
     */
    @BindView(R.id.ProductActivity_SizesRadioGroup)
    RadioGroup SizesRadioGroup;
    @BindView(R.id.ProductActivity_SizeRoot)
    LinearLayout ProductActivitySizeRoot;
    /**
     * Starts empty; ColorRadioButton adds one generated RadioButton per colour option at runtime.
     */
    @BindView(R.id.ProductActivity_ColorsRadioGroup)
    RadioGroup ColorsRadioGroup;
    @BindView(R.id.ProductActivity_FavBtn)
    ImageButton ProductActivityFavBtn;
    @BindView(R.id.tagstxt)
    TextView tagstxt;
    @BindView(R.id.productActivity_TagsRv)
    RecyclerView productActivityTagsRv;
    @BindView(R.id.dialog_productName)
    TextView dialogProductName;
    @BindView(R.id.addedDialogLayout)
    RelativeLayout addedDialogLayout;
    @BindView(R.id.dialog_item_price)
    TextView dialogItemPrice;
    @BindView(R.id.blackscreen)
    RelativeLayout blackscreen;
    /**
     * Root of the "added to cart" overlay; showCartDialog makes it visible, and the shopping
     * button, the dimmed backdrop and onPause hide it.
     */
    @BindView(R.id.dialogRoot)
    RelativeLayout dialogRoot;
    @BindView(R.id.ProductActivity_AddReview)
    ImageButton ProductActivityAddReview;
    @BindView(R.id.ProductActivity_CommentsRv)
    RecyclerView ProductActivityCommentsRv;
    @BindView(R.id.ProductActivity_CommentsTxt)
    TextView ProductActivityCommentsTxt;
    @BindView(R.id.ProductActivity_CommentshowAllTv)
    TextView ProductActivityCommentshowAllTv;
    @BindView(R.id.ProductActivity_nocommenttv)
    TextView ProductActivityNocommenttv;
    @BindView(R.id.ProductActivity_AddtoCartBtn)
    Button ProductActivityAddtoCartBtn;
    @BindView(R.id.ProductActivity_CartRoot)
    RelativeLayout ProductActivityCartRoot;
    /**
     * Discount label such as "- 25%", filled only for simple products that are on sale.
     */
    @BindView(R.id.saletv)
    TextView saletv;
    @BindView(R.id.productActivity_NoProductTv)
    TextView productActivityNoProductTv;
    /**
     * Starts at 1; the remove button never takes it below 1, and the add button has no upper
     * bound.
     */
    int Quantity = 1;
    /**
     * SelectedSize and SelectedColor hold the text of the checked radio buttons and stay "" until
     * a choice is made. The two Variation_* price strings come from the last variation matched by
     * RetrriveProductVariation and are parsed only when adding to the cart.
     */
    String ToolBarTitle, SelectedSize = "", SelectedColor = "", Variation_Price, Variation_Regular_Price;
    LinearLayoutManager linearLayoutManager, tagsRvLayout;
    Intent intent;
    /**
     * Variation_Id stays 0 when no variation matches the current selection; add-to-cart treats 0
     * as "nothing chosen" and shows a toast instead.
     */
    int ProductId, Variation_Id = 0;
    List<Attribute> attributes;
    /**
     * ProductPrice is the current unit price and is overwritten by initializeProductData,
     * ControlQuantity and UpdatePrice. price is ProductPrice × Quantity as computed by
     * ControlQuantity and its buttons, and simple products store it as the cart total.
     */
    float price, ProductPrice;
    ProductsTagsRvAdapter tagsAdapter;
    /**
     * Replaced in onCreate by the list the presenter returns; searched linearly by both
     * UpdatePrice and RetrriveProductVariation.
     */
    List<VariationListModel> productVariations;
    /**
     * hasSizes and hasColors are set only by the radio-building methods and decide which fields a
     * variation must match. With both false, no variation can ever match.
     */
    boolean hasColors = false, hasSizes = false, Variation_OnSale;
    ProductEntity entity;
    /**
     * Scratch value used only to round the line total to two decimal places.
     */
    BigDecimal bigDecimal;
    /**
     * Null until initializeProductData runs; the favourite, add-to-cart and cart-dialog code all
     * read it.
     */
    ProductsDetailsModel productsModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_productdetails);
        ButterKnife.bind(this);
        intent = getIntent();
        attributes = new ArrayList<>();
        productVariations = new ArrayList<>();
        price = 0;
        // The id arrives as a string extra; Integer.parseInt throws NumberFormatException if the
        // extra is missing or not a number.
        ProductId = Integer.parseInt(intent.getStringExtra("ProductId"));
        ToolBarTitle = intent.getStringExtra("ProductName");
        ToolbarTitleTv.setText(ToolBarTitle);
        // The list is returned directly rather than through a view callback. It replaces the empty
        // list made above, so later lookups use this result.
        productVariations = mPresenter.GetProductVariations(ProductId);
        // The details come back later through the view methods, such as initializeProductData,
        // rather than as a return value.
        mPresenter.GetProductDetails(ProductId);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Tags scroll sideways, while comments use the vertical manager above.
        tagsRvLayout = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        ProductActivityCommentsRv.setLayoutManager(linearLayoutManager);
        productActivityTagsRv.setLayoutManager(tagsRvLayout);
        mPresenter.GetSnapshotReviews(ProductId);
        // The presenter receives the favourite button itself, so it can set the button's look from
        // the stored favourite state.
        mPresenter.CheckFavouriteProduct(ProductActivityFavBtn, ProductId);
        AppUtils.CheckLanguage(this);

    }

    @Override
    protected ProductDetailsPresenter setPresenter() {
        return new ProductDetailsPresenter(this);
    }


    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the model for later click handlers, then fills the price, description, image pager,
     * rating and review button. Only "simple" products get their price set here. Other types go
     * through UpdatePrice, which changes nothing until a size or colour radio button is checked.
     */
    @Override
    public void initializeProductData(ProductsDetailsModel productsModel) {
        this.productsModel = productsModel;
        if (productsModel.getType().equals("simple")) {
            ProductActivityProductName.setText(productsModel.getName());
            if (productsModel.getOnSale()) {
                ProductActivityOldPriceTv.setVisibility(View.VISIBLE);
                ProductActivityProdcutPrice.setText(productsModel.getSalePrice() + getString(R.string.real_saudy));
                ProductActivityOldPriceTv.setText(productsModel.getRegularPrice());
                ProductActivityOldPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ProductPrice = Float.parseFloat(productsModel.getSalePrice());
                saletv.setVisibility(View.VISIBLE);
                // Discount is 100 minus the sale price as a percentage of the regular price. For
                // example, sale 80 and regular 120 give 100 − 66.666… = 33.333….
                float percentage = 100.0f - ((Float.parseFloat(productsModel.getSalePrice()) / Float.parseFloat(productsModel.getRegularPrice())) * 100);
                // Rounded to two places first, then Math.round below makes it whole, so 33.333
                // becomes 33.33 and then "- 33%".
                BigDecimal decimalpPercentage = new BigDecimal(percentage).setScale(2, RoundingMode.HALF_UP);
                saletv.setText("- " + String.valueOf((Math.round(decimalpPercentage.floatValue()) + "%")));
            } else {
                saletv.setVisibility(View.GONE);
                ProductActivityProdcutPrice.setText(productsModel.getPrice() + getString(R.string.real_saudy));
                ProductPrice = Float.parseFloat(productsModel.getPrice());
            }
        } else
            UpdatePrice();

        // The flag-taking Html.fromHtml exists only from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            ProductActivityProductDescription.setText(Html.fromHtml(productsModel.getShortDescription(), Html.FROM_HTML_MODE_COMPACT));
        else
            ProductActivityProductDescription.setText(Html.fromHtml(productsModel.getShortDescription()));

        // The tab layout is attached to the pager so its tabs follow the image pages.
        ProductDetails_ViewPagerAdapter adapter = new ProductDetails_ViewPagerAdapter(this, productsModel.getImages());
        ProductActivityViewPager.setAdapter(adapter);
        ProductActivityTabLayout.setupWithViewPager(ProductActivityViewPager);

        // With no ratings the bar is hidden rather than showing zero stars; otherwise the
        // average-rating string is parsed as a float.
        if (productsModel.getRatingCount() != 0)
            ProductActivityRateBar.setRating(Float.parseFloat(productsModel.getAverageRating()));
        else
            ProductActivityRateBar.setVisibility(View.GONE);

        // The add-review button stays as laid out when reviews are allowed and is hidden
        // otherwise.
        if (!productsModel.getReviewsAllowed())
            ProductActivityAddReview.setVisibility(View.GONE);


    }

    @Override
    public void initializeReviewRv(List<ReviewsModel> reviewsModels) {

        // A new adapter is made on each call, so the list shows exactly the reviews passed in.
        ReviewsRv_Adapter adapter = new ReviewsRv_Adapter(getApplicationContext(), reviewsModels);
        ProductActivityCommentsRv.setAdapter(adapter);
    }

    @Override
    public void initProductsTags(List<ProductsDetailsModel.Tags> tags) {
        // With an empty tag list, the tag label keeps its layout visibility and the list gets no
        // adapter.
        if(!tags.isEmpty()) {
            tagstxt.setVisibility(View.VISIBLE);
            tagsAdapter = new ProductsTagsRvAdapter(tags, this);
            productActivityTagsRv.setAdapter(tagsAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets the unit price from the model's price field, shows the starting total, and installs the
     * + and − listeners. The listeners read the ProductPrice and Quantity fields when clicked, so
     * a later price change from UpdatePrice is used by the next tap.
     */
    @Override
    public void ControlQuantity(ProductsDetailsModel productsModel) {
        ProductActivityQuantityTv.setText(String.valueOf(Quantity));
        String ProductStringPrice = ProductActivityProdcutPrice.getText().toString();
        // Uses getPrice rather than getSalePrice, so this replaces whatever unit price
        // initializeProductData stored.
        ProductPrice = Float.parseFloat(productsModel.getPrice());
        price = ProductPrice * Quantity;
        // Going through Float.toString before BigDecimal keeps the short decimal form of the
        // float. For example, if 19.99 × 3 comes out as 59.969997, scaling to two places HALF_UP
        // gives 59.97.
        bigDecimal = new BigDecimal(Float.toString(price));
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        ProductActivityPrice.setText(String.valueOf(bigDecimal.floatValue()) + getString(R.string.real_saudy));
        ProductActivityAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap recomputes the total from scratch rather than adding the unit price, so
                // rounding does not build up across taps.
                Quantity += 1;
                ProductActivityQuantityTv.setText(String.valueOf(Quantity));
                price = ProductPrice * Quantity;
                bigDecimal = new BigDecimal(Float.toString(price));
                bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                ProductActivityPrice.setText(String.valueOf(bigDecimal.floatValue()) + getString(R.string.real_saudy));
            }
        });

        ProductActivityRemoveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the tap only re-shows "1"; the total is left as it is.
                if (Quantity > 1) {
                    Quantity -= 1;
                    ProductActivityQuantityTv.setText(String.valueOf(Quantity));
                    price = ProductPrice * Quantity;
                    bigDecimal = new BigDecimal(Float.toString(price));
                    bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                    ProductActivityPrice.setText(String.valueOf(bigDecimal.floatValue()) + getString(R.string.real_saudy));
                } else
                    ProductActivityQuantityTv.setText("1");
            }
        });

    }

    /**
     * For each attribute whose name exactly matches one of the three listed spellings, one styled
     * RadioButton is added per option. hasSizes is set to true, and the size row is shown.
     * Checking a button records its text in SelectedSize and reprices through UpdatePrice.
     */
    @Override
    public void SizeRadioButton(ProductsDetailsModel productsModel) {
        // An empty attribute list hides the size row; a non-empty list with no size attribute
        // leaves the row as laid out.
        if (productsModel.getAttributes().isEmpty())
            ProductActivitySizeRoot.setVisibility(View.GONE);
        else
            for (int i = 0; i < productsModel.getAttributes().size(); i++) {
                if (productsModel.getAttributes().get(i).getName().equals("size") || productsModel.getAttributes().get(i).getName().equals("المقاس") || productsModel.getAttributes().get(i).getName().equals("Size")) {
                    hasSizes = true;
                    ProductActivitySizeRoot.setVisibility(View.VISIBLE);
                    for (int y = 0; y < productsModel.getAttributes().get(i).getOptions().size(); y++) {

                        // Unchecked look: white fill with a grey border. checkedShape is the
                        // checked look in the primary colour.
                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.RECTANGLE);
                        shape.setStroke(4, getResources().getColor(R.color.lightgray));
                        shape.setColor(getResources().getColor(R.color.white));
                        shape.setSize(60, 10);


                        GradientDrawable checkedShape = new GradientDrawable();
                        checkedShape.setShape(GradientDrawable.RECTANGLE);
                        checkedShape.setColor(getResources().getColor(R.color.colorPrimary));
                        checkedShape.setSize(60, 10);
                        checkedShape.setStroke(4, getResources().getColor(R.color.lightgray));

                        RadioButton sizeRadioBtn = new RadioButton(this);
                        // A null button drawable removes the round indicator, so the background
                        // shape alone shows the checked state.
                        sizeRadioBtn.setButtonDrawable(null);
                        sizeRadioBtn.setText(productsModel.getAttributes().get(i).getOptions().get(y));
                        sizeRadioBtn.setBackground(shape);
                        sizeRadioBtn.setGravity(Gravity.CENTER);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
                        params.setMargins(20, 0, 20, 0);
                        sizeRadioBtn.setLayoutParams(params);
                        // A generated id is needed because RadioGroup tracks the checked child by
                        // id, and the group listener looks the button up with findViewById.
                        sizeRadioBtn.setId(View.generateViewId());
                        sizeRadioBtn.setTextSize(10);
                        sizeRadioBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        // Swaps the background between the two shapes so only the checked button
                        // is filled with the primary colour.
                        sizeRadioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                if (isChecked) {
                                    sizeRadioBtn.setBackground(checkedShape);
                                    sizeRadioBtn.setTextColor(getResources().getColor(R.color.white));

                                } else {
                                    sizeRadioBtn.setBackground(shape);
                                    sizeRadioBtn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                }
                            }
                        });
                        // CompoundButton toggles, and so fires the group listener, before calling
                        // this click listener. So UpdatePrice here sees the new SelectedSize. It
                        // also reprices when an already-checked button is tapped again, which
                        // fires no check-change.
                        sizeRadioBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UpdatePrice();
                            }
                        });
                        SizesRadioGroup.addView(sizeRadioBtn);
                        // Simple products only display their sizes; they can't be chosen
                        if (productsModel.getType().equals("simple"))
                            for (int z = 0; z < SizesRadioGroup.getChildCount(); z++)
                                SizesRadioGroup.getChildAt(z).setEnabled(false);

                    }
                }
                // Set inside the attribute loop, so it is installed once per attribute; each
                // install replaces the previous, identical listener.
                SizesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        int SelectedId = radioGroup.getCheckedRadioButtonId();
                        RadioButton btn = radioGroup.findViewById(SelectedId);
                        // The selection is recorded only when the group's checked button is the
                        // one just reported.
                        if (SelectedId == checkedId) {
                            SelectedSize = btn.getText().toString();
                            UpdatePrice();

                        }
                    }
                });
            }
    }

    /**
     * Builds the colour choices the same way as SizeRadioButton, matching attribute names "color"
     * or "Color". The buttons are slightly wider, with smaller text and a thinner unchecked
     * border. There is no per-button click listener, so only the group listener records
     * SelectedColor and reprices.
     */
    @Override
    public void ColorRadioButton(ProductsDetailsModel productsModel) {
        if (productsModel.getAttributes().isEmpty())
            ProductActivityColorRoot.setVisibility(View.GONE);
        else
            for (int i = 0; i < productsModel.getAttributes().size(); i++) {
                if (productsModel.getAttributes().get(i).getName().equals("color") || productsModel.getAttributes().get(i).getName().equals("Color")) {
                    hasColors = true;
                    ProductActivityColorRoot.setVisibility(View.VISIBLE);
                    for (int y = 0; y < productsModel.getAttributes().get(i).getOptions().size(); y++) {

                        GradientDrawable shape = new GradientDrawable();
                        shape.setShape(GradientDrawable.RECTANGLE);
                        shape.setStroke(3, getResources().getColor(R.color.lightgray));
                        shape.setColor(getResources().getColor(R.color.white));
                        shape.setSize(90, 10);

                        GradientDrawable checkedShape = new GradientDrawable();
                        checkedShape.setShape(GradientDrawable.RECTANGLE);
                        checkedShape.setColor(getResources().getColor(R.color.colorPrimary));
                        checkedShape.setSize(90, 10);
                        checkedShape.setStroke(4, getResources().getColor(R.color.lightgray));

                        RadioButton colorRadioBtn = new RadioButton(this);
                        colorRadioBtn.setButtonDrawable(null);
                        colorRadioBtn.setText(productsModel.getAttributes().get(i).getOptions().get(y));
                        colorRadioBtn.setBackground(shape);
                        colorRadioBtn.setGravity(Gravity.CENTER);
                        colorRadioBtn.setId(View.generateViewId());
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
                        params.setMargins(20, 0, 20, 0);
                        colorRadioBtn.setLayoutParams(params);
                        colorRadioBtn.setTextSize(9);
                        colorRadioBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                        colorRadioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                if (isChecked) {
                                    colorRadioBtn.setBackground(checkedShape);
                                    colorRadioBtn.setTextColor(getResources().getColor(R.color.white));

                                } else {
                                    colorRadioBtn.setBackground(shape);
                                    colorRadioBtn.setTextColor(getResources().getColor(R.color.colorPrimary));

                                }
                            }
                        });
                        ColorsRadioGroup.addView(colorRadioBtn);
                        // Simple products list their colours for display only; every child of the
                        // group is disabled after each add.
                        if (productsModel.getType().equals("simple"))
                            for (int z = 0; z < ColorsRadioGroup.getChildCount(); z++)
                                ColorsRadioGroup.getChildAt(z).setEnabled(false);

                    }
                }
                // The check compares the group's current checked button with the reported one
                // before reading its text, as in the size group.
                ColorsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        int SelectedId = radioGroup.getCheckedRadioButtonId();
                        RadioButton btn = radioGroup.findViewById(SelectedId);
                        if (SelectedId == checkedId) {
                            SelectedColor = btn.getText().toString();
                            Log.i("selectedColor", btn.getText().toString());
                            UpdatePrice();
                        }
                    }
                });
            }
    }

    @Override
    public void NoInternetConnection() {
        ProductActivityRootActivity.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void EmptyReviews() {
        ProductActivityCommentsRv.setVisibility(View.GONE);
        ProductActivityCommentshowAllTv.setVisibility(View.GONE);
        ProductActivityNocommenttv.setVisibility(View.VISIBLE);
    }

    @Override
    public String TodayDate() {
        SimpleDateFormat DateFormat = new SimpleDateFormat("dd MMM yyyy");
        return DateFormat.format(Calendar.getInstance().getTime());
    }

    @Override
    public void RetrriveProductVariation() {
        // A selection that no variation matches leaves no variation from an earlier selection.
        Variation_Id = 0;
        // With nothing checked in either group, Variation_Id stays 0 and the caller reports that
        // no variation was chosen.
        if (SizesRadioGroup.getCheckedRadioButtonId() != -1 || ColorsRadioGroup.getCheckedRadioButtonId() != -1) {
            for (int i = 0; i < productVariations.size(); i++) {
                // With both sizes and colours, a variation matches on colour and size.
                if (hasSizes && hasColors && (productVariations.get(i).getVariationColor().equals(SelectedColor) && productVariations.get(i).getVariationSize().equals(SelectedSize))) {
                    Variation_Price = productVariations.get(i).getPrice();
                    Variation_Regular_Price = productVariations.get(i).getRegular_price();
                    Variation_OnSale = productVariations.get(i).isOnSale();
                    Variation_Id = productVariations.get(i).getVariationId();
                    ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice());
                }

                // Sizes only: the colour field is ignored and the variation must match
                // SelectedSize.
                if (hasSizes && !hasColors && productVariations.get(i).getVariationSize().equals(SelectedSize)) {
                    Variation_Price = productVariations.get(i).getPrice();
                    Variation_Regular_Price = productVariations.get(i).getRegular_price();
                    Variation_OnSale = productVariations.get(i).isOnSale();
                    Variation_Id = productVariations.get(i).getVariationId();
                    ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice());
                }

                // Colours only: the size field is ignored and the variation must match
                // SelectedColor.
                if (hasColors && !hasSizes && productVariations.get(i).getVariationColor().equals(SelectedColor)) {
                    Variation_Price = productVariations.get(i).getPrice();
                    Variation_Regular_Price = productVariations.get(i).getRegular_price();
                    Variation_OnSale = productVariations.get(i).isOnSale();
                    Variation_Id = productVariations.get(i).getVariationId();
                    ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice());
                }
            }
        }
    }

    @Override
    public void UpdatePrice() {
        // With neither group checked, the price labels keep their current text.
        if (ColorsRadioGroup.getCheckedRadioButtonId() != -1 || SizesRadioGroup.getCheckedRadioButtonId() != -1) {
            Log.i("seclected", SelectedColor + " " + SelectedSize);
            for (int i = 0; i < productVariations.size(); i++) {
                if (hasSizes && hasColors) {
                    // Both size and colour must match. Selected values are compared against the
                    // variation's values, so a variation with a null colour or size simply does
                    // not match here.
                    if (SelectedColor.equals(productVariations.get(i).getVariationColor()) && SelectedSize.equals(productVariations.get(i).getVariationSize())) {
                        Log.i("reSelected", productVariations.get(i).getVariationColor() + " " + productVariations.get(i).getVariationSize());
                        if (productVariations.get(i).isOnSale()) {
                            ProductActivityOldPriceTv.setText(productVariations.get(i).getRegular_price());
                            ProductActivityOldPriceTv.setVisibility(View.VISIBLE);
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            ProductActivityOldPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            // Total = Quantity × the variation price; for example, 2 × "25.5"
                            // shows "51.0" followed by the currency string.
                            ProductActivityPrice.setText(String.valueOf(Quantity * Float.parseFloat(productVariations.get(i).getPrice())) + getString(R.string.real_saudy));
                        } else {
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            // Both branches update ProductPrice. The quantity buttons then
                            // multiply by this value.
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            float ActualPrice = Quantity * ProductPrice;
                            ProductActivityPrice.setText(String.valueOf(ActualPrice) + getString(R.string.real_saudy));
                        }
                        break;
                    }
                } else if (hasSizes && !hasColors) {
                    // Sizes only: any variation with the selected size is taken, and its colour is
                    // ignored.
                    if (SelectedSize.equals(productVariations.get(i).getVariationSize())) {
                        Log.i("reSelected", productVariations.get(i).getVariationColor() + " " + productVariations.get(i).getVariationSize());
                        if (productVariations.get(i).isOnSale()) {
                            ProductActivityOldPriceTv.setText(productVariations.get(i).getRegular_price());
                            ProductActivityOldPriceTv.setVisibility(View.VISIBLE);
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            ProductActivityOldPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            ProductActivityPrice.setText(String.valueOf(Quantity * Float.parseFloat(productVariations.get(i).getPrice())) + getString(R.string.real_saudy));
                        } else {
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            float ActualPrice = Quantity * ProductPrice;
                            ProductActivityPrice.setText(String.valueOf(ActualPrice) + getString(R.string.real_saudy));
                        }
                        break;
                    }
                } else if (hasColors && !hasSizes) {
                    // Colours only: any variation with the selected colour is taken, and its size
                    // is ignored.
                    if (SelectedColor.equals(productVariations.get(i).getVariationColor())) {
                        Log.i("reSelected", productVariations.get(i).getVariationColor() + " " + productVariations.get(i).getVariationSize());
                        if (productVariations.get(i).isOnSale()) {
                            ProductActivityOldPriceTv.setText(productVariations.get(i).getRegular_price());
                            ProductActivityOldPriceTv.setVisibility(View.VISIBLE);
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            ProductActivityOldPriceTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            ProductActivityPrice.setText(String.valueOf(Quantity * Float.parseFloat(productVariations.get(i).getPrice())) + getString(R.string.real_saudy));
                        } else {
                            ProductActivityProdcutPrice.setText(productVariations.get(i).getPrice() + getString(R.string.real_saudy));
                            ProductPrice = Float.parseFloat(productVariations.get(i).getPrice());
                            float ActualPrice = Quantity * ProductPrice;
                            ProductActivityPrice.setText(String.valueOf(ActualPrice) + getString(R.string.real_saudy));
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void HideProgressbar(boolean Hide) {
        // true hides the spinner and false shows it.
        if (Hide)
            ProductActivityProgressBar.setVisibility(View.GONE);
        else
            ProductActivityProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCartDialog(String TotalPriceAfterAdding) {
        final Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down_view);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedDialogLayout.startAnimation(animSlideDown);
                dialogRoot.setVisibility(View.VISIBLE);
                dialogProductName.setText(productsModel.getName());
                dialogItemPrice.setText(TotalPriceAfterAdding + " " + getString(R.string.real_saudy));
            }
        });
    }

    @Override
    public void OnSucessResponse() {
        ProductActivityProgressBar.setVisibility(View.GONE);
        ProductActivityRoot.setVisibility(View.VISIBLE);
    }

    /**
     * One ButterKnife handler for all nine clickable ids; the switch sends each id to its action.
     */
    @OnClick({R.id.ProductActivity_AddReview, R.id.ProductActivity_CommentshowAllTv, R.id.shoppingBtn, R.id.blackscreen, R.id.checkoutBtn, R.id.nointernet_view, R.id.ProductActivity_AddtoCartBtn, R.id.ProductActivity_FavBtn, R.id.Toolbar_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry: the activity restarts with its own intent, so onCreate runs again with the
            // same extras. Both transitions are zeroed so the restart looks like a refresh.
            case R.id.nointernet_view:
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.Toolbar_Back:
                finish();
                onBackPressed();
                break;

            // Only for logged-in users, otherwise a login dialog is shown. A favourite record is
            // built from the loaded model, using the first image's URL or "" when there are no
            // images. The presenter receives it together with the id and the button.
            case R.id.ProductActivity_FavBtn:
                if (mPresenter.CheckUserLogged()) {
                    FavouriteEntity favEntity = new FavouriteEntity();
                    favEntity.setProductid(productsModel.getId());
                    favEntity.setName(productsModel.getName());
                    favEntity.setOnSale(productsModel.getOnSale());
                    favEntity.setPrice(productsModel.getPrice());
                    favEntity.setRegularPrice(productsModel.getRegularPrice());
                    favEntity.setUserId(mPresenter.GetUserId());
                    favEntity.setSalePrice(productsModel.getSalePrice());
                    if (!productsModel.getImages().isEmpty())
                        favEntity.setImageUrl(productsModel.getImages().get(0).getSrc());
                    else
                        favEntity.setImageUrl("");
                    mPresenter.FavouriteDatabase(productsModel.getId(), favEntity, ProductActivityFavBtn);
                } else {
                    new LoginDialog().show(getSupportFragmentManager(), "check_login");
                }
                break;

            case R.id.ProductActivity_AddtoCartBtn:
                // Any exception thrown in this block, such as NumberFormatException from an empty
                // price string, is caught and dropped, so the tap stops at the failing step with
                // no message.
                try {
                    if (productsModel.getType().equals("variable")) {
                        // Re-resolves the variation from the current radio selection right before
                        // saving, so the saved prices and id match what is checked now.
                        RetrriveProductVariation();
                        if (Variation_Id == 0)
                            Toast.makeText(this, getString(R.string.select_variations), Toast.LENGTH_LONG).show();

                        else {
                            entity = new ProductEntity();
                            entity.setVariationid(Variation_Id);
                            entity.setProductSize(SelectedSize);
                            entity.setProductColor(SelectedColor);
                            entity.setOnSale(Variation_OnSale);
                            // Old price and unit price come from the strings copied by
                            // RetrriveProductVariation, so they describe the matched variation,
                            // not the parent product.
                            entity.setOldprice(Float.parseFloat(Variation_Regular_Price));
                            entity.setProductid(productsModel.getId());
                            entity.setName(productsModel.getName());
                            // With no images an empty string is stored, as in the simple branch.
                            entity.setImages(productsModel.getImages().isEmpty() ? "" : productsModel.getImages().get(0).getSrc());
                            entity.setPrice(Float.parseFloat(Variation_Price));
                            entity.setProductType(productsModel.getType());
                            entity.setTotalprice((Float.parseFloat(Variation_Price)) * Quantity);
                            entity.setQuantity(Quantity);
                            entity.setDate(TodayDate());
                            // The same entity is passed to the presenter once for each entry in
                            // the model's variation list.
                            for (int i = 0; i < productsModel.getVariations().size(); i++) {
                                mPresenter.CheckCartDataBase(entity, productsModel.getId(), productsModel.getVariations().get(i));
                            }
                            // The dialog shows the unrounded float total, for example 3 × 19.99 as
                            // a float.
                            showCartDialog(String.valueOf((Float.parseFloat(Variation_Price)) * Quantity));
                        }
                    } else {
                        // Every type other than "variable" takes this path and is saved as a
                        // single entry with no size, colour or variation id.
                        entity = new ProductEntity();
                        entity.setProductid(productsModel.getId());
                        entity.setName(productsModel.getName());
                        if (productsModel.getImages().isEmpty())
                            entity.setImages("");
                        else
                            entity.setImages(productsModel.getImages().get(0).getSrc());

                        entity.setPrice(Float.parseFloat(productsModel.getPrice()));
                        entity.setProductType(productsModel.getType());
                        // Uses the price field set by ControlQuantity and the quantity buttons; if
                        // ControlQuantity never ran, it still holds the 0 set in onCreate.
                        entity.setTotalprice(price);
                        entity.setOnSale(productsModel.getOnSale());
                        // The regular price is stored as the old price whether or not the product
                        // is on sale.
                        entity.setOldprice(Float.parseFloat(productsModel.getRegularPrice()));
                        entity.setQuantity(Quantity);
                        entity.setDate(TodayDate());
                        mPresenter.AddProducttoDB(entity);
                        showCartDialog(String.valueOf(entity.getTotalprice()));
                    }
                } catch (Exception e) {
                    //no ui error
                }
                break;

            case R.id.shoppingBtn:
                // "Keep shopping" only closes the overlay, as does tapping the dimmed backdrop
                // below.
                dialogRoot.setVisibility(View.GONE);
                break;

            case R.id.checkoutBtn:
                // Opens the cart; the overlay stays as it is until onPause hides it.
                startActivity(new Intent(getApplicationContext(), CartActivity.class));
                break;

            case R.id.blackscreen:
                dialogRoot.setVisibility(View.GONE);
                break;

            case R.id.ProductActivity_CommentshowAllTv:
                // Passes the id back as a string under "ProductId", the same key this screen reads
                // in onCreate.
                Intent reviewsIntent = new Intent(getApplicationContext(), ReviewsActivity.class);
                reviewsIntent.putExtra("ProductId", String.valueOf(ProductId));
                startActivity(reviewsIntent);
                break;

            case R.id.ProductActivity_AddReview:
                // Adding a review needs a login; the id is passed as a string under the key
                // "Productid".
                if (mPresenter.CheckUserLogged()) {
                    Intent addReviewIntent = new Intent(ProductDetailsActivity.this, AddReviewActivity.class);
                    addReviewIntent.putExtra("Productid", String.valueOf(ProductId));
                    startActivity(addReviewIntent);
                } else {
                    new LoginDialog().show(getSupportFragmentManager(), "check_login");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the overlay here means returning to this screen never shows a stale "added"
        // panel.
        dialogRoot.setVisibility(View.GONE);
    }

    @Override
    public Activity getactivity() {
        return this;
    }
}
