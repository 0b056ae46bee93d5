/*
 * Connects a SubCategoriesActivity to its layout. It looks up each annotated view by id inside a
 * source view, stores it in the matching activity field, and wires the retry view and the toolbar
 * back button to the activity's onViewClicked. It keeps references to those two clickable views so
 * that unbind can detach their listeners and then set every field to null, after which the binding
 * cannot be used again.
 */
package com.example.MallLine.ui.activity.SubCategories;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class SubCategoriesActivity_ViewBinding implements Unbinder {
    private SubCategoriesActivity target;

    private View nointernetViewClickListenerView;
    private View toolbarBackClickListenerView;

    @UiThread
    public SubCategoriesActivity_ViewBinding(SubCategoriesActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubCategoriesActivity_ViewBinding(final SubCategoriesActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type raises an exception
        // that names the field, instead of leaving the field null.
        target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
        target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
        nointernetViewClickListenerView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.CategoriesActivityProgressBar = Utils.findRequiredViewAsType(source, R.id.CategoriesActivity_ProgressBar, "field 'CategoriesActivityProgressBar'", ProgressBar.class);
        target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
        target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
        toolbarBackClickListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.CategoriesActivityRv = Utils.findRequiredViewAsType(source, R.id.SubCategories_Rv, "field 'CategoriesActivityRv'", RecyclerView.class);
        target.SubCategoriesRoot = Utils.findRequiredViewAsType(source, R.id.SubCategoriesRoot, "field 'SubCategoriesRoot'", RelativeLayout.class);
        target.subCategoriesSearchview = Utils.findRequiredViewAsType(source, R.id.subCategoriesSearchview, "field 'subCategoriesSearchview'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubCategoriesActivity target = this.target;
        // A second call to unbind finds target already null and throws, so the bindings are
        // cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nointernetIV = null;
        target.nointernetView = null;
        target.CategoriesActivityProgressBar = null;
        target.ToolbarTitleTv = null;
        target.ToolbarBack = null;
        target.CategoriesActivityRv = null;
        target.SubCategoriesRoot = null;
        target.subCategoriesSearchview = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // listener classes.
        nointernetViewClickListenerView.setOnClickListener(null);
        nointernetViewClickListenerView = null;
        toolbarBackClickListenerView.setOnClickListener(null);
        toolbarBackClickListenerView = null;
    }
}
