/*
 * Maps one attribute of a variation: a name with a single chosen option string. The product-level
 * Attribute holds a list of options instead.
 */
package com.example.MallLine.data.model.ProductVariationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("option")
    @Expose
    private String option;

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }
}
