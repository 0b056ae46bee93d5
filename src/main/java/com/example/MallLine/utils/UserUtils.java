package com.example.MallLine.utils;

import android.content.Context;
import android.widget.EditText;

import com.example.MallLine.R;

public class UserUtils {

    /**
     * True when every field holds text; each empty field gets an error mark.
     */
    public static boolean CheckEpmtyFileds(EditText[] fields, Context context) {
        boolean filled = true;
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(context.getString(R.string.enter_required_fields));
                filled = false;
            }
        }
        return filled;
    }
}
