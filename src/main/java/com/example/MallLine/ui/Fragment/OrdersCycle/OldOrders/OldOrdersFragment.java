/*
 * Shows the user's finished orders as a paged list. The presenter returned by setPresenter starts
 * loading page 1 as soon as it is constructed. Each page arrives in intializeOldOrders, which
 * creates the adapter for the first page and appends later ones. `current` records the last page
 * requested, and a scroll-state change asks for the next page while it is below the server's page
 * count. Empty or offline results replace the list with placeholder views, which lead to the
 * search screen or a navigation action.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders.Adapter.OldOrdersRvAdapter;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class OldOrdersFragment extends BaseFragment<OldOrdersPresenter> implements OldOrdersContract.OldOrdersView {


    private LinearLayoutManager linearLayoutManager;
    private OldOrdersRvAdapter adapter;
    /**
     * The last page number requested; it starts at 1 to match the page 1 request the presenter
     * makes when attached.
     */
    int current;
    @BindView(R.id.OldOrdersFr_Rv)
    RecyclerView OldOrdersFrRv;
    @BindView(R.id.OldOrdersFr_PregoressBar)
    ProgressBar OldOrdersFrPregoressBar;
    @BindView(R.id.noitem_iv)
    ImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldmyorders, container, false);
        ButterKnife.bind(this, view);
        AppUtils.CheckLanguage(getActivity());
        current = 1;
        return view;
    }

    @Override
    protected OldOrdersPresenter setPresenter() {
        return new OldOrdersPresenter(this);
    }

    @Override
    public void intializeOldOrders(List<CustomerOrders> customerOrders, int MaxPage) {
        // The first delivery gives its list to the new adapter; later ones append to that
        // adapter's list and then notify so the rows appear.
        if (adapter == null) {
            adapter = new OldOrdersRvAdapter(getContext(), customerOrders);
            OldOrdersFrRv.setAdapter(adapter);
        } else {
            adapter.additem(customerOrders);
            adapter.notifyDataSetChanged();
        }

        // Each page load replaces the listener, so one scroll event requests at most one page.
        OldOrdersFrRv.clearOnScrollListeners();
        OldOrdersFrRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change counts, not only reaching the end. With MaxPage 3:
                // current 1 requests page 2 and becomes 2, the next change requests page 3, and
                // after that nothing is requested. current advances when the request is sent, not
                // when it returns.
                if (current < MaxPage) {
                    mPresenter.GetOldOrders(current + 1);
                    current++;
                }
            }
        });
    }

    @Override
    public void NoInternetConnection() {
        // Nothing here shows the list again; recovery goes through the retry navigation in
        // onViewClicked.
        OldOrdersFrRv.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void NoResults() {
        // Also called when a later page comes back empty, which hides rows already shown.
        OldOrdersFrRv.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void HiderProgressBar(boolean Hide) {
        // true hides the bar (GONE, so it takes no space); false shows it.
        if (Hide) {
            OldOrdersFrPregoressBar.setVisibility(View.GONE);
        } else {
            OldOrdersFrPregoressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both ids share one handler and are told apart by the clicked view's id.
     */
    @OnClick({R.id.noitem_ProductsBtn, R.id.nointernet_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.noitem_ProductsBtn:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.nointernet_view:
                // findNavController searches up from this fragment's root view to the nearest
                // NavController, then runs the restart action defined in the graph.
                Navigation.findNavController(getView()).navigate(R.id.action_oldfragment_restart);
                break;
        }
    }
}
