/*
 * Hosts the orders screen as a ViewPager with two child pages, current orders then old orders,
 * tied to a TabLayout. onCreateView styles the status bar, inflates and binds the layout, builds
 * the pager, sets the toolbar title and applies the language setting. The back control finishes
 * the host activity and starts MainActivity. Its presenter only holds the view reference.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.Base.BaseFragment;
import com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders.CurrentMyOrdersFragment;
import com.example.MallLine.ui.Fragment.OrdersCycle.MyOrders.Adapter.Fragment_Adapter;
import com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders.OldOrdersFragment;
import com.example.MallLine.ui.activity.Main.MainActivity;
import com.example.MallLine.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

public class MyOrdersFragment extends BaseFragment<MyOrdersPresenter> implements MyOrdersContract.MyOrdersView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Adding and then at once clearing the translucent flag leaves it off. setStatusBarColor
        // needs that flag off and the system bar background flag on the next line set.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager makes both pages children of this fragment.
        Fragment_Adapter adapter = new Fragment_Adapter(getChildFragmentManager());
        // The order of the addfragment calls sets page and tab order: index 0 is current orders,
        // index 1 is old orders.
        adapter.addfragment(new CurrentMyOrdersFragment(), getString(R.string.mycurrent_orders));
        adapter.addfragment(new OldOrdersFragment(), getString(R.string.myold_orders));
        ToolbarTitleTv.setText(getString(R.string.myorders));

        viewPager.setAdapter(adapter);
        // A limit of 2 on either side covers both of the two pages, so switching tabs never
        // destroys a page and its loaded list.
        viewPager.setOffscreenPageLimit(2);
        // Builds one tab per adapter page, taking each tab's title from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();

        AppUtils.CheckLanguage(getActivity());
        return view;
    }

    @Override
    protected MyOrdersPresenter setPresenter() {
        return new MyOrdersPresenter(this);
    }

    /**
     * Finishes the host activity, then starts MainActivity.
     */
    @OnClick(R.id.Toolbar_Back)
    public void onViewClicked() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }


}
