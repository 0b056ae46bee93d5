package com.example.MallLine.data.model.CategoriesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class images {
    @SerializedName("src")
    @Expose
    private String src;

    public String getSrc() {
        return src;
    }
}
