/*
 * Supplies the rows for a RecyclerView of customer orders. Each row shows the order number, the
 * date part of the creation timestamp and the total followed by a currency string, plus a button
 * that opens the order's detail screen. The adapter keeps the list reference it is given, and
 * additem appends to that same list. The ViewHolder binds its views through ButterKnife when it is
 * constructed.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.CurrentOrders.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CustomerOrders.CustomerOrders;
import com.example.MallLine.ui.activity.OrderDetails.OrderDetailsActivity;

import java.util.List;

public class CurrentOrdersRvAdapter extends RecyclerView.Adapter<CurrentOrdersRvAdapter.ViewHolder> {
    private List<CustomerOrders> customerOrders;
    private Context context;

    public CurrentOrdersRvAdapter(List<CustomerOrders> customerOrders, Context context) {
        this.customerOrders = customerOrders;
        this.context = context;
    }

    @NonNull
    @Override
    public CurrentOrdersRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's XML layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myorders_recycleview, parent, false);
        return new CurrentOrdersRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Splitting on "T" keeps the text before the first T: "YYYY-MM-DDThh:mm:ss" gives date[0]
        // = "YYYY-MM-DD". A timestamp with no T yields the whole string.
        String[] date = customerOrders.get(position).getDateCreated().split("T");
        holder.itemMyordersRvOrderNumberTv.setText(String.valueOf(customerOrders.get(position).getNumber()));
        holder.itemMyordersRvOrderDateTv.setText(date[0]);
        // The total and the currency string are joined with no separator between them.
        holder.itemMyordersRvOrderTotalTv.setText(customerOrders.get(position).getTotal() + context.getString(R.string.real_saudy));

        // A new listener replaces the old one on every bind, so a recycled row never opens the
        // order it showed before.
        holder.itemMyordersSavechangesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OrderDetailsActivity.class);
                // The id travels as a String extra under the key "OrderId", taken from the
                // position captured at bind time.
                intent.putExtra("OrderId",String.valueOf(customerOrders.get(position).getId()));
                v.getContext().startActivity(intent);
            }
        });

    }

    /**
     * Only grows the list and does not notify the adapter, so the caller must call a notify method
     * for new rows to appear.
     */
    public void additem(List<CustomerOrders> customerOrderslist)
    {
        this.customerOrders.addAll(customerOrderslist);
    }

    @Override
    public int getItemCount() {
        return customerOrders.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        @BindView(R.id.item_myordersRv_OrderNumberTv)
        TextView itemMyordersRvOrderNumberTv;
        @BindView(R.id.item_myordersRv_OrderDateTv)
        TextView itemMyordersRvOrderDateTv;
        @BindView(R.id.item_myordersRv_OrderTotalTv)
        TextView itemMyordersRvOrderTotalTv;
        @BindView(R.id.item_myorders_savechangesBtn)
        Button itemMyordersSavechangesBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);
        }
    }
}
