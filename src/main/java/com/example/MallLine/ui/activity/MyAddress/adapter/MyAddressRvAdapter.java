/*
 * Shows the user's cached billing and shipping addresses as RecyclerView rows and handles each
 * row's delete, edit and location buttons. A row is matched to its slot by comparing its first
 * address line with the billing_address1 and shipping_address1 preferences, with billing checked
 * first. Delete builds a map of blank form fields, hands it to the callback, removes the row from
 * the shared list, and asks the callback to recache and to check for an empty list. Edit finishes
 * the current screen and opens AddAddressActivity with the row's fields, while location asks the
 * callback to fetch a position for the matching slot. The preference helper is fetched in
 * onCreateViewHolder, before any row is bound or clicked.
 */
package com.example.MallLine.ui.activity.MyAddress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.RegisterationModel.Billing;
import com.example.MallLine.data.prefs.AppPreferenceHelper;
import com.example.MallLine.data.prefs.PreferenceHelper;
import com.example.MallLine.ui.activity.AddAddress.AddAddressActivity;
import com.example.MallLine.ui.activity.MyAddress.MyAddressCallback;

import java.util.HashMap;
import java.util.List;

public class MyAddressRvAdapter extends RecyclerView.Adapter<MyAddressRvAdapter.ViewHolder> {
    private Context context;
    private PreferenceHelper preferenceHelper;
    /**
     * This is the list object passed in by the caller, not a copy made here, and deletions remove
     * items from it directly.
     */
    private List<Billing> Billing_List;
    private MyAddressCallback myAddressCallback;

    public MyAddressRvAdapter(Context context, List<Billing> billing_List, MyAddressCallback myAddressCallback) {
        this.context = context;
        this.Billing_List = billing_List;
        this.myAddressCallback = myAddressCallback;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myaddress_recycleview, parent,
                false);

        // It is fetched here rather than in the constructor; SetData and the click listeners read
        // it, and they run only after a holder exists.
        preferenceHelper = AppPreferenceHelper.getInstance(context,
                "UserFile");
        // The empty check runs each time a holder is created, not only when the list changes.
        myAddressCallback.Checkrecycleview_empty(Billing_List);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAddressRvAdapter.ViewHolder holder, int position) {
        SetData(holder, position);
    }

    private void SetData(MyAddressRvAdapter.ViewHolder holder, int position) {
        // Name and phone come from the profile preferences rather than from the address item, so
        // every row shows the same name and phone.
        String UserNumber = preferenceHelper.getString("phonenumber", "");
        String UserName = preferenceHelper.getString("firsrname", "") + " " + preferenceHelper.
                getString("lastname", "");

        holder.itemMyaddressRvUserName.setText(UserName);
        if (UserNumber.equals(""))
            holder.itemMyaddressRvUserPhone.setText(context.getString(R.string.phone_notfound));
        else
            holder.itemMyaddressRvUserPhone.setText(UserNumber);

        // For example, "12 King Road" splits into three words and is shown as "12 King " followed
        // by the country string, and a one-word address "Olaya" is shown as "Olaya " followed by
        // the country string.
        String[] address = Billing_List.get(position).getAddress1().split(" ");

        // First two words of the address, followed by the country name
        String FullAddress = (address[0] + " " +
                (address.length > 1 ? address[1] + " " : "") + context.getString(R.string.kingdom_saudi));


        holder.itemMyaddressRvUserAddressDecription.setText(FullAddress);
        // Only the city is taken from the item; its state and second line are not shown in the
        // row.
        holder.itemMyaddressRvUserCity.setText(Billing_List.get(position).getCity());
    }

    @Override
    public int getItemCount() {
        return Billing_List.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-visible so that the binding class can assign them directly.
         */
        @BindView(R.id.item_myaddressRv_UserName)
        TextView itemMyaddressRvUserName;
        @BindView(R.id.item_myaddressRv_UserPhone)
        TextView itemMyaddressRvUserPhone;
        @BindView(R.id.item_myaddressRv_UserCity)
        TextView itemMyaddressRvUserCity;
        @BindView(R.id.item_myaddressRv_UserAddressDecription)
        TextView itemMyaddressRvUserAddressDecription;
        @BindView(R.id.item_myaddressRv_AddLocationBtn)
        ImageButton itemMyaddressRvAddLocationBtn;
        @BindView(R.id.item_myaddressRv_EditBtn)
        ImageButton itemMyaddressRvEditBtn;
        @BindView(R.id.item_myaddressRv_BinBtn)
        ImageButton itemMyaddressRvBinBtn;
        private View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, this.view);


            // The map belongs to the listener, so it is reused across clicks on this holder and
            // emptied at each click.
            itemMyaddressRvBinBtn.setOnClickListener(new View.OnClickListener() {
                HashMap<String, String> Billing_HashMap = new HashMap<>();

                @Override
                public void onClick(View v) {
                    Billing_HashMap.clear();
                    // getLayoutPosition gives the row's current place in the adapter, which is
                    // used as the index into Billing_List at click time.
                    if (preferenceHelper.getString("billing_address1", "").equals(Billing_List.get(getLayoutPosition()).getAddress1())) {
                        Billing_HashMap.put("billing[city]", "");
                        Billing_HashMap.put("billing[state]", "");
                        Billing_HashMap.put("billing[address_1]", "");
                        Billing_HashMap.put("billing[address_2]", "");
                        // Coordinates are sent as meta_data entries: index 0 names the latitude
                        // key and index 1 the longitude key, each with a blank value.
                        Billing_HashMap.put("meta_data[0][key]", "billing_latitude");
                        Billing_HashMap.put("meta_data[0][value]", "");
                        Billing_HashMap.put("meta_data[1][key]", "billing_longitude");
                        Billing_HashMap.put("meta_data[1][value]", "");

                        // The row is removed locally right after the request is handed off,
                        // without waiting for the server's answer.
                        myAddressCallback.DeleteAddress(Billing_List.get(getLayoutPosition()).getAddress1()
                                , Billing_HashMap);

                        // Removal shrinks the shared list, and Checkrecycleview_empty then
                        // receives that updated list.
                        Billing_List.remove(getLayoutPosition());
                        notifyDataSetChanged();
                        notifyItemRemoved(getLayoutPosition());
                        // The slot name Billing is passed to CasheAddress after the local removal.
                        myAddressCallback.CasheAddress("Billing");
                        myAddressCallback.Checkrecycleview_empty(Billing_List);
                    } else if (preferenceHelper.getString("shipping_address1", "").equals
                            (Billing_List.get(getLayoutPosition()).getAddress1())) {
                        Billing_HashMap.put("shipping[city]", "");
                        Billing_HashMap.put("shipping[state]", "");
                        Billing_HashMap.put("shipping[address_1]", "");
                        Billing_HashMap.put("shipping[address_2]", "");
                        Billing_HashMap.put("meta_data[0][key]", "shipping_latitude");
                        Billing_HashMap.put("meta_data[0][value]", "");
                        Billing_HashMap.put("meta_data[1][key]", "shipping_longitude");
                        Billing_HashMap.put("meta_data[1][value]", "");
                        myAddressCallback.DeleteAddress(Billing_List.get(getLayoutPosition()).getAddress1()
                                , Billing_HashMap);

                        Billing_List.remove(getLayoutPosition());
                        notifyDataSetChanged();
                        notifyItemRemoved(getLayoutPosition());
                        myAddressCallback.CasheAddress("Shipping");
                        myAddressCallback.Checkrecycleview_empty(Billing_List);
                    }
                }
            });

            itemMyaddressRvEditBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current screen is finished before AddAddressActivity is started from v's
                    // context.
                    myAddressCallback.finishActivity();
                    Intent intent = new Intent(v.getContext(), AddAddressActivity.class);
                    intent.putExtra("State", Billing_List.get(getLayoutPosition()).getState());
                    intent.putExtra("City", Billing_List.get(getLayoutPosition()).getCity());
                    intent.putExtra("address1", Billing_List.get(getLayoutPosition()).getAddress1());
                    intent.putExtra("address21", Billing_List.get(getLayoutPosition()).getAddress2());
                    // Both checks run, so if billing and shipping share the same first line, Type
                    // ends up as Shipping because the second put overwrites the first; if neither
                    // matches, no Type extra is sent.
                    if (Billing_List.get(getLayoutPosition()).getAddress1().
                            equals(preferenceHelper.
                                    getString("billing_address1", "")))
                        intent.putExtra("Type", "Billing");
                    if (Billing_List.get(getLayoutPosition()).getAddress1().
                            equals(preferenceHelper.
                                    getString("shipping_address1", "")))
                        intent.putExtra("Type", "Shipping");
                    v.getContext().startActivity(intent);
                }
            });

            itemMyaddressRvAddLocationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> Billing_HashMap = new HashMap<>();
                    // When both slots hold the same first line, billing wins; a row that matches
                    // neither slot sends no request.
                    if (preferenceHelper.getString("billing_address1", "").equals(Billing_List.get(getLayoutPosition()).getAddress1())) {
                        myAddressCallback.GetMyLocation("Billing");
                    } else if (preferenceHelper.getString("shipping_address1", "").equals
                            (Billing_List.get(getLayoutPosition()).getAddress1())) {
                        myAddressCallback.GetMyLocation("Shipping");
                    }

                }
            });
        }
    }
}
