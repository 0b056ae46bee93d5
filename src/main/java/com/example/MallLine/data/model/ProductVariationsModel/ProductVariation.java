/*
 * Maps one element of the list that GetProductVariations returns: the variation's id, current and
 * regular price strings, a sale flag and its attribute name and option pairs. Both id and onSale
 * are boxed, so either is null when its key is missing.
 */
package com.example.MallLine.data.model.ProductVariationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariation {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("regular_price")
    @Expose
    private String regularPrice;
    @SerializedName("on_sale")
    @Expose
    private Boolean onSale;
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes;

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }
}
