/*
 * Maps a product-level attribute for ProductsDetailsModel: a name and the list of option strings
 * it offers.
 */
package com.example.MallLine.data.model.ProductsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attribute {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("options")
    @Expose
    private List<String> options;

    public String getName() {
        return name;
    }

    public List<String> getOptions() {
        return options;
    }
}
