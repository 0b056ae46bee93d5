/*
 * Dialog fragment that shows a success layout and, two seconds after its view is built, calls
 * SucessAdded on the callback given through setAddReviewCallback.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sucess_review, container, false);
        // setAddReviewCallback must be called before the view is created, because run() calls the
        // callback with no null check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addReviewCallback.SucessAdded();
            }
        },2000);
        return view;

    }

    public void setAddReviewCallback(AddReviewCallback addReviewCallback) {
        this.addReviewCallback = addReviewCallback;
    }
}
