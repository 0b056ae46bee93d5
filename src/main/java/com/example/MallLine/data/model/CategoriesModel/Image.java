/*
 * Maps one image object by keeping only its src string; Gson skips any other keys.
 */
package com.example.MallLine.data.model.CategoriesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {
    @SerializedName("src")
    @Expose
    private String src;

    public String getSrc() {
        return src;
    }
}
