/*
 * Maps the response of GetAbout_Terms into three text fields, read from the JSON keys about,
 * policy and return.
 */
package com.example.MallLine.data.model.About_Terms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutTermsModel {
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("policy")
    @Expose
    private String policy;
    /**
     * The key return is a Java keyword, so the field is named _return and getReturn exposes it.
     */
    @SerializedName("return")
    @Expose
    private String _return;

    public String getAbout() {
        return about;
    }

    public String getPolicy() {
        return policy;
    }

    public String getReturn() {
        return _return;
    }
}
