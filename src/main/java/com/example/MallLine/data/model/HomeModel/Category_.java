/*
 * Maps one category of the home response's categories list: term id, name, image and a
 * has-subcategories flag.
 */
package com.example.MallLine.data.model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category_ {
    @SerializedName("term_id")
    @Expose
    private Integer termId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Primitive boolean, so a missing has_subs key reads as false. termId is boxed and stays null
     * when absent.
     */
    @SerializedName("has_subs")
    @Expose
    private boolean has_subs;

    public Integer getTermId() {
        return termId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isHas_subs() {
        return has_subs;
    }
}
