/*
 * Screen for choosing how to pay. Next stores the chosen method's id and title in the "UserFile"
 * preferences and opens ConfirmOrderActivity, and Back finishes the screen. A public static field
 * keeps the current instance reachable from other code. The screen has no presenter, so
 * setPresenter returns null and BaseActivity skips the destroy call.
 */
package com.example.MallLine.ui.activity.PaymentMethod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Base.BasePresenter;
import com.example.MallLine.ui.activity.ConfirmOrder.ConfirmOrderActivity;
import com.example.MallLine.utils.AppUtils;

/**
 * Lets the user pick cash on delivery, card or SADAD, saves the choice where ConfirmOrderPresenter
 * reads it and opens the order confirmation. It stays open until the order goes through.
 */
public class PaymentMehtodActivity extends BaseActivity<BasePresenter> {
    /**
     * Overwritten by each onCreate, so it refers to the most recently created instance.
     */
    public static PaymentMehtodActivity paymentMehtodActivity;

    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.PaymentMethod_RadioGroup)
    RadioGroup PaymentMethodRadioGroup;
    @BindView(R.id.PaymentMethod_NextBtn)
    Button PaymentMethodNextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView so the inflated layout uses that
        // locale's strings.
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_payment_method);
        paymentMehtodActivity = this;
        // The toolbar title can be set only after setContentView, because that call binds
        // ToolbarTitleTv.
        ToolbarTitleTv.setText(getString(R.string.payment_method));
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.Toolbar_Back, R.id.PaymentMethod_NextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                finish();
                break;
            case R.id.PaymentMethod_NextBtn:
                PreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(this, "UserFile");
                // getCheckedRadioButtonId returns -1 when nothing is checked. Then no case matches
                // and both preference keys keep whatever values they held before.
                switch (PaymentMethodRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.PaymentMethod_Cod:
                        // Each choice writes a pair: payment_method holds the method id and
                        // payment_method_title holds its display title.
                        preferenceHelper.cashString("payment_method", "cod");
                        preferenceHelper.cashString("payment_method_title", "Cash on deliver");
                        break;
                    case R.id.PaymentMethod_Card:
                        preferenceHelper.cashString("payment_method", "moyasar-cc");
                        preferenceHelper.cashString("payment_method_title", "Credit card");
                        break;
                    case R.id.PaymentMethod_Sadad:
                        preferenceHelper.cashString("payment_method", "moyasar-sadad");
                        preferenceHelper.cashString("payment_method_title", "SADAD");
                        break;
                }
                // The confirmation opens on top without finishing this screen, so Back from there
                // returns here.
                startActivity(new Intent(this, ConfirmOrderActivity.class));
                break;
        }
    }
}
