/*
 * Fills a SubCategoriesRvAdapter.ViewHolder's three view fields from its row layout by id, and
 * unbind sets them back to null.
 */
package com.example.MallLine.ui.activity.SubCategories.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class SubCategoriesRvAdapter$ViewHolder_ViewBinding implements Unbinder {

	private SubCategoriesRvAdapter.ViewHolder target;

	@UiThread
	public SubCategoriesRvAdapter$ViewHolder_ViewBinding(SubCategoriesRvAdapter.ViewHolder target, View view) {
		this.target = target;

		// Fails at once if the row has no view with this id or the view has another class; the
		// quoted field name appears in that error.
		target.itemSubCategoriesIV = Utils.findRequiredViewAsType(view, R.id.item_subCategories_IV, "field 'itemSubCategoriesIV'", ImageView.class);
		target.itemHomecategoriesRvNameTv = Utils.findRequiredViewAsType(view, R.id.item_homecategoriesRv_NameTv, "field 'itemHomecategoriesRvNameTv'", TextView.class);
		target.itemHomecategoriesRvRoot = Utils.findRequiredViewAsType(view, R.id.item_homecategoriesRv_root, "field 'itemHomecategoriesRvRoot'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SubCategoriesRvAdapter.ViewHolder target = this.target;
		// Guards against a second unbind, since target is null after the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemSubCategoriesIV = null;
		target.itemHomecategoriesRvNameTv = null;
		target.itemHomecategoriesRvRoot = null;
	}
}
