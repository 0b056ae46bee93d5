/*
 * Shows the shopping cart: a list of stored products with a total price, or a no-items panel when
 * the cart is empty. As a CartView, it lets its CartPresenter hand over the product list through
 * intializeProduct or switch to the empty panel through EmptyDatabaseView. The list adapter is
 * given this activity as its callback. The deletes, updates and emptying it reports come back here
 * and are forwarded to the same presenter. Checkout first asks the presenter whether a user is
 * logged in. It then stores the displayed total before moving on to the payment screen.
 */
package com.example.MallLine.ui.activity.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.PaymentMethod.PaymentMehtodActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.cart.Adapter.CartRvAdapter;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class CartActivity extends BaseActivity<CartPresenter> implements CartContract.CartView, CartCallback {
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.CartActivity_Rv)
    RecyclerView CartActivityRv;
    @BindView(R.id.CartActivity_PaymentPerformBtn)
    Button CartActivityPaymentPerformBtn;
    @BindView(R.id.CartActivity_SumTxt)
    TextView CartActivitySumTxt;
    @BindView(R.id.CartActivity_Price)
    TextView CartActivityPrice;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.CartActivity_RootLayout)
    FrameLayout CartActivityRootLayout;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.noitem_iv)
    ImageView noitemIv;


    /**
     * Replaced with a new instance each time intializeProduct runs.
     */
    CartRvAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        ToolbarTitleTv.setText(getString(R.string.cart));
        linearLayoutManager = new LinearLayoutManager(this);
        CartActivityRv.setLayoutManager(linearLayoutManager);

        AppUtils.CheckLanguage(CartActivity.this);

    }

    @Override
    protected CartPresenter setPresenter() {
        return new CartPresenter(this);
    }


    @Override
    public void intializeProduct(List<ProductEntity> productEntities) {
        // The adapter is handed the price TextView and this activity, which serves both as its
        // context and as its callback.
        adapter = new CartRvAdapter(this, productEntities, this, CartActivityPrice);
        CartActivityRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void EmptyDatabaseView() {
        // Hides the whole cart layout and shows the no-items panel in its place.
        CartActivityRootLayout.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes the cart and always opens MainActivity, rather than only returning to the
        // screen below.
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick({R.id.CartActivity_PaymentPerformBtn, R.id.Toolbar_Back, R.id.noitem_ProductsBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.CartActivity_PaymentPerformBtn:

                // When no user is logged in, a LoginDialog is shown under the tag "check_login"
                // and the cart stays open.
                if (!mPresenter.CheckUserLogged()) {
                    LoginDialog dialog = new LoginDialog();
                    dialog.show(getSupportFragmentManager(), "check_login");
                } else {
                    Intent intent = new Intent(CartActivity.this, PaymentMehtodActivity.class);
                    // The bill amount saved is the price view's current text exactly as displayed.
                    // Whatever format was written there is what gets stored.
                    mPresenter.saveBillAmount(CartActivityPrice.getText().toString());
                    finish();
                    startActivity(intent);
                }
                break;
            case R.id.Toolbar_Back:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                break;
            // From the empty-cart panel, the products button opens SearchActivity and closes the
            // cart.
            case R.id.noitem_ProductsBtn:
                finish();
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    /**
     * The callbacks from here down only delegate. Emptying switches the view, while deletes and
     * updates go straight to the presenter.
     */
    @Override
    public void EmptyDatabase() {
        EmptyDatabaseView();
    }

    @Override
    public void DeleteSimpleProduct(int productId) {
        mPresenter.DeleteitSimpleProduct(productId);
    }

    @Override
    public void DeleteVariationProduct(int productId, int variationId) {
        mPresenter.DeleteVariationProduct(productId, variationId);
    }

    @Override
    public void UpdateItem(ProductEntity productEntity) {
        mPresenter.UpdateItem(productEntity);
    }

    @Override
    public Activity getactivity() {
        return this;
    }
}
