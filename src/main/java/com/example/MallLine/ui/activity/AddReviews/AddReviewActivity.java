/*
 * Lets a user write a review and pick a star rating for a product, then passes them to the
 * presenter, which posts them and calls back here to toggle the progress bar, show a success
 * dialog, show a no-internet overlay or show a message. The product id arrives as a string extra
 * and is parsed once in onCreate. The save click checks the text first, then the rating, and only
 * then calls the presenter. The success dialog is given this activity as its AddReviewCallback.
 */
package com.example.MallLine.ui.activity.AddReviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.AddReviews.dialogs.SucessReview;
import com.example.MallLine.ui.activity.ProductDetails.ProductDetailsActivity;
import com.example.MallLine.utils.AppUtils;
import com.fuzzproductions.ratingbar.RatingBar;

public class AddReviewActivity extends BaseActivity<AddReviewsPresenter> implements AddReviewContract.AddReviewsview, AddReviewCallback {

    /**
     * Parsed from the "Productid" extra in onCreate and passed unchanged to the presenter on every
     * save.
     */
    int Productid;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.add_review_txt)
    TextView addReviewTxt;
    @BindView(R.id.add_review_ratingbar)
    RatingBar addReviewRatingbar;
    @BindView(R.id.add_Review_edittext)
    EditText addReviewEdittext;
    @BindView(R.id.add_review_savebtn)
    Button addReviewSavebtn;
    @BindView(R.id.add_review_progressbar)
    ProgressBar addReviewProgressbar;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.add_review_root)
    RelativeLayout addReviewRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_review);
        ButterKnife.bind(this);

        AppUtils.CheckLanguage(this);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a plain
        // integer; for example, "12" becomes 12.
        Productid = Integer.parseInt(getIntent().getStringExtra("Productid")) ;
        ToolbarTitleTv.setText(getString(R.string.add_Review));

    }

    @Override
    protected AddReviewsPresenter setPresenter() {
        // The presenter constructor attaches this view and calls getActivity on it to open
        // preferences.
        return new AddReviewsPresenter(this);
    }

    @Override
    public void ShowMessage(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void HideProgressbar(boolean Hide) {
        if (Hide)
            addReviewProgressbar.setVisibility(View.GONE);
        else
            addReviewProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void SucessReview() {

        // A new dialog is created on each success; "ok" is its fragment tag.
        SucessReview dialog = new SucessReview();
        dialog.setAddReviewCallback(this);
        dialog.show(getSupportFragmentManager(), "ok");




    }

    @Override
    public void NoInternet() {
        // Shown when the presenter's request fails with an IOException; it stays until the user
        // taps it.
        nointernetView.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.Toolbar_Back, R.id.add_review_savebtn, R.id.nointernet_view})
    public void onViewClicked(View view) {
        // One handler serves the three bound clickable views, dispatched by id.
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                finish();
                onBackPressed();
                break;
            case R.id.add_review_savebtn:
                // Only the length is checked, so whitespace-only text passes; the text is checked
                // before the rating, so an empty text gets the field error first.
                if (addReviewEdittext.getText().toString().length() == 0) {
                    addReviewEdittext.requestFocus();
                    addReviewEdittext.setError(getString(R.string.please_insert_your_review));
                } else {
                    if (addReviewRatingbar.getRating() == 0) {
                        Toast.makeText(this, getString(R.string.select_rate), Toast.LENGTH_LONG).show();
                    } else {
                        // The cast truncates any fraction, for example 3.5 becomes 3; a rating of
                        // 0 never reaches here.
                        mPresenter.AddReviews((int) addReviewRatingbar.getRating(), addReviewEdittext.getText().toString(), Productid);
                    }
                }

                break;
            case R.id.nointernet_view:
                // Tapping the overlay only hides it; it does not resend the review.
                nointernetView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void SucessAdded() {
        // Closes the review screen once the success dialog reports back through AddReviewCallback.
        finish();
        Intent intent=new Intent(this, ProductDetailsActivity.class).putExtra("ProductId",String.valueOf(Productid));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
