/*
 * Binds a BannerRvAdapter.Viewholder to its row: the constructor copies four views, found by id,
 * into the holder's fields, and unbind sets those fields back to null.
 */
package com.example.MallLine.ui.activity.SubCategories.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class BannerRvAdapter$Viewholder_ViewBinding implements Unbinder {

	private BannerRvAdapter.Viewholder target;

	@UiThread
	public BannerRvAdapter$Viewholder_ViewBinding(BannerRvAdapter.Viewholder target, View view) {
		this.target = target;

		// Each lookup fails at once if the row has no view with this id or the view has another
		// class; the quoted text names the field in that error.
		target.itemBannerIv = Utils.findRequiredViewAsType(view, R.id.item_bannerIv, "field 'itemBannerIv'", ImageView.class);
		target.itemBannerCardView = Utils.findRequiredViewAsType(view, R.id.item_bannerCardView, "field 'itemBannerCardView'", CardView.class);
		target.itemSubCategoriesRv = Utils.findRequiredViewAsType(view, R.id.item_subCategoriesRv, "field 'itemSubCategoriesRv'", RecyclerView.class);
		target.itemBannerTitle = Utils.findRequiredViewAsType(view, R.id.item_bannerTitle, "field 'itemBannerTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BannerRvAdapter.Viewholder target = this.target;
		// A second unbind on the same instance throws here, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemBannerIv = null;
		target.itemBannerCardView = null;
		target.itemSubCategoriesRv = null;
		target.itemBannerTitle = null;
	}
}
