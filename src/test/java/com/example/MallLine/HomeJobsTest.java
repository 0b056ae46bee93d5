/*
 * Robolectric tests for the home screen in MainActivity. They cover the drawer menu for a guest
 * and for a logged-in customer, the home sections loaded from the store, a banner that opens the
 * in-app web view, and the quick cart and heart buttons on product strips. Each test starts from
 * AppRun.setUp and a screen launched by AppRun.launch, then polls with AppRun.waitUntil. Several
 * helpers support them: loggedIn logs the seed customer in through the drawer, row scrolls the
 * home list to a section, and onWorker runs database calls on another thread. started consumes the
 * next started intent, resource reads which drawable an icon was built from, and timers counts
 * live timer threads.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.About_TermsApp.About_TermsAppActivity;
import com.example.MallLine.ui.activity.AccountSetting.AccountSettingActivity;
import com.example.MallLine.ui.activity.Favourite.FavouriteActivity;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.Main.dialogs.LogoutDialog;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Jobs 2-5: side menu, browse home, banner link, quick add to cart / favourite from home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from AppRun's common setup.
        AppRun.setUp();
    }

    /** The seed customer logs in from the drawer's login item. */
    private static MainActivity loggedIn() throws Exception {
        MainActivity main = AppRun.launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Logout, 0);
        return AppRun.logIn(AppRun.next(main, JoinActivity.class), "0501234567", "secret123");
    }

    /** A row of the home sections, scrolled into view. */
    private static View row(MainActivity main, int position) throws Exception {
        RecyclerView home = main.findViewById(R.id.MainActivity_homeRv);
        AppRun.waitUntil(() -> home.getAdapter() != null);
        // Scrolling the list, then idling the looper, lays the row out; without that,
        // findViewHolderForAdapterPosition can return null.
        home.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return home.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T> T onWorker(Callable<T> task) throws Exception {
        // The call blocks until the task ends, and get() rethrows the task's failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    private static String started(Activity activity) throws Exception {
        // Idling first runs any posted click work, so that the intent has been recorded by the
        // time it is checked.
        ShadowLooper.idleMainLooper();
        AppRun.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next call sees the activity started
        // after this one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int resource(ImageView view) {
        // Compares icons by the resource id the drawable came from, which tells the red heart from
        // the plain one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static long timers() {
        // java.util.Timer names its threads "Timer-" plus a number, so this counts the slider and
        // banner timers still alive.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void sideMenuForAGuest() throws Exception {
        MainActivity main = AppRun.launch();
        NavigationView nav = main.findViewById(R.id.nav_view);
        PreferenceHelper prefs = AppPreferenceHelper.getInstance(main, "UserLanguge");
        // Nothing is stored before the drawer opens.
        assertNull(prefs.getString("BrandsCatsids", null));
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Opening the drawer triggers a fetch that stores the brand category ids ("40") and the
        // top category ids ("10,20,30,40").
        AppRun.waitUntil(() -> prefs.getString("BrandsCatsids", null) != null);
        assertEquals("40", prefs.getString("BrandsCatsids", null));
        assertEquals("10,20,30,40", prefs.getString("Arabic_Categories", null));

        TextView name = nav.getHeaderView(0).findViewById(R.id.SideMenu_Header_UserName);
        assertEquals(main.getString(R.string.login_register), name.getText().toString());
        // For a guest, the header name is a login link that starts the join screen.
        name.performClick();
        assertEquals(JoinActivity.class.getName(), started(main));
        Menu menu = nav.getMenu();
        menu.performIdentifierAction(R.id.menu_accountsetting, 0);
        assertEquals(AccountSettingActivity.class.getName(), started(main));
        menu.performIdentifierAction(R.id.menu_myorders, 0);
        // For a guest, my orders shows a login dialog tagged "checkFragment" instead of
        // navigating.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("checkFragment") instanceof LoginDialog);
        menu.performIdentifierAction(R.id.favouriteActivity, 0);
        assertEquals(FavouriteActivity.class.getName(), started(main));
        menu.performIdentifierAction(R.id.about_TermsAppActivity, 0);
        assertEquals(About_TermsAppActivity.class.getName(), started(main));
        // For a guest, the Logout item is titled as login; it starts the join screen and finishes
        // main.
        assertEquals(main.getString(R.string.login_menu), menu.findItem(R.id.Logout).getTitle().toString());
        menu.performIdentifierAction(R.id.Logout, 0);
        assertEquals(JoinActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void sideMenuForACachedUser() throws Exception {
        MainActivity main = loggedIn();
        NavigationView nav = main.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        assertEquals(main.getString(R.string.welcome) + " Sara Ahmed",
                ((TextView) header.findViewById(R.id.SideMenu_Header_UserName)).getText().toString());
        ImageView photo = header.findViewById(R.id.SideMenu_Header_UserImage);
        // The user photo loads asynchronously and counts as shown once it becomes a bitmap.
        AppRun.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);

        nav.getMenu().performIdentifierAction(R.id.menu_myorders, 0);
        ShadowLooper.idleMainLooper();
        // A logged-in user reaches the orders destination directly.
        assertEquals(R.id.myOrdersFragment, Navigation.findNavController(main, R.id.host_fragment).getCurrentDestination().getId());
        nav.getMenu().performIdentifierAction(R.id.Logout, 0);
        ShadowLooper.idleMainLooper();
        // For a logged-in user, Logout asks for confirmation in a dialog tagged "logout".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("logout") instanceof LogoutDialog);
    }

    @Test
    public void homeShowsTheStoresData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two products are put in the cart table before launch, so the cart badge later reads "2".
        onWorker(() -> {
            ProductEntity shoe = new ProductEntity(), toy = new ProductEntity();
            shoe.setProductid(103);
            toy.setProductid(107);
            AppDatabase.getinstance(context).productDao().Add(shoe, toy);
            return null;
        });
        MainActivity main = AppRun.launch();
        RecyclerView categories = main.findViewById(R.id.MainActivity_CategoriesRv);
        // The strip shows exactly the four top-level categories, in order.
        AppRun.waitUntil(() -> AppRun.texts(categories).equals("رجال\nنساء\nأطفال\nإلكترونيات\n"));
        ViewPager slider = main.findViewById(R.id.MainActivity_ViewPager);
        AppRun.waitUntil(() -> slider.getAdapter() != null);
        assertEquals(2, slider.getAdapter().getCount());

        // Row 0 is a banner section, row 1 a product strip of four with the shirt's 33% discount
        // and old price 120, and row 2 a banner image with the headphones.
        View banners = row(main, 0);
        assertEquals(2, ((ViewPager) banners.findViewById(R.id.item_home_viewpager)).getAdapter().getCount());
        assertTrue(AppRun.texts(banners).contains("قمصان\nأحذية\n"));
        View products = row(main, 1);
        assertEquals(4, ((RecyclerView) products.findViewById(R.id.item_homeProductsRv)).getAdapter().getItemCount());
        assertTrue(AppRun.texts(products).contains("- 33%\nقميص قطني\n80 SAR\n120\n"));
        View banner = row(main, 2);
        assertEquals(View.VISIBLE, banner.findViewById(R.id.item_home_iv).getVisibility());
        assertTrue(AppRun.texts(banner).contains("- 25%\nسماعات\n149 SAR\n199\n"));

        TextView badge = main.findViewById(R.id.MainActivity_numberofcardtv);
        AppRun.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void anUnreachableStoreShowsTheNoInternetViewAndRetryReloads() throws Exception {
        String url = System.getProperty("mallline.store.url");
        int closed;
        // The port is free while the socket is open and is closed by the time it is used, so
        // connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("mallline.store.url", "http://127.0.0.1:" + closed + "/");
        try {
            MainActivity main = AppRun.launch();
            View noInternet = main.findViewById(R.id.nointernet_view);
            AppRun.waitUntil(() -> noInternet.getVisibility() == View.VISIBLE);
            // While offline, the main content is hidden and the no-internet view takes its place.
            assertEquals(View.GONE, main.findViewById(R.id.MainActivity_Root).getVisibility());
            assertTrue(AppRun.texts(noInternet).contains(main.getString(R.string.no_internet)));

            // The real address is restored before the retry tap, so the relaunched screen can
            // load.
            System.setProperty("mallline.store.url", url);
            noInternet.performClick();
            MainActivity again = AppRun.next(main, MainActivity.class);
            AppRun.waitUntil(() -> AppRun.texts(again.findViewById(R.id.MainActivity_CategoriesRv)).contains("إلكترونيات"));
        } finally {
            System.setProperty("mallline.store.url", url);
        }
    }

    @Test
    public void aStoreErrorStatusShowsItsMessage() throws Exception {
        AppRun.atStore(AppRun.failing(500), () -> {
            MainActivity main = AppRun.launch();
            // The progress bar hides once the failed request has finished.
            AppRun.waitUntil(() -> main.findViewById(R.id.MainActivity_ProgressBar).getVisibility() == View.GONE);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
            // The count is recorded first, so the next wait sees a new toast from the drawer's
            // fetch, not the first one.
            int shown = ShadowToast.shownToastCount();
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            AppRun.waitUntil(() -> ShadowToast.shownToastCount() > shown);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
        });
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnSectionsAndPrices() throws Exception {
        MainActivity main = AppRun.launch();
        View products = row(main, 1);
        RecyclerView strip = products.findViewById(R.id.item_homeProductsRv);
        View sale = strip.getChildAt(0);
        // The sale row is rebound to position 2, the shoe, which must not keep the shirt's old
        // price of 120.
        strip.getAdapter().bindViewHolder(strip.getChildViewHolder(sale), 2);
        assertTrue(AppRun.texts(sale), AppRun.texts(sale).contains("حذاء رياضي") && !AppRun.texts(sale).contains("120"));
        RecyclerView home = main.findViewById(R.id.MainActivity_homeRv);
        // The product section's holder is rebound to a banner section, and its product layout must
        // then be hidden.
        home.getAdapter().bindViewHolder(home.getChildViewHolder(products), 0);
        assertEquals(View.GONE, products.findViewById(R.id.item_home_parent_productsLayout).getVisibility());
    }

    @Test
    public void aBannerLinkOpensTheWebviewAndCloseReturns() throws Exception {
        MainActivity main = AppRun.launch();
        ViewPager banners = row(main, 0).findViewById(R.id.item_home_viewpager);
        ViewPager slider = main.findViewById(R.id.MainActivity_ViewPager);
        AppRun.waitUntil(() -> slider.getAdapter() != null);
        // Timer threads are counted before the web view is opened, to serve as the baseline.
        long running = timers();
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        // One banner of the pager has a link, the other a category.
        for (int i = 0; i < banners.getChildCount() && nav.getCurrentDestination().getId() != R.id.webviewFragment; i++)
            banners.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.webviewFragment, nav.getCurrentDestination().getId());
        // The banner's link is loaded in the web view at the store's address plus
        // "img/purple.png".
        assertEquals(AppRun.store.url() + "img/purple.png", shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());

        main.findViewById(R.id.webviewClose).performClick();
        // The close button returns to the home destination, which builds a new home view.
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).contains("إلكترونيات"));
        // The left home view's slider and banner timers stop; the new view runs its own.
        row(main, 0);
        AppRun.waitUntil(() -> ((ViewPager) main.findViewById(R.id.MainActivity_ViewPager)).getAdapter() != null);
        // The timer count falling back to the baseline shows that the left view's timers stopped.
        AppRun.waitUntil(() -> timers() == running);
    }

    @Test
    public void addToCartFromAProductStrip() throws Exception {
        MainActivity main = AppRun.launch();
        RecyclerView strip = row(main, 1).findViewById(R.id.item_homeProductsRv);
        strip.getChildAt(0).findViewById(R.id.item_ProductsRv_CartBtn).performClick();
        View overlay = main.findViewById(R.id.dialogRoot);
        AppRun.waitUntil(() -> overlay.getVisibility() == View.VISIBLE);
        // The overlay shows the added product's name and its price as a float.
        assertTrue(AppRun.texts(overlay).contains("قميص قطني\n80.0"));
        List<ProductEntity> cart = onWorker(() -> AppDatabase.getinstance(main).productDao().GetAll());
        assertEquals(1, cart.size());
        // The cart row holds product 101 at 80 with quantity 1.
        assertEquals(101, cart.get(0).getProductid());
        assertEquals(80f, cart.get(0).getPrice(), 0);
        assertEquals(1, cart.get(0).getQuantity());
        TextView badge = main.findViewById(R.id.MainActivity_numberofcardtv);
        // The badge updates to the new cart size.
        AppRun.waitUntil(() -> "1".equals(badge.getText().toString()));

        // The overlay's checkout button opens the cart screen.
        main.findViewById(R.id.checkoutBtn).performClick();
        assertEquals(CartActivity.class.getName(), started(main));
    }

    @Test
    public void cartButtonOpensTheCartForACartedProductAndDetailsForAVariableOne() throws Exception {
        MainActivity main = AppRun.launch();
        RecyclerView strip = row(main, 1).findViewById(R.id.item_homeProductsRv);
        View shirt = strip.getChildAt(0).findViewById(R.id.item_ProductsRv_CartBtn);
        shirt.performClick();
        AppRun.waitUntil(() -> main.findViewById(R.id.dialogRoot).getVisibility() == View.VISIBLE);
        // A second tap on a product already in the cart opens the cart instead of adding it again.
        shirt.performClick();
        assertEquals(CartActivity.class.getName(), started(main));

        // Product 102 opens its details screen instead of being added, so the cart still holds one
        // row.
        strip.getChildAt(1).findViewById(R.id.item_ProductsRv_CartBtn).performClick();
        AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("ProductId"));
        assertEquals(1, onWorker(() -> AppDatabase.getinstance(main).productDao().GetAll()).size());
    }

    @Test
    public void heartTogglesAFavouriteForAUser() throws Exception {
        MainActivity main = loggedIn();
        ImageButton heart = row(main, 1).findViewById(R.id.item_ProductsRv_LikeBtn);
        heart.performClick();
        // The heart switches to red once the favourite is saved.
        AppRun.waitUntil(() -> resource(heart) == R.drawable.ic_red_heart);
        List<FavouriteEntity> favourites = onWorker(() -> AppDatabase.getinstance(main).favouriteDao().GetAll());
        assertEquals(1, favourites.size());
        // The stored favourite links product 101 to user 1.
        assertEquals(101, (int) favourites.get(0).getProductid());
        assertEquals(1, (int) favourites.get(0).getUserId());

        // The home screen shows the stored favourite when it is opened again.
        MainActivity again = AppRun.launch();
        ImageButton shown = row(again, 1).findViewById(R.id.item_ProductsRv_LikeBtn);
        AppRun.waitUntil(() -> shown.getDrawable() != null && resource(shown) == R.drawable.ic_red_heart);
        // Tapping the red heart removes the favourite, which resets the icon and empties the
        // table.
        shown.performClick();
        AppRun.waitUntil(() -> resource(shown) == R.drawable.ic_heart);
        assertTrue(onWorker(() -> AppDatabase.getinstance(main).favouriteDao().GetAll()).isEmpty());
    }
}
