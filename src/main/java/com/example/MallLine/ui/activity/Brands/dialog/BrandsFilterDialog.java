/*
 * Bottom-sheet filter for the brands screen that collects a price range, a search text and a sort
 * order. It turns these into a query map, hands the map to the BrandsFilter set through
 * SetCallback, and then dismisses itself. The search button and the search or done key on any of
 * the three text fields take the same path. SetCallback has to be called before a search runs,
 * because SearchQery calls brandsFilter with no null check. The layout is right-to-left when the
 * stored language is "ar" or when none is stored.
 */
package com.example.MallLine.ui.activity.Brands.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.activity.Brands.BrandsFilter;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.Categories_Sp_Adapter;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.SearchRvAdapter;
import com.example.MallLine.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandsFilterDialog extends BottomSheetDialogFragment {


    int current;
    Categories_Sp_Adapter Spinner_adapter = null;

    BrandsFilter brandsFilter;
    String Query;
    HashMap<String, Object> hashMap;
    String Search = "";
    int maxprice = 0;
    int minprice = 0;
    SearchRvAdapter adapter;
    RecyclerView SearchActivityRv;
    List<String> sortList;
    /**
     * Spinner position as a string, "0" to "3", in sortList order; the constructor's "0" stands
     * until the user picks another entry.
     */
    String selectedsort;
    private PreferenceHelper preferenceHelper;
    @BindView(R.id.dialog_filter_searchview)
    EditText dialogFilterSearchview;
    @BindView(R.id.dialog_fragment_from)
    EditText dialogFragmentFrom;
    @BindView(R.id.dialog_filter_toprice)
    EditText dialogFilterToprice;
    @BindView(R.id.SearchActivity_SearchAttributes)
    LinearLayout SearchActivitySearchAttributes;
    @BindView(R.id.dialog_filter_progressbar)
    ProgressBar dialogFilterProgressbar;
    @BindView(R.id.dialog_filter_searchbtn)
    Button dialogFilterSearchbtn;
    @BindView(R.id.layout_dialog)
    RelativeLayout dialogLayout;
    @BindView(R.id.dialog_filter_bySp)
    Spinner dialogFilterBySp;
    @BindView(R.id.dialog_Filter_byiv)
    ImageView dialogFilterByiv;
    @BindView(R.id.dialog_filter_by)
    RelativeLayout dialogFilterBy;

    public BrandsFilterDialog() {
        selectedsort = "0";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.CheckLanguage(getActivity());
        View view = inflater.inflate(R.layout.dialog_brands_filter, container, false);
        ButterKnife.bind(this, view);

        dialogFilterProgressbar.setVisibility(View.GONE);
        // The order of these four entries must match the cases in SearchQery: 0 is id descending,
        // 1 is id ascending, 2 is price descending and 3 is price ascending.
        sortList = new ArrayList<>();
        sortList.add(getString(R.string.newest));
        sortList.add(getString(R.string.lastest));
        sortList.add(getString(R.string.price_from_max_to_min));
        sortList.add(getString(R.string.price_from_min_to_max));

        ArrayAdapter sortAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_string_spinner, sortList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);

            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);

            }
        };
        dialogFilterBySp.setAdapter(sortAdapter);
        dialogFilterBySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // The index is stored as text because SearchQery switches on strings.
                selectedsort = String.valueOf(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        current = 1;
        hashMap = new HashMap<>();

        preferenceHelper = AppPreferenceHelper.getInstance(getContext(), "UserLanguge");
        // A missing "lang" value defaults to "ar", so with nothing stored the dialog is
        // right-to-left.
        if ((preferenceHelper.getString("lang", "ar").equals("ar"))) {
            dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppUtils.CheckLanguage(getActivity());

        super.onViewCreated(view, savedInstanceState);
        for (EditText editText : new EditText[]{dialogFilterToprice, dialogFragmentFrom, dialogFilterSearchview}) {
            // Returning true consumes the search or done action so the default editor handling
            // does not run; any other action returns false and is left to the system.
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {

                    current = 1;
                    SearchQery();
                    getDialog().dismiss();

                    return true;
                }
                return false;
            });

        }
    }

    @OnClick(R.id.dialog_filter_searchbtn)
    public void onViewClicked() {
        // Clears the adapter reference and resets the page counter, then runs the same search and
        // dismiss as the editor keys.
        adapter = null;
        current = 1;
        SearchQery();
        getDialog().dismiss();

    }

    public void SearchQery() {
        // A fresh map each time, so a field cleared since the last search is dropped from the
        // query instead of being carried over.
        hashMap = new HashMap<>();
        EditText editText[] = new EditText[]{dialogFragmentFrom, dialogFilterToprice, dialogFilterSearchview};

        // The body reads fixed indexes, so the loop only writes the same keys three times.
        // A price is sent as the number typed, so "12.5" or one too long for a long stays whole.
        for (int i = 0; i < editText.length; i++) {
            // new BigDecimal throws NumberFormatException for text that is not a plain number,
            // such as a lone ".".
            if (!editText[0].getText().toString().equals(""))
                hashMap.put("min_price", new BigDecimal(editText[0].getText().toString()));
            if (!editText[1].getText().toString().equals(""))
                hashMap.put("max_price", new BigDecimal(editText[1].getText().toString()));
            if (!editText[2].getText().toString().isEmpty())
                hashMap.put("search", editText[2].getText().toString());

        }
        // There is no default case; selectedsort only ever holds "0" to "3", from the constructor
        // or the spinner, so order and orderby are always set.
        switch (selectedsort) {

            case "0": {
                hashMap.put("order", "desc");
                hashMap.put("orderby", "id");
                break;

            }
            case "1": {
                hashMap.put("order", "asc");
                hashMap.put("orderby", "id");
                break;

            }

            case "2": {
                hashMap.put("order", "desc");
                hashMap.put("orderby", "price");
                break;

            }

            case "3": {
                hashMap.put("order", "asc");
                hashMap.put("orderby", "price");
                break;

            }

        }
        Query = dialogFilterSearchview.getText().toString();

        // Every query also asks for published products only, with 50 per page, whatever the user
        // entered.
        hashMap.put("status", "publish");
        hashMap.put("per_page", 50);


        // The callback receives the map itself; the dialog builds a new map for the next search,
        // so it does not change this one afterwards.
        brandsFilter.FilterProduct(hashMap);


    }

    /**
     * Shows the text as a long toast in the fragment's context.
     */
    public void ShowMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    public void SetCallback(BrandsFilter brandsFilter) {
        this.brandsFilter = brandsFilter;
    }

}
