/*
 * Robolectric tests drive the account settings, profile, password and address screens end to end
 * against the store at AppRun.store.url(), then check the customer record the store holds, the
 * "UserLanguge" preferences, toasts and field errors. Each test gets a fresh random email in
 * setUp, registers that customer over HTTP, logs in through JoinActivity and usually reaches its
 * screen through a settings row via openFromSettings. Helpers play the device's part:
 * grantLocation answers the Dexter permission screen, fix reports a GPS position and putPicture
 * publishes a picture through a MediaStore provider. customer() and meta() read back what the app
 * sent, using the id the app keeps under "userid".
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.activity.AccountSetting.AccountSettingActivity;
import com.example.MallLine.ui.activity.AddAddress.AddAddressActivity;
import com.example.MallLine.ui.activity.ChangePassword.ChangePasswordActivity;
import com.example.MallLine.ui.activity.ConfirmOrder.ConfirmOrderActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.MyAddress.MyAddressActivity;
import com.example.MallLine.ui.activity.MyProfile.MyProfileActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Jobs 27-31: account settings, my profile, change password, my addresses, add or edit an address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {
    /**
     * Form fragment that register appends only when a phone is given. The "+" signs are
     * form-encoded spaces, and address_2 packs two numbers after a comma: the edit test expects
     * "12 Olaya" and "3,7" to come back as home 12, street Olaya, floor 3 and neighbourhood 7.
     */
    private static final String ADDRESSES = "&billing[address_1]=12+Olaya&billing[address_2]=3,7&billing[city]=Riyadh"
            + "&billing[state]=Al+Olaya&shipping[address_1]=5+Tahlia&shipping[address_2]=1,2&shipping[city]=Jeddah"
            + "&shipping[state]=Al+Rawdah";
    /**
     * The two location permissions are granted together; grantLocation answers with exactly two
     * PERMISSION_GRANTED results to match them.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION, COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Set anew before every test, so each test registers and logs in as its own customer.
     */
    private String email;

    @Before
    public void setUp() throws Exception {
        // Runs before the email is built, so the shared environment is reset before this test
        // registers anyone.
        AppRun.setUp();
        // The first 8 characters of a random UUID keep the address unique per test.
        email = "i12-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /**
     * An empty phone is not null, so register still adds meta_data and both addresses, with an
     * empty phone value.
     */
    @Test
    public void accountSettingsOpenFromDrawerAndProfileIconWithTheirRows() throws Exception {
        register(email, "pass1234", "");
        MainActivity main = login(email, "pass1234");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_accountsetting, 0);
        AccountSettingActivity settings = AppRun.next(main, AccountSettingActivity.class);
        // The rows must appear in this order, joined by newlines, in the text gathered from the
        // whole window.
        assertTrue(AppRun.texts(settings.getWindow().getDecorView()).contains("My profile\nChange password\nMy addresses"));
        // tap consumes each started intent, so each of the three taps sees only the screen it
        // opened.
        assertEquals(MyProfileActivity.class.getName(), tap(settings, R.id.accountsetting_editmyprofile));
        assertEquals(ChangePasswordActivity.class.getName(), tap(settings, R.id.accountsetting_changepasswordroot));
        assertEquals(MyAddressActivity.class.getName(), tap(settings, R.id.accountsetting_myaddressroot));

        // Sets "en" before the screen opens; saving with no change must leave it "en".
        prefs().cashString("lang", "en");
        main.findViewById(R.id.MainActivity_profileIcon).performClick();
        AppRun.next(main, AccountSettingActivity.class).findViewById(R.id.accountsetting_saveBtn).performClick();
        assertEquals("en", prefs().getString("lang", null));
    }

    @Test
    public void accountSettingsHidePasswordForFacebook() throws Exception {
        register(email, "pass1234", "");
        MainActivity main = login(email, "pass1234");
        // Written after login and before the settings screen is created, so the screen sees it
        // when it builds its rows.
        prefs().cashString("am_i_facebook", "yes"); // as the login screen's Facebook button writes it
        main.findViewById(R.id.MainActivity_profileIcon).performClick();
        AccountSettingActivity facebook = AppRun.next(main, AccountSettingActivity.class);
        assertEquals(View.GONE, facebook.findViewById(R.id.accountsetting_changepasswordroot).getVisibility());
        assertEquals(View.VISIBLE, facebook.findViewById(R.id.accountsetting_myaddressroot).getVisibility());
    }

    /**
     * Registered with the default phone, so the fields start from the registered name "Huda Saleh"
     * and phone.
     */
    @Test
    public void editMyProfileSavesNameEmailAndPhone() throws Exception {
        MyProfileActivity profile = openFromSettings(R.id.accountsetting_editmyprofile, MyProfileActivity.class);
        assertEquals("Huda Saleh", text(profile, R.id.MyProfileActivity_NameTv));
        assertEquals("0551112222", text(profile, R.id.MyProfileActivity_PhoneTv));
        String newEmail = "new-" + email;
        // The full name is split at its first space: first name "Huda", last name "Al Nasser", as
        // the store record and preferences check below.
        type(profile, R.id.MyProfileActivity_NameTv, "Huda Al Nasser");
        type(profile, R.id.MyProfileActivity_EmailTv, newEmail);
        type(profile, R.id.MyProfileActivity_PhoneTv, "0559998888");
        profile.findViewById(R.id.MyProfileActivity_SaveEditsBtn).performClick();
        // Saving goes over the network; the screen finishes only after the store answers, so the
        // checks below wait for that.
        AppRun.waitUntil(profile::isFinishing);
        assertEquals("Your information was updated", ShadowToast.getTextOfLatestToast());

        JsonObject customer = customer();
        assertEquals("Al Nasser", customer.get("last_name").getAsString());
        assertEquals(newEmail, customer.get("email").getAsString());
        // The phone travels as the first meta_data entry, as register also sends it.
        assertEquals("0559998888", customer.getAsJsonArray("meta_data").get(0).getAsJsonObject().get("value").getAsString());
        // The preference keys are read exactly as the app writes them, "firsrname" included.
        assertEquals("Huda|Al Nasser|" + newEmail + "|0559998888", prefs().getString("firsrname", "") + "|"
                + prefs().getString("lastname", "") + "|" + prefs().getString("usermail", "") + "|" + prefs().getString("phonenumber", ""));
    }

    /**
     * The pick-and-upload path also sends the edited name, so the last name "Omar" reaches the
     * store together with the avatar.
     */
    @Test
    public void aPickedPhotoIsCompressedUploadedCachedAndShown() throws Exception {
        MyProfileActivity profile = openFromSettings(R.id.accountsetting_editmyprofile, MyProfileActivity.class);
        // Must come before the change tap, so the picture is listed when the app queries the media
        // store.
        putPicture();
        type(profile, R.id.MyProfileActivity_NameTv, "Huda Omar");
        profile.findViewById(R.id.MyProfileActivity_ChangeIv).performClick();
        AppRun.waitUntil(profile::isFinishing);

        JsonObject customer = customer();
        String avatar = customer.get("avatar_url").getAsString();
        assertTrue(avatar, avatar.contains("/uploads/"));
        assertEquals(avatar, prefs().getString("image_url", ""));
        assertEquals("Omar", customer.get("last_name").getAsString());
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(avatar).openStream());
        // The 1600x1200 picture comes back 800 wide, so the app scales it down before uploading.
        assertEquals(800, uploaded.getWidth());

        // A fresh profile screen shows the photo from the cached image_url, not from the picture
        // on the device.
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        ImageView photo = again.findViewById(R.id.MyProfileActivity_UserIv);
        AppRun.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The picture was teal (0,128,128); loose bounds on red and green let the centre pixel
        // pass after compression and scaling.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) < 40 && Color.green(pixel) > 100);
    }

    /**
     * Emptied name and blank phone must both be flagged, while the untouched email is not.
     */
    @Test
    public void emptyProfileFieldsAreMarkedAndNothingIsSent() throws Exception {
        MyProfileActivity profile = openFromSettings(R.id.accountsetting_editmyprofile, MyProfileActivity.class);
        type(profile, R.id.MyProfileActivity_NameTv, "");
        type(profile, R.id.MyProfileActivity_PhoneTv, " ");
        profile.findViewById(R.id.MyProfileActivity_SaveEditsBtn).performClick();
        // Runs posted main-thread work so the validation result is visible before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please fill in the required fields", ((EditText) profile.findViewById(R.id.MyProfileActivity_NameTv)).getError().toString());
        assertNotNull(((EditText) profile.findViewById(R.id.MyProfileActivity_PhoneTv)).getError());
        assertNull(((EditText) profile.findViewById(R.id.MyProfileActivity_EmailTv)).getError());
        // A hidden progress bar and an unfinished screen show that no request was started.
        assertEquals(View.GONE, profile.findViewById(R.id.MyProfileActivity_ProgressBar).getVisibility());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        ChangePasswordActivity change = openFromSettings(R.id.accountsetting_changepasswordroot, ChangePasswordActivity.class);
        type(change, R.id.ResetPass2Fr_newPasswprdEt, "newpass99");
        type(change, R.id.ResetPass2Fr_ConfirmnewPasswprdEt, "newpass99");
        change.findViewById(R.id.ResetPass2Fr_ResetBtn).performClick();
        // Waits for the toast because the change goes over the network first; the app then opens
        // MainActivity.
        AppRun.waitUntil(() -> "Your password was changed".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.next(change, MainActivity.class);
        // login is expected to succeed only with the password now held by the store.
        login(email, "newpass99");
    }

    @Test
    public void changePasswordMarksEmptyAndMismatchedFields() throws Exception {
        ChangePasswordActivity change = openFromSettings(R.id.accountsetting_changepasswordroot, ChangePasswordActivity.class);
        EditText password = change.findViewById(R.id.ResetPass2Fr_newPasswprdEt);
        EditText confirm = change.findViewById(R.id.ResetPass2Fr_ConfirmnewPasswprdEt);
        // First tap with both fields empty marks both with the same message.
        change.findViewById(R.id.ResetPass2Fr_ResetBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please fill in the required fields", password.getError().toString());
        assertEquals("Please fill in the required fields", confirm.getError().toString());
        password.setText("newpass99");
        confirm.setText("newpass98");
        change.findViewById(R.id.ResetPass2Fr_ResetBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The passwords do not match", confirm.getError().toString());
        // Neither failed attempt may open another screen.
        assertNull(shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void myAddressesShowPrefsLocateAndDelete() throws Exception {
        MyAddressActivity addresses = openFromSettings(R.id.accountsetting_myaddressroot, MyAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.myAddressActivity_Rv);
        // The billing row comes first, then shipping, each with city, street plus country, name
        // and phone from the registered data.
        assertTrue(AppRun.texts(list).contains("Riyadh\n12 Olaya Saudi Arabia\nHuda Saleh\n0551112222\nJeddah\n5 Tahlia Saudi Arabia"));
        // With both addresses present there is nothing to add, so the add button is hidden.
        assertEquals(View.GONE, addresses.findViewById(R.id.myAddressActivity_AddBtn).getVisibility());

        // Locating from the first (billing) row asks for permission first, then waits for a GPS
        // fix.
        list.getChildAt(0).findViewById(R.id.item_myaddressRv_AddLocationBtn).performClick();
        grantLocation(addresses);
        fix(addresses, 24.7136, 46.6753);
        AppRun.waitUntil(() -> "Your location was saved".equals(ShadowToast.getTextOfLatestToast()));
        // meta joins the values in key order, so latitude then longitude.
        assertEquals("[24.7136, 46.6753]", meta(customer(), "billing_latitude", "billing_longitude"));

        // Deleting the second row removes only shipping: the store and preferences clear it,
        // billing stays, one row is left and adding is possible again.
        list.getChildAt(1).findViewById(R.id.item_myaddressRv_BinBtn).performClick();
        AppRun.waitUntil(() -> "The address was deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", customer().getAsJsonObject("shipping").get("address_1").getAsString());
        assertEquals("12 Olaya", customer().getAsJsonObject("billing").get("address_1").getAsString());
        assertEquals("", prefs().getString("shipping_address1", "?"));
        assertFalse(prefs().getBoolean("shipping_full", true));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.myAddressActivity_AddBtn).getVisibility());
    }

    @Test
    public void editedAddressIsFilledInSavedAndLeadsBackToMyAddresses() throws Exception {
        MyAddressActivity addresses = openFromSettings(R.id.accountsetting_myaddressroot, MyAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.myAddressActivity_Rv);
        // Editing passes the billing address to AddAddressActivity, which must split it back into
        // separate fields.
        list.getChildAt(0).findViewById(R.id.item_myaddressRv_EditBtn).performClick();
        AddAddressActivity edit = AppRun.next(addresses, AddAddressActivity.class);
        grantLocation(edit);
        // "12 Olaya" splits into home 12 and street Olaya; "3,7" splits at the comma into floor 3
        // and neighbourhood 7.
        assertEquals("Riyadh|Al Olaya|Olaya|12|3|7", text(edit, R.id.AddAddress_City) + "|" + text(edit, R.id.AddAddress_Region) + "|"
                + text(edit, R.id.AddAddress_StreetNumber) + "|" + text(edit, R.id.AddAddress_HomeNumber) + "|"
                + text(edit, R.id.AddAddress_FloorNumber) + "|" + text(edit, R.id.AddAddress_NeighbourhoodNumber));
        type(edit, R.id.AddAddress_Region, "Al Malqa");
        // The save button's id is the one the address layout uses.
        edit.findViewById(R.id.AddProductActivity_SaveBtn).performClick();
        AppRun.waitUntil(edit::isFinishing);
        // After saving, the app returns to the address list it came from.
        AppRun.next(edit, MyAddressActivity.class);
        JsonObject billing = customer().getAsJsonObject("billing");
        // Saving joins the parts back: home and street give "12 Olaya", floor and neighbourhood
        // give "3,7", so only the state changes.
        assertEquals("Riyadh|Al Malqa|12 Olaya|3,7", billing.get("city").getAsString() + "|" + billing.get("state").getAsString()
                + "|" + billing.get("address_1").getAsString() + "|" + billing.get("address_2").getAsString());
        assertEquals("Al Malqa", prefs().getString("billing_state", ""));
    }

    @Test
    public void addressAddedFromConfirmOrderIsSavedWithItsFixAndLeadsBackThere() throws Exception {
        // With a null phone no addresses exist, so the order screen offers to add one.
        register(email, "pass1234", null);
        login(email, "pass1234");
        // A bill amount in preferences is set before the order screen is built.
        prefs().cashString("Bill", "120");
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        order.findViewById(R.id.ConfirmPayment_Activity_AddAddresstxt).performClick();
        AddAddressActivity add = AppRun.next(order, AddAddressActivity.class);
        grantLocation(add);
        fix(add, 26.326, 43.975);
        // After the fix the city field is filled from the position, before the user types
        // anything.
        assertEquals("Al Qassim", text(add, R.id.AddAddress_City));
        type(add, R.id.AddAddress_Region, "Buraydah");
        type(add, R.id.AddAddress_StreetNumber, "Omar");
        type(add, R.id.AddAddress_HomeNumber, "9");
        add.findViewById(R.id.AddProductActivity_SaveBtn).performClick();
        // The address is saved once billing_full turns true in preferences; the app then returns
        // to the order screen.
        AppRun.waitUntil(() -> prefs().getBoolean("billing_full", false));
        AppRun.next(add, ConfirmOrderActivity.class);
        JsonObject customer = customer();
        // Home "9" and street "Omar" join as "9 Omar".
        assertEquals("9 Omar", customer.getAsJsonObject("billing").get("address_1").getAsString());
        assertEquals("[26.326, 43.975]", meta(customer, "billing_latitude", "billing_longitude"));
        assertEquals("9 Omar|Al Qassim", prefs().getString("billing_address1", "") + "|" + prefs().getString("billing_city", ""));
    }

    @Test
    public void addAddressAsksToEnableGpsAndForTheRequiredFields() throws Exception {
        // Null phone: the customer has no addresses, so the empty-list view is shown instead.
        MyAddressActivity addresses = openFromSettings(R.id.accountsetting_myaddressroot, MyAddressActivity.class, null);
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.noitem_Root).getVisibility());
        addresses.findViewById(R.id.noitem_ProductsBtn).performClick();
        AddAddressActivity add = AppRun.next(addresses, AddAddressActivity.class);
        // Adding from the empty list always starts with the billing address.
        assertEquals("Billing", add.getIntent().getStringExtra("Type"));
        // GPS is turned off before permission is granted, so the check that follows the grant
        // finds it off and shows the dialog.
        shadowOf((LocationManager) add.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        grantLocation(add);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Location is turned off. Do you want to turn it on?"));

        // Saving with empty fields shows a toast, marks the region field and starts no request.
        add.findViewById(R.id.AddProductActivity_SaveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please fill in the required fields", ShadowToast.getTextOfLatestToast());
        assertNotNull(((EditText) add.findViewById(R.id.AddAddress_Region)).getError());
        assertEquals(View.GONE, add.findViewById(R.id.AddAddress_ProgressBar).getVisibility());
    }

    @Test
    public void anAddressWithoutNeighbourhoodOrWithAStreetOfTwoWordsOpensForEditing() {
        // Granted before the screen is built, so it starts with location already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        // An edit intent with a two-word street and an address_2 that ends at its comma.
        Intent edit = new Intent().putExtra("Type", "Billing").putExtra("City", "Riyadh").putExtra("State", "Al Olaya")
                .putExtra("address1", "12 King Fahd").putExtra("address21", "3,");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        // "12 King Fahd" splits at its first space only, keeping "King Fahd" whole; "3," gives
        // floor 3 and an empty neighbourhood.
        assertEquals("King Fahd|12|3|", text(add, R.id.AddAddress_StreetNumber) + "|" + text(add, R.id.AddAddress_HomeNumber) + "|"
                + text(add, R.id.AddAddress_FloorNumber) + "|" + text(add, R.id.AddAddress_NeighbourhoodNumber));
    }

    @Test
    public void anErrorStatusFromTheStoreShowsItsMessage() throws Exception {
        // The password screen is opened while the store still answers normally.
        ChangePasswordActivity change = openFromSettings(R.id.accountsetting_changepasswordroot, ChangePasswordActivity.class);
        // Granted up front so the address screen built below does not stop at the permission
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        // Inside this block the store answers every request with status 500; each of the three
        // actions must show a toast starting "HTTP 500".
        AppRun.atStore(AppRun.failing(500), () -> {
            type(change, R.id.ResetPass2Fr_newPasswprdEt, "newpass99");
            type(change, R.id.ResetPass2Fr_ConfirmnewPasswprdEt, "newpass99");
            change.findViewById(R.id.ResetPass2Fr_ResetBtn).performClick();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));

            // Clears the earlier toast so the next wait can only pass on a new one.
            ShadowToast.reset();
            AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("Type", "Billing")).setup().get();
            type(add, R.id.AddAddress_Region, "Buraydah");
            type(add, R.id.AddAddress_StreetNumber, "Omar");
            add.findViewById(R.id.AddProductActivity_SaveBtn).performClick();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));

            ShadowToast.reset();
            // The list is built from saved preferences, so its rows exist even though the store
            // fails.
            MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) addresses.findViewById(R.id.myAddressActivity_Rv)).getChildAt(1).findViewById(R.id.item_myaddressRv_BinBtn).performClick();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));
        });
    }

    @Test
    public void aDeniedLocationRequestEndsAndLocationUpdatesStopWhenTheScreenGoesOrLocatesAgain() throws Exception {
        register(email, "pass1234", "0551112222");
        login(email, "pass1234");
        // With a rationale to show, the permission request ends denied while DexterActivity is
        // open and unanswered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(COARSE, true);
        ActivityController<MyAddressActivity> screen = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity addresses = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = addresses.findViewById(R.id.myAddressActivity_Rv);
        list.getChildAt(0).findViewById(R.id.item_myaddressRv_AddLocationBtn).performClick();
        AppRun.next(addresses, DexterActivity.class);
        assertEquals("Location permission was denied", ShadowToast.getTextOfLatestToast());

        // The user allows location in the system settings and taps locate again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        // Permission is now granted on the device, so this tap goes straight to listening for a
        // fix.
        list.getChildAt(0).findViewById(R.id.item_myaddressRv_AddLocationBtn).performClick();
        fix(addresses, 24.7136, 46.6753);
        AppRun.waitUntil(() -> "Your location was saved".equals(ShadowToast.getTextOfLatestToast()));
        LocationManager gps = (LocationManager) addresses.getSystemService(Context.LOCATION_SERVICE);
        list.getChildAt(1).findViewById(R.id.item_myaddressRv_AddLocationBtn).performClick();
        // The first row's request ended once its fix was saved, so only the second row's listener
        // is active.
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());
        // Destroying the list screen must remove its pending location listener.
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(gps).getLocationUpdateListeners().size());

        // With permission granted, the add screen starts listening for location as soon as it is
        // set up.
        ActivityController<AddAddressActivity> add = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("Type", "Billing")).setup();
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());
        add.pause().stop().destroy();
        assertEquals(0, shadowOf(gps).getLocationUpdateListeners().size());
    }

    // ---- helpers

    private <T extends Activity> T openFromSettings(int row, Class<T> type) throws Exception {
        // The default phone makes register add both addresses.
        return openFromSettings(row, type, "0551112222");
    }

    /**
     * Registers, logs in and goes main screen, settings, then the given row. A null phone leaves
     * the customer without addresses.
     */
    private <T extends Activity> T openFromSettings(int row, Class<T> type, String phone) throws Exception {
        register(email, "pass1234", phone);
        MainActivity main = login(email, "pass1234");
        main.findViewById(R.id.MainActivity_profileIcon).performClick();
        AccountSettingActivity settings = AppRun.next(main, AccountSettingActivity.class);
        settings.findViewById(row).performClick();
        T screen = AppRun.next(settings, type);
        // Lets the opened screen finish work it posted during creation before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps a view and returns the class name of the screen it asks for. */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails with a NullPointerException if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every helper and test reads the same named preference file.
     */
    private static PreferenceHelper prefs() {
        return AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication(), "UserLanguge");
    }

    /** Logs in through the app's login screen and returns the MainActivity it opens. */
    private static MainActivity login(String login, String password) throws Exception {
        return AppRun.logIn(Robolectric.buildActivity(JoinActivity.class).setup().get(), login, password);
    }

    /** The user answers Dexter's location permission request with "allow". */
    private static void grantLocation(Activity from) {
        // Assumes the previous step opened the Dexter permission screen; AppRun.next fetches it.
        DexterActivity dexter = AppRun.next(from, DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // Granted on the device too, so later permission checks agree with the answer given below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The result array has exactly two entries, matching a request for FINE and COARSE.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes whatever the permission screen started, so the next lookup of a started screen
        // sees a later one.
        shadowOf(dexter).getNextStartedActivity();
    }

    /** The device's GPS reports a position. */
    private static void fix(Activity activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time so the position is a new reading.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Delivers the position to listeners before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts one 1600x1200 teal picture on the device, listed by its media store. */
    private static void putPicture() throws Exception {
        // A PNG written to the app's external files folder; its path is what the media store query
        // returns.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_0001.png");
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 128, 128));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only queries on the external images URI get a row, holding the file path in the DATA
        // column; other URIs get an empty cursor and writes do nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) cursor.addRow(new Object[]{file.getPath()});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    /** Registers a customer with the store stand-in; with a phone, also billing and shipping addresses. */
    private static void register(String email, String password, String phone) throws Exception {
        // Only the email is URL-encoded. A null phone sends the name, email and password only; any
        // other value adds the phone meta entry and both addresses.
        String form = "first_name=Huda&last_name=Saleh&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password
                + (phone == null ? "" : "&meta_data[0][key]=user_phone&meta_data[0][value]=" + phone + ADDRESSES);
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.store.url() + "wp-json/wc/v3/customers").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code makes the request complete; the answer itself is ignored.
        connection.getResponseCode();
    }

    /** The logged-in customer as the store holds it. */
    private static JsonObject customer() throws Exception {
        // The id the app stored at login picks the record; without one, 0 is used.
        try (InputStream in = new URL(AppRun.store.url() + "wp-json/wc/v3/customers/" + prefs().getInt("userid", 0)).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JsonParser().parse(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    /**
     * For each key in order, scans every meta_data entry and appends each matching value, "["
     * before the first and ", " before the rest. Keys billing_latitude and billing_longitude with
     * 24.7136 and 46.6753 give "[24.7136, 46.6753]"; no match at all gives "]".
     */
    private static String meta(JsonObject customer, String... keys) {
        StringBuilder values = new StringBuilder();
        for (String key : keys)
            for (int i = 0; i < customer.getAsJsonArray("meta_data").size(); i++) {
                JsonObject meta = customer.getAsJsonArray("meta_data").get(i).getAsJsonObject();
                if (key.equals(meta.get("key").getAsString()))
                    values.append(values.length() == 0 ? "[" : ", ").append(meta.get("value").getAsString());
            }
        return values + "]";
    }
}
