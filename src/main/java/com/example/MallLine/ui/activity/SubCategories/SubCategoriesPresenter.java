/*
 * Fetches the subcategories of a parent id over Retrofit and sends the outcome to the attached
 * view. A non-empty list fills the view, an empty one sends the user back to the categories
 * screen, and a failure shows either the no-connection view or a message. The view is held from
 * construction until onDestroy clears it, and any callback that arrives after that is ignored.
 */
package com.example.MallLine.ui.activity.SubCategories;

import com.example.MallLine.data.model.SubCategories.SubCategoriesModel;
import com.example.MallLine.data.network.NetworkClient;
import com.example.MallLine.ui.Base.BaseActivity;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SubCategoriesPresenter implements SubCategoriesContract.SubCategoriesPresenter {

    private SubCategoriesContract.SubCategoriesView subCategoriesView;

    public SubCategoriesPresenter(SubCategoriesContract.SubCategoriesView subCategoriesView) {
        onAttach(subCategoriesView);
    }

    @Override
    public void onAttach(SubCategoriesContract.SubCategoriesView mView) {
        this.subCategoriesView = mView;
    }

    @Override
    public void onDestroy() {
        this.subCategoriesView = null;
    }

    @Override
    public void getSubCategories(int id) {
        // Rebuilds the shared client stored on BaseActivity on every request, pointed at the
        // shop's base address.
        BaseActivity.WooCommerceClient = NetworkClient.NetWorkClient("https://app.shop.example/");
        BaseActivity.WooCommerceClient.getSubCategories(id).enqueue(new Callback<List<SubCategoriesModel>>() {
            @Override
            public void onResponse(Call<List<SubCategoriesModel>> call, Response<List<SubCategoriesModel>> response) {
                // Replies outside the 2xx range are passed to onFailure as an HttpException; since
                // that is not an IOException, a 404, for example, ends up as a toast with its
                // message rather than the no-connection view.
                if (!response.isSuccessful()) { onFailure(call, new HttpException(response)); return; }
                if (subCategoriesView == null) {
                    return;
                }
                subCategoriesView.HideProgressBar(true);
                if (response.body().isEmpty()){
                    subCategoriesView.backotoHomeCategories();
                }else {
                    subCategoriesView.intializeRv(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SubCategoriesModel>> call, Throwable t) {
                if (subCategoriesView == null) {
                    return;
                }
                subCategoriesView.HideProgressBar(true);
                // IOException covers transport problems such as having no connection or a timeout;
                // any other error is shown to the user as text.
                if (t instanceof IOException) {
                    subCategoriesView.NoInternetConnection();
                } else {
                    subCategoriesView.ShowMessage(t.getLocalizedMessage());
                }
            }
        });
    }
}
