/*
 * Shows a paged list of reviews for one product, with a toolbar back button, a retry tap on the
 * no-internet view, and an add-review button. onCreate reads the product id from the string extra
 * "ProductId", sets the layout manager and asks the presenter for page 1. The presenter answers
 * through intializeReviewRv, NoItems, NoInternet, ShowMessage and HideProgressBar. The adapter and
 * the currentpage counter are shared between the first load and the later pages requested while
 * scrolling.
 */
package com.example.MallLine.ui.activity.Reviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.model.ReviewsModel.ReviewsModel;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.Fragment.Home.dialogs.LoginDialog;
import com.example.MallLine.ui.activity.AddReviews.AddReviewActivity;
import com.example.MallLine.ui.activity.Reviews.Adapter.ReviewsRv_Adapter;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class ReviewsActivity extends BaseActivity<ReviewsPresenter> implements ReviewsContract.ReviewsView {
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.ReviewsActivity_Rv)
    RecyclerView ReviewsActivityRv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.noitem_iv)
    ImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.ReviewsActivity_ProgressBar)
    ProgressBar ReviewsActivityProgressBar;
    @BindView(R.id.ReviewsActivity_AddReview)
    AppCompatImageView ReviewsActivityAddReview;
    /**
     * Product whose reviews are listed; it is also passed to AddReviewActivity as the string extra
     * "Productid".
     */
    int Productid;
    ReviewsRv_Adapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Last page requested so far; it starts at 1 to match the request made in onCreate.
     */
    int currentpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.CheckLanguage(this);
        setContentView(R.layout.activity_reviews_cycles);
        // Must follow setContentView, since the annotated fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        ToolbarTitleTv.setText(getString(R.string.comments));

        // The extra arrives as a string; a value that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        Productid = Integer.valueOf(intent.getStringExtra("ProductId"));

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        ReviewsActivityRv.setLayoutManager(linearLayoutManager);
        mPresenter.GetProductReviews(1, Productid);
    }


    @Override
    protected ReviewsPresenter setPresenter() {
        return new ReviewsPresenter(this);
    }

    @Override
    public void intializeReviewRv(List<ReviewsModel> reviewsModels, final int MaxPage) {
        // The first response creates the adapter with that page's list; later responses append
        // through Additems and refresh the whole list.
        if (adapter == null) {
            adapter = new ReviewsRv_Adapter(getApplicationContext(), reviewsModels);
            ReviewsActivityRv.setAdapter(adapter);
        } else {
            adapter.Additems(reviewsModels);
            adapter.notifyDataSetChanged();
        }


        // Every scroll state change with currentpage < MaxPage requests the next page and
        // advances the counter; for example, with MaxPage 3 and currentpage 1 the first change
        // requests page 2 and sets currentpage to 2.
        ReviewsActivityRv.clearOnScrollListeners();
        ReviewsActivityRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (currentpage < MaxPage) {
                    mPresenter.GetProductReviews(currentpage + 1, Productid);
                    currentpage++;
                }
            }
        });
    }

    @Override
    public void ShowMessage(String Error) {
        Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void NoInternet() {
        ReviewsActivityRv.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void NoItems() {
        ReviewsActivityRv.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void HideProgressBar(boolean State) {
        // true hides the bar and false shows it, matching how the presenter passes true once a
        // response arrives.
        if (State) {
            ReviewsActivityProgressBar.setVisibility(View.GONE);
        } else {
            ReviewsActivityProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.Toolbar_Back, R.id.nointernet_view, R.id.ReviewsActivity_AddReview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                this.finish();
                onBackPressed();
                break;
            case R.id.nointernet_view:
                // Retry restarts this screen with its own intent, so the ProductId extra is kept;
                // the no-animation flag and overridePendingTransition(0, 0) suppress the
                // transitions around finish and start.
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.ReviewsActivity_AddReview:
                // Adding a review requires a logged-in user; otherwise a login dialog is shown
                // under the tag "ok".
                if (!mPresenter.UserLoggedin()) { //user NotLogged
                    LoginDialog loginDialog = new LoginDialog();
                    loginDialog.show(getSupportFragmentManager(), "ok");
                } else {  //user logged
                    Intent addReviewIntent = new Intent(ReviewsActivity.this, AddReviewActivity.class);
                    addReviewIntent.putExtra("Productid", String.valueOf(Productid));
                    startActivity(addReviewIntent);
                }
                break;
        }
    }
}
