/*
 * Holds only the status string of a response; ForgetPass is read into this type.
 */
package com.example.MallLine.data.model.ContactUsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsModel {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
