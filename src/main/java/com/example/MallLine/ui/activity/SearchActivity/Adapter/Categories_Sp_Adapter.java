/*
 * Feeds a spinner from a list of category models, with a placeholder entry at the front that has
 * id -1 and uses the constructor's content string as its label. The constructor inserts that entry
 * into the list it is given, not into a copy. getView inflates the row layout only when no
 * recycled view is passed in, binds the title TextView through ButterKnife, and writes the
 * category name into it.
 */
package com.example.MallLine.ui.activity.SearchActivity.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.MallLine.R;
import com.example.MallLine.data.model.CategoriesModel.CategoriesModel;

import java.util.ArrayList;

public class Categories_Sp_Adapter extends BaseAdapter {

    private ArrayList<CategoriesModel> mSpinnerDataList;
    private Context mContext;

    /**
     * This single field is re-pointed on each getView call, so it refers only to the row currently
     * being filled.
     */
    @BindView(R.id.item_simple_spinner_tv)
    TextView itemTitle;



    public Categories_Sp_Adapter(ArrayList<CategoriesModel> mSpinnerDataList,
                                 Context mContext,String content) {
        this.mSpinnerDataList = mSpinnerDataList;
        this.mContext = mContext;
        addFirstItem(content);
    }

    //  here we add an item as the first item in the list
    private void addFirstItem(String Content) {
        CategoriesModel firstData = new CategoriesModel();
        firstData.setId(-1);
        firstData.setName(Content);
        // Inserting at index 0 shifts every category up one place: spinner position 0 is the
        // placeholder and position n holds the category that was at n-1.
        mSpinnerDataList.add(0, firstData);
    }


    @Override
    public int getCount() {
        return mSpinnerDataList.size();
    }

    @Override
    public Object getItem(int position) {

        return mSpinnerDataList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The placeholder reports an item id of -1, so callers can tell it apart from a real
        // category.
        return mSpinnerDataList.get(position).getId();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // BaseAdapter's default getDropDownView delegates to getView, so the open dropdown uses
        // the same row layout and text.
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_simple_spinner, null);
        }

        // Binding on every call, including for recycled views, makes itemTitle the TextView of
        // this row before its text is set.
        ButterKnife.bind(this, convertView);

        itemTitle.setText(mSpinnerDataList.get(position).getName());

        return convertView;
    }






}
