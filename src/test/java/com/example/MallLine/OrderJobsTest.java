/*
 * Drives the app's cart, payment method, order confirmation and web payment screens under
 * Robolectric, checking them against the store server at AppRun.store.url(). Helpers build state
 * screen by screen: login goes through the drawer to the join screen, withCart clicks home strip
 * cart buttons and waits for product table rows, cart and confirm walk forward, and pay answers
 * the payment page's form over HTTP. Assertions read view text, the "UserFile" preferences, the
 * product table queried off the main thread, and orders or customers fetched from the store as
 * JSON. Customers made with customer() get a new email on each call.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.activity.AddAddress.AddAddressActivity;
import com.example.MallLine.ui.activity.ConfirmOrder.ConfirmOrderActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.PaymentMethod.PaymentMehtodActivity;
import com.example.MallLine.ui.activity.PaymentWebview.PaymentWebviewActivity;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 15-18: cart, payment method, confirm and place an order, card/SADAD payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {
    /**
     * Names as the home product strips show them. SHIRT and SHOES are simple products that land as
     * rows 101 and 103 in the product table. LINEN has size and colour choices, so it is added
     * from its details screen rather than from a strip.
     */
    private static final String SHIRT = "قميص قطني", LINEN = "قميص كتان", SHOES = "حذاء رياضي";

    /**
     * Runs AppRun.setUp before each test so every test starts from the same app and store state.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
    }

    /**
     * Cart of shirt (80) and shoes (250) totals 330. Plus on the shirt gives 2 × 80 + 250 = 410.
     * The shoes' minus then asks before deleting, and checkout stores the remaining bill in
     * preferences.
     */
    @Test
    public void cartShowsRowsChangesQuantitiesDeletesAfterAskingAndChecksOut() throws Exception {
        MainActivity main = withCart(login("sara@example.com"), SHIRT, SHOES);
        CartActivity cart = cart(main);
        RecyclerView rv = cart.findViewById(R.id.CartActivity_Rv);
        String shown = AppRun.texts(rv);
        // The sale row lists price, old price, percent off and quantity in order: 80 against 120
        // is shown as "- 33%".
        assertTrue(shown, shown.contains(SHIRT + "\n") && shown.contains("80.0 SAR\n120.0\n- 33%\n1\n"));
        assertTrue(shown, shown.contains(SHOES + "\n") && shown.contains("250.0 SAR\n1\n"));
        assertEquals("330.0", text(cart, R.id.CartActivity_Price));

        rv.getChildAt(0).findViewById(R.id.item_cartRv_AddBtn).performClick();
        assertEquals("410.0", text(cart, R.id.CartActivity_Price));
        // The label changes at once, but the stored row is written in the background, so the test
        // waits for quantity 2 and total 2 × 80 = 160.
        AppRun.waitUntil(() -> row(main, 101).getQuantity() == 2 && row(main, 101).getTotalprice() == 160f);

        // Minus on the shoes at quantity 1 opens the delete question rather than lowering the
        // count.
        rv.getChildAt(1).findViewById(R.id.item_cartRv_RemoveBtn).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this item?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the shoes are left at 0: the next minus, on the shirt, asks again about them
        ShadowLooper.idleMainLooper();
        // This minus takes the shirt from 2 to 1 and asks again about the shoes; the positive
        // button on the next line deletes row 103.
        rv.getChildAt(0).findViewById(R.id.item_cartRv_RemoveBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After deletion only the shirt row stays, at quantity 1, and the adapter must agree with
        // the table.
        AppRun.waitUntil(() -> rows(main).size() == 1 && row(main, 103) == null && row(main, 101).getQuantity() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());

        cart.findViewById(R.id.CartActivity_PaymentPerformBtn).performClick();
        AppRun.next(cart, PaymentMehtodActivity.class);
        // The bill stored on checkout is the single shirt at 80.
        assertEquals("80.0", prefs().getString("Bill", ""));
    }

    /**
     * A LINEN variation is added from the details screen; plus in the cart must be written to the
     * table and still show after the cart is reopened.
     */
    @Test
    public void plusOnAVariationRowStoresItsQuantity() throws Exception {
        MainActivity main = login("sara@example.com");
        product(main, LINEN).performClick();
        ProductDetailsActivity details = AppRun.next(main, ProductDetailsActivity.class);
        RadioGroup sizes = details.findViewById(R.id.ProductActivity_SizesRadioGroup);
        RadioGroup colours = details.findViewById(R.id.ProductActivity_ColorsRadioGroup);
        // Size and colour buttons come in later, so the test waits for both groups to have two
        // children before picking the second of each.
        AppRun.waitUntil(() -> sizes.getChildCount() == 2 && colours.getChildCount() == 2);
        sizes.getChildAt(1).performClick();
        colours.getChildAt(1).performClick();
        details.findViewById(R.id.ProductActivity_AddtoCartBtn).performClick();
        AppRun.waitUntil(() -> rows(main).size() == 1);
        // Lets posted main-thread work finish after the row is stored, before the checkout button
        // is used.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.checkoutBtn).performClick();
        CartActivity cart = AppRun.next(details, CartActivity.class);
        RecyclerView rv = cart.findViewById(R.id.CartActivity_Rv);
        AppRun.waitUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.item_cartRv_AddBtn).performClick();
        AppRun.waitUntil(() -> rows(main).get(0).getQuantity() == 2);

        // A fresh cart screen reads the stored row, so it proves the plus was saved: 2 × 140 =
        // 280. Against an old price of 160 the row shows "- 13%".
        CartActivity again = cart(main);
        String shown = AppRun.texts(again.findViewById(R.id.CartActivity_Rv));
        assertTrue(shown, shown.contains("Size : L , color : Blue\n140.0 SAR\n160.0\n- 13%\n2\n"));
        assertEquals("280.0", text(again, R.id.CartActivity_Price));
    }

    /**
     * Rows are put straight into the table: 101 simple and on sale at 80, and 102 a variation at
     * 9.99 with size M and an empty colour.
     */
    @Test
    public void cartRowsShowTheirOwnKindOnRecycledViewsAndKeepFractionalTotals() throws Exception {
        MainActivity main = AppRun.launch();
        ProductEntity sized = entity(102, 1021, "variable", 9.99f);
        sized.setProductSize("M");
        sized.setProductColor("");
        // The insert runs on its own executor and get() blocks until it is done, so the cart opens
        // on both rows.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getinstance(main).productDao().Add(entity(101, 0, "simple", 80f), sized)).get();
        CartActivity cart = cart(main);
        RecyclerView rv = cart.findViewById(R.id.CartActivity_Rv);
        // Plus on the variation row gives 80 + 2 × 9.99 = 99.98, and the total keeps its two
        // decimals.
        rv.getChildAt(1).findViewById(R.id.item_cartRv_AddBtn).performClick();
        assertEquals("99.98", text(cart, R.id.CartActivity_Price));
        // Compares the stored float total exactly with 9.99f * 2, the same float product.
        AppRun.waitUntil(() -> row(main, 102).getTotalprice() == 9.99f * 2);

        // the on-sale simple row goes; its view shows the variation row now
        rv.getChildAt(0).findViewById(R.id.item_cartRv_BinBtn).performClick();
        // Waits for the bin to remove the simple row, leaving one child view.
        AppRun.waitUntil(() -> rv.getChildCount() == 1);
        // The reused view must drop the sale lines (old price, percent). An empty colour leaves
        // only "Size : M" in the variation line.
        assertEquals("Linen\n22.09.2026\nSize : M\n9.99 SAR\n2\n", AppRun.texts(rv));
    }

    /**
     * Builds a cart row for the database test; id 101 gets name Shirt, old price 120 and the
     * on-sale flag, any other id gets Linen, old price 0 and no sale. Quantity starts at 1, so the
     * total equals the price.
     */
    private static ProductEntity entity(int id, int variation, String type, float price) {
        ProductEntity e = new ProductEntity();
        e.setProductid(id);
        e.setVariationid(variation);
        e.setName(id == 101 ? "Shirt" : "Linen");
        e.setImages("");
        e.setDate("22.09.2026");
        e.setProductType(type);
        e.setPrice(price);
        e.setOldprice(id == 101 ? 120f : 0f);
        e.setOnSale(id == 101);
        e.setQuantity(1);
        e.setTotalprice(price);
        return e;
    }

    /**
     * Choosing card stores both the method id and its title in preferences before the confirm
     * screen opens.
     */
    @Test
    public void paymentMethodStoresTheChoiceAndOpensConfirmOrder() throws Exception {
        CartActivity cart = cart(withCart(login("sara@example.com"), SHOES));
        cart.findViewById(R.id.CartActivity_PaymentPerformBtn).performClick();
        PaymentMehtodActivity pm = AppRun.next(cart, PaymentMehtodActivity.class);
        ((RadioButton) pm.findViewById(R.id.PaymentMethod_Card)).setChecked(true);
        pm.findViewById(R.id.PaymentMethod_NextBtn).performClick();
        AppRun.next(pm, ConfirmOrderActivity.class);
        assertEquals("moyasar-cc", prefs().getString("payment_method", ""));
        assertEquals("Credit card", prefs().getString("payment_method_title", ""));
        // The payment method screen keeps a static reference to itself and is not finished on the
        // way forward, so later code can still reach it.
        assertSame(pm, PaymentMehtodActivity.paymentMehtodActivity);
        assertFalse(pm.isFinishing());
    }

    /**
     * A customer with billing address and phone places a cash order. Subtotal 80 + 250 = 330,
     * delivery 25, total 355. The fixed coupon lowers the subtotal by 20 to 310, so the total is
     * 335.
     */
    @Test
    public void cashOrderIsCreatedByTheStoreWithShippingAndCoupon() throws Exception {
        JsonObject customer = customer("billing[address_1]", "5 Olaya", "billing[city]", "Riyadh", "billing[state]", "Riyadh",
                "meta_data[0][key]", "user_phone", "meta_data[0][value]", "0551110001");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHIRT, SHOES), R.id.PaymentMethod_Cod);
        String shown = screen(confirm);
        // The address line joins city and first address line with a comma and adds the country.
        assertTrue(shown, shown.contains("Address : Riyadh,5 Olaya Saudi Arabia\n"));
        assertTrue(shown, shown.contains(SHIRT + "\nQuantity : 1\n80.0 SAR\n" + SHOES + "\nQuantity : 1\n250.0 SAR\n"));
        assertTrue(shown, shown.contains("Subtotal\n330.0\nDelivery\n25\nTotal\n355.0\n"));

        applyCoupon(confirm, "FIXED20");
        assertEquals("تم تطبيق الكوبون بخصم 20 ريال سعودي ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(confirm), screen(confirm).contains("Subtotal\n310.0\nDelivery\n25\nTotal\n335.0\n"));

        confirm.findViewById(R.id.ConfirmPaymentActivity_ConfirmBtn).performClick();
        DialogFragment done = dialog(confirm);
        assertEquals("Your order has been placed with the coupon discount", text(done.getView(), R.id.dialog_sucessfulOrder_Txt));
        // The store's order must carry the cash method, one line per product, flat-rate shipping,
        // the coupon code and the discounted total.
        JsonObject order = orders(customer.get("id").getAsInt()).get(0).getAsJsonObject();
        assertEquals("cod", order.get("payment_method").getAsString());
        assertEquals("[101x1, 103x1]", lines(order));
        assertEquals("flat_rate", order.getAsJsonArray("shipping_lines").get(0).getAsJsonObject().get("method_id").getAsString());
        assertEquals("FIXED20", order.getAsJsonArray("coupon_lines").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("335", order.get("total").getAsString());
        // After placing, the cart table empties and the stored coupon name is cleared.
        AppRun.waitUntil(() -> rows(confirm).isEmpty());
        assertEquals("", prefs().getString("couponName", ""));

        done.getView().findViewById(R.id.dialog_sucessfulOrder_Btn).performClick();
        MainActivity orders = AppRun.next(confirm, MainActivity.class);
        // The dialog's button opens the main screen, which loads the orders list; the wait ends
        // once the new order's number appears there.
        AppRun.waitUntil(() -> screen(orders).contains("My orders") && screen(orders).contains(order.get("number").getAsString() + "\n"));
    }

    /**
     * Each failing coupon shows its own toast. A store answering 500 shows a toast starting "HTTP
     * 500", and the totals stay at 250 + 25 = 275.
     */
    @Test
    public void expiredUnknownAndFailedCouponsShowAMessage() throws Exception {
        ConfirmOrderActivity confirm = confirm(withCart(login("sara@example.com"), SHOES), R.id.PaymentMethod_Cod);
        applyCoupon(confirm, "OLD5");
        assertEquals("انتهت صلاحية الكوبون", ShadowToast.getTextOfLatestToast());
        applyCoupon(confirm, "NOPE");
        assertEquals("الكوبون غير موجود", ShadowToast.getTextOfLatestToast());
        // Only the coupon request inside this block meets the failing store; later requests are
        // answered normally.
        AppRun.atStore(AppRun.failing(500), () -> {
            applyCoupon(confirm, "FIXED20");
        });
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
        assertTrue(screen(confirm), screen(confirm).contains("Subtotal\n250.0\nDelivery\n25\nTotal\n275.0\n"));
    }

    /**
     * A customer with no phone entry: confirming asks for a number in a dialog, and saving it must
     * update both the local preference and the store's customer record.
     */
    @Test
    public void withoutPhoneTheDialogAsksForOneAndTheStoreSavesIt() throws Exception {
        JsonObject customer = customer("billing[address_1]", "5 Olaya", "billing[city]", "Riyadh");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHOES), R.id.PaymentMethod_Cod);
        confirm.findViewById(R.id.ConfirmPaymentActivity_ConfirmBtn).performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        View phone = dialog(confirm).getView();
        ((EditText) phone.findViewById(R.id.dialog_phoneNumber_Et)).setText("0552220002");
        phone.findViewById(R.id.dialog_phoneNumber_SaveBtn).performClick();
        AppRun.waitUntil(() -> prefs().getString("phonenumber", "").equals("0552220002"));
        JsonObject stored = get("wp-json/wc/v3/customers/" + customer.get("id").getAsInt()).getAsJsonObject();
        // The phone number is saved as the first metadata entry of the customer.
        assertEquals("0552220002", stored.getAsJsonArray("meta_data").get(0).getAsJsonObject().get("value").getAsString());
    }

    /**
     * A customer with no form fields has no address, so the placeholder shows and confirming only
     * toasts. The store then holds no order for this customer.
     */
    @Test
    public void withoutAddressConfirmGivesTheAppsMessage() throws Exception {
        JsonObject customer = customer();
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHOES), R.id.PaymentMethod_Cod);
        assertTrue(screen(confirm), screen(confirm).contains("Address ( enter your address )\n"));
        confirm.findViewById(R.id.ConfirmPaymentActivity_ConfirmBtn).performClick();
        assertEquals("Please add an address first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders(customer.get("id").getAsInt()).size());
    }

    /**
     * With the store answering 500, both confirming and closing the address dialog make requests
     * whose failure shows as a toast, and no order is created.
     */
    @Test
    public void errorStatusesOfTheOrderAndShippingRequestsShowAMessage() throws Exception {
        JsonObject customer = customer("billing[address_1]", "5 Olaya", "billing[city]", "Riyadh", "shipping[address_1]", "9 Tahlia",
                "shipping[city]", "Jeddah", "meta_data[0][key]", "user_phone", "meta_data[0][value]", "0551110001");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHOES), R.id.PaymentMethod_Cod);
        AppRun.atStore(AppRun.failing(500), () -> {
            confirm.findViewById(R.id.ConfirmPaymentActivity_ConfirmBtn).performClick();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));
            // Clears the first toast so the second wait can only end on a toast from the dialog's
            // close.
            ShadowToast.reset();
            confirm.findViewById(R.id.ConfirmPayment_GoBtn).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.close).performClick();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));
        });
        assertEquals(0, orders(customer.get("id").getAsInt()).size());
    }

    /**
     * A customer with both a billing and a shipping address picks one from the dialog.
     */
    @Test
    public void billingOrShippingIsChosenInTheAddressDialog() throws Exception {
        // a one-word address is shown whole
        JsonObject customer = customer("billing[address_1]", "Olaya", "billing[city]", "Riyadh",
                "shipping[address_1]", "9 Tahlia", "shipping[city]", "Jeddah");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHOES), R.id.PaymentMethod_Cod);
        confirm.findViewById(R.id.ConfirmPayment_GoBtn).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        String listed = AppRun.texts(choice.getWindow().getDecorView());
        // Each choice is listed as city, then address line, then country, with no comma.
        assertTrue(listed, listed.contains("Riyadh Olaya Saudi Arabia\n") && listed.contains("Jeddah 9 Tahlia Saudi Arabia\n"));
        ((RadioButton) choice.findViewById(R.id.dialog_address2)).setChecked(true);
        // Checking a choice closes the dialog by itself.
        assertFalse(choice.isShowing());
        // The chosen shipping address is shown after a leading comma.
        assertEquals("Address : ,Jeddah 9 Tahlia Saudi Arabia", text(confirm, R.id.ConfirmPayment_Activity_Address));
    }

    /**
     * The add-address link opens AddAddressActivity with the shipping fields as extras, along with
     * the type and a "True" back flag. The comma inside "2,7" is passed through unchanged.
     */
    @Test
    public void addAddressLinkCarriesTheAddressOfItsType() throws Exception {
        JsonObject customer = customer("shipping[address_1]", "9 Tahlia", "shipping[address_2]", "2,7",
                "shipping[city]", "Jeddah", "shipping[state]", "Makkah");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHOES), R.id.PaymentMethod_Cod);
        confirm.findViewById(R.id.ConfirmPayment_Activity_AddAddresstxt).performClick();
        Intent add = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("Shipping 9 Tahlia 2,7 Jeddah Makkah True", add.getStringExtra("Type") + " " + add.getStringExtra("address1") + " "
                + add.getStringExtra("address21") + " " + add.getStringExtra("City") + " " + add.getStringExtra("State") + " " + add.getStringExtra("Back"));
    }

    /**
     * The card gateway answers unpaid by default: the error toast shows, the stored payment method
     * screen finishes, and after a delay a new payment method screen opens with the cart row still
     * there.
     */
    @Test
    public void cardPaymentAnsweredUnpaidShowsTheErrorAndReturnsToPaymentMethod() throws Exception {
        ConfirmOrderActivity confirm = confirm(withCart(login("sara@example.com"), SHOES), R.id.PaymentMethod_Card);
        // Taken before paying, because the payment flow is what finishes this screen.
        PaymentMehtodActivity pm = PaymentMehtodActivity.paymentMehtodActivity;
        // The amount is the total times 100: (250 + 25) × 100 = 27500.
        ConfirmOrderActivity back = pay(confirm, "credit", "\"27500\"");
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());
        assertTrue(pm.isFinishing());
        // Runs the main looper 1500 ms ahead so the delayed return to the payment method screen
        // happens.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        AppRun.next(back, PaymentMehtodActivity.class);
        assertEquals(1, rows(back).size());
    }

    /**
     * With the gateway set to answer paid, a shirt order goes through: amount (80 + 25) × 100 =
     * 10500, stored total 105.
     */
    @Test
    public void sadadPaymentAnsweredPaidPlacesTheOrder() throws Exception {
        JsonObject customer = customer("billing[address_1]", "5 Olaya", "billing[city]", "Riyadh",
                "meta_data[0][key]", "user_phone", "meta_data[0][value]", "0553330003");
        ConfirmOrderActivity confirm = confirm(withCart(login(customer.get("email").getAsString()), SHIRT), R.id.PaymentMethod_Sadad);
        // Stays set only for this payment; the finally block restores the unpaid default even if
        // pay fails, so later tests are not affected.
        store.Gateway.answerPaid = true;
        ConfirmOrderActivity back;
        try {
            back = pay(confirm, "sadad", "\"10500\"");
        } finally {
            store.Gateway.answerPaid = false;
        }
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        // Runs the looper 2000 ms ahead for the delayed order placement, then waits for the
        // success dialog.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        dialog(back);
        JsonObject order = orders(customer.get("id").getAsInt()).get(0).getAsJsonObject();
        assertEquals("moyasar-sadad [101x1] 105", order.get("payment_method").getAsString() + " " + lines(order) + " " + order.get("total").getAsString());
    }

    /**
     * Reads a whole asset file from the app's assets as UTF-8 text.
     */
    private static String asset(Activity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Confirms, loads the payment page, and has the gateway answer its form; the return link comes back to the app. */
    private static ConfirmOrderActivity pay(ConfirmOrderActivity confirm, String folder, String amount) throws Exception {
        // Confirming a card or bank payment opens the web payment screen, whose page comes from
        // the assets folder named after the method.
        confirm.findViewById(R.id.ConfirmPaymentActivity_ConfirmBtn).performClick();
        PaymentWebviewActivity web = AppRun.next(confirm, PaymentWebviewActivity.class);
        WebView view = web.findViewById(R.id.webview);
        String page = shadowOf(view).getLastLoadedUrl();
        assertEquals("file:///android_asset/" + folder + "/index_ar.html", page);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Finishing the page load makes the client hand the amount to the page's script through a
        // javascript: URL.
        client.onPageFinished(view, page);
        assertEquals("javascript:callFromActivity(" + amount + ")", shadowOf(view).getLastLoadedUrl());

        // The page and its shared script are read from assets to find the gateway address and the
        // callback field, as a browser running them would.
        String html = asset(web, folder + "/index_ar.html"), script = asset(web, "pay.js");
        assertTrue(html.contains("<script src=\"../pay.js\">") && script.contains("function callFromActivity(amount)"));
        // Only the path of the script's gateway URL is kept, with its leading slash removed, and
        // sent to the test store instead.
        String gateway = new URL(match(script, "var gateway = \"([^\"]+)\"")).getPath().substring(1);
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.store.url() + gateway).openConnection();
        // Redirects are not followed, so the 302's Location header can be read and handed to the
        // WebView client like a real navigation.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The form sends the amount without its quotes and the page's callback URL, URL-encoded.
        c.getOutputStream().write(("amount=" + amount.replace("\"", "") + "&callback_url="
                + URLEncoder.encode(match(html, "name=\"callback_url\" value=\"([^\"]+)\""), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        assertEquals(302, c.getResponseCode());

        // The client must claim the return link and start an activity from it instead of loading
        // it.
        assertTrue(client.shouldOverrideUrlLoading(view, c.getHeaderField("Location")));
        Intent link = shadowOf(web).getNextStartedActivity();
        // The link is resolved through the package manager, which proves the manifest routes it to
        // ConfirmOrderActivity. That activity is then built with the resolved class set on the
        // intent.
        String target = web.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(ConfirmOrderActivity.class.getName(), target);
        ConfirmOrderActivity back = Robolectric.buildActivity(ConfirmOrderActivity.class, link.setClassName(web, target)).setup().get();
        assertTrue(web.isFinishing());
        return back;
    }

    /**
     * Returns the first capture group of the first match. When nothing matches, the assertion
     * fails with the regex as its message.
     */
    private static String match(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /**
     * Types the code and clears old toasts, so the wait ends only on the toast this click
     * produces.
     */
    private static void applyCoupon(ConfirmOrderActivity confirm, String code) throws Exception {
        ((EditText) confirm.findViewById(R.id.ConfirmPaymentActivity_CodeEt)).setText(code);
        ShadowToast.reset();
        confirm.findViewById(R.id.applyCouponbtn).performClick();
        AppRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Waits for the dialog fragment tagged "ok", then idles the main looper so its view exists
     * before callers read it.
     */
    private static DialogFragment dialog(ConfirmOrderActivity confirm) throws Exception {
        AppRun.waitUntil(() -> confirm.getSupportFragmentManager().findFragmentByTag("ok") != null);
        ShadowLooper.idleMainLooper();
        return (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("ok");
    }

    /** Logs in from the drawer's login item through the login screen. */
    private static MainActivity login(String email) throws Exception {
        // The drawer item's id is R.id.Logout, yet it opens the join screen, where AppRun.logIn
        // signs in with the shared test password.
        MainActivity main = AppRun.launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Logout, 0);
        return AppRun.logIn(AppRun.next(main, JoinActivity.class), email, "secret123");
    }

    /** A home product strip's item with this name. */
    private static View product(MainActivity main, String name) throws Exception {
        // Waits until the home screen's categories text is shown, which means the home data has
        // loaded.
        AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).contains("إلكترونيات"));
        RecyclerView home = main.findViewById(R.id.MainActivity_homeRv);
        home.scrollToPosition(1);
        View[] found = new View[1];
        AppRun.waitUntil(() -> {
            // Measures and lays out at 720 × 1280 pixels, which is 360dp × 640dp at xhdpi's factor
            // of 2. This makes the home list bind the strip at position 1 on every try.
            home.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(1);
            RecyclerView strip = holder == null ? null : holder.itemView.findViewById(R.id.item_homeProductsRv);
            for (int i = 0; strip != null && i < strip.getChildCount(); i++)
                if (AppRun.texts(strip.getChildAt(i)).contains(name + "\n")) found[0] = strip.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** Adds simple products with the home strip's cart buttons. */
    private static MainActivity withCart(MainActivity main, String... names) throws Exception {
        // Each click must add a new table row before the next name is used; a product already in
        // the cart would not raise the count, and the wait would not end.
        for (String name : names) {
            int before = rows(main).size();
            product(main, name).findViewById(R.id.item_ProductsRv_CartBtn).performClick();
            AppRun.waitUntil(() -> rows(main).size() == before + 1);
        }
        return main;
    }

    /** The home toolbar's cart icon. */
    private static CartActivity cart(MainActivity main) throws Exception {
        main.findViewById(R.id.MainActivity_ToolBarCartIv).performClick();
        CartActivity cart = AppRun.next(main, CartActivity.class);
        RecyclerView rv = cart.findViewById(R.id.CartActivity_Rv);
        // Waits until every adapter item has a child view, so getChildAt(i) matches adapter
        // position i in the tests.
        AppRun.waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        return cart;
    }

    /** Cart checkout, the payment method given, then the confirm screen once the store's shipping cost is shown. */
    private static ConfirmOrderActivity confirm(MainActivity main, int method) throws Exception {
        CartActivity cart = cart(main);
        cart.findViewById(R.id.CartActivity_PaymentPerformBtn).performClick();
        PaymentMehtodActivity pm = AppRun.next(cart, PaymentMehtodActivity.class);
        ((RadioButton) pm.findViewById(method)).setChecked(true);
        pm.findViewById(R.id.PaymentMethod_NextBtn).performClick();
        ConfirmOrderActivity confirm = AppRun.next(pm, ConfirmOrderActivity.class);
        // The confirm screen is usable once the store's shipping charge is filled in and the order
        // list has rows.
        AppRun.waitUntil(() -> text(confirm, R.id.ConfirmPayment_Activity_ChargerPrice).length() > 0
                && ((RecyclerView) confirm.findViewById(R.id.ConfirmPayment_Activity_Rv)).getChildCount() > 0);
        return confirm;
    }

    private static String screen(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The same preference file the app writes, read through the application context.
     */
    private static PreferenceHelper prefs() {
        return AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication(), "UserFile");
    }

    /**
     * Queries run on a separate single-thread executor, and get() waits for the result. Any
     * failure, including one in the query, becomes an AssertionError.
     */
    private static List<ProductEntity> rows(Context context) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getinstance(context).productDao().GetAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the whole table on each call and returns the row for this product id, or null when
     * there is none.
     */
    private static ProductEntity row(Context context, int productId) {
        for (ProductEntity row : rows(context)) if (row.getProductid() == productId) return row;
        return null;
    }

    /**
     * Sums an order's line items up as "[idxqty, ...]", e.g. "[101x1, 103x1]"; an order with no
     * lines gives "[]".
     */
    private static String lines(JsonObject order) {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : order.getAsJsonArray("line_items"))
            out.append(out.length() == 0 ? "" : ", ").append(e.getAsJsonObject().get("product_id").getAsInt()).append('x').append(e.getAsJsonObject().get("quantity").getAsInt());
        return "[" + out + "]";
    }

    private static JsonArray orders(int customer) throws Exception {
        return get("wp-json/wc/v3/orders?customer=" + customer).getAsJsonArray();
    }

    /**
     * The path is relative and is appended to the store's base URL; the body is parsed as JSON.
     */
    private static com.google.gson.JsonElement get(String path) throws Exception {
        try (InputStream in = new URL(AppRun.store.url() + path).openStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A new customer of the store, registered over HTTP with the given form fields. */
    private static JsonObject customer(String... form) throws Exception {
        // System.nanoTime() makes each email new, so every call registers a different customer
        // with the same password.
        StringBuilder body = new StringBuilder("password=secret123&first_name=Huda&last_name=Ali&email=order" + System.nanoTime() + "%40example.com");
        // Arguments come as name, value pairs. An odd count makes form[i + 1] go past the end and
        // throw.
        for (int i = 0; i < form.length; i += 2)
            body.append('&').append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.store.url() + "wp-json/wc/v3/customers").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Registration must answer 201; the customer JSON returned includes the id and email the
        // tests use.
        assertEquals(201, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
