/*
 * Shows one order. The screen reads an order id from the launching intent and asks
 * OrderDetailsPresenter to fetch it. The presenter then calls back into the view methods here to
 * fill in the date, number, shipping and total, the line-item list and the status images. The
 * spinner, the scrolling content and the no-connection panel change visibility only through those
 * callbacks. Tapping the no-connection panel restarts the screen with the same intent, which
 * repeats the whole fetch.
 */
package com.example.MallLine.ui.activity.OrderDetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.data.model.OrderDetailsModel.LineItem;
import com.example.MallLine.data.model.OrderDetailsModel.OrderDetails;
import com.example.MallLine.ui.Base.BaseActivity;
import com.example.MallLine.ui.activity.OrderDetails.Adapter.OrderDetailsRvAdapter;
import com.example.MallLine.utils.AppUtils;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsView {
    @BindView(R.id.Toolbar_TitleTv)
    TextView ToolbarTitleTv;
    @BindView(R.id.Toolbar_Back)
    RelativeLayout ToolbarBack;
    @BindView(R.id.OrderDetailsActivity_Process3Iv)
    ImageView OrderDetailsActivityProcess3Iv;
    @BindView(R.id.OrderDetailsActivity_Process2Iv)
    ImageView OrderDetailsActivityProcess2Iv;
    @BindView(R.id.OrderDetailsActivity_Process1Iv)
    ImageView OrderDetailsActivityProcess1Iv;
    @BindView(R.id.Shape_Root)
    RelativeLayout ShapeRoot;
    @BindView(R.id.OrderDetailsActivity_Process3Tv)
    TextView OrderDetailsActivityProcess3Tv;
    @BindView(R.id.OrderDetailsActivity_Process2Tv)
    TextView OrderDetailsActivityProcess2Tv;
    @BindView(R.id.OrderDetailsActivity_Process1Tv)
    TextView OrderDetailsActivityProcess1Tv;
    @BindView(R.id.Shape_TxtRoot)
    RelativeLayout ShapeTxtRoot;
    @BindView(R.id.OrderDetailsActivity_Rv)
    RecyclerView OrderDetailsActivityRv;
    @BindView(R.id.OrderDetailsActivity_RequestDateTv)
    TextView OrderDetailsActivityRequestDateTv;
    @BindView(R.id.OrderDetailsActivity_RequestNumber)
    TextView OrderDetailsActivityRequestNumber;
    @BindView(R.id.OrderDetailsActivity_DeliveryTax)
    TextView OrderDetailsActivityDeliveryTax;
    @BindView(R.id.OrderDetailsActivity_AllCost)
    TextView OrderDetailsActivityAllCost;
    @BindView(R.id.OrderDetails_Activity_Progressbar)
    ProgressBar OrderDetailsActivityProgressbar;
    @BindView(R.id.nointernet_view)
    RelativeLayout nointernetView;
    @BindView(R.id.OrderDetails_Activity_scrollview)
    ScrollView OrderDetailsActivityScrollview;
    int OrderId;
    LinearLayoutManager linearLayoutManager;
    OrderDetailsRvAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after setContentView and before any bound field is used;
        // ButterKnife.bind looks them up in the window that setContentView has just filled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // The "OrderId" extra must be a string holding a decimal integer, otherwise
        // Integer.valueOf throws and the screen fails to start.
        OrderId = Integer.valueOf(getIntent().getStringExtra("OrderId"));
        ToolbarTitleTv.setText(getString(R.string.order_details));
        // The fetch starts before the layout manager is set. This works because Retrofit delivers
        // its callback later through the main thread, after onCreate has returned.
        mPresenter.GetOrderDetails(OrderId);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        OrderDetailsActivityRv.setLayoutManager(linearLayoutManager);
        AppUtils.CheckLanguage(this);
    }

    @Override
    protected OrderDetailsPresenter setPresenter() {
        return new OrderDetailsPresenter(this);

    }

    @Override
    public void ShowMessage(String Error) {
        Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void LoadOrderData(OrderDetails response) {
        String RequestDat = response.getDateCreated();
        // Keep only the date part of the ISO timestamp
        String[] parts = RequestDat.split("T");
        OrderDetailsActivityRequestDateTv.setText(parts[0]);
        OrderDetailsActivityRequestNumber.setText(String.valueOf(response.getNumber()));
        // Amounts are shown as the raw response values with the currency string appended and no
        // formatting. A shipping total of "15.00" shows as "15.00" followed by the text of
        // R.string.real_saudy.
        OrderDetailsActivityDeliveryTax.setText(response.getShippingTotal() + getString(R.string.real_saudy));
        OrderDetailsActivityAllCost.setText(response.getTotal() + getString(R.string.real_saudy));
        String status = response.getStatus();
        // Status drives the step images. "pending" swaps steps 2 and 3 to the prosess image and
        // "processing" swaps only step 3. Any other status leaves all three images as the layout
        // defines them. A null status makes equals throw.
        if (status.equals("pending")) {
            OrderDetailsActivityProcess2Iv.setImageResource(R.mipmap.prosess);
            OrderDetailsActivityProcess3Iv.setImageResource(R.mipmap.prosess);

        } else if (status.equals("processing")) {
            OrderDetailsActivityProcess3Iv.setImageResource(R.mipmap.prosess);

        }

    }

    @Override
    public void intiializeRv(List<LineItem> response) {
        // A new adapter replaces any earlier one each time the presenter delivers items.
        adapter = new OrderDetailsRvAdapter(this, response);
        OrderDetailsActivityRv.setAdapter(adapter);
    }

    @Override
    public void HideProgressBar(boolean State) {
        // true ends loading by hiding the spinner and showing the content. false shows the spinner
        // without touching the content or the no-connection panel.
        if (State) {
            OrderDetailsActivityProgressbar.setVisibility(View.GONE);
            OrderDetailsActivityScrollview.setVisibility(View.VISIBLE);
        } else {
            OrderDetailsActivityProgressbar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void NoInterNetConnection() {
        // Only reveals the panel, since the presenter has already hidden the spinner. The panel
        // stays up until it is tapped and the screen restarts.
        nointernetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowContent() {
        OrderDetailsActivityScrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Also bound to Toolbar_Back. The binding calls this no-argument version first and then
     * onViewClicked(View), where the real handling is.
     */
    @OnClick(R.id.Toolbar_Back)
    public void onViewClicked() {
    }

    @OnClick({ R.id.Toolbar_Back, R.id.nointernet_view })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Toolbar_Back:
                finish();
                onBackPressed();
                break;
            case R.id.nointernet_view:
                // Restart this activity without animation to retry loading
                Intent intent = getIntent();
                // getIntent() still carries the original "OrderId" extra, so the relaunched screen
                // fetches the same order.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                // Passing 0, 0 after both finish and startActivity removes the exit and the enter
                // animations, so the retry looks like an in-place reload.
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }
}
