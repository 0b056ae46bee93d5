/*
 * Connects the activity's fields to the views of its layout by id and routes clicks on the back
 * button, save button and no-internet view to onViewClicked. The constructor fills every field at
 * once, so the activity's fields are usable only after binding has run. unbind reverses it by
 * clearing the target, the fields and the three stored listeners. Each required lookup fails with
 * the quoted field description if the layout lacks that id.
 */
package com.example.MallLine.ui.activity.AddAddress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class AddAddressActivity_ViewBinding implements Unbinder
{
  /**
   * Cleared first in unbind, so a second unbind throws instead of running again.
   */
  private AddAddressActivity target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View viewToolbarBack;

  private View viewSaveBtn;

  private View viewNoInternet;

  /**
   * Binds against the window's decor view, which holds the activity's whole content.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source)
  {
    this.target = target;
    target.ToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.Toolbar_TitleTv, "field 'ToolbarTitleTv'", TextView.class);
    // Looked up as a plain View first, so the same instance can take both the field cast and the
    // click listener.
    View backView = Utils.findRequiredView(source, R.id.Toolbar_Back, "field 'ToolbarBack' and method 'onViewClicked'");
    target.ToolbarBack = Utils.castView(backView, R.id.Toolbar_Back, "field 'ToolbarBack'", RelativeLayout.class);
    viewToolbarBack = backView;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap calls onViewClicked once.
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    View saveView = Utils.findRequiredView(source, R.id.AddProductActivity_SaveBtn, "field 'AddProductActivitySaveBtn' and method 'onViewClicked'");
    target.AddProductActivitySaveBtn = Utils.castView(saveView, R.id.AddProductActivity_SaveBtn, "field 'AddProductActivitySaveBtn'", Button.class);
    viewSaveBtn = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.AddAddressProgressBar = Utils.findRequiredViewAsType(source, R.id.AddAddress_ProgressBar, "field 'AddAddressProgressBar'", ProgressBar.class);
    target.AddAddressCity = Utils.findRequiredViewAsType(source, R.id.AddAddress_City, "field 'AddAddressCity'", EditText.class);
    target.AddAddressRegion = Utils.findRequiredViewAsType(source, R.id.AddAddress_Region, "field 'AddAddressRegion'", EditText.class);
    target.AddAddressStreetNumber = Utils.findRequiredViewAsType(source, R.id.AddAddress_StreetNumber, "field 'AddAddressStreetNumber'", EditText.class);
    target.AddAddressHomeNumber = Utils.findRequiredViewAsType(source, R.id.AddAddress_HomeNumber, "field 'AddAddressHomeNumber'", EditText.class);
    target.AddAddressFloorNumber = Utils.findRequiredViewAsType(source, R.id.AddAddress_FloorNumber, "field 'AddAddressFloorNumber'", EditText.class);
    target.AddAddressNeighbourhoodNumber = Utils.findRequiredViewAsType(source, R.id.AddAddress_NeighbourhoodNumber, "field 'AddAddressNeighbourhoodNumber'", EditText.class);
    target.AddAddressRoot = Utils.findRequiredViewAsType(source, R.id.AddAddress_Root, "field 'AddAddressRoot'", ScrollView.class);
    target.nointernetIV = Utils.findRequiredViewAsType(source, R.id.nointernet_IV, "field 'nointernetIV'", ImageView.class);
    // The no-internet view is clickable too, and its clicks go to the same onViewClicked switch.
    View noInternetView = Utils.findRequiredView(source, R.id.nointernet_view, "field 'nointernetView' and method 'onViewClicked'");
    target.nointernetView = Utils.castView(noInternetView, R.id.nointernet_view, "field 'nointernetView'", RelativeLayout.class);
    viewNoInternet = noInternetView;
    noInternetView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.insideQassem = Utils.findRequiredViewAsType(source, R.id.insideQassem, "field 'insideQassem'", RadioButton.class);
    target.outsideQassem = Utils.findRequiredViewAsType(source, R.id.outsideQassem, "field 'outsideQassem'", RadioButton.class);
    target.qassemSelection = Utils.findRequiredViewAsType(source, R.id.qassemSelection, "field 'qassemSelection'", RadioGroup.class);
    target.citytxt = Utils.findRequiredViewAsType(source, R.id.citytxt, "field 'citytxt'", TextView.class);
  }

  /**
   * Can run once per binding; afterwards the activity's view fields are null, and any access to
   * them throws.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AddAddressActivity target=this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ToolbarTitleTv = null;
    target.ToolbarBack = null;
    target.AddProductActivitySaveBtn = null;
    target.AddAddressProgressBar = null;
    target.AddAddressCity = null;
    target.AddAddressRegion = null;
    target.AddAddressStreetNumber = null;
    target.AddAddressHomeNumber = null;
    target.AddAddressFloorNumber = null;
    target.AddAddressNeighbourhoodNumber = null;
    target.AddAddressRoot = null;
    target.nointernetIV = null;
    target.nointernetView = null;
    target.insideQassem = null;
    target.outsideQassem = null;
    target.qassemSelection = null;
    target.citytxt = null;

    // Detaching the listeners stops further clicks from reaching the now cleared activity.
    this.viewToolbarBack.setOnClickListener(null);
    this.viewToolbarBack = null;
    this.viewSaveBtn.setOnClickListener(null);
    this.viewSaveBtn = null;
    this.viewNoInternet.setOnClickListener(null);
    this.viewNoInternet = null;
  }
}
