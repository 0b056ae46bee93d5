/*
 * Runs the checkout screen: it lists the cart products, shows the chosen address and a coupon
 * field, and fills three price fields: subtotal, shipping charge and grand total. The presenter
 * loads the data and calls back into this activity's view methods, which mostly write the results
 * into the bound views. onStart reloads cart, user and coupon data each time the screen becomes
 * visible. When the activity is started by an https intent, onStart reads the payment result from
 * the URL instead of asking for shipping in the normal way. The static fields Type, Coupon and
 * selectedCity keep the chosen address kind, the coupon and the city across the finish-and-restart
 * trips this screen makes to the address and payment screens.
 */
package com.example.MallLine.ui.activity.ConfirmOrder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.AddAddress.AddAddressActivity;
import com.example.MallLine.ui.activity.ConfirmOrder.Adapter.ConfirmOrderAdapter;
import com.example.MallLine.ui.activity.ConfirmOrder.Dialogs.PhoneNumberDialog;
import com.example.MallLine.ui.activity.ConfirmOrder.Dialogs.SucessfulOrderDialog;
import com.example.MallLine.ui.activity.PaymentMethod.PaymentMehtodActivity;
import com.example.MallLine.ui.activity.PaymentWebview.PaymentWebviewActivity;
import com.example.MallLine.utils.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as both the presenter's view and a callback target; the phone number dialog receives this
 * activity, and a number entered there comes back through addPhoneNumber.
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.ConfirmOrderView , ConfirmOrderCallback {
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.ConfirmPayment_Activity_NameRoot)
    CardView ConfirmPaymentActivityNameRoot;
    @BindView(R.id.ConfirmPayment_Activity_Address)
    TextView ConfirmPaymentActivityAddress;
    @BindView(R.id.ConfirmPayment_GoBtn)
    ImageView ConfirmPaymentGoBtn;
    @BindView(R.id.ConfirmPayment_Activity_AddAddresstxt)
    ImageButton ConfirmPaymentActivityAddAddressBtn;
    @BindView(R.id.ConfirmPayment_Activity_Rv)
    RecyclerView ConfirmPaymentActivityRv;
    @BindView(R.id.ConfirmPayment_Activity_CodeTxt)
    TextView ConfirmPaymentActivityCodeTxt;
    /**
     * Declared public, so code outside this class can reach the coupon input directly.
     */
    @BindView(R.id.ConfirmPaymentActivity_CodeEt)
    public
    EditText ConfirmPaymentActivityCodeEt;
    @BindView(R.id.ConfirmPaymentActivity_CodeRoot)
    RelativeLayout ConfirmPaymentActivityCodeRoot;
    @BindView(R.id.ConfirmPayment_Activity_AllPrice)
    TextView ConfirmPaymentActivityAllPrice;
    @BindView(R.id.ConfirmPayment_Activity_ChargerPrice)
    TextView ConfirmPaymentActivityChargerPrice;
    @BindView(R.id.ConfirmPayment_Activity_TotalPrice)
    TextView ConfirmPaymentActivityTotalPrice;
    @BindView(R.id.ConfirmPaymentActivity_PriceRoot)
    RelativeLayout ConfirmPaymentActivityPriceRoot;
    @BindView(R.id.ConfirmPaymentActivity_ConfirmBtn)
    Button ConfirmPaymentActivityConfirmBtn;
    @BindView(R.id.ConfirmPayment_Root)
    RelativeLayout ConfirmPaymentRoot;
    @BindView(R.id.Confirmpayment_Activity_ProgressBar)
    ProgressBar ConfirmpaymentActivityProgressBar;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;

    ConfirmOrderAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Bill price string taken from the presenter when the screen is created; later callbacks
     * overwrite what is shown in the total field.
     */
    String TotalPrice;
    float price=0f;
    String address;
    /**
     * Holds "Billing" or "Shipping" and chooses which saved address pre-fills the address screen;
     * being static, it keeps its value when this activity is finished and started again.
     */
    static String Type="Billing";
    /**
     * An empty string means no coupon is applied; the price and success-dialog logic branch on
     * this.
     */
    static String Coupon="";
    static String Payment_Method;
    /**
     * City of the currently chosen address, updated whenever the user picks billing or shipping.
     */
    public static String selectedCity="";
    static String ShippingValue, Payment_Method_Title;
    /**
     * Cart products last delivered by the presenter; the coupon request is built from them.
     */
    List<ProductEntity> productList;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Starts empty so the coupon button's loop has a list to walk before the presenter
        // delivers the cart.
        productList = new ArrayList<>();
        mPresenter.GetUserData();
        ButterKnife.bind(this);
        AppUtils.CheckLanguage(this);
        ToolbarTitleTv.setText(getString(R.string.confirm_order));
        linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        ConfirmPaymentActivityRv.setLayoutManager(linearLayoutManager);

        // Shows the presenter's bill price at once; intializeProductsRv or GetTotalPrice replaces
        // it once cart and coupon data arrive.
        TotalPrice=mPresenter.getBillPrice();
        ConfirmPaymentActivityTotalPrice.setText(TotalPrice);
        // Coupon is reset to whatever the field holds when the screen is created, so a value left
        // in the static by an earlier instance is dropped unless the field has text.
        Coupon=ConfirmPaymentActivityCodeEt.getText().toString();




    }

    @Override
    protected void onStart() {
        super.onStart();
        AppUtils.CheckLanguage(this);
        // Language, title and layout manager are set again here so a screen coming back to the
        // foreground is refreshed, not only a newly created one.
        ToolbarTitleTv.setText(getString(R.string.confirm_order));
        linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        ConfirmPaymentActivityRv.setLayoutManager(linearLayoutManager);
        // Cart, user and coupon data are reloaded on every start, because the address or payment
        // screens this activity hands off to may have changed them.
        mPresenter.GetCartData();
        mPresenter.GetUserData();
        mPresenter.checkCouponsValueExisits();


        // Returning from the payment page with the result in the redirect URL
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getScheme().equals("https"))
        {
                // The payment web page is closed through its static instance before the result is
                // read.
                PaymentWebviewActivity.paymentWebviewActivity.finish();
                Log.println(Log.INFO,"test", getIntent().getData().toString());

                // The URL is split on '&' and the second piece is taken as "key=value" holding the
                // status; for example "...?id=x&status=paid&m=y" gives ParameterString[1] =
                // "status=paid" and Orderstatus[1] = "paid", whatever the key is named.
                String ParameterString[] = getIntent().getData().toString().split("&");
                String Orderstatus[] = ParameterString[1].split("=");
                ParameterString[2].split("=");
                // On "paid" a success toast is shown, and two seconds later the presenter is asked
                // for shipping with true.
                if (Orderstatus[1].equals("paid")) {
                    Toast.makeText(this, getString(R.string.paymentSucess), Toast.LENGTH_LONG).show();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.GetShippingMethod(true);
                        }
                    }, 2000);


                }else {
                    // Any other status closes the payment method screen, shows an error, and 1.5
                    // seconds later reopens that screen and finishes this one, so the user can
                    // choose a payment again.
                    PaymentMehtodActivity.paymentMehtodActivity.finish();
                    Toast.makeText(this, getString(R.string.payment_error), Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(ConfirmOrderActivity.this,PaymentMehtodActivity.class));
                            finish();
                        }
                    }, 1500);

                }


        }
        else {

                // Normal entry without a payment result.
                mPresenter.GetShippingMethod(false);

        }

        // The Go button, which opens the address picker dialog, appears only when the presenter
        // reports a saved address.
        if (mPresenter.CheckUserAddress()) {
            ConfirmPaymentGoBtn.setVisibility(View.VISIBLE);

        }
        else {
            ConfirmPaymentGoBtn.setVisibility(View.INVISIBLE);

        }

        // Because && binds tighter than ||, this is true when exactly one of the two cities is
        // empty; for example, a shipping city with no billing city shows the add button, while
        // both set or both empty leave it as it is.
        if (!mPresenter.GetShippingCity().equals("") && mPresenter.GetBillingCity().equals("")||!mPresenter.GetBillingCity().equals("") && mPresenter.GetShippingCity().equals("") )
        {

            ConfirmPaymentActivityAddAddressBtn.setVisibility(View.VISIBLE);
            ConfirmPaymentActivityAddAddressBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This screen finishes before the address screen opens, and the "Back" extra
                    // goes along with the request.
                    finish();
                    Intent intent=new Intent(ConfirmOrderActivity.this, AddAddressActivity.class);
                    // Type decides whether the billing or the shipping fields of the saved address
                    // pre-fill the form; the keys, including "address21", are passed as they
                    // stand.
                    if (Type=="Billing")
                    {
                        intent.putExtra("State",mPresenter.getBillingAddress().get("BillingState"));
                        intent.putExtra("City",mPresenter.getBillingAddress().get("BillingCity"));
                        intent.putExtra("address1",mPresenter.getBillingAddress().get("BillingAddress1"));
                        intent.putExtra("address21",mPresenter.getBillingAddress().get("BillingAddress2"));
                    }
                    else
                    {
                        intent.putExtra("State",mPresenter.getShippingAddress().get("ShippingState"));
                        intent.putExtra("City",mPresenter.getShippingAddress().get("ShippingCity"));
                        intent.putExtra("address1",mPresenter.getShippingAddress().get("ShippingAddress1"));
                        intent.putExtra("address21",mPresenter.getShippingAddress().get("ShippingAddress2"));
                    }
                    intent.putExtra("Type",Type);
                    intent.putExtra("Back","True");
                    startActivity(intent);
                }
            });


        }


    }

    @Override
    protected ConfirmOrderPresenter setPresenter() {
        return new ConfirmOrderPresenter(this);
    }


    @Override
    public void intializeUserData(String Name, String PhoneNumber, String address, String City, String TypeP) {
        // The address is stored because the confirm button refuses to continue while it is empty,
        // and Type follows the presenter's choice.
        this.address= address;
        Type=TypeP;

        // With no address, both the address text and the add button lead to the address screen for
        // a billing address, and the Go button is hidden.
        if(address.equals(""))
        {
            ConfirmPaymentActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Intent intent=new Intent(ConfirmOrderActivity.this, AddAddressActivity.class);
                    intent.putExtra("Type","Billing");
                    intent.putExtra("Back","True");
                    startActivity(intent);
                }
            });
            ConfirmPaymentActivityAddAddressBtn.setVisibility(View.VISIBLE);
            ConfirmPaymentGoBtn.setVisibility(View.INVISIBLE);
            ConfirmPaymentActivityAddress.setText(getString(R.string.addresss)+" ( "+getString(R.string.enter_your_address)+" )");
            selectedCity=City;
        ConfirmPaymentActivityAddAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent=new Intent(ConfirmOrderActivity.this, AddAddressActivity.class);
                intent.putExtra("Type","Billing");
                intent.putExtra("Back","True");

                startActivity(intent);
            }
        });


        }
        else {
            try {
                {

                // Shows the city, the first two space-separated words of the address and a fixed
                // country string; for example "a b c" displays "City,a b".
                String[] New_Address = address.split(" ");
                ConfirmPaymentActivityAddress.setText(getString(R.string.addresss) + " : " + City + "," + New_Address[0] + " " + New_Address[1] + " " + getString(R.string.kingdom_saudi));
            }} catch (ArrayIndexOutOfBoundsException e) {

                {
                    // A one-word address has no second element, so index 1 throws and this
                    // fallback shows only the first word.
                    String[] New_Address = address.split(" ");
                    ConfirmPaymentActivityAddress.setText(getString(R.string.addresss) + " : " + City + "," + New_Address[0] + " " + getString(R.string.kingdom_saudi));
                }


            }
        }

    }





    @Override
    public void intializeProductsRv(final List<ProductEntity> productList) {
        // Kept so the coupon request can list each product and quantity.
        this.productList=productList;
        // The adapter is created and attached inside runOnUiThread, so that part runs on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 adapter=new ConfirmOrderAdapter(productList, ConfirmOrderActivity.this);
                ConfirmPaymentActivityRv.setAdapter(adapter);

            }
        });

        // Without a coupon, the subtotal is the sum of each product's getTotalprice; for example
        // 10.5 and 4 show "14.5" in both price fields. With a coupon, the prices are left to
        // GetTotalPrice.
        if (Coupon.equals(""))
        {float price=0f;
        for (int i = 0; i <productList.size() ; i++) {
            price=price+productList.get(i).getTotalprice();
        }

        ConfirmPaymentActivityAllPrice.setText(String.valueOf(price));
         ConfirmPaymentActivityTotalPrice.setText(String.valueOf(price));
    }

    }

    @Override
    public void ShowDialouge() {


        // The picker opens only when a saved address exists; otherwise the tap does nothing.
        if (mPresenter.CheckUserAddress())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialouge_address,null);
            TextView Address1 = dialogView.findViewById(R.id.address1);
            TextView Address2 = dialogView.findViewById(R.id.address2);
            RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroupAddress);
            RadioButton button1=dialogView.findViewById(R.id.dialog_address1);
            RadioButton button2=dialogView.findViewById(R.id.dialog_address2);
            Button close=dialogView.findViewById(R.id.close);
            // The presenter writes the two saved addresses into the dialog's text views.
            mPresenter.GetUserAddress(Address1,Address2);

            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Picking an option sets Type, the displayed address and selectedCity
                    // together, then shipping is requested again for the new choice before the
                    // dialog closes.
                    switch (checkedId)
                    {
                        case R.id.dialog_address1:
                            Type="Billing";
                            ConfirmPaymentActivityAddress.setText(getString(R.string.addresss)+" : "+Address1.getText());
                            selectedCity=mPresenter.GetBillingCity();
                            break;
                        case R.id.dialog_address2:
                            Type="Shipping";
                            ConfirmPaymentActivityAddress.setText(getString(R.string.addresss)+" : ,"+Address2.getText());
                            selectedCity=mPresenter.GetShippingCity();
                            break;
                    }

                    mPresenter.GetShippingMethod(false);
                    alertDialog.dismiss();
                }
            });

            // Closing without a choice still requests shipping, using the current selection.
            close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    mPresenter.GetShippingMethod(false);

                }
            });
            alertDialog.show();

        }
    }

    @Override
    public void ShowMessage(String Message) {

        Toast.makeText(this, Message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Date TodayDate() {

        // The current time is formatted as a day-month-year string and parsed back, which drops
        // the time of day so today compares at midnight; if parsing fails, the stack trace is
        // printed and null is returned.
        java.text.DateFormat formatter = new SimpleDateFormat("dd MM yyyy");
        String currentDate = formatter.format(Calendar.getInstance().getTime());
        Date TodayDate = null;
        try {
            TodayDate = formatter.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return TodayDate;

    }

    @Override
    public Date ConvertStringTODate(String DateString) {
        // The "M" in the pattern also accepts a single-digit month; on a ParseException the stack
        // trace is printed and null is returned.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-dd");
        Date StartDate = null;
        try {
            StartDate = df.parse(DateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return StartDate;
    }

    @Override
    public boolean CouponValidation(Date StartDate, Date EndDate) {
        // The coupon counts as expired only when today is strictly after EndDate. Both dates are
        // at midnight, so on the end date itself compareTo returns 0 and the coupon is still
        // valid.
        if (TodayDate().compareTo(EndDate) > 0) {
           // expired
            Toast.makeText(this,"Coupon Date is Expired",Toast.LENGTH_SHORT).show();
            return false;
        }else {
            // On success Coupon takes the field's text, so the later totals and the success dialog
            // treat the order as using a coupon.
            Coupon=ConfirmPaymentActivityCodeEt.getText().toString();
            return true;//valid

        }

    }

    @Override
    public void GetTotalPrice(String couponValue) {

        // Without a coupon both fields show the bill price; with one, the coupon value is
        // subtracted as floats, so a bill of "100" and a value of "15" show "85.0".
        if (Coupon.equals(""))
        {
            ConfirmPaymentActivityAllPrice.setText(mPresenter.getBillPrice());
            ConfirmPaymentActivityTotalPrice.setText(mPresenter.getBillPrice());
        }else {
            ConfirmPaymentActivityAllPrice.setText(String.valueOf(Float.valueOf(mPresenter.getBillPrice())-Float.valueOf(couponValue)));
            ConfirmPaymentActivityTotalPrice.setText((String.valueOf(Float.valueOf(mPresenter.getBillPrice())-Float.valueOf(couponValue))));
        }
    }

    @Override
    public void HideProgressBar(boolean Stauts) {
        // true hides the spinner and false shows it.
        if (Stauts)
            ConfirmpaymentActivityProgressBar.setVisibility(View.GONE);
         else
             ConfirmpaymentActivityProgressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void ShowLayout() {
        ConfirmPaymentRoot.setVisibility(View.VISIBLE);

    }

    @Override
    public void NoInternet() {
        // The checkout content is replaced by the no-internet view; tapping that view restarts the
        // activity in onViewClicked.
        ConfirmPaymentRoot.setVisibility(View.GONE);

        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetShippingValue(String Value) {

        ConfirmPaymentActivityChargerPrice.setText(Value);
        // Shipping is added to the pre-shipping total shown in the total field; for example a
        // total of "85.0" plus "20" shows "105.0" in the all-price field, the amount later sent to
        // the payment page.
        float price=Float.parseFloat(ConfirmPaymentActivityTotalPrice.getText().toString());
        price+=Float.valueOf(Value);
        ConfirmPaymentActivityAllPrice.setText(String.valueOf(price));



    }





    @Override
    public void CloseKeyboard(View view) {
        AppUtils.hidesoftkeyboard(this);
    }

    @Override
    public void SucessOrder() {
        // The dialog variant differs depending on whether a coupon was applied; "3" and "1" are
        // passed as they stand.
        if (Coupon.equals(""))
            new SucessfulOrderDialog("3").show(getSupportFragmentManager(),"ok");
        else
           new SucessfulOrderDialog("1").show(getSupportFragmentManager(),"ok");
    }

    @Override
    public void invalidOrder() {
        // Variant "2" is used when the presenter reports the order was not accepted.
        new SucessfulOrderDialog("2").show(getSupportFragmentManager(),"ok");
    }


    @OnClick({R.id.Toolbar_Back, R.id.ConfirmPayment_GoBtn, R.id.ConfirmPayment_Activity_AddAddresstxt, R.id.ConfirmPaymentActivity_ConfirmBtn, R.id.nointernet_view, R.id.ConfirmPayment_Root, R.id.applyCouponbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                finish();
                onBackPressed();
                break;
            case R.id.ConfirmPayment_GoBtn:
                ShowDialouge();
                break;
            // Checks run in order: a stored address first, then a phone number, then the payment
            // method.
            case R.id.ConfirmPaymentActivity_ConfirmBtn:
                if (address.equals(""))
                    Toast.makeText(ConfirmOrderActivity.this, getString(R.string.please_add_Address), Toast.LENGTH_LONG).show();

                else if(!mPresenter.GetUserPhoneNumber()){

                    // The dialog receives this activity, and a number entered there returns
                    // through addPhoneNumber.
                    new PhoneNumberDialog(ConfirmOrderActivity.this).show(getSupportFragmentManager(),"ok");
                    Toast.makeText(this,getString(R.string.enter_phone_number),Toast.LENGTH_LONG).show();
                }else
                 {
                     // The "cod" method has the presenter create the order directly. The other two
                     // methods open the payment web page with the all-price text as amount
                     // (shipping included) and finish this screen; the result comes back later as
                     // an https intent handled in onStart. Any other method string does nothing.
                     switch (mPresenter.getPaymentMethod())
                     {
                         case "cod":

                             mPresenter.MakeOrder();

                             break;
                         case "moyasar-cc":
                             startActivity(new Intent(this, PaymentWebviewActivity.class).putExtra("amount",ConfirmPaymentActivityAllPrice.getText().toString()).putExtra("type","cc"));
                             finish();
                             break;
                         case "moyasar-sadad":
                             startActivity(new Intent(this, PaymentWebviewActivity.class).putExtra("amount",ConfirmPaymentActivityAllPrice.getText().toString()).putExtra("type","sadad"));
                             finish();
                             break;


                     }

                 }
                break;
            case R.id.applyCouponbtn:
                // The keyboard is hidden first, using the focused view's window token when a view
                // has focus.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View focusedView = getActivity().getCurrentFocus();
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ConfirmPaymentActivityCodeEt.getText().toString().isEmpty()) {
                    ConfirmPaymentActivityCodeEt.setError(getString(R.string.insert_coupon));
                    ConfirmPaymentActivityCodeEt.requestFocus();
                }else if(mPresenter.getCouponValue().toString().equals(ConfirmPaymentActivityCodeEt.getText().toString())){
                    Toast.makeText(this, "لا يمكن إستخدام  نفس الكوبون لاكثر من مره لنفس الطلب", Toast.LENGTH_LONG).show();
                }
                else if(!mPresenter.getCouponValue().equals("")) {
                    Toast.makeText(this, "لقد قمت بتفعيل كوبون من قبل لهذا الطلب  ", Toast.LENGTH_LONG).show();
                }else {
                    // The request holds "coupon" plus one "products[i]" entry per cart item as
                    // "productId_quantity", with "_variationId" appended when the variation id is
                    // non-zero; for example products[0] = "12_2" and products[1] = "7_1_30". An
                    // empty cart sends only the coupon.
                    HashMap<String,Object> map = new HashMap<String, Object>();
                    map.put("coupon",ConfirmPaymentActivityCodeEt.getText().toString());
                    for (int i = 0;i < productList.size() ; i++){
                        if(productList.get(i).getVariationid() == 0){
                            map.put("products[" + String.valueOf(i) +"]",String.valueOf(productList.get(i).getProductid()+"_"+productList.get(i).getQuantity()));
                        }else{
                            map.put("products[" + String.valueOf(i) +"]",productList.get(i).getProductid()+"_"+productList.get(i).getQuantity()+"_"+productList.get(i).getVariationid());
                        }
                    }
                    mPresenter.applyCoupon(map);
                }
                break;
            case R.id.nointernet_view:
                // The same intent is restarted without animation so the screen loads again once
                // the connection returns.
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);

                break;
        }



    }
    @Override
    public void addPhoneNumber(String phoneNumber) {
        // Forwards a phone number entered in the dialog to the presenter.
        mPresenter.addPhoneNumber(phoneNumber);
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter and this class's own code get the Activity through the view contract.
        return this;
    }





}
