/*
 * Adapter over a list of LineItem. Each row shows the item's name, its quantity after the quantity
 * label, and the line total followed by the unit string. The list is indexed directly by position,
 * so its size must match what the RecyclerView last saw.
 */
package com.example.MallLine.ui.activity.OrderDetails.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.OrderDetailsModel.LineItem;

import java.util.List;

/**
 * Lists the line items of one order: name, quantity and line total.
 */
public class OrderDetailsRvAdapter extends RecyclerView.Adapter<OrderDetailsRvAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's list is what gets displayed.
     */
    private List<LineItem> lineItems;

    public OrderDetailsRvAdapter(Context context, List<LineItem> lineItems) {
        this.context = context;
        this.lineItems = lineItems;
    }

    @NonNull
    @Override
    public OrderDetailsRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every value is read from lineItems.get(position) on each bind, and nothing is cached in
        // the holder.
        holder.itemOrderDetailsNameTv.setText(lineItems.get(position).getName());
        holder.itemOrderDetailsQuantityTv.setText(context.getString(R.string.quantity) + " : " + lineItems.get(position).getQuantity());
        // A total of 45 becomes "45" directly followed by the unit string, with no space between
        // them.
        holder.itemOrderDetailsTotalTv.setText(lineItems.get(position).getTotal() + context.getString(R.string.real_saudy));
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_orderDetails_NameTv)
        TextView itemOrderDetailsNameTv;
        @BindView(R.id.item_orderDetails_QuantityTv)
        TextView itemOrderDetailsQuantityTv;
        @BindView(R.id.item_orderDetails_TotalTv)
        TextView itemOrderDetailsTotalTv;

        /**
         * Binding in the constructor means each holder finds its three views once, when the row is
         * created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
