/*
 * Runs the shop's home screen: an image slider that advances itself with a tab indicator, a
 * horizontal category list that can grow page by page, a vertical list of home rows, a cart-count
 * badge and an "added to cart" overlay. HomePresenter, created in setPresenter with this fragment
 * as its view, pushes data and state back through the HomeView methods. The row and slider
 * adapters call back through HomeCallback, and the fragment passes their category, favourite and
 * cart requests to the presenter. The views these callbacks touch are bound in onCreateView.
 * onDestroyView stops the slider timer and detaches the home adapter, and onDestroy releases the
 * ButterKnife binding.
 */
package com.example.MallLine.ui.Fragment.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.MallLine.R;
import com.example.MallLine.data.db.entities.FavouriteEntity;
import com.example.MallLine.data.db.entities.ProductEntity;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.model.HomeModel.HomeModel;
import com.example.MallLine.data.model.SliderModel.SliderModel;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.Fragment.Home.Adapter.CategoriesRvAdapter;
import com.example.MallLine.ui.Fragment.Home.Adapter.HomeRvAdapter;
import com.example.MallLine.ui.Fragment.Home.Adapter.SliderAdapter;
import com.example.MallLine.ui.activity.AccountSetting.AccountSettingActivity;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.MainCategories.CategoriesActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;
import com.example.MallLine.ui.activity.cart.CartActivity;
import com.example.MallLine.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves both as the view the presenter drives and as the callback the adapters use; mPresenter is
 * inherited from BaseFragment, since it is not declared here.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView, HomeCallback {
    @BindView(R.id.MainActivity_ViewPager)
    ViewPager MainActivityViewPager;
    @BindView(R.id.MainActivity_TabLayout)
    TabLayout MainActivityTabLayout;
    @BindView(R.id.MainActivity_CategoriesTv)
    TextView MainActivityCategoriesTv;
    @BindView(R.id.MainActivity_CategoriesMore)
    TextView MainActivityCategoriesMore;
    @BindView(R.id.MainActivity_CategoriesRv)
    RecyclerView MainActivityCategoriesRv;
    @BindView(R.id.MainActivity_ProgressBar)
    ProgressBar MainActivityProgressBar;
    @BindView(R.id.MainActivity_Root)
    RelativeLayout MainActivityRoot;
    @BindView(R.id.MainActivity_toolbar)
    Toolbar MainActivityToolbar;
    @BindView(R.id.MainActivity_ToolBarMenu)
    ImageView MainActivityToolBarMenu;
    @BindView(R.id.MainActivity_ToolbarSearchIv)
    ImageView MainActivityToolbarSearchIv;
    @BindView(R.id.MainActivity_ToolBarCartIv)
    ImageView MainActivityToolBarCartIv;
    /**
     * Static and set with findViewById in onCreateView rather than by ButterKnife; each new view
     * replaces it, and SetCardNumber writes through it.
     */
    public static TextView MainActivityNumberofcardtv;
    @BindView(R.id.MainActivity_homeLayout)
    RelativeLayout MainActivityHomeLayout;
    @BindView(R.id.MainActivity_homeRv)
    RecyclerView MainActivityHomeRv;
    @BindView(R.id.MainActivity_profileIcon)
    AppCompatImageView MainActivityProfileIcon;
    @BindView(R.id.searchview)
    EditText searchview;

    @BindView(R.id.appbar)
    FrameLayout appbar;

    /**
     * These views make up the overlay shown by openCartSucessfullyAddedDialog, which is hidden
     * again by the shoppingBtn and blackscreen clicks and by onPause.
     */
    @BindView(R.id.dialog_iv)
    ImageView dialogIv;
    @BindView(R.id.dialog_productName)
    TextView dialogProductName;
    @BindView(R.id.dialog_item_price)
    TextView dialogItemPrice;
    @BindView(R.id.dialogRoot)
    RelativeLayout dialogRoot;
    @BindView(R.id.blackscreen)
    RelativeLayout blackscreen;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.addedDialogLayout)
    RelativeLayout addedDialogLayout;
    CategoriesRvAdapter CategoriesAdapter;
    LinearLayoutManager categorieslayout;
    int CategoriesCurrentPage = 1;
    Unbinder unbinder;
    private PreferenceHelper languageprf;
    private PreferenceHelper preferenceHelper;
    private Timer timer;
    /**
     * Index of the next slider page to show; intializePageAdapter never resets it, so a new slider
     * list continues from the old position, and if that is past the new size the next tick wraps
     * it to 0.
     */
    int count = 0;
    private Handler handler = new Handler();
    int sizeofcart;
    boolean isVisiable = false;
    HomeRvAdapter adapter;
    Animation dialogAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.CheckLanguage(getActivity());
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only exists from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        View CurrentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Looked up by hand so the static badge field is set; the remaining fields are filled by
        // ButterKnife on the next line.
        MainActivityNumberofcardtv = CurrentView.findViewById(R.id.MainActivity_numberofcardtv);

        // The Unbinder is kept so onDestroy can release the binding.
        unbinder = ButterKnife.bind(this, CurrentView);
        // Each helper is fetched only while its field is still null; the two names select separate
        // stores, one for user data and one for the chosen language.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(getContext(), "UserFile");
        }
        if (languageprf == null) {
            languageprf = AppPreferenceHelper.getInstance(getActivity(), "UserLanguge");
        }
        // reverseLayout is true, so with the LTR direction set below, the first category sits at
        // the right edge and later ones extend to the left.
        categorieslayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        if (languageprf.getString("lang", "ar").equals("ar")) {
            MainActivityCategoriesRv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            MainActivityCategoriesRv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        // The profile icon is made visible only when the stored useraccess flag is true; otherwise
        // it keeps the visibility the layout gives it.
        if (preferenceHelper.getBoolean("useraccess", false) == true) {
            MainActivityProfileIcon.setVisibility(View.VISIBLE);

        }
        MainActivityCategoriesRv.setLayoutManager(categorieslayout);
        MainActivityCategoriesTv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        searchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled; any other action returns false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getActivity().finish();
                    Intent intent = new Intent(getContext(), SearchActivity.class);

                    // The host activity is finished first; non-empty text travels as "key" with
                    // searchType "search", while empty text opens the search screen with no
                    // extras.
                    if (!searchview.getText().toString().isEmpty()) {
                        intent.putExtra("key", searchview.getText().toString());
                        intent.putExtra("searchType", "search");
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                    // The keyboard is hidden after the new screen is started, and true is returned
                    // to mark the action as handled.
                    AppUtils.hideKeyboardFrom(getActivity(), getView());
                    return true;
                }

                return false;
            }
        });
        return CurrentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider timer, and the banner rows' timers as the rows are recycled.
        if (timer != null) timer.cancel();
        MainActivityHomeRv.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here rather than in onDestroyView; a view recreated while the
        // fragment still lives gets a new binding in onCreateView, which replaces unbinder.
        unbinder.unbind();
    }

    @Override
    public void intializeCategoriesRv(List<CategoriesModel> categoriesModels) {
        // The first call for this view creates the adapter; later calls append pages of
        // categories to the existing one instead of replacing it.
        if (MainActivityCategoriesRv.getAdapter() == null) {
            // The adapter is kept in a field because the else branch appends to this same instance
            // on later calls.
            CategoriesAdapter = new CategoriesRvAdapter(getContext(), categoriesModels);
            MainActivityCategoriesRv.setAdapter(CategoriesAdapter);
        } else {
            CategoriesAdapter.additem(categoriesModels);
            // A full refresh follows each append; for example, a second page of 10 added to 10
            // items redraws all 20.
            CategoriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void HideProgressbar() {
        // Unlike ShowProgressbar(false), this also reveals the categories title and the "more"
        // link, which stay hidden until the first load finishes.
        MainActivityCategoriesTv.setVisibility(View.VISIBLE);
        MainActivityCategoriesMore.setVisibility(View.VISIBLE);
        MainActivityProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void intializePageAdapter(List<SliderModel> sliders) {
        // Each call builds a new SliderAdapter that gets this fragment as its callback.
        MainActivityViewPager.setAdapter(new SliderAdapter(sliders, getContext(), this));
        // The previous call's Timer is cancelled before a new one starts, so only one auto-advance
        // task runs.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // With autoRefresh false, the tabs are built from the adapter as it is now and are not
        // rebuilt if the adapter's data changes later.
        MainActivityTabLayout.setupWithViewPager(MainActivityViewPager, false);
        // Auto-advance the slider every 3 seconds, wrapping back to the first page
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, first 500 ms after scheduling; getActivity
                // returns null once the fragment is detached, and that tick is then skipped.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because the activity can be
                            // destroyed between posting the Runnable and running it.
                            if (!activity.isDestroyed()) {
                                // count runs 0..size-1 before resetting (e.g. 3 slides: 0,1,2,0,1
                                // at 3-second steps).
                                if (count < sliders.size()) {
                                    MainActivityViewPager.setCurrentItem(count);
                                    count++;
                                } else {
                                    count = 0;
                                    MainActivityViewPager.setCurrentItem(count);
                                    count++;

                                }
                            }
                        }
                    });
                }
            }
        }, 500, 3000);

        mPresenter.getLanguage().equals("ar");
    }

    @Override
    public void NoInnternetConnection() {
        // The whole content is swapped for the no-internet view; tapping that view restarts
        // MainActivity through onViewClicked.
        nointernetView.setVisibility(View.VISIBLE);
        MainActivityRoot.setVisibility(View.GONE);

    }

    /**
     * EmptySubCategory and HaveSubCategory are the two results the presenter can report after
     * CheckSubCategories; each sends the id as a string under the extra keys its target screen
     * reads.
     */
    @Override
    public void EmptySubCategory(int CategoryId, String CategoryName) {
        Intent intent = new Intent(getActivity(), BrandsActivity.class);
        intent.putExtra("Categoryid", String.valueOf(CategoryId));
        intent.putExtra("CategoryName", CategoryName);
        startActivity(intent);
    }


    @Override
    public void HaveSubCategory(int CategoryId, String CategoryName) {
        Intent intent = new Intent(getContext(), SubCategoriesActivity.class);
        intent.putExtra("Category_Parent_Id", String.valueOf(CategoryId));
        intent.putExtra("Category_parent_Name", CategoryName);
        startActivity(intent);

    }

    @Override
    public void ShowProgressbar(boolean show) {
        // Only the spinner is toggled here; the category header views are left as they are.
        if (show) {
            MainActivityProgressBar.setVisibility(View.VISIBLE);

        }
        if (!show)
            MainActivityProgressBar.setVisibility(View.GONE);

    }

    @Override
    public void SetCardNumber(int number) {

        // Posted to the UI thread because callers such as database callbacks may run on a worker
        // thread; a callback that arrives after the fragment has detached is dropped.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Zero hides the badge, and any other value, negatives included, is shown as text;
                // for example, 3 shows "3".
                if (number == 0) {

                    MainActivityNumberofcardtv.setVisibility(View.GONE);

                } else {
                    MainActivityNumberofcardtv.setVisibility(View.VISIBLE);
                    MainActivityNumberofcardtv.setText(String.valueOf(number));
                }
            }
        });
    }

    @Override
    public void initHomeRv(List<HomeModel> homeModels) {
        // Each call replaces both the adapter and the layout manager, so rows from an earlier call
        // are dropped rather than merged.
        adapter = new HomeRvAdapter(getContext(), homeModels, this);
        MainActivityHomeRv.setAdapter(adapter);
        MainActivityHomeRv.setLayoutManager(new LinearLayoutManager(getContext()));


    }


    /**
     * ButterKnife attaches this listener at bind time, so every listed id must exist in
     * fragment_home or binding fails.
     */
    @OnClick({R.id.MainActivity_CategoriesMore,
            R.id.MainActivity_ToolBarMenu,
            R.id.MainActivity_ToolbarSearchIv,
            R.id.MainActivity_profileIcon,
            R.id.MainActivity_ToolBarCartIv,
            R.id.blackscreen,
            R.id.checkoutBtn,
            R.id.shoppingBtn,
            R.id.nointernet_view})

    public void onViewClicked(View view) {


        switch (view.getId()) {

            case R.id.nointernet_view:
                // The host activity is finished and a fresh MainActivity is started, so the home
                // data is loaded again.
                getActivity().finish();
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.checkoutBtn:
                startActivity(new Intent(getActivity(), CartActivity.class));
                break;
            case R.id.shoppingBtn:
                dialogRoot.setVisibility(View.GONE);
                break;
            case R.id.blackscreen:
                dialogRoot.setVisibility(View.GONE);
                break;
            case R.id.MainActivity_ToolBarCartIv:
                startActivity(new Intent(view.getContext(), CartActivity.class));
                break;
            case R.id.MainActivity_profileIcon:
                startActivity(new Intent(getContext(), AccountSettingActivity.class));
                break;
            case R.id.MainActivity_CategoriesMore:
                startActivity(new Intent(getContext(), CategoriesActivity.class));

                break;
            case R.id.MainActivity_ToolBarMenu:
                ((MainActivity) getActivity()).OpenSideMenu();

                break;
            case R.id.MainActivity_ToolbarSearchIv:
                // This follows the same path as the keyboard search action, but never carries a
                // query.
                getActivity().finish();
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The overlay is hidden whenever the fragment pauses, so it is not still showing when the
        // user comes back.
        dialogRoot.setVisibility(View.GONE);

    }

    @Override
    public void openCartSucessfullyAddedDialog(String productName, String productPrice) {
        // The animation is loaded on the calling thread and the view changes are posted to the UI
        // thread, because callers may not be on it.
        final Animation animSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_view);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedDialogLayout.startAnimation(animSlideDown);
                dialogRoot.setVisibility(View.VISIBLE);
                dialogProductName.setText(productName);
                // The price is followed by a space and the currency string; for example, "50"
                // becomes "50 " plus R.string.real_saudy.
                dialogItemPrice.setText(productPrice + " " + getActivity().getString(R.string.real_saudy));

            }
        });

    }

    @Override
    public void CheckSubCategories(int categoryId, String categoryName) {
        // This and the following adapter callbacks are passed to the presenter unchanged,
        // including the row's button where one is given.
        mPresenter.CheckSubCategories(categoryId, categoryName);
    }

    @Override
    public void FavouriteDatabase(int productId, FavouriteEntity entity, ImageButton Btn) {
        mPresenter.FavouriteDatabase(productId, entity, Btn);
    }

    @Override
    public void CheckFavouriteBtn(int ProductId, ImageButton Btn) {
        mPresenter.CheckFavouriteBtn(ProductId, Btn);
    }

    @Override
    public void CartDatabase(int productId, ProductEntity cartEntity, ImageButton Btn) {

        mPresenter.CartDatabase(productId, cartEntity, Btn);
    }

    @Override
    public void CheckCartBtn(int productId, Button Btn, String type) {
        // The type argument is passed straight through to the presenter's CheeckCartBtn.
        mPresenter.CheeckCartBtn(productId, Btn, type);
    }

    @Override
    public void cartNumber(int number) {
        // Goes through SetCardNumber, so the UI-thread posting and the detached-fragment check
        // apply to adapter reports as well.
        SetCardNumber(number);
    }

    @Override
    public void openWebview(String url) {
        Bundle b = new Bundle();
        b.putString("url", url);
        // The url is passed under "url" along action_home_webview; this needs a non-null view that
        // belongs to a navigation host.
        Navigation.findNavController(getView()).navigate(R.id.action_home_webview, b);

    }



}
