/*
 * Maps one home banner: an image, a url and category fields for an id, a name and a
 * has-subcategories flag.
 */
package com.example.MallLine.data.model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * catId is a primitive int and has_subs a primitive boolean, so a missing cat_id reads as 0
     * and a missing has_subs as false, never null.
     */
    @SerializedName("cat_id")
    @Expose
    private int catId;
    @SerializedName("cat_name")
    @Expose
    private String cat_name;
    @SerializedName("has_subs")
    @Expose
    private boolean has_subs;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getCatId() {
        return catId;
    }

    public String getCat_name() {
        return cat_name;
    }

    public boolean isHas_subs() {
        return has_subs;
    }
}
