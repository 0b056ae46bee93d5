/*
 * Bottom sheet that lets the user pick one of four product orderings and records the choice as
 * entries in a string-keyed map. onCreateView inflates the layout, creates a fresh map seeded with
 * a status entry and binds the four rows through ButterKnife, whose generated binding sends every
 * tap to onViewClicked. That handler writes an order direction and an orderby field for the tapped
 * row, closes the sheet and hands the map to the callback.
 */
package com.example.MallLine.ui.activity.SearchActivity.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.SearchActivity.FilterProductsCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public class ProductsSortDialog extends BottomSheetDialogFragment {
    /**
     * Rebuilt on every onCreateView, so a recreated view starts again with only the status entry;
     * each click overwrites the same two keys rather than adding new ones.
     */
    HashMap<String, Object> hashMap;

    @BindView(R.id.sort_newest)
    TextView sortNewest;
    @BindView(R.id.sort_oldest)
    TextView sortOldest;
    @BindView(R.id.price_max_to_min)
    TextView priceMaxToMin;
    @BindView(R.id.price_min_to_max)
    TextView priceMinToMax;
    private FilterProductsCallback filterProductsCallback;

    public ProductsSortDialog(FilterProductsCallback filterProductsCallback) {
        this.filterProductsCallback = filterProductsCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sort_products, container, false);
        // Created before bind so the map already exists when the first click can reach
        // onViewClicked.
        hashMap = new HashMap<>();
        ButterKnife.bind(this, view);
        hashMap.put("status","publish");
        return view;

    }

    @OnClick({R.id.sort_newest, R.id.sort_oldest, R.id.price_max_to_min, R.id.price_min_to_max})
    public void onViewClicked(View view) {
        // Every case sets both keys, so the map never holds a direction from one row and a field
        // from another; for example price_min_to_max leaves order=asc and orderby=price.
        switch (view.getId()) {
            case R.id.sort_newest:
                hashMap.put("order","desc");
                hashMap.put("orderby","id");
                dismiss();
                break;
            case R.id.sort_oldest:
                hashMap.put("order","asc");
                hashMap.put("orderby","id");
                dismiss();
                break;
            case R.id.price_max_to_min:
                hashMap.put("order","desc");
                hashMap.put("orderby","price");
                dismiss();
                break;
            case R.id.price_min_to_max:
                hashMap.put("order","asc");
                hashMap.put("orderby","price");
                dismiss();
                break;
        }
        filterProductsCallback.FilterProduct(hashMap);
    }
}
