/*
 * Maps one slide from Get_SliderIMG: an image, a category id and name, and an is_subs flag.
 */
package com.example.MallLine.data.model.SliderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderModel {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("cat_id")
    @Expose
    private Integer catId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * Primitive boolean, so a missing is_subs key reads as false. The key here is is_subs, not the
     * has_subs used by the home models.
     */
    @SerializedName("is_subs")
    @Expose
    private boolean is_subs;

    public String getImage() {
        return image;
    }

    public Integer getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isIs_subs() {
        return is_subs;
    }
}
