/*
 * Dialog fragment that shows a success layout and, two seconds after its view is built, calls
 * SucessAdded on the callback given through setAddReviewCallback, unless the dialog has gone.
 */
package com.example.MallLine.ui.activity.AddReviews.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.MallLine.R;
import com.example.MallLine.ui.activity.AddReviews.AddReviewCallback;

public class SucessReview extends DialogFragment {
    AddReviewCallback addReviewCallback;
    Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sucess_review, container, false);
        // setAddReviewCallback is called before the view is created; a dialog rebuilt after a
        // rotation has not had it called, and reports to its new host activity instead.
        if (addReviewCallback == null) addReviewCallback = (AddReviewCallback) getActivity();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addReviewCallback.SucessAdded();
            }
        },2000);
        return view;

    }

    @Override
    public void onDestroyView() {
        // The dialog is gone, so its pending report is dropped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void setAddReviewCallback(AddReviewCallback addReviewCallback) {
        this.addReviewCallback = addReviewCallback;
    }
}
