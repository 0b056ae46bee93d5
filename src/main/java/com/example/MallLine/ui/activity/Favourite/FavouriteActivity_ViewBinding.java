/*
 * Connects FavouriteActivity to its layout. It finds six views by id, assigns them to the
 * activity's fields, and sends clicks on the toolbar back area and the empty-state button to
 * onViewClicked. It keeps references to those two clickable views so that unbind can remove their
 * listeners as well as clear the fields.
 */
package com.example.MallLine.ui.activity.Favourite;

import android.view.View;
import android.widget.Button;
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

public class FavouriteActivity_ViewBinding implements Unbinder {
  private FavouriteActivity target;

  private View toolbarBackView;

  private View noitemProductsBtnView;

  @UiThread
  public FavouriteActivity_ViewBinding(FavouriteActivity target) {
    // This form searches the window's decor view, so it only finds the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavouriteActivity_ViewBinding(final FavouriteActivity target, View source) {
    this.target = target;

    View view;
    target.MyFavouriteRv = Utils.findRequiredViewAsType(source, R.id.MyFavouriteRv, "field 'MyFavouriteRv'", RecyclerView.class);
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // The lookup is split into findRequiredView and castView because the untyped view is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(view, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one. A quick double tap therefore does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noitemIv = Utils.findRequiredViewAsType(source, R.id.noitem_iv, "field 'noitemIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn' and method 'onViewClicked'");
    target.noitemProductsBtn = Utils.castView(view, R.id.noitem_ProductsBtn, "field 'noitemProductsBtn'", Button.class);
    noitemProductsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noitemRoot = Utils.findRequiredViewAsType(source, R.id.noitem_Root, "field 'noitemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteActivity target = this.target;
    // Unbinding twice throws, so the owner must release this binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyFavouriteRv = null;
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.noitemIv = null;
    target.noitemProductsBtn = null;
    target.noitemRoot = null;

    // The listeners are removed so these views no longer call into the activity after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    noitemProductsBtnView.setOnClickListener(null);
    noitemProductsBtnView = null;
  }
}
