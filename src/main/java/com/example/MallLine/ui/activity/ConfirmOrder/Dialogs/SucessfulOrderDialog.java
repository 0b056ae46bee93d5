package com.example.MallLine.ui.activity.ConfirmOrder.Dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.Main.MainActivity;

/**
 * Result of sending the order: code "3" placed, "1" placed with a coupon, "2" refused for an
 * invalid coupon.
 */
public class SucessfulOrderDialog extends DialogFragment {
    @BindView(R.id.dialog_sucessfulOrder_Txt)
    TextView dialogSucessfulOrderTxt;
    @BindView(R.id.dialog_sucessfulOrder_Btn)
    Button dialogSucessfulOrderBtn;

    private String code;

    public SucessfulOrderDialog(String code) {
        this.code = code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sucessful_order, container, false);
        ButterKnife.bind(this, view);
        // The cart is already cleared, so the confirmation screen must not be reached again.
        setCancelable(false);
        switch (code) {
            case "1":
                dialogSucessfulOrderTxt.setText(getString(R.string.order_placed_with_coupon));
                break;
            case "2":
                dialogSucessfulOrderTxt.setText(getString(R.string.invalid_coupon));
                break;
            default:
                dialogSucessfulOrderTxt.setText(getString(R.string.order_placed));
        }
        return view;
    }

    @OnClick(R.id.dialog_sucessfulOrder_Btn)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // A placed order opens My orders; "2" placed none and opens the home screen.
        if (!code.equals("2"))
            intent.putExtra("change", "true");
        getActivity().finishAffinity();
        startActivity(intent);
    }
}
