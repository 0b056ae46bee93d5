/*
 * Robolectric tests that drive the catalogue screens against a local store server whose address is
 * read from the system property "mallline.store.url". The screens covered are the categories list,
 * subcategories, a category's product grid with its filter sheet, and search with its filter and
 * sort dialogs. Each test opens a screen either with Robolectric.buildActivity or by clicking
 * through from home, then polls with AppRun.waitUntil until the screen's flattened text shows the
 * expected rows. withBigStore points the property at a second StoreServer built from an enlarged
 * copy of stubs/store/seed.json and sets it back afterwards, which gives the paging tests enough
 * rows. The fragment helper finds dialogs through the support fragment manager, and the text, find
 * and click helpers walk the view tree.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.Dialog.FilterDialog;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.Brands.dialog.BrandsFilterDialog;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.MainCategories.CategoriesActivity;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.SearchActivity.dialog.ProductsSortDialog;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import store.StoreServer;

/** Jobs 6-9: categories, subcategories, a category's products with filter, search with filter and sort. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from AppRun's common setup rather than from
        // state left by an earlier test.
        AppRun.setUp();
    }

    @Test
    public void homeMoreListsCategoriesThatOpenSubcategoriesOrProducts() throws Exception {
        MainActivity main = home();
        // The more link on home opens the categories screen, and AppRun.next picks up the
        // CategoriesActivity that main started.
        main.findViewById(R.id.MainActivity_CategoriesMore).performClick();
        CategoriesActivity categories = AppRun.next(main, CategoriesActivity.class);
        AppRun.waitUntil(() -> text(categories).contains("إلكترونيات"));
        // The exact prefix pins both the screen title and the order of the first three top-level
        // categories.
        assertTrue(text(categories).startsWith("Categories\nرجال\nنساء\nأطفال\n"));
        // A category with children leads to the subcategory screen.
        click(categories, "رجال");
        SubCategoriesActivity sub = AppRun.next(categories, SubCategoriesActivity.class);
        AppRun.waitUntil(() -> text(sub).contains("أحذية"));
        // The categories activity is still alive under Robolectric, so it can be clicked again; a
        // category without children goes straight to the product grid.
        click(categories, "أطفال");
        BrandsActivity products = AppRun.next(categories, BrandsActivity.class);
        AppRun.waitUntil(() -> text(products).contains("لعبة تعليمية"));
    }

    @Test
    public void subcategoryBannersOpenTheirCategoriesOrShowFullScreen() throws Exception {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        AppRun.waitUntil(() -> text(categories).contains("رجال"));
        click(categories, "رجال");
        SubCategoriesActivity sub = AppRun.next(categories, SubCategoriesActivity.class);
        AppRun.waitUntil(() -> text(sub).contains("أحذية"));
        assertTrue(text(sub).contains("تشكيلة الرجال\nقمصان\nأحذية"));
        click(sub, "أحذية");
        BrandsActivity shoes = AppRun.next(sub, BrandsActivity.class);
        AppRun.waitUntil(() -> text(shoes).contains("حذاء رياضي"));
        // The shoes grid must hold only that subcategory's products, so a product from the sibling
        // subcategory must be absent.
        assertTrue(text(shoes).contains("حذاء جلد") && !text(shoes).contains("قميص"));
        RecyclerView banners = sub.findViewById(R.id.SubCategories_Rv);
        // Tapping the second banner's card shows a full-screen dialog whose image view is a
        // zoomable PhotoView.
        banners.getChildAt(1).findViewById(R.id.item_bannerCardView).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.biv_fullscreen) instanceof PhotoView);
        // Rebinding position 0's holder with position 1's data must hide the title, so a recycled
        // row cannot keep another banner's title.
        RecyclerView.ViewHolder titled = banners.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) banners.getAdapter()).onBindViewHolder(titled, 1);
        assertEquals(View.GONE, titled.itemView.findViewById(R.id.item_bannerTitle).getVisibility());
    }

    @Test
    public void parentWithoutSubcategoriesLeadsBackToCategories() throws Exception {
        withBigStore(() -> {
            CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
            // "no banners" is the first category that withBigStore adds, with parent 0 and
            // menu_order 0.
            AppRun.waitUntil(() -> text(categories).contains("no banners"));
            click(categories, "no banners");
            SubCategoriesActivity sub = AppRun.next(categories, SubCategoriesActivity.class);
            // The subcategory screen opened for that category must finish itself, and it then
            // starts a fresh categories screen in its place.
            AppRun.waitUntil(sub::isFinishing);
            CategoriesActivity again = AppRun.next(sub, CategoriesActivity.class);
            AppRun.waitUntil(() -> text(again).contains("رجال"));
        });
    }

    @Test
    public void categoriesShowTheStoresErrorAndAFailureAfterLeavingIsIgnored() throws Exception {
        // The store address is saved here so that the finally block can restore it for later
        // tests.
        String url = System.getProperty("mallline.store.url");
        try {
            ActivityController<CategoriesActivity> screen = Robolectric.buildActivity(CategoriesActivity.class).setup();
            AppRun.waitUntil(() -> text(screen.get()).contains("رجال"));
            // Only screens created after this line use the failing address, so the first screen
            // keeps its loaded list while the second one meets the 500.
            System.setProperty("mallline.store.url", AppRun.failing(500));
            Robolectric.buildActivity(CategoriesActivity.class).setup();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));
            ShadowToast.reset();
            // The subcategory screen for parent id "10" must report the same store error as a
            // toast.
            Intent men = new Intent(screen.get(), SubCategoriesActivity.class).putExtra("Category_Parent_Id", "10");
            Robolectric.buildActivity(SubCategoriesActivity.class, men).setup();
            AppRun.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 500"));
            // The socket holds a free port only until the try block closes it, so the new address
            // points at a port where nothing listens and requests fail to connect.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                System.setProperty("mallline.store.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            }
            // The screen's callback for a category whose children decide where it leads.
            screen.get().CheckSubCategories(10, "رجال");
            // The screen is torn down while its request is still pending, and runFor lets that
            // failure arrive afterwards; the test passes as long as nothing throws.
            screen.pause().stop().destroy();
            AppRun.runFor(500);
        } finally {
            // Restoring the address in finally keeps a failing address from leaking into later
            // tests even when an assertion fails.
            System.setProperty("mallline.store.url", url);
        }
    }

    @Test
    public void categoriesAndTheirProductsAskOnePageAtATime() throws Exception {
        // With 75 extra toys and 151 extra categories, both lists have more rows than the scrolls
        // below can load.
        withBigStore(75, 151, () -> {
            CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
            RecyclerView list = categories.findViewById(R.id.CategoriesActivity_Rv);
            AppRun.waitUntil(() -> list.getAdapter() != null);
            // A smooth scroll changes the state twice (settling, then idle), so it asks for two pages.
            for (int count : new int[]{75, 125}) {
                list.smoothScrollBy(0, 300);
                AppRun.runFor(1000);
                // This matches pages of 25: 25 rows at start, plus two pages per smooth scroll,
                // gives 75 and then 125.
                assertEquals(count, list.getAdapter().getItemCount());
            }
            // Category "30" is the one the copied toys belong to in these tests.
            Intent kids = new Intent(categories, BrandsActivity.class).putExtra("Categoryid", "30");
            RecyclerView grid = Robolectric.buildActivity(BrandsActivity.class, kids).setup().get().findViewById(R.id.BrandsActivity_rv);
            AppRun.waitUntil(() -> grid.getAdapter() != null);
            for (int count : new int[]{40, 60}) {
                grid.scrollBy(0, 3000);
                AppRun.runFor(500);
                // scrollBy changes the scroll state once, so each scroll adds one page of 20: the
                // first 20 become 40, then 60.
                assertEquals(count, grid.getAdapter().getItemCount());
            }
        });
    }

    @Test
    public void categoryProductsFilterByPriceAndTextAndSort() throws Exception {
        BrandsActivity products = electronics();
        // The unfiltered order puts the 600 SAR watch before the 149 SAR headphones.
        assertTrue(text(products).contains("ساعة ذكية\n600 SAR\nAdd to cart\n- 25%\nسماعات\n149 SAR"));
        // A price range of 100 to 700 keeps both products, and spinner position 3 reverses them so
        // that 149 SAR comes first.
        View filter = brandsFilter(products, "", "100", "700", 3);
        filter.findViewById(R.id.dialog_filter_searchbtn).performClick();
        // After a filter, the screen title changes to "Search results".
        AppRun.waitUntil(() -> text(products).contains("Search results"));
        AppRun.waitUntil(() -> text(products).contains("سماعات\n149 SAR\n199\nAdd to cart\nساعة ذكية\n600 SAR"));
        // Empty price fields and a text of "ساعة" keep only the watch, so the headphones must
        // disappear.
        filter = brandsFilter(products, "ساعة", "", "", 0);
        filter.findViewById(R.id.dialog_filter_searchbtn).performClick();
        AppRun.waitUntil(() -> !text(products).contains("سماعات"));
        assertTrue(text(products).contains("ساعة ذكية"));
        // The minimum is a decimal, and twenty nines exceed Long.MAX_VALUE (about 9.22e18); the
        // filter must still return the 149 SAR product rather than fail.
        brandsFilter(products, "", "148.5", "99999999999999999999", 0).findViewById(R.id.dialog_filter_searchbtn).performClick();
        AppRun.waitUntil(() -> text(products).contains("سماعات\n149 SAR"));
    }

    @Test
    public void categoryProductsShowTheEmptyViewThenFilterAgainAndAskGuestsToLogIn() throws Exception {
        BrandsActivity products = electronics();
        RecyclerView grid = products.findViewById(R.id.BrandsActivity_rv);
        // The tests run without a login, so the heart on a product asks for a login dialog instead
        // of saving a favourite.
        grid.getChildAt(0).findViewById(R.id.item_ProductsRv_LikeBtn).performClick();
        AppRun.waitUntil(() -> fragment(products, LoginDialog.class) != null);
        fragment(products, LoginDialog.class).dismiss();
        // A minimum of 1000 matches no product, which shows the empty view with "Nothing here
        // yet".
        brandsFilter(products, "", "1000", "", 0).findViewById(R.id.dialog_filter_searchbtn).performClick();
        AppRun.waitUntil(() -> products.findViewById(R.id.noitem_Root).getVisibility() == View.VISIBLE);
        assertTrue(text(products).contains("Nothing here yet"));
        // Clearing every field fills the grid again and hides the empty view.
        brandsFilter(products, "", "", "", 0).findViewById(R.id.dialog_filter_searchbtn).performClick();
        AppRun.waitUntil(() -> text(products).contains("سماعات"));
    }

    @Test
    public void leavingCategoryProductsRightAfterAddToCartKeepsTheAppRunning() throws Exception {
        // Category "40" is the one that holds the headphones and the watch in the other tests.
        Intent electronics = new Intent(RuntimeEnvironment.getApplication(), BrandsActivity.class).putExtra("Categoryid", "40");
        leaveRightAfterAddToCart(Robolectric.buildActivity(BrandsActivity.class, electronics), R.id.BrandsActivity_rv);
    }

    /** Adds the first row to the cart and leaves the screen at once: the row's tasks must not crash. */
    private static void leaveRightAfterAddToCart(ActivityController<?> screen, int list) throws Exception {
        // Holds any exception that reaches the default handler, such as one from a background task
        // that finishes after the screen is destroyed.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The old handler is kept and put back in finally, so later tests see the normal crash
        // behaviour.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            RecyclerView rows = screen.setup().get().findViewById(list);
            AppRun.waitUntil(() -> rows.getChildCount() > 0);
            rows.getChildAt(0).findViewById(R.id.item_ProductsRv_CartBtn).performClick();
            // The screen is destroyed straight after the tap, while the row's cart work is still
            // in flight.
            screen.pause().stop().destroy();
            // Half a second lets that work finish against the dead screen before the test checks
            // whether anything crashed.
            AppRun.runFor(500);
            assertEquals(null, crash.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void searchFromHomeFiltersByCategoryAndSorts() throws Exception {
        MainActivity main = home();
        EditText box = main.findViewById(R.id.searchview);
        box.setText("قميص");
        // Pressing the keyboard's search action opens the search screen for the typed text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = AppRun.next(main, SearchActivity.class);
        AppRun.waitUntil(() -> text(search).contains("قميص قطني"));
        assertTrue(text(search).startsWith("Search results\n- 13%\nقميص كتان"));
        // Two products match the text, and the discounted one is listed first.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.SearchActivity_Rv)).getAdapter().getItemCount());

        search.findViewById(R.id.SearchActivity_Searchbtn).performClick();
        // The category spinner's adapter is filled after the dialog appears, so the wait covers
        // both the dialog and the loaded adapter.
        AppRun.waitUntil(() -> fragment(search, FilterDialog.class) != null
                && ((Spinner) fragment(search, FilterDialog.class).getView().findViewById(R.id.dialog_filter_categoriesSp)).getAdapter() != null);
        View filter = fragment(search, FilterDialog.class).getView();
        Spinner categories = filter.findViewById(R.id.dialog_filter_categoriesSp);
        // The spinner has five entries, and position 4 carries id 40, the category that holds the
        // watch and the headphones.
        assertEquals(5, categories.getAdapter().getCount());
        assertEquals(40, categories.getAdapter().getItemId(4));
        categories.setSelection(4);
        // Idling the main looper delivers the selection to the dialog before the search button
        // reads it.
        ShadowLooper.idleMainLooper();
        filter.findViewById(R.id.dialog_filter_searchbtn).performClick();
        AppRun.waitUntil(() -> text(search).contains("ساعة ذكية\n600 SAR\nAdd to cart\n- 25%\nسماعات"));

        // The view with id "filter" opens the sort dialog, not the filter sheet.
        search.findViewById(R.id.filter).performClick();
        AppRun.waitUntil(() -> fragment(search, ProductsSortDialog.class) != null);
        fragment(search, ProductsSortDialog.class).getView().findViewById(R.id.price_min_to_max).performClick();
        // Ascending price puts the 45 SAR product first, then the 80 SAR one.
        AppRun.waitUntil(() -> text(search).startsWith("Search results\nلعبة تعليمية\n45 SAR\nAdd to cart\n- 33%\nقميص قطني\n80 SAR"));
    }

    @Test
    public void aProductsTagShowsTheProductsWithThatTag() throws Exception {
        // Product 110 is the watch, and one of its tags is shown as a clickable text.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("ProductId", "110").putExtra("ProductName", "ساعة ذكية");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class, details).setup().get();
        AppRun.waitUntil(() -> text(product).contains("لاسلكي"));
        click(product, "لاسلكي");
        SearchActivity search = AppRun.next(product, SearchActivity.class);
        AppRun.waitUntil(() -> text(search).contains("سماعات"));
        // The tag search finds two products.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.SearchActivity_Rv)).getAdapter().getItemCount());
    }

    @Test
    public void emptySearchTextShowsAllProductsAndNoResultsShowTheEmptyView() throws Exception {
        MainActivity main = home();
        EditText box = main.findViewById(R.id.searchview);
        // Searching with an empty box lists every product under the title "All products".
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity all = AppRun.next(main, SearchActivity.class);
        AppRun.waitUntil(() -> text(all).startsWith("All products\nساعة ذكية"));
        // The seed holds 9 products, and all of them are shown.
        assertEquals(9, ((RecyclerView) all.findViewById(R.id.SearchActivity_Rv)).getAdapter().getItemCount());

        // The search screen can also be opened directly, with the query in "key" and the mode in
        // "searchType".
        Intent nothing = new Intent(main, SearchActivity.class).putExtra("key", "zzz").putExtra("searchType", "search");
        SearchActivity none = Robolectric.buildActivity(SearchActivity.class, nothing).setup().get();
        AppRun.waitUntil(() -> none.findViewById(R.id.noitem_Root).getVisibility() == View.VISIBLE);
        assertTrue(text(none).contains("Nothing here yet"));
        none.findViewById(R.id.filter).performClick();
        AppRun.waitUntil(() -> fragment(none, ProductsSortDialog.class) != null);
        // Choosing oldest-first on the empty result loads a sorted list, with the discounted shirt
        // at its top.
        fragment(none, ProductsSortDialog.class).getView().findViewById(R.id.sort_oldest).performClick();
        AppRun.waitUntil(() -> text(none).startsWith("Search results\n- 33%\nقميص قطني"));
    }

    @Test
    public void sortedSearchResultsLoadOnePagePerScrollAndRecycledRowsShowTheirOwnPrices() throws Exception {
        withBigStore(() -> {
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
            RecyclerView list = search.findViewById(R.id.SearchActivity_Rv);
            AppRun.waitUntil(() -> list.getAdapter() != null);
            search.findViewById(R.id.filter).performClick();
            AppRun.waitUntil(() -> fragment(search, ProductsSortDialog.class) != null);
            // The sort asks for the store's default page of 10; on sale: 101, 102, 104, 105, 108.
            fragment(search, ProductsSortDialog.class).getView().findViewById(R.id.sort_oldest).performClick();
            // After each wait the count must be exactly 10, then 20, then 30, so every scroll adds
            // one page and no page arrives twice.
            for (int pages = 1; pages <= 3; pages++) {
                AppRun.runFor(500);
                assertEquals(pages * 10, list.getAdapter().getItemCount());
                // In every visible row, the sale badge and the old price must share the same
                // visibility, so a recycled row cannot show a price left over from another
                // product.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    assertEquals(row.findViewById(R.id.saletv).getVisibility(), row.findViewById(R.id.item_productsRv_OldSalaryTv).getVisibility());
                }
                // This scroll asks for the next page, which the next pass waits for and counts.
                list.scrollBy(0, 3000);
            }
        });
    }

    @Test
    public void leavingSearchRightAfterAddToCartKeepsTheAppRunning() throws Exception {
        leaveRightAfterAddToCart(Robolectric.buildActivity(SearchActivity.class), R.id.SearchActivity_Rv);
    }

    @Test
    public void aSearchTheStoreAnswersWithAnErrorShowsItsMessage() throws Exception {
        AppRun.atStore(AppRun.failing(500), () -> {
            Robolectric.buildActivity(SearchActivity.class).setup();
            AppRun.waitUntil(() -> ShadowToast.getLatestToast() != null);
            // The toast shows the status line exactly as the store sent it.
            assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void listsLoadTheirNextPagesOnScrollEachPageOnce() throws Exception {
        withBigStore(() -> {
            CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
            RecyclerView list = categories.findViewById(R.id.CategoriesActivity_Rv);
            AppRun.waitUntil(() -> list.getAdapter() != null);
            // The first page of categories holds 25 rows.
            assertEquals(25, list.getAdapter().getItemCount());
            list.smoothScrollBy(0, 3000);
            // The total of 34 matches the seed's four top-level categories plus the 30 added ones
            // with parent 0; a page loaded twice would push the count higher.
            AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 34);
            Intent kids = new Intent(categories, BrandsActivity.class).putExtra("Categoryid", "30").putExtra("CategoryName", "أطفال");
            // With pages of 20, the kids grid reaches 46 and stops there.
            assertEquals(46, scrollToEnd(Robolectric.buildActivity(BrandsActivity.class, kids).setup().get(), R.id.BrandsActivity_rv, 20));
            // All products come to the seed's 9 plus the 45 copied toys, which makes 54.
            assertEquals(54, scrollToEnd(Robolectric.buildActivity(SearchActivity.class).setup().get(), R.id.SearchActivity_Rv, 20));
        });
    }

    /**
     * A block of test code that may throw checked exceptions, run by withBigStore.
     */
    interface Job { void run() throws Exception; }

    private static void withBigStore(Job job) throws Exception {
        // By default, 45 toys and 31 categories are added, so the 31st category (index 30) is the
        // last one added and the child of "no banners".
        withBigStore(45, 31, job);
    }

    /** Runs a job against a store with toys more toys and added more categories: a parent without banners, its child (the 31st), the rest top ones. */
    private static void withBigStore(int toys, int added, Job job) throws Exception {
        // The seed file is read relative to the working directory of the test run.
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/store/seed.json")), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray products = seed.getAsJsonArray("products"), categories = seed.getAsJsonArray("categories");
        for (int i = 0; i < toys; i++) {
            // Each toy is a deep copy of product 6, so changing its id leaves the original
            // untouched; the ids start at 200.
            JsonObject toy = products.get(6).getAsJsonObject().deepCopy();
            toy.addProperty("id", 200 + i);
            products.add(toy);
        }
        for (int i = 0; i < added; i++) {
            // Categories are deep copies of category 5 with ids from 500 up, so index 0 gets id
            // 500.
            JsonObject category = categories.get(5).getAsJsonObject().deepCopy();
            category.addProperty("id", 500 + i);
            category.addProperty("name", i == 0 ? "no banners" : "c" + i);
            // Only "no banners" gets menu_order 0; the rest get 10.
            category.addProperty("menu_order", i == 0 ? 0 : 10);
            // Only the category at index 30 gets parent 500, which makes it a child of "no
            // banners"; all the others are top-level.
            category.addProperty("parent", i == 30 ? 500 : 0);
            categories.add(category);
        }
        // The changed seed goes to a temp file because StoreServer.start takes a file path.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        StoreServer big = StoreServer.start(0, file);
        // Screens created from now on talk to the big store.
        System.setProperty("mallline.store.url", big.url());
        try {
            job.run();
        } finally {
            // The address is set back to AppRun's shared store, not to whatever value was set
            // before, and the big server is then stopped.
            System.setProperty("mallline.store.url", AppRun.store.url());
            big.stop();
        }
    }

    private static int scrollToEnd(Activity activity, int id, int firstPage) throws Exception {
        RecyclerView list = activity.findViewById(id);
        AppRun.waitUntil(() -> list.getAdapter() != null);
        // The first page must load on its own before any scrolling.
        assertEquals(firstPage, list.getAdapter().getItemCount());
        // Eight scrolls of 3000 px, each followed by 300 ms, are enough to load every page of
        // these lists; the final count shows whether any page went missing or came twice.
        for (int i = 0; i < 8; i++) {
            list.scrollBy(0, 3000);
            AppRun.runFor(300);
        }
        return list.getAdapter().getItemCount();
    }

    private static MainActivity home() throws Exception {
        MainActivity main = AppRun.launch();
        // Home is ready once the fourth top-level category's name is shown.
        AppRun.waitUntil(() -> text(main).contains("إلكترونيات"));
        return main;
    }

    private static BrandsActivity electronics() throws Exception {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        AppRun.waitUntil(() -> text(categories).contains("إلكترونيات"));
        click(categories, "إلكترونيات");
        BrandsActivity products = AppRun.next(categories, BrandsActivity.class);
        // The grid is ready once the headphones appear in it.
        AppRun.waitUntil(() -> text(products).contains("سماعات"));
        return products;
    }

    /** Opens the filter sheet of the category's products and fills it in. */
    private static View brandsFilter(BrandsActivity products, String search, String from, String to, int sort) throws Exception {
        // The floating button opens the filter sheet.
        products.findViewById(R.id.brands_floatbtn).performClick();
        // The wait lasts until the sheet is resumed, so that its view exists before the fields are
        // filled.
        AppRun.waitUntil(() -> fragment(products, BrandsFilterDialog.class) != null
                && fragment(products, BrandsFilterDialog.class).isResumed());
        View filter = fragment(products, BrandsFilterDialog.class).getView();
        ((EditText) filter.findViewById(R.id.dialog_filter_searchview)).setText(search);
        ((EditText) filter.findViewById(R.id.dialog_fragment_from)).setText(from);
        ((EditText) filter.findViewById(R.id.dialog_filter_toprice)).setText(to);
        ((Spinner) filter.findViewById(R.id.dialog_filter_bySp)).setSelection(sort);
        // Idling delivers the spinner selection before the caller taps search; an empty string
        // clears a field.
        ShadowLooper.idleMainLooper();
        return filter;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given type, or null, so that waitUntil can
        // poll until a dialog shows up.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static String text(Activity activity) {
        // The tests match this text as newline-separated lines, in view-tree order.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** Taps the clickable view that holds the shown text. */
    private static void click(Activity activity, String text) {
        // If no visible text matches, the failure message prints the whole screen's text.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in\n" + text(activity));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The search is depth-first in child order, compares trimmed text exactly, and returns the
        // first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
