/*
 * Bottom sheet that collects product search filters and hands them to a FilterProductsCallback as
 * a request map. When its view is created it loads top-level categories into one spinner, unless
 * this instance already holds them, and fills a second spinner with four sort choices. The
 * spinners' listeners record selectedCatid and selectedsort. SearchQery reads those together with
 * the price and text fields to build the map. The search button or the keyboard's done or search
 * action runs it and dismisses the sheet, so SetCallback must be called before either can fire.
 */
package com.example.MallLine.ui.Dialog;

import android.os.Bundle;
import android.view.KeyEvent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.Categories_Sp_Adapter;
import com.example.MallLine.ui.activity.SearchActivity.Adapter.SearchRvAdapter;
import com.example.MallLine.ui.activity.SearchActivity.FilterProductsCallback;
import com.example.MallLine.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterDialog extends BottomSheetDialogFragment {


  @BindView(R.id.dialog_filter_categoriesSp)
    Spinner dialogFilterCategoriesSp;
    @BindView(R.id.dialog_Filter_cateogiresiv)
    ImageView dialogFilterCateogiresiv;
    @BindView(R.id.dialog_filter_categoriesroot)
    RelativeLayout dialogFilterCategoriesroot;
    @BindView(R.id.dialog_filter_searchview)
    EditText dialogFilterSearchview;
    @BindView(R.id.dialog_fragment_from)
    EditText dialogFragmentFrom;
    @BindView(R.id.dialog_filter_toprice)
    EditText dialogFilterToprice;
    @BindView(R.id.SearchActivity_SearchAttributes)
    LinearLayout SearchActivitySearchAttributes;
    @BindView(R.id.dialog_Filter_byiv)
    ImageView dialogFilterByiv;
    @BindView(R.id.dialog_filter_by)
    RelativeLayout dialogFilterBy;
    @BindView(R.id.dialog_filter_searchbtn)
    Button dialogFilterSearchbtn;
    @BindView(R.id.dialog_filter_progressbar)
    ProgressBar dialogFilterProgressbar;
    @BindView(R.id.dialog_filter_root)
    RelativeLayout dialogFilterRoot;
    private PreferenceHelper preferenceHelper;
    Categories_Sp_Adapter Spinner_adapter;
    /**
     * Kept by the instance across view recreation, so onViewCreated skips the network load when it
     * already holds categories; successful responses are appended to it.
     */
    ArrayList<CategoriesModel> categoriesModels =  new ArrayList<>();
    SearchRvAdapter adapter;
    /**
     * Query holds the last submitted search text and is written back into the search field when
     * the view is built again.
     */
    String Query = "" , From = "" , To = "";
    int current;
    /**
     * Spinner position of the chosen sort as text, "0" to "3"; SearchQery maps it to an order and
     * orderby pair.
     */
    String selectedsort = "0";
    /**
     * Category id taken from the spinner; the value -1 leaves the category key out of the request.
     */
    int  selectedCatid = -1;
    @BindView(R.id.dialog_filter_bySp)
    Spinner dialogFilterBySp;
    List<String> sortList;
    ArrayAdapter<String>adapterfilter;
    ArrayList<String> list;
    HashMap<String,Object>hashMap;
    FilterProductsCallback callback;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.CheckLanguage(getActivity());
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        ButterKnife.bind(this, view);
        // The order of these four entries fixes the positions that SearchQery translates: 0 is
        // descending by id, 1 ascending by id, 2 descending by price, 3 ascending by price.
        sortList =new ArrayList<>();
        sortList.add(getString(R.string.newest));
        sortList.add(getString(R.string.lastest));
        sortList.add(getString(R.string.price_from_max_to_min));
        sortList.add(getString(R.string.price_from_min_to_max));


        ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), R.layout.item_string_spinner, sortList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

        };

        dialogFilterBySp.setAdapter(adapter);

        dialogFilterBySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position as text, for example "2" when the third entry is picked.
                selectedsort = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dialogFilterSearchview.setText(Query);
        current=1;
        preferenceHelper = AppPreferenceHelper.getInstance(getContext(), "UserLanguge");
        // A missing lang key falls back to "ar", which gives right-to-left layout and text; any
        // other value gives left-to-right.
        String lang =preferenceHelper.getString("lang", "ar");
        if (lang.equals("ar")){
            dialogFilterRoot.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            dialogFilterRoot.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else {
            dialogFilterRoot.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            dialogFilterRoot.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        dialogFilterSearchview.setText(Query);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Fetches page 1 only when this instance holds no categories yet. Otherwise the progress
        // bar is hidden at once and the cached list is bound again.
        if (categoriesModels.isEmpty()){
            GetMainCategories(1);
        }else {
            dialogFilterProgressbar.setVisibility(View.GONE);
            intializeCategoriesSp(categoriesModels);
        }
        AppUtils.CheckLanguage(getActivity());
        // Each of the three fields can submit the search from the keyboard, not only the search
        // field.
        EditText [] editText = {dialogFilterToprice,dialogFragmentFrom,dialogFilterSearchview};
        for (int i = 0; i < editText.length; i++) {
            editText[i].setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                // Only the done and search actions are handled. Returning true consumes the event;
                // false lets other actions take their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE ||actionId == EditorInfo.IME_ACTION_SEARCH) {
                    current=1;
                    SearchQery();
                    getDialog().dismiss();
                    AppUtils.hideKeyboardFrom(getContext(),getView());
                    return true;
                }
                return false;
            });
        }
        dialogFilterSearchview.setText(Query);

  dialogFilterSearchbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                adapter = null;
                current = 1;
                SearchQery();
                getDialog().dismiss();
            }
        });
        dialogFilterCategoriesSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?>  adapterView, View view, int position, long id) {
                // The adapter's item id, cast to int, becomes the category filter.
                selectedCatid = (int) id;
            }

            @Override
            public void onNothingSelected(AdapterView<?>  adapterView) {

            }
        });

    }
    /**
     * Must run before any search is triggered, because SearchQery calls the callback with no null
     * check.
     */
    public void SetCallback(FilterProductsCallback callback){
        this.callback=callback;
    }

    /**
     * The adapter is built only on the first call and reused afterwards, so later calls just
     * attach it to the spinner again.
     */
    public void  intializeCategoriesSp (ArrayList<CategoriesModel> arrayList){
        String byCategories = getString(R.string. by_categories);
        if (Spinner_adapter==null) {
            Spinner_adapter = new Categories_Sp_Adapter(arrayList, getContext(),byCategories);
        }
        dialogFilterCategoriesSp.setAdapter(Spinner_adapter);

    }






    /**
     * Builds a fresh map for each search. Empty price or text fields leave their keys out, and a
     * price field holding text that Long.parseLong rejects throws NumberFormatException. For
     * example, from "10", to empty, text "shoe", no category and sort "3" give min_price 10,
     * search "shoe", order asc, orderby price, status publish and per_page 50.
     */
    public void SearchQery() {

        hashMap = new HashMap<>();
        EditText[] texts = {dialogFragmentFrom, dialogFilterToprice, dialogFilterSearchview};
        String order = "desc";
        String orderby = "id";
        int index = 0;
        for (int i = 0; i < texts.length; i++) {
            if (!texts[0].getText().toString().equals("")) {
                hashMap.put("min_price", Long.parseLong(texts[0].getText().toString()));
            }
            if (!texts[1].getText().toString().equals("")) {
                hashMap.put("max_price", Long.parseLong(texts[1].getText().toString()));
            }
            if (!texts[2].getText().toString().isEmpty()) {
                hashMap.put("search", texts[2].getText().toString());
            }
            if (selectedCatid != -1) {
                hashMap.put("category", selectedCatid);
            }
        }
        // Unknown sort values map to -1, which matches no case below, so the request then carries
        // no order or orderby keys.
        switch (selectedsort) {
            case "0":
                index = 0;
                break;
            case "1":
                index = 1;
                break;
            case "2":
                index = 2;
                break;
            case "3":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                hashMap.put("order", order);
                hashMap.put("orderby", orderby);
                break;
            case 1:
                order = "asc";
                orderby = "id";
                hashMap.put("order", order);
                hashMap.put("orderby", orderby);
                break;
            case 2:
                order = "desc";
                orderby = "price";
                hashMap.put("order", order);
                hashMap.put("orderby", orderby);
                break;
            case 3:
                order = "asc";
                orderby = "price";
                hashMap.put("order", order);
                hashMap.put("orderby", orderby);
                break;

        }
        // Saved so that a rebuilt view of this instance shows the last submitted text.
        Query = dialogFilterSearchview.getText().toString();
        hashMap.put("status", "publish");
        hashMap.put("per_page", 50);

        callback.FilterProduct(hashMap);
    }

public void ShowMessage(String message){
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
}
    /**
     * Requests one page of top-level categories (parent 0), up to 100 per page. The lang value is
     * fixed to "ar" whatever language is stored, and the page argument selects which page is
     * fetched.
     */
    public  void GetMainCategories(int page) {

        HashMap<String,Object>data =  new HashMap<>();
        data.put("per_page",100);
        data.put("parent",0);
        data.put("lang","ar");
        // Replaces the static client on BaseActivity, so other code that reads that field
        // afterwards uses this client too.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.storefront.example/");
        BaseActivity.WooCommerceClient.getMainCategories_Sp(data,page).enqueue(new Callback<ArrayList<CategoriesModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoriesModel>> call, Response<ArrayList<CategoriesModel>> response) {
                // Stops once the fragment is detached, because getString and Toast need a context.
                if (getContext()==null)return;
                dialogFilterProgressbar.setVisibility(View.GONE);
                // A 400 response shows the error body's code and then its message as two toasts. A
                // body that is missing, or is not JSON with those keys, is ignored. Other error
                // codes have a null body and show nothing.
                if (response.code() == 400) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        ShowMessage(jsonObject.getString("code"));
                        ShowMessage(jsonObject.getString("message"));
                    } catch (Exception ignored) {
                    }

                } else if (response.body() != null) {
                    // Results are appended, so fetching another page adds to the list already
                    // shown.
                    categoriesModels.addAll(response.body());
                    intializeCategoriesSp(categoriesModels);

                }
            }

            @Override
            public void onFailure(Call<ArrayList<CategoriesModel>> call, Throwable t) {
                if (getContext()==null)return;
                dialogFilterProgressbar.setVisibility(View.GONE);
                // Network errors show the no-internet text first. Every failure then also shows
                // the throwable's own message.
                if (t instanceof IOException) {
                    ShowMessage(getString(R.string.no_internet));
                }
                ShowMessage(t.getMessage());
            }
        });


    }
}
