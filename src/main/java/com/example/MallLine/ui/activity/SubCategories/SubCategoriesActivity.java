/*
 * Shows the subcategories of one parent category. It reads the parent's name and id from the
 * launching intent and asks the presenter to load that parent's children. The presenter then
 * drives the screen through the view methods: it toggles the progress bar, fills the list with a
 * non-empty result, switches to a retry view when the network fails, or leaves for the categories
 * screen when there are no children. The search box and the retry view start other screens. The
 * ButterKnife binding made in onCreate is released in onDestroy.
 */
package com.example.MallLine.ui.activity.SubCategories;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.MallLine.R;
import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.MainCategories.CategoriesActivity;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.ui.activity.SubCategories.Adapter.BannerRvAdapter;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class SubCategoriesActivity extends BaseActivity<SubCategoriesPresenter> implements SubCategoriesContract.SubCategoriesView {

    /**
     * Holds the binding created in onCreate so that onDestroy can clear the bound view fields.
     */
    Unbinder unbinder;

    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;

    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;

    @BindView(R.id.SubCategories_Rv)
    RecyclerView CategoriesActivityRv;

    @BindView(R.id.SubCategoriesRoot)
    RelativeLayout SubCategoriesRoot;

    @BindView(R.id.subCategoriesSearchview)
    EditText subCategoriesSearchview;

    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;

    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;

    @BindView(R.id.CategoriesActivity_ProgressBar)
    ProgressBar CategoriesActivityProgressBar;

    /**
     * Created only on the first non-empty result; see intializeRv.
     */
    BannerRvAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    String ParentName;
    int Parentid;

    int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_categories);
        unbinder = ButterKnife.bind(this);

        Intent i = getIntent();
        ParentName = i.getStringExtra("Category_parent_Name");
        // The id arrives as a string extra, and Integer.valueOf throws NumberFormatException if it
        // is missing or not a decimal integer, so the launching screen must send it as text such
        // as "12".
        Parentid = Integer.valueOf(i.getStringExtra("Category_Parent_Id"));

        // The request is asynchronous and its callbacks reach the view only after onCreate
        // returns, so the toolbar title and the list layout set below are already in place when
        // results arrive.
        mPresenter.getSubCategories(Parentid);


        ToolbarTitleTv.setText(ParentName);


        // Keeps the keyboard closed when the screen opens, even though the screen contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        CategoriesActivityRv.setLayoutManager(linearLayoutManager);

        subCategoriesSearchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent i=new Intent(SubCategoriesActivity.this,SearchActivity.class);
                    // If the box has text, SearchActivity receives it as "key" together with
                    // searchType "search"; if the box is empty, SearchActivity is started with no
                    // extras.
                    if (!subCategoriesSearchview.getText().toString().isEmpty()){
                        i.putExtra("key",subCategoriesSearchview.getText().toString());
                        i.putExtra("searchType","search");
                        startActivity(i);
                    }else {
                        startActivity(i);
                    }
                    // Hides the keyboard once the search screen has been launched, and returning
                    // true marks the action as consumed.
                    AppUtils.hideKeyboardFrom(SubCategoriesActivity.this,getCurrentFocus());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected SubCategoriesPresenter setPresenter() {
        return new SubCategoriesPresenter(this);
    }

    @Override
    public void intializeRv(List<SubCategoriesModel> allProductsBaseModels) {
        // Only the first list is shown, because later calls keep the existing adapter and ignore
        // the new list.
        if (adapter==null){
            adapter = new BannerRvAdapter(this,allProductsBaseModels);
            CategoriesActivityRv.setAdapter(adapter);
        }

    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void HideProgressBar(boolean Hide) {
        // Passing true removes the bar with GONE, and passing false shows it again.
        if (Hide) {
            CategoriesActivityProgressBar.setVisibility(View.GONE);
        }else {
            CategoriesActivityProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void NoInternetConnection() {
        // Replaces the content with the retry view; clicking that view restarts the screen.
        nointernetView.setVisibility(View.VISIBLE);
        SubCategoriesRoot.setVisibility(View.GONE);
    }

    @Override
    public void backotoHomeCategories() {
        // Used when the parent has no subcategories: it closes this screen and opens the
        // categories screen, passing the same parent name and id.
        finish();
        Intent intent=new Intent(SubCategoriesActivity.this, CategoriesActivity.class);
        intent.putExtra("Category_parent_Name", ParentName);
        intent.putExtra("Category_Parent_Id", Parentid);
        startActivity(intent);
    }

    @OnClick({R.id.nointernet_view, R.id.Toolbar_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nointernet_view:
                // Restarts this activity with its original intent and no transition, so onCreate
                // reads the same extras and requests the subcategories again.
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.Toolbar_Back:
                onBackPressed();
                break;
        }
    }
}
