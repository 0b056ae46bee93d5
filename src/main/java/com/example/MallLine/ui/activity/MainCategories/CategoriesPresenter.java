/*
 * Loads categories from the shop's web API through Retrofit and reports the results to the
 * attached view. GetCategories fetches one page of top-level categories and passes it to
 * intializeRv along with the total page count. CheckSubCategories fetches the children of one
 * category and uses only whether that list is empty to pick the next screen. Both calls rebuild
 * the static BaseActivity.WooCommerceClient shared with other screens. Replies are dropped once
 * onDestroy has nulled the view, and unsuccessful HTTP statuses are routed into onFailure.
 */
package com.example.MallLine.ui.activity.MainCategories;

import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CategoriesPresenter implements CategoriesContract.CategoriesPresenter {
    private CategoriesContract.CategoriesView categoriesView;
    /**
     * preferenceHelper is opened from the view's activity, so a view must be attached before any
     * method reads it.
     */
    private PreferenceHelper preferenceHelper;

    public CategoriesPresenter(CategoriesContract.CategoriesView categoriesView) {

        // Attaching in the constructor guarantees the view and preferences are ready before the
        // activity's first call.
        onAttach(categoriesView);
    }

    @Override
    public void onAttach(CategoriesContract.CategoriesView mView) {
        this.categoriesView = mView;
        // Preferences are opened only once; a later onAttach replaces the view but keeps the same
        // helper.
        if (preferenceHelper == null) {
            preferenceHelper = AppPreferenceHelper.getInstance(categoriesView.getActivity(), "UserLanguge");
        }
    }

    @Override
    public void GetCategories(final int current) {
        categoriesView.HideProgressBar(false);
        HashMap<String, Object> map = new HashMap<>();
        // Each page requests 25 categories with parent 0, in Arabic. The page number travels
        // separately from this map.
        map.put("per_page", 25);
        map.put("parent", 0);
        map.put("lang", "ar");
        categoriesView.HideProgressBar(false);
        // The client is rebuilt on every call and stored in a static field, so other code using it
        // sees this instance.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.shop.example/");
        BaseActivity.WooCommerceClient.getParentCategories(current, map).enqueue(new Callback<List<CategoriesModel>>() {
            @Override
            public void onResponse(Call<List<CategoriesModel>> call, Response<List<CategoriesModel>> response) {
                // A non-2xx reply becomes an HttpException and goes to onFailure. Because
                // HttpException is not an IOException, it shows a message rather than the offline
                // view.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                // The view is null after onDestroy, so a reply that arrives after the screen has
                // closed is ignored.
                if (categoriesView == null)
                    return;
                try {
                    categoriesView.HideProgressBar(true);
                    // The page count comes from the "total_pages" response header. If it is
                    // missing or not a number, parsing throws and no list is shown, only the
                    // error's message.
                    int MaxPage = Integer.parseInt(response.headers().get("total_pages"));
                    categoriesView.intializeRv(response.body(), MaxPage);
                } catch (Exception e) {
                    // Any failure while parsing the header or filling the list ends up here, and
                    // the user sees only the exception text.
                    categoriesView.ShowMessage(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<List<CategoriesModel>> call, Throwable t) {
                if (categoriesView == null)
                    return;
                categoriesView.HideProgressBar(true);
                // Network-level failures such as no connection or a timeout switch to the offline
                // view; all other errors show their message.
                if (t instanceof IOException)
                    categoriesView.NoInternetConnection();
                else
                    categoriesView.ShowMessage(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching here is what makes both callbacks return early once the screen is gone.
        categoriesView = null;
    }

    @Override
    public ArrayList<Integer> getCategroies_ids() {
        ArrayList<Integer> Categories_ArrayList = new ArrayList<>();
        // The language defaults to "ar". The stored value is a comma-separated list, so "12,15,30"
        // gives [12, 15, 30] and the default "0,0" gives [0, 0]. An entry that is not a number
        // makes Integer.valueOf throw.
        if (preferenceHelper.getString("lang", "ar").equals("ar")) {
            String[] ids = preferenceHelper.getString("Arabic_Categories", "0,0").split(",");
            for (int j = 0; j < ids.length; j++)
                Categories_ArrayList.add(Integer.valueOf(ids[j]));
        } else {
            String[] ids = preferenceHelper.getString("English_Categories", "0,0").split(",");
            for (int j = 0; j < ids.length; j++)
                Categories_ArrayList.add(Integer.valueOf(ids[j]));
        }
        return Categories_ArrayList;

    }


    @Override
    public void CheckSubCategories(final int CategoryPrntid,final String categoryparent_name) {
        categoriesView.HideProgressBar(false);

        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.shop.example/");
        // Only one page of children is requested, because the reply is used solely to test whether
        // the list is empty.
        BaseActivity.WooCommerceClient.getCategories("ar", 1, 20, CategoryPrntid).enqueue(new Callback<List<CategoriesModel>>() {
            @Override
            public void onResponse(Call<List<CategoriesModel>> call, Response<List<CategoriesModel>> response) {
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                if (categoriesView == null)
                    return;
                try {
                    categoriesView.HideProgressBar(true);
                    // An empty list sends the user to brands; a non-empty one sends them to
                    // subcategories. In both cases the original id and name are passed on.
                    if (response.body().isEmpty()) {
                        categoriesView.EmptyResponse(CategoryPrntid,categoryparent_name);
                    } else {
                        categoriesView.HideProgressBar(true);
                        categoriesView.GotoNextActivity(CategoryPrntid,categoryparent_name);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<CategoriesModel>> call, Throwable t) {
                if (categoriesView == null)
                    return;
                // Failures use the same handling as in GetCategories: IOException shows the
                // offline view, and anything else shows its message.
                categoriesView.HideProgressBar(true);
                if (t instanceof IOException)
                    categoriesView.NoInternetConnection();
                else
                    categoriesView.ShowMessage(t.getMessage());
            }
        });

    }

}
