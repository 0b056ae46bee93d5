/*
 * Shows the stored user's unfinished orders in a list that loads more pages as the user scrolls.
 * It swaps in a no-items or no-internet view when the presenter reports those cases. The presenter
 * created in setPresenter loads the first page itself and hands each page back through
 * intializeCurrentOrdersRv. That method builds or extends the adapter and re-arms the scroll
 * listener with the server's page count. The counter current holds the highest page requested so
 * far, so each page is asked for once.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders;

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
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders.Adapter.CurrentOrdersRvAdapter;
import com.example.MallLine.ui.activity.SearchActivity.SearchActivity;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class CurrentMyOrdersFragment extends BaseFragment<CurrentOrdersPresenter> implements CurrentOrdersContract.CurrentOrderView {
    @BindView(R.id.noitem_iv)
    ImageView noitemIv;
    @BindView(R.id.noitem_ProductsBtn)
    Button noitemProductsBtn;
    @BindView(R.id.nointernet_IV)
    ImageView nointernetIV;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.noitem_Root)
    RelativeLayout noitemRoot;
    @BindView(R.id.CurrentOrdersFr_ProgressBar)
    ProgressBar CurrentOrdersFrProgressBar;
    @BindView(R.id.CurrentOrdersFr_Rv)
    RecyclerView CurrentOrdersFrRv;
    CurrentOrdersRvAdapter adapter;
    /**
     * Highest page number requested so far. It starts at 1 because the presenter fetches page 1
     * when it attaches, and the scroll listener compares it with the page count.
     */
    int current;
    LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_currentmyorders,container,false);
        ButterKnife.bind(this,view);
        current =1 ;
        linearLayoutManager =new LinearLayoutManager(getContext());
        CurrentOrdersFrRv.setLayoutManager(linearLayoutManager);
        AppUtils.CheckLanguage(getActivity());

        return view;
    }

    @Override
    protected CurrentOrdersPresenter setPresenter() {
        return new CurrentOrdersPresenter(this);
    }

    @Override
    public void ShowMessage(String Message) {
        Toast.makeText(getContext(), Message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void NoInternetConnection() {
        CurrentOrdersFrRv.setVisibility(View.GONE);
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void NoElements() {
        CurrentOrdersFrRv.setVisibility(View.GONE);
        noitemRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void HideProgressBar(boolean hide) {
if (hide){
    CurrentOrdersFrProgressBar.setVisibility(View.GONE);
}
else {
    CurrentOrdersFrProgressBar.setVisibility(View.VISIBLE);

}
    }

    @Override
    public void intializeCurrentOrdersRv(List<CustomerOrders> customerOrders,int MaxPage) {
        // The first page creates the adapter; each later page is appended to the existing adapter
        // and the whole list is redrawn.
        if(adapter==null){
            adapter = new CurrentOrdersRvAdapter(customerOrders,getContext());
            CurrentOrdersFrRv.setAdapter(adapter);
        }
        else {
            adapter.additem(customerOrders);
            adapter.notifyDataSetChanged();
        }
        // Requests the next page on scroll until the last page has been requested
        CurrentOrdersFrRv.clearOnScrollListeners();
        // Clearing before adding keeps a single listener. Without it, each loaded page would stack
        // another listener and one scroll event would request several pages.
        CurrentOrdersFrRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
// current is raised at once, before the response arrives, so repeated scroll events do not
// re-request the same page. With MaxPage 3, the first event asks for page 2 (current becomes 2),
// the next asks for page 3 (current becomes 3), and later events do nothing.
if (current<MaxPage){
    mPresenter.getCurrentOrders(current+1);
    current++;
}


            }
        });

    }


    @OnClick({R.id.noitem_ProductsBtn, R.id.nointernet_view})
    public void onViewClicked(View view) {
        // The generated binding routes clicks on both the products button and the no-internet view
        // here; the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.noitem_ProductsBtn:

                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;

            case R.id.nointernet_view:
                Navigation.findNavController(getView()).navigate(R.id.action_oldfragment_restart);

                break;
        }
    }

}
