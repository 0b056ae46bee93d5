/*
 * Drives the about/terms screen under Robolectric against the local store server that AppRun
 * starts. One test opens each of the four menu rows in turn, checks that the page text arrives
 * from the store, and checks that the toolbar back returns to the menu. The other points the app
 * at a loopback port to get the retry view, then checks that tapping it reloads the page once the
 * store URL is restored. openAboutTerms opens the about activity from MainActivity as a guest.
 * page, back and text wrap a click-then-poll pattern, so each step waits on the main looper
 * instead of a fixed delay.
 */
package com.example.MallLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.MallLine.ui.activity.About_TermsApp.About_TermsAppActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 32: the about/terms drawer item, its menu and the four pages of store text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutJobsTest {

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built. It sets the store URL property, rebuilds the
        // shared network client and clears the prefs and database singletons, so no test starts
        // with another test's state.
        AppRun.setUp();
    }

    @Test
    public void menuLeadsToEachPageWithItsStoreTextAndBack() throws Exception {
        About_TermsAppActivity about = openAboutTerms();
        NavController nav = Navigation.findNavController(about, R.id.about_terms_host_fragment);
        // texts walks only visible views, depth first, one non-empty text per line. The contains
        // check therefore matches the title and the four rows in layout order, and a reordered or
        // hidden row fails it.
        String menu = AppRun.texts(about.getWindow().getDecorView());
        assertTrue(menu, menu.contains("About and terms\nAbout us\nTerms and conditions\nPrivacy policy\nSelling policy\n"));

        // page clicks the row and polls until the text view exists and holds text, so this
        // compares the store's reply rather than a view that is still empty.
        assertEquals("مول لاين متجر للأزياء والإلكترونيات.", page(about, R.id.AboutTermsActivity_AboutRoot, R.id.AboutTermsActivity_AbouyTxt));
        back(about, nav);
        assertEquals("نحفظ بياناتك ولا نشاركها.", page(about, R.id.AboutTermsActivity_PrivacyRoot, R.id.PrivacyFr_PrivacyTxt));
        back(about, nav);
        assertEquals("يمكن إرجاع المنتج خلال 14 يوما.", page(about, R.id.AboutTermsActivity_SellRoot, R.id.SellPolicyFr_PrivacyTxt));
        back(about, nav);
        assertEquals("نحفظ بياناتك ولا نشاركها.", page(about, R.id.AboutTermsActivity_TermsConditionsRoot, R.id.TermsFr_PrivacyTxt));
        back(about, nav);
    }

    @Test
    public void noNetworkShowsTheRetryViewWhoseRestartReloads() throws Exception {
        About_TermsAppActivity about = openAboutTerms();
        // Port 1 on loopback gives the request no server to reach, so the page must fall back to
        // the retry view. atStore restores the store URL in its finally block, even if the wait
        // times out.
        AppRun.atStore("http://127.0.0.1:1/", () -> {
            about.findViewById(R.id.AboutTermsActivity_SellRoot).performClick();
            AppRun.waitUntil(() -> about.findViewById(R.id.nointernet_view) != null
                    && about.findViewById(R.id.nointernet_view).getVisibility() == View.VISIBLE);
        });
        // By this point atStore has switched the URL back to the working store, so the retry click
        // below must reload the page and show it again.
        assertEquals(View.GONE, about.findViewById(R.id.SellPolicyFr_Root).getVisibility());
        about.findViewById(R.id.nointernet_view).performClick();
        AppRun.waitUntil(() -> "يمكن إرجاع المنتج خلال 14 يوما.".equals(text(about, R.id.SellPolicyFr_PrivacyTxt)));
        assertEquals(View.VISIBLE, about.findViewById(R.id.SellPolicyFr_Root).getVisibility());
    }

    /** The page's toolbar back: the menu again (idled, so ButterKnife takes the next click). */
    private static void back(About_TermsAppActivity about, NavController nav) throws Exception {
        // The wait checks that the menu row is back. The destination assertion then confirms that
        // back popped to the menu rather than finishing the activity.
        about.findViewById(R.id.Toolbar_Back).performClick();
        AppRun.waitUntil(() -> about.findViewById(R.id.AboutTermsActivity_AboutRoot) != null);
        assertEquals(R.id.home_AboutTerms_Fragment, nav.getCurrentDestination().getId());
    }

    /** Opens the page from the menu and answers its text once the store's reply is shown. */
    private static String page(About_TermsAppActivity about, int row, int textView) throws Exception {
        about.findViewById(row).performClick();
        // The null check is needed because the page's fragment view may not be attached right
        // after the click. text also returns an empty string for a missing view.
        AppRun.waitUntil(() -> about.findViewById(textView) != null && text(about, textView).length() > 0);
        return text(about, textView);
    }

    private static String text(About_TermsAppActivity about, int id) {
        TextView view = about.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The drawer's about/terms item, picked from the home screen by a guest. */
    private static About_TermsAppActivity openAboutTerms() throws Exception {
        // setup runs the activity through create, start and resume, so the drawer and its menu are
        // inflated before the drawer opens without animation and the item action runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.about_TermsAppActivity, 0);
        // next throws an AssertionError unless the last started intent targets the about activity,
        // so a menu item wired to another screen fails here.
        About_TermsAppActivity about = AppRun.next(main, About_TermsAppActivity.class);
        AppRun.waitUntil(() -> about.findViewById(R.id.AboutTermsActivity_AboutRoot) != null);
        return about;
    }
}
