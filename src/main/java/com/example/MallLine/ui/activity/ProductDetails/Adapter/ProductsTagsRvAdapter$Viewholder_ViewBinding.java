/*
 * Connects the tag row holder's annotated field to its TextView when constructed, and releases it
 * on unbind. The constructor looks the view up by id and requires it to exist and be a TextView.
 * unbind clears both the field and the stored target, so a second call throws.
 */
package com.example.MallLine.ui.activity.ProductDetails.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.MallLine.R;

public class ProductsTagsRvAdapter$Viewholder_ViewBinding implements Unbinder {
    private ProductsTagsRvAdapter.Viewholder target;

    @UiThread
    public ProductsTagsRvAdapter$Viewholder_ViewBinding(ProductsTagsRvAdapter.Viewholder target,
                                                        View source) {
        this.target = target;

        // Fails if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.itemProductsTagsRvName = Utils.findRequiredViewAsType(source, R.id.item_ProductsTagsRv_Name, "field 'itemProductsTagsRvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsTagsRvAdapter.Viewholder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemProductsTagsRvName = null;
    }
}
