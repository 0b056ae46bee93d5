/*
 * Gson model for an object with the keys "24", "48" and "96", each bound to a String field; a key
 * absent from the JSON leaves its field null.
 */
package com.example.MallLine.data.model.AddReviewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewerAvatarUrls {
    /**
     * Numeric keys are not valid Java identifiers, hence the underscore-prefixed field names.
     */
    @SerializedName("24")
    @Expose
    private String _24;
    @SerializedName("48")
    @Expose
    private String _48;
    @SerializedName("96")
    @Expose
    private String _96;

    public String get24() {
        return _24;
    }

    public void set24(String _24) {
        this._24 = _24;
    }

    public String get48() {
        return _48;
    }

    public void set48(String _48) {
        this._48 = _48;
    }

    public String get96() {
        return _96;
    }

    public void set96(String _96) {
        this._96 = _96;
    }

}
