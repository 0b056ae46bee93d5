/*
 * Robolectric tests of the customer's "my orders" screen and the order details screen, run against
 * the local store server at AppRun.store.url(). Each test first registers a fresh customer and
 * creates that customer's orders with form-encoded POSTs through post(). It then logs in through
 * JoinActivity and opens the orders page from the drawer. Tab views are reached as the child
 * fragments of the MyOrdersFragment that host_fragment's child manager reports as its primary
 * navigation fragment, so openMyOrders must finish before ordersFragment or tab are used.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders.MyOrdersFragment;
import com.example.MallLine.ui.activity.JoinActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.OrderDetails.OrderDetailsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs 19-20: my orders (current and old tabs) and order details, for a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test to reset the shared app and store state that the tests here rely
        // on.
        AppRun.setUp();
    }

    @Test
    public void myOrdersSplitsCurrentAndOldOrdersByStatus() throws Exception {
        JsonObject customer = customer();
        int id = customer.get("id").getAsInt();
        // There are seven statuses: the first three are expected on the current tab and the last
        // four on the previous tab, which is why the counts below are 3 and 4.
        String[] statuses = {"pending", "processing", "on-hold", "completed", "cancelled", "refunded", "failed"};
        int[] orders = new int[statuses.length];
        // orders[i] keeps the id of the order created with statuses[i], so orders[2] is the
        // on-hold order and orders[3] is the completed one.
        for (int i = 0; i < statuses.length; i++) orders[i] = order(id, statuses[i], "103", 1);
        MainActivity main = myOrders(customer.get("email").getAsString());
        MyOrdersFragment fragment = ordersFragment(main);
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
        assertEquals("Current orders", tabs.getTabAt(0).getText().toString());
        assertEquals("Previous orders", tabs.getTabAt(1).getText().toString());
        RecyclerView current = tab(fragment, 0).findViewById(R.id.CurrentOrdersFr_Rv);
        RecyclerView old = tab(fragment, 1).findViewById(R.id.OldOrdersFr_Rv);
        // Both adapters are set asynchronously once the orders request answers, so item counts are
        // read only after both exist.
        AppRun.waitUntil(() -> current.getAdapter() != null && old.getAdapter() != null);
        assertEquals(3, current.getAdapter().getItemCount());
        assertEquals(4, old.getAdapter().getItemCount());
        String shown = AppRun.texts(current);
        // The on-hold order's id must appear as a whole line of a row, and its total must be
        // shown.
        assertTrue(shown, shown.contains(orders[2] + "\n") && shown.contains("275 SAR"));
        ((ViewPager) fragment.getView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The previous-orders rows are only looked at after the pager shows tab 1, and the test
        // waits until the "failed" order's row has text.
        AppRun.waitUntil(() -> AppRun.texts(old).contains("failed"));
        assertTrue(AppRun.texts(old).contains(orders[3] + "\n"));
    }

    @Test
    public void ordersArePagedByTheStoresTotalPages() throws Exception {
        JsonObject customer = customer();
        int id = customer.get("id").getAsInt();
        // Thirty-one orders of each kind make both tabs one item longer than the first page of 30.
        // That forces exactly one more page request per tab.
        for (int i = 0; i < 31; i++) {
            order(id, "on-hold", "107", 1);
            order(id, "completed", "107", 1);
        }
        MainActivity main = myOrders(customer.get("email").getAsString());
        MyOrdersFragment fragment = ordersFragment(main);
        RecyclerView current = tab(fragment, 0).findViewById(R.id.CurrentOrdersFr_Rv);
        RecyclerView old = tab(fragment, 1).findViewById(R.id.OldOrdersFr_Rv);
        AppRun.waitUntil(() -> current.getAdapter() != null && old.getAdapter() != null);
        assertEquals(30, current.getAdapter().getItemCount());
        // The fling reaches the end of the 30 rows, which should ask the store for page 2 and its
        // single remaining order, making 31.
        current.fling(0, 8000);
        AppRun.waitUntil(() -> current.getAdapter().getItemCount() == 31);
        // Each page load replaces the list's scroll listener, so one scroll asks for one page.
        assertEquals(1, scrollListeners(current));
        ((ViewPager) fragment.getView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        old.fling(0, 8000);
        AppRun.waitUntil(() -> old.getAdapter().getItemCount() == 31);
        // The same paging and single-listener rule is checked on the previous-orders tab.
        assertEquals(1, scrollListeners(old));
    }

    /**
     * Counts the RecyclerView's registered scroll listeners by reading its private
     * mScrollListeners list through reflection. This breaks if the library renames that field.
     */
    private static int scrollListeners(RecyclerView list) throws Exception {
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(list)).size();
    }

    @Test
    public void noNetworkShowsTheRetryViewWhichReloadsToTheEmptyView() throws Exception {
        // Logs in while the normal store is reachable, so that only the orders requests meet the
        // failing address.
        MainActivity main = loggedIn(customer().get("email").getAsString());
        // Inside this block the app's store address points at a local port where no store answers,
        // so both tabs' orders requests fail and each tab shows its no-internet view.
        AppRun.atStore("http://127.0.0.1:1/", () -> {
            openMyOrders(main);
            AppRun.waitUntil(() -> shown(tab(ordersFragment(main), 0), R.id.nointernet_view) && shown(tab(ordersFragment(main), 1), R.id.nointernet_view));
        });
        MyOrdersFragment offline = ordersFragment(main);
        // The retry runs after the block, with the normal store back. Clicking the retry view is
        // expected to replace the whole MyOrdersFragment, so the test waits for a different
        // instance with a view.
        tab(offline, 0).findViewById(R.id.nointernet_view).performClick();
        AppRun.waitUntil(() -> ordersFragment(main) != offline && ordersFragment(main).getView() != null);
        // The new customer has no orders, so a successful reload shows the empty view on both
        // tabs, and the list stays hidden.
        AppRun.waitUntil(() -> shown(tab(ordersFragment(main), 0), R.id.noitem_Root) && shown(tab(ordersFragment(main), 1), R.id.noitem_Root));
        assertFalse(shown(tab(ordersFragment(main), 0), R.id.CurrentOrdersFr_Rv));
    }

    @Test
    public void currentOrderButtonOpensItsDetails() throws Exception {
        JsonObject customer = customer();
        int id = customer.get("id").getAsInt();
        int processing = order(id, "processing", "108", 2);
        // This order is posted without a status, and the test treats it as pending. Its two line
        // items are one of product 101 and three of variation 1022 of product 102.
        JsonObject pending = post("wp-json/wc/v3/orders", "customer_id", String.valueOf(id), "shipping_lines[0][method_id]", "flat_rate",
                "line_items[0][product_id]", "101", "line_items[1][product_id]", "102", "line_items[1][variation_id]", "1022",
                "line_items[1][quantity]", "3");
        MainActivity main = myOrders(customer.get("email").getAsString());
        RecyclerView current = tab(ordersFragment(main), 0).findViewById(R.id.CurrentOrdersFr_Rv);
        // Two child rows means both orders are bound. Rows are ordered newest first, so index 0 is
        // the pending order just created.
        AppRun.waitUntil(() -> current.getAdapter() != null && current.getChildCount() == 2);

        // newest first: the pending order is the first row
        current.getChildAt(0).findViewById(R.id.item_myorders_savechangesBtn).performClick();
        OrderDetailsActivity details = AppRun.next(main, OrderDetailsActivity.class);
        AppRun.waitUntil(() -> ((RecyclerView) details.findViewById(R.id.OrderDetailsActivity_Rv)).getChildCount() == 2);
        String shown = AppRun.texts(details.getWindow().getDecorView());
        // The screen shows only the yyyy-MM-dd prefix of the order's ISO creation timestamp.
        String date = pending.get("date_created").getAsString().substring(0, 10);
        assertTrue(shown, shown.contains("Order number\n" + pending.get("number").getAsString() + "\nOrder date\n" + date + "\n"));
        // The line totals are 1 × 80 = 80 and 3 × 140 = 420. With 25 delivery, 80 + 420 + 25 gives
        // the 525 total checked next.
        assertTrue(shown, shown.contains("قميص قطني\nQuantity : 1\n80 SAR\nقميص كتان\nQuantity : 3\n420 SAR\n"));
        assertTrue(shown, shown.contains("Delivery\n25 SAR\nTotal\n525 SAR\n"));
        // For a pending order only the first progress step differs from the prosess image. Steps 2
        // and 3 still show it.
        assertNotEquals(R.mipmap.prosess, resource(details, R.id.OrderDetailsActivity_Process1Iv));
        assertEquals(R.mipmap.prosess, resource(details, R.id.OrderDetailsActivity_Process2Iv));
        assertEquals(R.mipmap.prosess, resource(details, R.id.OrderDetailsActivity_Process3Iv));

        current.getChildAt(1).findViewById(R.id.item_myorders_savechangesBtn).performClick();
        OrderDetailsActivity second = AppRun.next(main, OrderDetailsActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(second.getWindow().getDecorView()).contains("323 SAR"));
        assertTrue(AppRun.texts(second.getWindow().getDecorView()).contains(processing + "\n"));
        // For the processing order, step 2 has moved off the prosess image and only step 3 keeps
        // it, one step further along than the pending order.
        assertNotEquals(R.mipmap.prosess, resource(second, R.id.OrderDetailsActivity_Process2Iv));
        assertEquals(R.mipmap.prosess, resource(second, R.id.OrderDetailsActivity_Process3Iv));
    }

    @Test
    public void orderDetailsAnsweredWithAnErrorStopTheSpinnerAndSaySo() throws Exception {
        // The shared WooCommerceClient is rebuilt while the store points at a server answering
        // 404. The client keeps that address after the block, so the details request below fails.
        AppRun.atStore(AppRun.failing(404), () -> {
            BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient();
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("OrderId", "1");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // The activity reports the failure as a toast whose text starts with the HTTP status line.
        AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 404"));
        assertFalse(shown(details.getWindow().getDecorView(), R.id.OrderDetails_Activity_Progressbar));
    }

    private static boolean shown(View root, int id) {
        // A null root counts as not shown. The view with this id must exist under the root, or
        // findViewById returns null and this throws.
        return root != null && root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int resource(android.app.Activity activity, int id) {
        // Returns the resource id that the ImageView's drawable was inflated from, as recorded by
        // Robolectric's drawable shadow. This lets tests compare it with R.mipmap or R.drawable
        // ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Fragment shownFragment(MainActivity main) {
        // The page on screen is the primary navigation fragment of the NavHost inside
        // host_fragment, not a direct child of the activity.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MyOrdersFragment ordersFragment(MainActivity main) {
        return (MyOrdersFragment) shownFragment(main);
    }

    private static View tab(MyOrdersFragment fragment, int position) {
        // Assumes the pager's child fragments are listed in tab order, with current orders at 0
        // and previous orders at 1. getView() is null until a tab's view is created.
        return fragment.getChildFragmentManager().getFragments().get(position).getView();
    }

    /** Logs in through the login screen, then picks "my orders" in the drawer. */
    private static MainActivity myOrders(String email) throws Exception {
        MainActivity main = loggedIn(email);
        openMyOrders(main);
        return main;
    }

    private static MainActivity loggedIn(String email) throws Exception {
        // The password matches the one customer() registers, so login succeeds for any customer
        // made here.
        return AppRun.logIn(Robolectric.buildActivity(JoinActivity.class).setup().get(), email, "secret123");
    }

    private static void openMyOrders(MainActivity main) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.menu_myorders, 0);
        // Waits until navigation has swapped in MyOrdersFragment and created its view. Callers may
        // then read its tabs.
        AppRun.waitUntil(() -> shownFragment(main) instanceof MyOrdersFragment && shownFragment(main).getView() != null);
    }

    /** A new customer of the store, registered over HTTP. */
    private static JsonObject customer() throws Exception {
        // A random UUID in the email makes every registration unique, so each test starts with a
        // customer who has no orders.
        return post("wp-json/wc/v3/customers", "email", "orders-" + java.util.UUID.randomUUID() + "@example.com", "password", "secret123",
                "first_name", "Huda", "last_name", "");
    }

    /** An order of the customer in the given status, for the quantity of one product with flat-rate shipping. */
    private static int order(int customer, String status, String product, int quantity) throws Exception {
        // Returns only the new order's id from the store's JSON reply.
        return post("wp-json/wc/v3/orders", "customer_id", String.valueOf(customer), "status", status, "shipping_lines[0][method_id]",
                "flat_rate", "line_items[0][product_id]", product, "line_items[0][quantity]", String.valueOf(quantity)).get("id").getAsInt();
    }

    private static JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds alternating names and values, each URL-encoded and joined with '&', for
        // example {"a","1","b","x y"} becomes a=1&b=x+y. An odd-length array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.store.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 400 or more fails the test with the path and code in the message, before
        // any attempt to parse a body.
        assertFalse(path + " " + c.getResponseCode(), c.getResponseCode() >= 400);
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
