/*
 * Lists top-level shop categories page by page, and on a tap opens either a subcategory screen or
 * a brands screen. onCreate binds the views and asks the presenter for page 1. The presenter
 * answers through intializeRv with each page and the total page count. The activity appends every
 * page to a single adapter and asks for further pages when the user scrolls. A tap travels from
 * the adapter through CheckSubCategories to the presenter. The reply comes back as
 * GotoNextActivity when the category has children, or EmptyResponse when it has none.
 */
package com.example.MallLine.ui.activity.MainCategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.Brands.BrandsActivity;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.ui.activity.MainCategories.adapter.CategoriesRvAdapter;
import com.example.MallLine.ui.activity.SubCategories.SubCategoriesActivity;
import com.example.MallLine.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoriesActivity extends BaseActivity<CategoriesPresenter>
        implements CategoriesContract.CategoriesView, CategoriesCallback {
    @BindView(R.id.CategoriesActivity_Rv)
    RecyclerView CategoriesActivityRv;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.CategoriesActivity_ProgressBar)
    ProgressBar CategoriesActivityProgressBar;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;





    LinearLayoutManager linearLayoutManager;
    CategoriesRvAdapter adapter;
    Unbinder unbinder;
    /**
     * current is the highest page number requested so far. It starts at 1 and only ever increases.
     */
    int current = 1;
    List<CategoriesModel> mainCatList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        unbinder = ButterKnife.bind(this);
        current = 1;
        ToolbarTitleTv.setText(getString(R.string.categories));
        mainCatList = new ArrayList<>();
        AppUtils.CheckLanguage(this);


        // The request is asynchronous and its reply is delivered later on the main thread, so the
        // layout manager set just below is in place before intializeRv runs.
        mPresenter.GetCategories(current);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        CategoriesActivityRv.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so no view may be touched once onDestroy
        // has run.
        unbinder.unbind();
    }



    @Override
    protected CategoriesPresenter setPresenter() {
        // The presenter receives this activity as its view and calls getActivity on it in its
        // constructor to open preferences.
        return new CategoriesPresenter(this);
    }


    @Override
    public void intializeRv(final List<CategoriesModel> categoriesModelList, final int MaxPage) {
        // The first page creates the adapter; each later page is appended. For example, page 1
        // builds an adapter with 25 items, and page 2 adds 25 more before notifyDataSetChanged
        // redraws the whole list.
        if (adapter == null) {
            // The activity is passed a second time as the CategoriesCallback, so taps on rows come
            // back to CheckSubCategories.
            adapter = new CategoriesRvAdapter(this, categoriesModelList,this);
            CategoriesActivityRv.setAdapter(adapter);

        } else {
            adapter.additem(categoriesModelList);
            adapter.notifyDataSetChanged();

        }

        // Loads the next page whenever the scroll state changes; the previous page's listener is
        // dropped first, so one change asks for one page.
        CategoriesActivityRv.clearOnScrollListeners();
        CategoriesActivityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // MaxPage comes from the latest response. current is raised right after the
                // request, not when it succeeds, so a failed page is not asked for again. With
                // MaxPage 3: page 2 is requested and current becomes 2, then page 3 and current
                // becomes 3, after which nothing more is requested.
                if (current < MaxPage) {
                    mPresenter.GetCategories(current + 1);
                    current++;
                }
            }
        });
    }

    @Override
    public void ShowMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

    }

    /**
     * true hides the progress bar and false shows it.
     */
    @Override
    public void HideProgressBar(boolean value) {
        if (value) {
            CategoriesActivityProgressBar.setVisibility(View.GONE);

        } else {
            CategoriesActivityProgressBar.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void NoInternetConnection() {
        // The list is hidden and the tappable no-internet view takes its place; tapping that view
        // restarts the screen.
        CategoriesActivityRv.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);

    }

    /**
     * Reached when a category has no subcategories. It opens the brands screen, passing the id as
     * a string.
     */
    @Override
    public void EmptyResponse(int id,String name) {
        Intent intent = new Intent(CategoriesActivity.this, BrandsActivity.class);
        intent.putExtra("Categoryid", String.valueOf(id));
        intent.putExtra("CategoryName", name);
        startActivity(intent);

    }

    @Override
    public void GotoNextActivity(int id,String name) {
        // The parent id goes out as a string under "Category_Parent_Id", together with its name.
        Intent intent = new Intent(getApplicationContext(), SubCategoriesActivity.class);
        intent.putExtra("Category_Parent_Id", String.valueOf(id));
        intent.putExtra("Category_parent_Name", name);
        startActivity(intent);
    }

    @OnClick({R.id.nointernet_view, R.id.Toolbar_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nointernet_view:
                // The activity is restarted with its own intent and animations suppressed on both
                // exit and entry. The load therefore runs again from page 1 with fresh state.
                Intent i = getIntent();
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(i);
                overridePendingTransition(0, 0);

                break;
            case R.id.Toolbar_Back:
                // The back arrow does not rely on the back stack; it closes this screen and starts
                // MainActivity explicitly.
                finish();
                startActivity(new Intent(CategoriesActivity.this, MainActivity.class));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is started explicitly, the same as with
        // the toolbar back arrow.
        super.onBackPressed();

        finish();
        startActivity(new Intent(CategoriesActivity.this, MainActivity.class));

    }

    @Override
    public void CheckSubCategories(int Cateogryparentid,String categoryparent_name) {
        // Forwards the adapter's tap straight to the presenter, which decides which screen to open
        // next.
        mPresenter.CheckSubCategories(Cateogryparentid,categoryparent_name);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, so the presenter can get a Context through the view interface.
        return this;
    }


}
