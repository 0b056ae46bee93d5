/*
 * Exercises the account flows end to end against the local store server. It covers logging in, the
 * empty-field and wrong-password errors, registering a new or duplicate email, Facebook sign-in
 * through a SignInActivity the test builds, forgot password, logging out, and the login dialog
 * that guards member-only actions for a guest. Each test starts from AppRun.launch, so the splash
 * screen runs first, then reaches the login screen from the drawer header via join. Results are
 * read from the header text, the user preferences, toasts, the join navigation destination and the
 * Room cart table. Each is polled with AppRun.waitUntil because it appears only after the main
 * looper has run.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.ui.activity.AccountSetting.AccountSettingActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.facebook.login.SignInActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import store.StoreServer;

/** Jobs 21-26: log in, register, Facebook sign-in, forgot password, log out, login gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountAccessJobsTest {
    /**
     * The application context serves string lookups, preferences and the database, so assertions
     * compare against the same resources the app itself uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
    }

    @Test
    public void logInCachesTheUserAndGreetsThem() throws Exception {
        JoinActivity join = join(AppRun.launch());
        // The assertions below expect this login to be user id 1, with the greeting built from the
        // stored name and the phone number cached in the prefs.
        MainActivity main = AppRun.logIn(join, "0501234567", "secret123");
        assertEquals("Welcome Sara Ahmed", header(main).getText().toString());
        assertEquals(1, prefs().getInt("userid", 0));
        assertEquals("0501234567", prefs().getString("phonenumber", null));
    }

    @Test
    public void logInMarksEmptyFieldsAndRefusesAWrongPassword() throws Exception {
        JoinActivity join = join(AppRun.launch());
        // Clicking with both fields empty must set the required-fields error on each field. Both
        // fields are checked because the empty-field check marks every empty field, not only the
        // first.
        click(join, R.id.LoginFr_LoginBtn);
        assertEquals(context.getString(R.string.enter_required_fields), ((EditText) join.findViewById(R.id.LoginFr_PhoneNumberEt)).getError().toString());
        assertEquals(context.getString(R.string.enter_required_fields), ((EditText) join.findViewById(R.id.LoginFr_PasswprdEt)).getError().toString());
        type(join, R.id.LoginFr_PhoneNumberEt, "0501234567");
        type(join, R.id.LoginFr_PasswprdEt, "wrong123");
        click(join, R.id.LoginFr_LoginBtn);
        // A wrong password produces only a toast: the login screen stays open, and useraccess
        // reads false (the false default also covers a key that was never written).
        waitForToast(R.string.incorrect_information);
        assertFalse(join.isFinishing());
        assertFalse(prefs().getBoolean("useraccess", false));
    }

    @Test
    public void registerCreatesTheCustomerAndOpensMain() throws Exception {
        JoinActivity join = join(AppRun.launch());
        click(join, R.id.LoginFr_RegisterTxt);
        // The store server lives on in the static AppRun.store across tests, so a fixed address
        // would collide with an earlier registration. nanoTime makes this address new each run.
        String email = "nora" + System.nanoTime() + "@example.com";
        fillRegistration(join, email);
        click(join, R.id.RegisterFr_RegisterBtn);
        // Registering finishes JoinActivity after starting MainActivity. Waiting on isFinishing
        // first ensures the start intent is queued before next reads it.
        AppRun.waitUntil(join::isFinishing);
        MainActivity main = AppRun.next(join, MainActivity.class);
        assertEquals("Welcome Nora Saleh", header(main).getText().toString());
        assertEquals(email, prefs().getString("usermail", null));
        assertEquals("0559876543", prefs().getString("phonenumber", null));
    }

    @Test
    public void registerRefusesAnEmailAlreadyRegistered() throws Exception {
        JoinActivity join = join(AppRun.launch());
        click(join, R.id.LoginFr_RegisterTxt);
        // This address already belongs to a store customer, so registration must be refused with
        // the email-exists toast, and the screen stays open.
        fillRegistration(join, "sara@example.com");
        click(join, R.id.RegisterFr_RegisterBtn);
        waitForToast(R.string.email_exists);
        assertFalse(join.isFinishing());
    }

    @Test
    public void facebookAccountRegistersThenLogsIn() throws Exception {
        // A fresh store, so the stand-in account is not registered yet.
        StoreServer store = StoreServer.start(0);
        System.setProperty("mallline.store.url", store.url());
        try {
            JoinActivity join = join(AppRun.launch());
            click(join, R.id.LoginFr_FbRegisterrBtn);
            signIn(join);
            // The login-side Facebook button finds no account, shown by the incorrect-information
            // toast. Only then does the register-side button create the account.
            waitForToast(R.string.incorrect_information);
            click(join, R.id.LoginFr_RegisterTxt);
            click(join, R.id.RegisterFr_FbRegisterBtn);
            signIn(join);
            AppRun.waitUntil(join::isFinishing);
            MainActivity main = AppRun.next(join, MainActivity.class);
            assertEquals("Welcome Demo User", header(main).getText().toString());
            assertEquals("yes", prefs().getString("am_i_facebook", null));

            JoinActivity again = join(logOut(main));
            click(again, R.id.LoginFr_FbRegisterrBtn);
            signIn(again);
            AppRun.waitUntil(again::isFinishing);
            assertEquals("Welcome Demo User", header(AppRun.next(again, MainActivity.class)).getText().toString());
            // The assertion expects id 2 for the account registered above, so logging in again by
            // Facebook must reach that account rather than create another one.
            assertEquals(2, prefs().getInt("userid", 0));
        } finally {
            // The finally block points the app back at the shared server and stops the private one
            // even when an assertion fails, so later tests never call a stopped port.
            System.setProperty("mallline.store.url", AppRun.store.url());
            store.stop();
        }
    }

    @Test
    public void forgotPasswordAnswersUnknownAndKnownPhones() throws Exception {
        JoinActivity join = join(AppRun.launch());
        click(join, R.id.LoginFr_ForgetPassTv);
        type(join, R.id.ForgetPassFr_PhoneNumberEt, "0500000000");
        click(join, R.id.ForgetPassFr_SendBtn);
        // An unknown phone leaves the user on the forgot-password destination with the not-found
        // toast. The known login phone then succeeds and navigates back to login.
        waitForToast(R.string.error_email_not_found);
        assertEquals(R.id.forgetPasswordFragment, destination(join));
        type(join, R.id.ForgetPassFr_PhoneNumberEt, "0501234567");
        click(join, R.id.ForgetPassFr_SendBtn);
        waitForToast(R.string.retrive_success);
        assertEquals(R.id.loginFragment, destination(join));
    }

    @Test
    public void logOutAsksThenClearsTheUserAndTheCart() throws Exception {
        MainActivity main = AppRun.logIn(join(AppRun.launch()), "0501234567", "secret123");
        showProducts(main);
        // One product is added as a logged-in user so logout has a cart row to clear. The later
        // count of zero then shows that logout emptied the cart table.
        click(main, R.id.item_ProductsRv_CartBtn);
        AppRun.waitUntil(() -> cartRows() == 1);
        MainActivity guest = logOut(main);
        assertEquals(context.getString(R.string.login_register), header(guest).getText().toString());
        // contains is used instead of default values because logout must remove these keys, not
        // just reset them.
        assertFalse(prefs().contains("useraccess"));
        assertFalse(prefs().contains("userid"));
        assertFalse(prefs().contains("firsrname"));
        // Polled because the cart may be cleared only after the restarted MainActivity is already
        // up.
        AppRun.waitUntil(() -> cartRows() == 0);
    }

    @Test
    public void loginGateOpensJoin() throws Exception {
        MainActivity main = AppRun.launch();
        // A guest picking this item gets the dialog tagged checkFragment instead of the orders
        // screen. Its login button finishes MainActivity and opens JoinActivity on the login
        // destination.
        menu(main, R.id.menu_myorders);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("checkFragment");
        assertEquals(context.getString(R.string.login_required), ((TextView) dialog.getDialog().findViewById(R.id.dialog_login_txt)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.dialog_login_loginbtn));
        assertTrue(main.isFinishing());
        assertEquals(R.id.loginFragment, destination(AppRun.next(main, JoinActivity.class)));
    }

    @Test
    public void eachLoggedInOnlyActionShowsAGuestTheLoginDialog() throws Exception {
        MainActivity main = AppRun.launch();
        showProducts(main);
        // This dialog uses the tag check_login, while the account-settings rows use checkFragment.
        // assertLoginDialog needs the matching tag, or findFragmentByTag returns null.
        click(main, R.id.item_ProductsRv_LikeBtn);
        assertLoginDialog(main, "check_login");

        click(main, R.id.item_ProductsRv_Root);
        ProductDetailsActivity details = AppRun.next(main, ProductDetailsActivity.class);
        AppRun.waitUntil(() -> ((TextView) details.findViewById(R.id.ProductActivity_ProductDescription)).length() > 0);
        click(details, R.id.ProductActivity_AddReview);
        assertLoginDialog(details, "check_login");
        // Add to cart is not guarded: a guest can still put the product in the local cart, which
        // the row count confirms.
        click(details, R.id.ProductActivity_AddtoCartBtn);
        AppRun.waitUntil(() -> cartRows() == 1);

        click(main, R.id.MainActivity_ToolBarCartIv);
        CartActivity cart = AppRun.next(main, CartActivity.class);
        click(cart, R.id.CartActivity_PaymentPerformBtn);
        assertLoginDialog(cart, "check_login");

        menu(main, R.id.menu_accountsetting);
        AccountSettingActivity settings = AppRun.next(main, AccountSettingActivity.class);
        // Each settings row must show the login dialog. Pressing cancel after each check dismisses
        // it before the next row shows its own.
        for (int row : new int[]{R.id.accountsetting_editmyprofile, R.id.accountsetting_changepasswordroot, R.id.accountsetting_myaddressroot}) {
            click(settings, row);
            assertLoginDialog(settings, "checkFragment");
            click(((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("checkFragment")).getDialog().findViewById(R.id.dialog_login_cancelbtn));
        }
        // No started activity after all three rows shows that cancel kept the guest on the
        // settings screen.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    private static TextView header(MainActivity main) {
        // Header view 0 is the drawer header. Its user-name view holds the greeting, or the
        // login/register label for a guest.
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.SideMenu_Header_UserName);
    }

    /** A guest opens the drawer and taps the header's "log in or register". */
    private static JoinActivity join(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        click(header(main));
        JoinActivity join = AppRun.next(main, JoinActivity.class);
        assertEquals(R.id.loginFragment, destination(join));
        return join;
    }

    /** The drawer's logout, answered yes: MainActivity restarts. */
    private static MainActivity logOut(MainActivity main) {
        // Logout first shows a confirmation dialog tagged logout. Its yes button clears the user,
        // finishes MainActivity and starts a new one as a guest.
        menu(main, R.id.Logout);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("logout");
        click(dialog.getDialog().findViewById(R.id.dialog_logout_yesbtn));
        assertTrue(main.isFinishing());
        return AppRun.next(main, MainActivity.class);
    }

    private static void fillRegistration(JoinActivity join, String email) {
        type(join, R.id.RegisterFr_StroneNameEt, "Nora Saleh");
        type(join, R.id.RegisterFr_PhoneEt, "0559876543");
        type(join, R.id.RegisterFrEmailEt, email);
        ((TextInputLayout) join.findViewById(R.id.RegisterFr_PasswordEt)).getEditText().setText("nora1234");
    }

    /** The sign-in stand-in's screen answers the activity that asked, as the system hands results back. */
    private static void signIn(JoinActivity join) {
        // The Facebook button starts the sign-in activity for a result, and the same intent also
        // lands in the plain started-activity queue. It is drained there so a later next call sees
        // only the following start.
        ShadowActivity.IntentForResult asked = shadowOf(join).getNextStartedActivityForResult();
        shadowOf(join).getNextStartedActivity();
        // The sign-in activity is built from the asking intent and run to resume. Whatever result
        // code and data it set are passed to receiveResult, which delivers them to the join
        // activity.
        Activity screen = Robolectric.buildActivity(SignInActivity.class, asked.intent).setup().get();
        shadowOf(join).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void menu(MainActivity main, int item) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Idling after the menu action lets the dialog fragment or activity start it triggers
        // complete before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the home list to the first product strip. */
    private static void showProducts(MainActivity main) throws InterruptedException {
        // The adapter is set only once the home data has arrived. Scrolling to position 1 then
        // binds the first product strip, so its item views exist.
        AppRun.waitUntil(() -> ((RecyclerView) main.findViewById(R.id.MainActivity_homeRv)).getAdapter() != null);
        ((RecyclerView) main.findViewById(R.id.MainActivity_homeRv)).scrollToPosition(1);
        AppRun.waitUntil(() -> main.findViewById(R.id.item_ProductsRv_Root) != null);
    }

    private static void assertLoginDialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Both checks are needed, so a dialog fragment that exists but is not on screen fails.
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.getDialog().findViewById(R.id.dialog_login_loginbtn).isShown());
    }

    private static int destination(JoinActivity join) {
        // The current destination of JoinActivity's nav host tells the login, register and
        // forgot-password screens apart.
        return Navigation.findNavController(join, R.id.join_host_fragment).getCurrentDestination().getId();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** ButterKnife takes one click per frame: let the main looper run first. */
    private static void click(View view) {
        // The first idle runs the posted runnable that re-enables ButterKnife clicks. The second
        // lets the click's own posted work run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(int message) throws InterruptedException {
        // Only the most recent toast is compared. It is polled because the toast appears after the
        // request completes.
        AppRun.waitUntil(() -> context.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user prefs, in the file the app's first getInstance (SplashPresenter) chose. */
    private SharedPreferences prefs() {
        // Every prefs assertion depends on this exact file name. Any other name would read a
        // separate, empty preferences set.
        return context.getSharedPreferences("UserLanguge", Context.MODE_PRIVATE);
    }

    private int cartRows() {
        int[] rows = new int[1];
        // The query runs on its own thread and is joined because Room refuses main-thread queries
        // unless the database allows them. The one-element array carries the count out of the
        // lambda.
        Thread read = new Thread(() -> rows[0] = AppDatabase.getinstance(context).productDao().GetAll().size());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return rows[0];
    }
}
