/*
 * Plain dialog that shows a product's name and price after it was added to the cart, with two
 * buttons routed to one click handler.
 */
package com.example.MallLine.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.MallLine.R;

public class SucessfullyCartAddedDialog extends Dialog {
    Unbinder unbinder;
    @BindView(R.id.dialog_productName)
    TextView dialogProductName;
    @BindView(R.id.dialog_item_price)
    TextView dialogItemPrice;
    /**
     * Shown in the views by onCreate.
     */
    String productName="",productPrice="";
    public SucessfullyCartAddedDialog(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sucessfully_cart_added);
        // Binding through the dialog itself searches its window's decor view, so this must follow
        // setContentView.
        ButterKnife.bind(this);
        // Set productName and productPrice before the first show. onCreate runs once, so later
        // changes to those fields do not reach the views.
        dialogProductName.setText(productName);
        dialogItemPrice.setText(productPrice);
    }

    @OnClick({R.id.checkoutBtn, R.id.dialog_shoppingBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkoutBtn:
                break;
            case R.id.dialog_shoppingBtn:
                break;
        }
    }
}
