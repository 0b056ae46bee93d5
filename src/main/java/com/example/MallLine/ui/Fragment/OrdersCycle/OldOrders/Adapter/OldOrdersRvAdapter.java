/*
 * Shows a customer's orders as rows in a RecyclerView, one row per CustomerOrders entry.
 * onCreateViewHolder inflates the row layout and the ViewHolder binds its views with ButterKnife.
 * onBindViewHolder then fills the number, date, total and status text for the row's position.
 * getItemCount, onBindViewHolder and additem all use the one list passed to the constructor.
 */
package com.example.MallLine.ui.Fragment.OrdersCycle.OldOrders.Adapter;

import android.content.Context;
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

import java.util.List;

public class OldOrdersRvAdapter extends  RecyclerView.Adapter<OldOrdersRvAdapter.ViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in; it is not copied, so changes made by the caller or by
     * additem are what the rows read.
     */
    private List<CustomerOrders> CustomerOrderList;

    public OldOrdersRvAdapter(Context context, List<CustomerOrders> customerOrderslist){
        this.context = context;
        this.CustomerOrderList= customerOrderslist;
    }

    @NonNull
    @Override
    public OldOrdersRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_myorders_recycleview,parent,false);

        return new ViewHolder(v);
    }
    /**
     * Appends the entries in place to the shared list; positions already shown keep their indexes
     * and the new ones follow.
     */
    public void additem(List<CustomerOrders> list) {
        CustomerOrderList.addAll(list);

    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The created date is cut at the letter T, so a value of the form YYYY-MM-DDThh:mm:ss
        // shows only YYYY-MM-DD, and a value with no T shows whole.
        String date =CustomerOrderList.get(position).getDateCreated();
        String[] dateParts=date.split("T");

        holder.itemMyordersRvOrderNumberTv.setText(String.valueOf(CustomerOrderList.get(position).getNumber()));
        holder.itemMyordersRvOrderDateTv.setText(dateParts[0]);
        // The total is followed by the currency text from R.string.real_saudy, with no space added
        // between them.
        holder.itemMyordersRvOrderTotalTv.setText(CustomerOrderList.get(position).getTotal()
                +context.getString(R.string.real_saudy));
        holder.itemMyordersRvOrderStatusTv.setText(CustomerOrderList.get(position).getStatus());
//        Hide Savechanges
        holder.itemMyordersSavechangesBtn.setVisibility(View.GONE);

    }
    @Override
    public int getItemCount() {
        return CustomerOrderList.size();
    }

    /**
     * The constructor binds the annotated fields from the row view, so they are ready before
     * onBindViewHolder first runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_myordersRv_OrderNumberTv)
        TextView itemMyordersRvOrderNumberTv;
        @BindView(R.id.item_myorders_OrderDatetxt)
        TextView itemMyordersOrderDatetxt;
        @BindView(R.id.item_myordersRv_OrderDateTv)
        TextView itemMyordersRvOrderDateTv;
                @BindView(R.id.item_myorders_ordernumbertxt)
                TextView itemMyordersOrdernumbertxt;
        @BindView(R.id.item_myordersRv_OrderStatusTv)
        TextView itemMyordersRvOrderStatusTv;
                @BindView(R.id.item_myorders_ordertotaltxt)
                TextView itemMyordersOrdertotaltxt;
        @BindView(R.id.item_myordersRv_OrderTotalTv)
        TextView itemMyordersRvOrderTotalTv;
        @BindView(R.id.item_myorders_savechangesBtn)
        Button  itemMyordersSavechangesBtn;


     private View view;
        public ViewHolder(@NonNull View v) {
            super(v);
            view=v;
            ButterKnife.bind(this,view);

        }
    }
}
