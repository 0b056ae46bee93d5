/*
 * Connects the activity's annotated fields to views in its layout and routes taps on the back
 * button and the no-connection panel to the activity's click handlers. The constructor finds each
 * view by id in the source view and fails at once if one is missing or of the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind sets every field back
 * to null and may run only once per binding.
 */
package com.example.MallLine.ui.activity.OrderDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;
    private View toolbarBackView;
    private View noInternetView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // With only the activity given, views are searched in its window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from the source view or the view is not of the given class.
        target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
        // One lookup serves both the field and the click listener. The description string appears
        // only in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack', method 'onViewClicked', and method 'onViewClicked'");
        target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
        toolbarBackView = view;
        // The debouncing listener drops further clicks until the main thread has moved past the
        // current one, so a quick double tap does not run the handlers twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both handlers bound to Toolbar_Back run on each tap, the no-argument one first.
                target.onViewClicked();
                target.onViewClicked(clicked);
            }
        });
        target.OrderDetailsActivityProcess3Iv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process3Iv, "field 'OrderDetailsActivityProcess3Iv'", ImageView.class);
        target.OrderDetailsActivityProcess2Iv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process2Iv, "field 'OrderDetailsActivityProcess2Iv'", ImageView.class);
        target.OrderDetailsActivityProcess1Iv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process1Iv, "field 'OrderDetailsActivityProcess1Iv'", ImageView.class);
        target.ShapeRoot = Utils.findRequiredViewAsType(source, R.id.Shape_Root, "field 'ShapeRoot'", RelativeLayout.class);
        target.OrderDetailsActivityProcess3Tv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process3Tv, "field 'OrderDetailsActivityProcess3Tv'", TextView.class);
        target.OrderDetailsActivityProcess2Tv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process2Tv, "field 'OrderDetailsActivityProcess2Tv'", TextView.class);
        target.OrderDetailsActivityProcess1Tv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Process1Tv, "field 'OrderDetailsActivityProcess1Tv'", TextView.class);
        target.ShapeTxtRoot = Utils.findRequiredViewAsType(source, R.id.Shape_TxtRoot, "field 'ShapeTxtRoot'", RelativeLayout.class);
        target.OrderDetailsActivityRv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_Rv, "field 'OrderDetailsActivityRv'", RecyclerView.class);
        target.OrderDetailsActivityRequestDateTv = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_RequestDateTv, "field 'OrderDetailsActivityRequestDateTv'", TextView.class);
        target.OrderDetailsActivityRequestNumber = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_RequestNumber, "field 'OrderDetailsActivityRequestNumber'", TextView.class);
        target.OrderDetailsActivityDeliveryTax = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_DeliveryTax, "field 'OrderDetailsActivityDeliveryTax'", TextView.class);
        target.OrderDetailsActivityAllCost = Utils.findRequiredViewAsType(source, R.id.OrderDetailsActivity_AllCost, "field 'OrderDetailsActivityAllCost'", TextView.class);
        target.OrderDetailsActivityProgressbar = Utils.findRequiredViewAsType(source, R.id.OrderDetails_Activity_Progressbar, "field 'OrderDetailsActivityProgressbar'", ProgressBar.class);
        // The no-connection panel gets its own listener, which calls only the View version of the
        // handler.
        view = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
        target.nointernetView = Utils.castView(view, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
        noInternetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.OrderDetailsActivityScrollview = Utils.findRequiredViewAsType(source, R.id.OrderDetails_Activity_scrollview, "field 'OrderDetailsActivityScrollview'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to the views it was bound to.
        target.ToolbarTitleTv = null;
        target.ToolbarBack = null;
        target.OrderDetailsActivityProcess3Iv = null;
        target.OrderDetailsActivityProcess2Iv = null;
        target.OrderDetailsActivityProcess1Iv = null;
        target.ShapeRoot = null;
        target.OrderDetailsActivityProcess3Tv = null;
        target.OrderDetailsActivityProcess2Tv = null;
        target.OrderDetailsActivityProcess1Tv = null;
        target.ShapeTxtRoot = null;
        target.OrderDetailsActivityRv = null;
        target.OrderDetailsActivityRequestDateTv = null;
        target.OrderDetailsActivityRequestNumber = null;
        target.OrderDetailsActivityDeliveryTax = null;
        target.OrderDetailsActivityAllCost = null;
        target.OrderDetailsActivityProgressbar = null;
        target.nointernetView = null;
        target.OrderDetailsActivityScrollview = null;

        // The stored views are detached from their listeners. Each listener holds the activity
        // through target, so leaving it attached would keep the activity reachable from the views.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        noInternetView.setOnClickListener(null);
        noInternetView = null;
    }
}
