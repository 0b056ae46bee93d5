/*
 * Maps the applyCoupon response: an Integer status, a return string and a message. The key return
 * is a Java keyword, so the field is _return and getReturn exposes it.
 */
package com.example.MallLine.data.model.applyCouponModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyCouponModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("return")
    @Expose
    private String _return;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getReturn() {
        return _return;
    }

    public String getMessage() {
        return message;
    }
}
