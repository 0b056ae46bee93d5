/*
 * Robolectric tests of product details, adding to the cart, favourites, the full reviews list and
 * adding a review, all against the local store server. Screens are started directly with intents
 * or reached through home, search and the drawer. Results are checked through rendered text,
 * toasts and shadow-recorded drawables, and through the app's database. Cart and favourite rows
 * are read with DAO queries that off() runs on a separate thread. Logged-in state is faked by
 * writing the preference keys the app reads, and click() drains the main looper after each tap,
 * since later taps depend on that.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.MallLine.data.db.AppDatabase;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.activity.AddReviews.AddReviewActivity;
import com.example.MallLine.ui.activity.Favourite.FavouriteActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.Reviews.ReviewsActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import store.StoreServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Jobs 10-14: product details, add to cart from details, favourites, all reviews, add review. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * The app's database, fetched fresh in setUp and used only for the cart and favourite checks.
     */
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // Runs before every test to reset the shared app and store state that the tests here rely
        // on.
        AppRun.setUp();
        db = AppDatabase.getinstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappingAHomeProductShowsItsDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        onHome(main, "قميص قطني").performClick();
        ProductDetailsActivity d = AppRun.next(main, ProductDetailsActivity.class);
        AppRun.waitUntil(() -> AppRun.texts(d.getWindow().getDecorView()).contains("Omar"));
        String shown = AppRun.texts(d.getWindow().getDecorView());
        // 80 is the sale price and 120 the regular price. The discount label is (120 − 80) / 120 =
        // 33.3 %, shown as 33.
        for (String s : new String[]{"80 SAR\n120\n", "- 33%", "قميص من القطن الخالص.", "Size\nM\nL\n", "Quantity\n1\n", "قطن", "Huda\nجيد"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // Reviews are listed newest first, and Omar's row must come after Huda's.
        assertTrue(shown.indexOf("Huda") < shown.indexOf("Omar"));
        assertEquals(4.5f, ((RatingBar) d.findViewById(R.id.ProductActivity_RateBar)).getRating(), 0.01f);

        ((ViewPager) d.findViewById(R.id.ProductActivity_ViewPager)).getChildAt(0).findViewById(R.id.item_productdetails_viewpager_iV).performClick();
        // Tapping the first pager image opens a full-screen image dialog, which is closed so later
        // clicks reach the activity.
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(full.findViewById(R.id.biv_fullscreen));
        full.dismiss();

        d.findViewById(R.id.item_ProductsTagsRv_Name).performClick();
        // Tapping a tag does not search in place. It starts SearchActivity with searchType "tag"
        // and the tag's id as the key.
        Intent search = shadowOf(d).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("tag", search.getStringExtra("searchType"));
        assertEquals("1", search.getStringExtra("key"));
    }

    @Test
    public void anUnknownProductShowsTheAppsMessage() throws Exception {
        details("999");
        // An id with no product in the store ends in the app's own fixed error toast rather than
        // an HTTP status message.
        assertTrue(ShadowToast.showedToast("حدث خطا ما"));
    }

    @Test
    public void addToCartStoresTheProductOrTheChosenVariation() throws Exception {
        ProductDetailsActivity simple = details("101");
        // The plus button raises the quantity from 1 to 2, so the dialog total is 2 × 80 = 160.0.
        simple.findViewById(R.id.ProductActivity_AddIv).performClick();
        click(simple.findViewById(R.id.ProductActivity_AddtoCartBtn));
        assertEquals("Added to cart\nقميص قطني\n160.0  SAR\nContinue shopping\nCheckout\n", AppRun.texts(simple.findViewById(R.id.dialogRoot)));
        AppRun.waitUntil(() -> cart().size() == 1);
        // A simple product is stored with variation id 0 and no size or colour.
        assertEquals("101/0 x2 80.0 160.0 null null", row(cart().get(0)));

        ProductDetailsActivity variable = details("102");
        click(variable.findViewById(R.id.ProductActivity_AddtoCartBtn));
        assertEquals("Please choose a size or color", ShadowToast.getTextOfLatestToast());
        // M with Blue still gets the choose-a-size-or-colour toast, so that pair does not pick a
        // variation. The toast is reset first so the assertion sees a fresh one.
        click(withText(variable.getWindow().getDecorView(), "M"));
        click(withText(variable.getWindow().getDecorView(), "Blue"));
        ShadowToast.reset();
        click(variable.findViewById(R.id.ProductActivity_AddtoCartBtn));
        assertEquals("Please choose a size or color", ShadowToast.getTextOfLatestToast());
        click(withText(variable.getWindow().getDecorView(), "White"));
        click(withText(variable.getWindow().getDecorView(), "L"));
        click(withText(variable.getWindow().getDecorView(), "Blue"));
        // Once L and Blue are chosen, the variation's prices replace the product's, with a sale
        // price of 140 and a regular price of 160.
        assertTrue(AppRun.texts(variable.findViewById(R.id.ProductActivity_RootActivity)).contains("140 SAR\n160\n"));
        variable.findViewById(R.id.ProductActivity_AddIv).performClick();
        // Quantity 2 of the 140 variation gives 280.0, the doubled total.
        assertEquals("280.0 SAR", ((TextView) variable.findViewById(R.id.ProductActivity_Price)).getText().toString());
        click(variable.findViewById(R.id.ProductActivity_AddtoCartBtn));
        AppRun.waitUntil(() -> cart().size() == 2);
        assertEquals("102/1022 x2 140.0 280.0 L Blue", row(cart().get(1)));
        // Changing the size back to M clears the valid variation, so adding is refused again.
        click(withText(variable.getWindow().getDecorView(), "M"));
        ShadowToast.reset();
        click(variable.findViewById(R.id.ProductActivity_AddtoCartBtn));
        assertEquals("Please choose a size or color", ShadowToast.getTextOfLatestToast());
        click(variable.findViewById(R.id.checkoutBtn));
        assertEquals(CartActivity.class.getName(), shadowOf(variable).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVariableProductWithoutImagesGoesIntoTheCart() throws Exception {
        // A copy of the seed has the one "brown" image list emptied. It is served by a second
        // StoreServer on port 0, meaning any free port, so product 104's variation has no images.
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, Files.readString(Paths.get("stubs/store/seed.json")).replace("\"images\": [\"brown\"]", "\"images\": []"));
        StoreServer noImages = StoreServer.start(0, seed);
        // The app reads the store address from this system property. The finally block restores
        // the shared server's address and stops the extra server, even when an assertion fails.
        System.setProperty("mallline.store.url", noImages.url());
        try {
            ProductDetailsActivity d = details("104");
            click(withText(d.getWindow().getDecorView(), "43"));
            click(d.findViewById(R.id.ProductActivity_AddtoCartBtn));
            AppRun.waitUntil(() -> cart().size() == 1);
            // Without images the row is still stored, with size 43 and an empty colour rather than
            // null.
            assertEquals("104/1042 x1 280.0 280.0 43 ", row(cart().get(0)));
        } finally {
            System.setProperty("mallline.store.url", AppRun.store.url());
            noImages.stop();
        }
    }

    @Test
    public void heartsOnDetailsHomeAndSearchStoreTheFavourite() throws Exception {
        // Favourites are kept per user, so a user id must be in the preferences first.
        logIn();
        ProductDetailsActivity d = details("101");
        click(d.findViewById(R.id.ProductActivity_FavBtn));
        // Each tap toggles both the database row for user 1 and the button's drawable, between
        // ic_red_heart and ic_heart.
        AppRun.waitUntil(() -> favourite(101) && heart(d) == R.drawable.ic_red_heart);
        click(d.findViewById(R.id.ProductActivity_FavBtn));
        AppRun.waitUntil(() -> !favourite(101) && heart(d) == R.drawable.ic_heart);

        d.findViewById(R.id.item_ProductsTagsRv_Name).performClick();
        SearchActivity search = AppRun.next(d, SearchActivity.class);
        AppRun.waitUntil(() -> withText(search.getWindow().getDecorView(), "قميص كتان") != null);
        ((ViewGroup) withText(search.getWindow().getDecorView(), "قميص كتان").getParent()).findViewById(R.id.item_ProductsRv_LikeBtn).performClick();
        AppRun.waitUntil(() -> favourite(102));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        onHome(main, "سماعات").findViewById(R.id.item_ProductsRv_LikeBtn).performClick();
        AppRun.waitUntil(() -> favourite(108));
    }

    @Test
    public void favouritesScreenListsRemovesAndOpensDetails() throws Exception {
        logIn();
        click(details("108").findViewById(R.id.ProductActivity_FavBtn));
        AppRun.waitUntil(() -> favourite(108));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.favouriteActivity, 0);
        FavouriteActivity fav = AppRun.next(main, FavouriteActivity.class);
        RecyclerView list = fav.findViewById(R.id.MyFavouriteRv);
        AppRun.waitUntil(() -> list.getChildCount() == 1);
        // The row shows discount, name, sale price and regular price. (199 − 149) / 199 = 25.1 %,
        // shown as 25.
        assertEquals("- 25%\nسماعات\n149 SAR\n199\n", AppRun.texts(list));

        // Tapping the row opens details with the product id passed as the string "108".
        list.getChildAt(0).performClick();
        Intent open = shadowOf(fav).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("108", open.getStringExtra("ProductId"));

        list.getChildAt(0).findViewById(R.id.item_ProductsRv_LikeBtn).performClick();
        AppRun.waitUntil(() -> !favourite(108));
        // Unliking the only favourite removes it and shows the empty view.
        assertEquals(View.VISIBLE, fav.findViewById(R.id.noitem_Root).getVisibility());

        // A row recycled from the on-sale item shows no old price for an item that is not on sale.
        for (int id = 108; id < 120; id++) {
            FavouriteEntity e = new FavouriteEntity();
            e.setProductid(id);
            e.setUserId(1);
            e.setName("item " + id);
            e.setOnSale(id == 108);
            e.setPrice("149");
            e.setRegularPrice(id == 108 ? "199" : "");
            e.setSalePrice("149");
            off(() -> { db.favouriteDao().Add(e); return null; });
        }
        RecyclerView rows = Robolectric.buildActivity(FavouriteActivity.class).setup().get().findViewById(R.id.MyFavouriteRv);
        AppRun.waitUntil(() -> rows.getChildCount() > 0);
        // After a large scroll, the main looper is drained so the recycled rows are bound before
        // their text is read.
        rows.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.texts(rows), AppRun.texts(rows).endsWith("item 119\n149 SAR\n") && !AppRun.texts(rows).contains("199"));
    }

    @Test
    public void showAllListsTheReviewsPageByPage() throws Exception {
        // Thirty-one reviews make a full reviews list of three pages of 10 plus one review.
        for (int i = 1; i <= 31; i++)
            post("product_id=105&rating=4&reviewer=R" + i + "&reviewer_email=r@example.com&review=review " + i);
        ProductDetailsActivity d = details("105");
        // The details screen shows only four reviews, newest first, so R31 comes first.
        AppRun.waitUntil(() -> ((RecyclerView) d.findViewById(R.id.ProductActivity_CommentsRv)).getChildCount() == 4);
        assertTrue(AppRun.texts(d.findViewById(R.id.ProductActivity_CommentsRv)).startsWith("R31\n"));

        d.findViewById(R.id.ProductActivity_CommentshowAllTv).performClick();
        ReviewsActivity reviews = AppRun.next(d, ReviewsActivity.class);
        RecyclerView list = reviews.findViewById(R.id.ReviewsActivity_Rv);
        AppRun.waitUntil(() -> list.getAdapter() != null);
        // The first page of the full list holds 10 reviews.
        assertEquals(10, list.getAdapter().getItemCount());
        // The list is only dragged after the first row's image is set.
        AppRun.waitUntil(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.item_ReviewsRv_Iv)).getDrawable() != null);
        // A drag: its start is one scroll state change and asks for page 2; its end is one more and asks for page 3 alone.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 100, 400, 0));
        // After the end of the drag, waiting half a second and draining the looper shows that no
        // fourth page arrived from the same drag.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() >= 30);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, list.getAdapter().getItemCount());
        list.smoothScrollBy(0, 3000);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 31);
        // A scroll past the last page must not change the count or hide the list.
        list.smoothScrollBy(0, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void aLoggedInUserAddsAReview() throws Exception {
        logIn();
        ProductDetailsActivity d = details("108");
        click(d.findViewById(R.id.ProductActivity_AddReview));
        AddReviewActivity add = AppRun.next(d, AddReviewActivity.class);
        EditText text = add.findViewById(R.id.add_Review_edittext);
        // Validation runs in order: an empty text sets an error on the field first, then a missing
        // rating gives a toast. Only then is the review sent.
        click(add.findViewById(R.id.add_review_savebtn));
        assertEquals("Please write your review", text.getError().toString());
        text.setText("Clear sound");
        click(add.findViewById(R.id.add_review_savebtn));
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) add.findViewById(R.id.add_review_ratingbar)).setRating(4);
        click(add.findViewById(R.id.add_review_savebtn));
        AppRun.waitUntil(() -> add.getSupportFragmentManager().findFragmentByTag("ok") != null);
        DialogFragment done = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("ok");
        assertEquals("Thank you, your review was added\n", AppRun.texts(done.getDialog().getWindow().getDecorView()));
        // per_page=1 fetches a single review for product 108 to check what was stored.
        String stored = get("wp-json/wc/v3/products/reviews?product=108&per_page=1");
        // The reviewer name joins the first and last names from logIn(), and the email comes from
        // the same preferences.
        assertTrue(stored, stored.contains("\"reviewer\":\"Sara Ahmed\",\"reviewer_email\":\"sara@example.com\",\"review\":\"Clear sound\",\"rating\":4"));
        // About two seconds after the thanks dialog appears, the activity finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(add.isFinishing());
    }

    @Test
    public void theThanksDialogReportsOnceAndOnlyWhileShown() throws Exception {
        logIn();
        ActivityController<AddReviewActivity> c = Robolectric.buildActivity(AddReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("Productid", "110")).setup();
        ((EditText) c.get().findViewById(R.id.add_Review_edittext)).setText("Good");
        ((RatingBar) c.get().findViewById(R.id.add_review_ratingbar)).setRating(5);
        click(c.get().findViewById(R.id.add_review_savebtn));
        AppRun.waitUntil(() -> c.get().getSupportFragmentManager().findFragmentByTag("ok") != null);
        ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("ok")).dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(c.get().isFinishing());

        click(c.get().findViewById(R.id.add_review_savebtn));
        AppRun.waitUntil(() -> c.get().getSupportFragmentManager().findFragmentByTag("ok") != null);
        // After the second save, the activity is recreated while the dialog is up. c.get() is then
        // the new instance, and that instance is the one expected to finish.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void errorStatusesShowAMessage() throws Exception {
        // Every request inside this block gets a 500 answer. Each screen must show the status line
        // as a toast and hide its progress bar.
        AppRun.atStore(AppRun.failing(500), () -> {
            details("102");
            AppRun.waitUntil(() -> ShadowToast.showedToast("HTTP 500 Internal Server Error"));
            ShadowToast.reset();
            ReviewsActivity reviews = Robolectric.buildActivity(ReviewsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReviewsActivity.class).putExtra("ProductId", "105")).setup().get();
            // The reviews screen hides its progress bar before the toast is checked.
            AppRun.waitUntil(() -> reviews.findViewById(R.id.ReviewsActivity_ProgressBar).getVisibility() == View.GONE);
            assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            AddReviewActivity add = Robolectric.buildActivity(AddReviewActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AddReviewActivity.class).putExtra("Productid", "108")).setup().get();
            ((EditText) add.findViewById(R.id.add_Review_edittext)).setText("Clear sound");
            ((RatingBar) add.findViewById(R.id.add_review_ratingbar)).setRating(4);
            click(add.findViewById(R.id.add_review_savebtn));
            AppRun.waitUntil(() -> add.findViewById(R.id.add_review_progressbar).getVisibility() == View.GONE);
            assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        });
    }

    private static int heart(ProductDetailsActivity d) {
        // Returns the resource id that the favourite button's drawable came from, for example
        // R.drawable.ic_red_heart when the product is a favourite.
        return shadowOf(((ImageButton) d.findViewById(R.id.ProductActivity_FavBtn)).getDrawable()).getCreatedFromResId();
    }

    /** The home strip item of the product with this name, scrolled into view. */
    private static ViewGroup onHome(MainActivity main, String name) throws Exception {
        RecyclerView home = main.findViewById(R.id.MainActivity_homeRv);
        AppRun.waitUntil(() -> home.getChildCount() > 0);
        // Each evaluation of the condition scrolls the home list 200 px while no TextView has
        // exactly this name. The wait ends once the name is on screen.
        AppRun.waitUntil(() -> {
            if (withText(home, name) == null) home.scrollBy(0, 200);
            return withText(home, name) != null;
        });
        // Returns the name's parent view, the item row that holds the product's other views.
        return (ViewGroup) withText(home, name).getParent();
    }

    /** Opens a product the way the lists do. */
    private static ProductDetailsActivity details(String id) throws Exception {
        // ProductName is passed as an empty string, and only ProductId selects the product.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("ProductId", id).putExtra("ProductName", "");
        ProductDetailsActivity d = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // Waits for the progress bar to be hidden, then runs 300 ms of main-looper time for work
        // posted after loading.
        AppRun.waitUntil(() -> d.findViewById(R.id.ProductActivity_ProgressBar).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return d;
    }

    /** The prefs LoginPresenter.CashDataSecondStep writes for the seed customer (the launcher opens them as "UserLanguge"). */
    private static void logIn() {
        PreferenceHelper prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication(), "UserLanguge");
        // User id 1 here is the same user id that the favourite checks and the directly inserted
        // favourites use.
        prefs.cashBoolean("useraccess", true);
        prefs.cashInt("userid", 1);
        prefs.cashString("firsrname", "Sara");
        prefs.cashString("lastname", "Ahmed");
        prefs.cashString("usermail", "sara@example.com");
    }

    /** A click, then the main looper runs (ButterKnife lets the next click through only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        // Depth-first search in child order for the first TextView whose text equals the given
        // text exactly. Returns null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private <T> T off(Callable<T> query) {
        try {
            // Each query runs on a new single-thread executor, and the caller blocks for the
            // result. Any failure, including one thrown inside the query, becomes an
            // AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<ProductEntity> cart() {
        // Cart rows are listed in the order the DAO returns them. Tests read index 0 and index 1
        // as the first and second products added.
        return off(() -> db.productDao().GetAll());
    }

    private boolean favourite(int productId) {
        // A product counts as a favourite only when a row exists for it and user 1.
        return off(() -> db.favouriteDao().Selectitembyid(productId, 1) != null);
    }

    private static String row(ProductEntity e) {
        // Formats a cart row as id/variation xquantity price total size colour, for example "101/0
        // x2 80.0 160.0 null null".
        return e.getProductid() + "/" + e.getVariationid() + " x" + e.getQuantity() + " " + e.getPrice() + " " + e.getTotalprice()
                + " " + e.getProductSize() + " " + e.getProductColor();
    }

    /**
     * Sends the given form string unchanged as the request body and requires 201 from the reviews
     * endpoint.
     */
    private static void post(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.store.url() + "wp-json/wc/v3/products/reviews").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        assertEquals(201, c.getResponseCode());
    }

    private static String get(String path) throws Exception {
        // Reads the whole response body as UTF-8 text. A failing status throws an IOException from
        // openStream.
        return new String(new URL(AppRun.store.url() + path).openStream().readAllBytes(), "UTF-8");
    }
}
