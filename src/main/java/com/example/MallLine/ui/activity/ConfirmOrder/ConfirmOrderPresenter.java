/*
 * Backs the order-confirmation screen. It reads the user's name, phone, addresses, payment choice
 * and coupon from preferences, and cart rows from the local database on background threads. It
 * also sends coupon, phone-update, shipping-method and create-order requests through
 * NetworkClient, and reports each result to the view. onAttach runs GetCartData, GetDataBase and
 * GetAddress in that order. GetShippingMethod fills the shipping fields that MakeOrder and
 * applyCoupon later read. MakeOrder blocks until the background line-item fill has finished. Every
 * network callback returns early once onDestroy has cleared the view.
 */
package com.example.MallLine.ui.activity.ConfirmOrder;

import android.widget.TextView;
import android.widget.Toast;

import com.example.MallLine.R;
import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.RegisterationModel.RegisterationModel;
import com.example.MallLine.data.model.ShippingMethodModel.ShippingMethodsModel;
import com.example.MallLine.data.model.applyCouponModel.ApplyCouponModel;
import com.example.MallLine.data.model.createorder.CreateOrder;
import com.example.MallLine.data.model.createorder.LineItem;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.PaymentMethod.PaymentMehtodActivity;
import com.example.MallLine.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Keeps per-screen state between calls: the view, the list of order lines being filled in the
 * background, the customer and address values from GetAddress, and the shipping choice from
 * GetShippingMethod.
 */
public class ConfirmOrderPresenter implements ConfirmOrderContract.ConfirmOrderPresenter {
    /**
     * Set to null by onDestroy; each callback and the cart loader check it first, so a reply that
     * arrives after the screen is gone does nothing.
     */
    private ConfirmOrderContract.ConfirmOrderView confirmoView;
    private AppDatabase appDatabase;
    private PreferenceHelper preferenceHelper;
    /**
     * Filled on the executor thread started by GetDataBase; it is read only after lineItemsFill
     * completes.
     */
    private List<LineItem> lineItems;
    /**
     * Handle of that fill task, so MakeOrder can wait for it with get().
     */
    private Future<?> lineItemsFill;
    /**
     * Set by GetAddress from the static ConfirmOrderActivity.Type; CustomerId is the stored user
     * id as text, and "0" when none is saved.
     */
    private String CustomerId, Address1, Address2, Address_City, Address_State;
    /**
     * Stay null until a shipping-methods reply picks a method; MakeOrder puts them into
     * shipping_total and shipping_lines[0].
     */
    String ShippingId, ShippingTitle, ShippingValue;

    public ConfirmOrderPresenter(ConfirmOrderContract.ConfirmOrderView confirmOrderView) {
        onAttach(confirmOrderView);
    }

    @Override
    public void onAttach(ConfirmOrderContract.ConfirmOrderView confirmOrderView) {
        confirmoView = confirmOrderView;
        // The helper is created once; attaching a new view keeps the first helper, while the
        // database instance is fetched again each time.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(confirmoView.getActivity(), "UserFile");
        }

        appDatabase = AppDatabase.getinstance(confirmoView.getActivity());

        // Cart rows for display and order lines are loaded separately, each on its own
        // single-thread executor; the address fields are read synchronously.
        GetCartData();
        GetDataBase();
        GetAddress();
    }

    @Override
    public void onDestroy() {
        confirmoView = null;
    }

    @Override
    public void GetUserData() {
        // First and last name are joined with one space, so with neither saved the name is a
        // single space.
        String UserName = preferenceHelper.getString("firsrname", "") + " " + preferenceHelper.getString("lastname", "");
        String PhoneNumber = preferenceHelper.getString("phonenumber", "");
        String Type = "Billing";
        String Address_Line1 = "";
        String City = "";

        // Shipping data is used only when no billing address line is saved; example: billing ""
        // and shipping "5 Palm St" give Type "Shipping" and that line with the shipping city.
        if (preferenceHelper.getString("billing_address1", "").isEmpty() && !preferenceHelper.getString("shipping_address1", "").isEmpty()) {

            Type = "Shipping";
            Address_Line1 = preferenceHelper.getString("shipping_address1", "");
            City = preferenceHelper.getString("shipping_city", "");


        }

        // Any saved billing line wins and resets Type to "Billing", even if a shipping line
        // exists.
        if (!preferenceHelper.getString("billing_address1", "").isEmpty()) {
            Type = "Billing";
            Address_Line1 = preferenceHelper.getString("billing_address1", "");
            City = preferenceHelper.getString("billing_city", "");

        }
        // With neither line saved, Type stays "Billing" and both address and city are empty.
        if (preferenceHelper.getString("billing_address1", "").isEmpty() && preferenceHelper.getString("shipping_address1", "").isEmpty()) {
            Address_Line1 = "";
            City = "";
        }

        // The chosen city goes into a static field that GetShippingMethod compares for its
        // free-shipping rule.
        ConfirmOrderActivity.selectedCity = City;
        confirmoView.intializeUserData(UserName, PhoneNumber, Address_Line1, City, Type);
    }

    @Override
    public void GetCartData() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The query runs on the background thread; the rows go to the view on the UI
                // thread, unless the screen has been left meanwhile.
                List<ProductEntity> products = appDatabase.productDao().GetAll();
                // The field is copied to a local so that a later onDestroy cannot null it between
                // the check and the UI post.
                ConfirmOrderContract.ConfirmOrderView view = confirmoView;
                if (view == null) return;
                view.getActivity().runOnUiThread(() -> view.intializeProductsRv(products));
            }
        });
    }

    @Override
    public boolean CheckUserAddress() {
        // True only when both a shipping and a billing first line are saved; one alone returns
        // false.
        return !preferenceHelper.getString("shipping_address1", "").isEmpty() && !preferenceHelper.getString("billing_address1", "").isEmpty();
    }

    @Override
    public void GetUserAddress(TextView billTv, TextView shiptTv) {
        // The address is split on spaces and its first two words are shown; an address of one
        // word shows that word.
        String[] Billingaddress = preferenceHelper.getString("billing_address1", "").split(" ");
        // Example: city "Riyadh" and line "12 King Road" show "Riyadh 12 King " followed by the
        // country string. An empty line splits to one empty word, so only the city and the spaces
        // remain.
        billTv.setText(preferenceHelper.getString("billing_city", "") + " " + Billingaddress[0] + (Billingaddress.length > 1 ? " " + Billingaddress[1] : "") + " " + confirmoView.getActivity().getString(R.string.kingdom_saudi));

        String[] Shippingaddress = preferenceHelper.getString("shipping_address1", "").split(" ");

        // Same format as the billing text, built from the shipping keys.
        shiptTv.setText(preferenceHelper.getString("shipping_city", "") + " " + Shippingaddress[0] + (Shippingaddress.length > 1 ? " " + Shippingaddress[1] : "") + " " + confirmoView.getActivity().getString(R.string.kingdom_saudi));
    }

    @Override
    public String GetBillingCity() {
        return preferenceHelper.getString("billing_city", "");
    }

    @Override
    public String GetShippingCity() {
        return preferenceHelper.getString("shipping_city", "");
    }

    @Override
    public void applyCoupon(HashMap<String, Object> map) {
        // The view is called with false before the request and with true in each reply path that
        // reaches it.
        confirmoView.HideProgressBar(false);
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();

        // The caller's map is changed in place: a language and the stored user id (0 if none) are
        // added beside the coupon entry.
        map.put("lang", "ar");
        map.put("user", preferenceHelper.getInt("userid", 0));
        NetworkClient.NetWorkClient().applyCoupon(map).enqueue(new Callback<ApplyCouponModel>() {
            @Override
            public void onResponse(Call<ApplyCouponModel> call, Response<ApplyCouponModel> response) {
                if (confirmoView == null) return;
                // A non-2xx reply is passed to onFailure as an HttpException, so one place reports
                // errors and clears the progress state.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                confirmoView.HideProgressBar(true);
                // The body status is compared as a value with 200. A return of "0" means the
                // coupon gave no discount, and the server message is shown instead.
                if (response.body().getStatus().equals(200)) {
                    if (!response.body().getReturn().equals("0")) {
                        // The coupon code is kept in the static Coupon, which MakeOrder sends as
                        // coupon_lines[0]. The discount amount is saved under couponValue for
                        // checkCouponsValueExisits.
                        ConfirmOrderActivity.Coupon = map.get("coupon").toString();
                        preferenceHelper.cashString("couponName", map.get("coupon").toString());
                        preferenceHelper.cashString("couponValue", response.body().getReturn());
                        confirmoView.GetTotalPrice(response.body().getReturn());
                        // The current ShippingValue, null if no shipping reply has come yet, is
                        // sent again so the view can recompute the total with the discount.
                        confirmoView.GetShippingValue(ShippingValue);
                        confirmoView.ShowMessage("تم تطبيق الكوبون بخصم " + response.body().getReturn() + " ريال سعودي ");
                        // coupon_Value stores the coupon code, not the amount; getCouponValue
                        // returns this key.
                        preferenceHelper.cashString("coupon_Value", map.get("coupon").toString());

                    } else {
                        confirmoView.ShowMessage(response.body().getMessage());
                    }

                } else {
                    // Any status other than 200 shows the server message as a toast.
                    Toast.makeText(confirmoView.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }


            }

            @Override
            public void onFailure(Call<ApplyCouponModel> call, Throwable t) {
                if (confirmoView == null) return;
                confirmoView.HideProgressBar(true);
                confirmoView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addPhoneNumber(String PhoneNumber) {
        confirmoView.HideProgressBar(false);
        int userid = preferenceHelper.getInt("userid", 0);

        // The profile update uses indexed form keys, so the phone goes in as the first meta_data
        // entry under the key user_phone.
        HashMap<String, String> map = new HashMap<>();
        map.put("meta_data[0][key]", "user_phone");
        map.put("meta_data[0][value]", PhoneNumber);

        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();

        BaseActivity.WooCommerceClient.UpdateProfile(AppUtils.getAuthToken(), userid, map).enqueue(new Callback<RegisterationModel>() {
            @Override
            public void onResponse(Call<RegisterationModel> call, Response<RegisterationModel> response) {
                if (confirmoView == null) return;
                try {
                    confirmoView.HideProgressBar(true);
                    if (response.body() != null) {

                        // Each user_phone entry returned is saved as phonenumber, which
                        // GetUserPhoneNumber and MakeOrder read.
                        for (int i = 0; i < response.body().getMetaData().size(); i++) {
                            if (response.body().getMetaData().get(i).getKey().equals("user_phone")) {
                                preferenceHelper.cashString("phonenumber", response.body().getMetaData().get(i).getValue());
                            }
                        }

                    }
                    // On a 400 reply the error body is parsed as JSON and its code field is shown.
                    if (response.code() == 400) {

                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        confirmoView.ShowMessage(jsonObject.getString("code"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<RegisterationModel> call, Throwable t) {
                if (confirmoView == null) return;
                confirmoView.HideProgressBar(true);

                // An IOException means the request never reached a reply, so the no-internet
                // string is shown instead of the raw message.
                if (t instanceof IOException) {
                    confirmoView.ShowMessage(confirmoView.getActivity().getString(R.string.no_internet));
                } else {
                    confirmoView.ShowMessage(t.getLocalizedMessage());

                }
            }
        });

    }

    @Override
    public String getPaymentMethod() {
        return preferenceHelper.getString("payment_method", "");
    }

    @Override
    public String getBillPrice() {
        return preferenceHelper.getString("Bill", "");
    }

    @Override
    public void checkCouponsValueExisits() {
        // Restores the saved coupon code into the static Coupon and sends the saved discount to
        // the view; when nothing is saved both are empty strings.
        if (preferenceHelper.getString("couponName", "") != null) {
            ConfirmOrderActivity.Coupon = preferenceHelper.getString("couponName", "");

            confirmoView.GetTotalPrice(preferenceHelper.getString("couponValue", ""));
        }

    }

    @Override
    public void deleteCouponsData() {
        // Clears both coupon entries, the saved bill price and the coupon code copy; this runs
        // after an order succeeds or is rejected for its coupon.
        preferenceHelper.removevalueinsharedprefences("couponName", confirmoView.getActivity());
        preferenceHelper.removevalueinsharedprefences("couponValue", confirmoView.getActivity());
        preferenceHelper.removevalueinsharedprefences("Bill", confirmoView.getActivity());
        preferenceHelper.removevalueinsharedprefences("coupon_Value", confirmoView.getActivity());
    }

    @Override
    public String getCouponValue() {
        return preferenceHelper.getString("coupon_Value", "");
    }

    @Override
    public HashMap<String, String> getBillingAddress() {
        HashMap<String, String> AddressMAp = new HashMap<>();
        AddressMAp.put("BillingCity", preferenceHelper.getString("billing_city", ""));
        AddressMAp.put("BillingState", preferenceHelper.getString("billing_state", ""));
        AddressMAp.put("BillingAddress1", preferenceHelper.getString("billing_address1", ""));
        AddressMAp.put("BillingAddress2", preferenceHelper.getString("billing_address2", ""));

        return AddressMAp;
    }

    @Override
    public HashMap<String, String> getShippingAddress() {
        HashMap<String, String> AddressMAp = new HashMap<>();
        AddressMAp.put("ShippingCity", preferenceHelper.getString("shipping_city", ""));
        AddressMAp.put("ShippingState", preferenceHelper.getString("shipping_state", ""));
        AddressMAp.put("ShippingAddress1", preferenceHelper.getString("shipping_address1", ""));
        AddressMAp.put("ShippingAddress2", preferenceHelper.getString("shipping_address2", ""));

        return AddressMAp;

    }

    @Override
    public void MakeOrder() {
        String phonenumber = preferenceHelper.getString("phonenumber", "");
        // A raw map is used because its values mix strings from preferences with the ids,
        // quantities and prices of the line items.
        HashMap hashMap = new HashMap<>();
        hashMap.put("customer_id", CustomerId);

        hashMap.put("payment_method", preferenceHelper.getString("payment_method", ""));
        hashMap.put("payment_method_title", preferenceHelper.getString("payment_method_title", ""));
        hashMap.put("shipping_total", ShippingValue);

        hashMap.put("shipping_lines[0][method_id]", ShippingId);
        hashMap.put("shipping_lines[0][method_title]", ShippingTitle);
        hashMap.put("shipping_lines[0][total]", ShippingValue);
        // Only the address block that matches the static Type is sent; the phone always goes under
        // billing[phone]. A Type other than the two values sends no address.
        if (ConfirmOrderActivity.Type.equals("Billing")) {
            hashMap.put("billing[address_1]", preferenceHelper.getString("billing_address1", ""));
            hashMap.put("billing[address_2]", preferenceHelper.getString("billing_address2", ""));
            hashMap.put("billing[city]", preferenceHelper.getString("billing_city", ""));
            hashMap.put("billing[state]", preferenceHelper.getString("billing_state", ""));
            hashMap.put("billing[phone]", phonenumber);
        }
        if (ConfirmOrderActivity.Type.equals("Shipping")) {
            hashMap.put("shipping[address_1]", preferenceHelper.getString("shipping_address1", ""));
            hashMap.put("shipping[address_2]", preferenceHelper.getString("shipping_address2", ""));
            hashMap.put("shipping[city]", preferenceHelper.getString("shipping_city", ""));
            hashMap.put("shipping[state]", preferenceHelper.getString("shipping_state", ""));
            hashMap.put("billing[phone]", phonenumber);

        }


        // lineItems is filled on a background thread in GetDataBase; the order waits for that fill
        // to finish. The list index i becomes the line_items[i] key, so items keep their cart order.
        try { lineItemsFill.get(); } catch (Exception e) { }
        // Example: a cart of two rows gives keys line_items[0][...] and line_items[1][...];
        // variation_id is added only for rows whose type is "variable".
        for (int i = 0; i < lineItems.size(); i++) {
            if (lineItems.get(i).getProductType().equals("variable")) {
                hashMap.put("line_items[" + i + "][variation_id]", lineItems.get(i).getVariationId());
            }

            hashMap.put("line_items[" + i + "][product_id]", lineItems.get(i).getProductId());
            hashMap.put("line_items[" + i + "][name]", lineItems.get(i).getName());
            hashMap.put("line_items[" + i + "][quantity]", lineItems.get(i).getQuantity());
            hashMap.put("line_items[" + i + "][price]", lineItems.get(i).getPrice());

        }


        // The static Coupon must hold a value here; an empty string sends no coupon line.
        if (!ConfirmOrderActivity.Coupon.equals("")) {
            hashMap.put("coupon_lines[0][code]", ConfirmOrderActivity.Coupon);
        }

        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        confirmoView.HideProgressBar(false);
        BaseActivity.WooCommerceClient.CreateOrder(AppUtils.getAuthToken(), hashMap).enqueue(new Callback<CreateOrder>() {
            @Override
            public void onResponse(Call<CreateOrder> call, Response<CreateOrder> response) {
                if (confirmoView == null) return;
                confirmoView.HideProgressBar(true);
                try {
                    // A 400 whose code marks the coupon invalid clears the coupon data and the
                    // cart rows, then tells the view the order was rejected.
                    if (response.code() == 400) {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.getString("code").equals("woocommerce_rest_invalid_coupon")) {
                            deleteCouponsData();
                            ClearDatabase();
                            confirmoView.invalidOrder();
                        }

                    } else if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                    if (response.isSuccessful()) {
                        // On success the payment-method screen is closed through its static
                        // reference, the coupon data and cart rows are cleared, and the view is
                        // told the order was placed.
                        PaymentMehtodActivity.paymentMehtodActivity.finish();
                        deleteCouponsData();
                        ClearDatabase();
                        confirmoView.SucessOrder();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CreateOrder> call, Throwable t) {
                if (confirmoView == null) return;

                confirmoView.HideProgressBar(true);

                if (t instanceof IOException) {
                    confirmoView.NoInternet();
                } else {
                    confirmoView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });

    }

    @Override
    public void GetDataBase() {
        // A fresh list is made on each call, so MakeOrder reads only the rows from the latest
        // fill.
        lineItems = new ArrayList<>();

        lineItemsFill = Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // GetAll is queried again for the loop bound and for each field, so every row is
                // read by its index from a new query.
                for (int i = 0; i < appDatabase.productDao().GetAll().size(); i++) {

                    LineItem lineItem = new LineItem();
                    lineItem.setProductId(appDatabase.productDao().GetAll().get(i).getProductid());
                    lineItem.setName(appDatabase.productDao().GetAll().get(i).getName());
                    lineItem.setQuantity(appDatabase.productDao().GetAll().get(i).getQuantity());
                    lineItem.setPrice(appDatabase.productDao().GetAll().get(i).getTotalprice());
                    lineItem.setProductType(appDatabase.productDao().GetAll().get(i).getProductType());
                    // The variation id is copied only for "variable" products; a null type is
                    // treated as not variable.
                    if (lineItem.getProductType() != null && lineItem.getProductType().equals("variable")) {
                        lineItem.setVariationId(appDatabase.productDao().GetAll().get(i).getVariationid());
                    }
                    lineItems.add(lineItem);
                }
            }
        });


    }

    @Override
    public void ClearDatabase() {
        // The delete runs on its own background thread and is not awaited; the callers go on to
        // update the view at once.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                appDatabase.productDao().DeleteAll();
            }
        });
    }

    @Override
    public void GetAddress() {
        // A missing user id is stored as the text "0".
        CustomerId = String.valueOf(preferenceHelper.getInt("userid", 0));
        // The static Type chooses the address keys; if it matches neither value, the fields keep
        // whatever they held before.
        if (ConfirmOrderActivity.Type.equals("Shipping")) {
            Address1 = preferenceHelper.getString("shipping_address1", "");
            Address2 = preferenceHelper.getString("shipping_address2", "");
            Address_City = preferenceHelper.getString("shipping_city", "");
            Address_State = preferenceHelper.getString("shipping_state", "");
        } else if (ConfirmOrderActivity.Type.equals("Billing")) {
            Address1 = preferenceHelper.getString("billing_address1", "");
            Address2 = preferenceHelper.getString("billing_address2", "");
            Address_City = preferenceHelper.getString("billing_city", "");
            Address_State = preferenceHelper.getString("billing_state", "");
        }
    }

    @Override
    public boolean GetUserPhoneNumber() {
        // True when any phone number, even a blank one, is saved.
        return !preferenceHelper.getString("phonenumber", "").equals("");
    }

    @Override
    public void GetShippingMethod(boolean later) {
        confirmoView.HideProgressBar(false);

        // The shared client is rebuilt with a fixed base URL before the shipping-methods request.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://shop.example/");
        BaseActivity.WooCommerceClient.GetShippingMethods(AppUtils.getAuthToken()).enqueue(new Callback<List<ShippingMethodsModel>>() {
            @Override
            public void onResponse(Call<List<ShippingMethodsModel>> call, Response<List<ShippingMethodsModel>> response) {
                if (confirmoView == null) return;
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://shop.example/");

                confirmoView.HideProgressBar(true);
                // Only a 200 reply shows the layout and picks a method; other 2xx codes leave the
                // shipping fields unchanged.
                if (response.code() == 200) {
                    confirmoView.ShowLayout();
                    for (int i = 0; i < response.body().size(); i++) {
                        // Only enabled methods count. Each one that matches the rule overwrites
                        // the shipping fields, so the last match in the list wins.
                        if (response.body().get(i).getEnabled()) {
                            // Example: a saved bill of "30" is below 50, so each enabled method
                            // other than free_shipping is taken and a fee message is shown. A bill
                            // of "80" skips the fee message.
                            if (Float.valueOf(getBillPrice()) < 50) {
                                if (!response.body().get(i).getMethodId().equals("free_shipping")) {
                                    ShippingId = response.body().get(i).getMethodId();
                                    ShippingTitle = response.body().get(i).getTitle();
                                    confirmoView.GetShippingValue(response.body().get(i).getSettings().getCost().getValue());
                                    ShippingValue = response.body().get(i).getSettings().getCost().getValue();
                                    confirmoView.ShowMessage("تم إضافة رسوم شحن علي الطلب لانه أقل من 50 ريال ");
                                }


                            } else {
                                // At 50 or more, free shipping applies only when the saved
                                // shippingMethod is "AlQassem" and the city picked in GetUserData
                                // equals the city string here; otherwise a paid method is chosen.
                                if (!preferenceHelper.getString("shippingMethod", "").equals("AlQassem") || !ConfirmOrderActivity.selectedCity.equals("القصيم")) {
                                    if (!response.body().get(i).getMethodId().equals("free_shipping")) {
                                        ShippingId = response.body().get(i).getMethodId();
                                        ShippingTitle = response.body().get(i).getTitle();
                                        confirmoView.GetShippingValue(response.body().get(i).getSettings().getCost().getValue());
                                        ShippingValue = response.body().get(i).getSettings().getCost().getValue();
                                    }
                                } else {

                                    if (response.body().get(i).getMethodId().equals("free_shipping")) {
                                        ShippingId = response.body().get(i).getMethodId();
                                        ShippingTitle = response.body().get(i).getTitle();
                                        // The free method sets the shipping value to "0" both in
                                        // the view and in ShippingValue.
                                        confirmoView.GetShippingValue("0");
                                        ShippingValue = "0";
                                    }
                                }

                            }
                        }
                    }
                    // With later set, the order is placed only after the shipping fields are
                    // filled, so the request carries the chosen method and cost.
                    if (later) {
                        MakeOrder();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ShippingMethodsModel>> call, Throwable t) {
                if (confirmoView == null) return;
                confirmoView.HideProgressBar(true);

                // Network errors call the view's NoInternet; other errors, including HTTP errors
                // passed in from onResponse, show their message.
                if (t instanceof IOException) {
                    confirmoView.NoInternet();
                } else {
                    confirmoView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });

    }


}
