/*
 * Second step of the password-reset flow, reached from ResetPassword1Fragment's reset button. It
 * only inflates its layout and has no fields, clicks or navigation of its own.
 */
package com.example.MallLine.ui.Fragment.JoinCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.MallLine.R;

public class ResetPassword2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password2, container, false);
    }
}
