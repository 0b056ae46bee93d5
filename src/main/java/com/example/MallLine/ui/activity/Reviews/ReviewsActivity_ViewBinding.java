/*
 * Wires ReviewsActivity's annotated fields to the views in its window and routes clicks on the
 * back, no-internet and add-review views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root. The two-argument constructor assigns every field and
 * keeps the three clickable views, so that unbind can remove their listeners. unbind nulls the
 * activity's fields and detaches those listeners; calling it a second time throws.
 */
package com.example.MallLine.ui.activity.Reviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ReviewsActivity_ViewBinding implements Unbinder {
    private ReviewsActivity target;
    /**
     * These three fields hold the clickable views only so that unbind can clear their listeners.
     */
    private View toolbarBackView;
    private View noInternetView;
    private View addReviewView;

    @UiThread
    public ReviewsActivity_ViewBinding(ReviewsActivity target) {
        // The decor view is the top of the window, so every id in the content layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
        this.target = target;

        View view;
        target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
        target.ReviewsActivityRv = Utils.findRequiredViewAsType(source, R.id.ReviewsActivity_Rv, "field 'ReviewsActivityRv'", RecyclerView.class);
        // For clickable views, the lookup and the cast are separate steps: the view is found first
        // under a description naming both the field and the method, then cast to RelativeLayout
        // and assigned.
        view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
        target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the
        // rest to onViewClicked with the tapped view, which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", ImageView.class);
        target.noitemProductsBtn = Utils.findRequiredViewAsType(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
        target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
        target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
        // Same find, cast and listener steps as the back button, for the no-internet retry view.
        view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
        target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
        noInternetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ReviewsActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.ReviewsActivity_ProgressBar, "field 'ReviewsActivityProgressBar'", ProgressBar.class);
        // The add-review view is cast to AppCompatImageView, which must match the type of the
        // declared field.
        view = Utils.findRequiredView(source, R.id.ReviewsActivity_AddReview, "field 'ReviewsActivityAddReview' and method 'onViewClicked'");
        target.ReviewsActivityAddReview = Utils.castView(view, R.id.ReviewsActivity_AddReview, "field 'ReviewsActivityAddReview'", AppCompatImageView.class);
        addReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ToolbarTitleTv = null;
        target.ReviewsActivityRv = null;
        target.ToolbarBack = null;
        target.noitemIv = null;
        target.noitemProductsBtn = null;
        target.noitemRoot = null;
        target.nointernetIV = null;
        target.nointernetView = null;
        target.ReviewsActivityProgressBar = null;
        target.ReviewsActivityAddReview = null;

        // Listeners are removed so the views no longer hold callbacks that point back to the
        // activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        noInternetView.setOnClickListener(null);
        noInternetView = null;
        addReviewView.setOnClickListener(null);
        addReviewView = null;
    }
}
