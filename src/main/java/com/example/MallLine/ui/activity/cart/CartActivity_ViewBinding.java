/*
 * Connects CartActivity's annotated fields and its onViewClicked handler to the views of the
 * activity layout. The constructor finds each view by id. For the payment button, the empty-cart
 * products button and the toolbar back view, it also installs a click listener and keeps the view
 * in a field. unbind later nulls the activity's fields and removes those three listeners, which is
 * why the views are held here.
 */
package com.example.MallLine.ui.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class CartActivity_ViewBinding implements Unbinder {
	private CartActivity target;

	private View paymentPerformBtnView;

	private View noitemProductsBtnView;

	private View toolbarBackView;

	@UiThread
	public CartActivity_ViewBinding(CartActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be
		// set, as CartActivity.onCreate does before ButterKnife.bind.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CartActivity_ViewBinding(final CartActivity target, View source) {
		this.target = target;

		View view;
		target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
		target.CartActivityRv = Utils.findRequiredViewAsType(source, R.id.CartActivity_Rv, "field 'CartActivityRv'", RecyclerView.class);
		// Looked up untyped first, because the plain view is needed both for the listener and for
		// the typed field below.
		view = Utils.findRequiredView(source, R.id.CartActivity_PaymentPerformBtn, "field 'CartActivityPaymentPerformBtn' and method 'onViewClicked'");
		target.CartActivityPaymentPerformBtn = Utils.castView(view, R.id.CartActivity_PaymentPerformBtn, "field 'CartActivityPaymentPerformBtn'", Button.class);
		paymentPerformBtnView = view;
		// Debounced, so rapid repeat clicks are dropped before reaching onViewClicked, which
		// switches on the view id. The listener calls the target passed to the constructor, not
		// the field.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.CartActivitySumTxt = Utils.findRequiredViewAsType(source, R.id.CartActivity_SumTxt, "field 'CartActivitySumTxt'", TextView.class);
		target.CartActivityPrice = Utils.findRequiredViewAsType(source, R.id.CartActivity_Price, "field 'CartActivityPrice'", TextView.class);
		view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
		target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
		noitemProductsBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.CartActivityRootLayout = Utils.findRequiredViewAsType(source, R.id.CartActivity_RootLayout, "field 'CartActivityRootLayout'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
		target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", ImageView.class);
		target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CartActivity target = this.target;
		// A second unbind throws, since the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ToolbarTitleTv = null;
		target.CartActivityRv = null;
		target.CartActivityPaymentPerformBtn = null;
		target.CartActivitySumTxt = null;
		target.CartActivityPrice = null;
		target.noitemProductsBtn = null;
		target.CartActivityRootLayout = null;
		target.ToolbarBack = null;
		target.noitemIv = null;
		target.noitemRoot = null;

		// The listeners are removed explicitly, because they hold the constructor's target.
		// Without this, a click after unbind would still reach onViewClicked.
		paymentPerformBtnView.setOnClickListener(null);
		paymentPerformBtnView = null;
		noitemProductsBtnView.setOnClickListener(null);
		noitemProductsBtnView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
	}
}
