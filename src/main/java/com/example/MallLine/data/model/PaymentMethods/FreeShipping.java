/*
 * Gson model binding three keys, "free_shipping", "free_shipping:7" and "free_shipping:2", to
 * String fields; a key missing from the JSON leaves its field null.
 */
package com.example.MallLine.data.model.PaymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeShipping {
    @SerializedName("free_shipping")
    @Expose
    private String freeShipping;
    /**
     * Keys with a colon cannot be Java identifiers, so the numeric suffix is carried into the
     * field name instead, e.g. "free_shipping:7" becomes freeShipping7.
     */
    @SerializedName("free_shipping:7")
    @Expose
    private String freeShipping7;
    @SerializedName("free_shipping:2")
    @Expose
    private String freeShipping2;

    public String getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(String freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getFreeShipping7() {
        return freeShipping7;
    }

    public void setFreeShipping7(String freeShipping7) {
        this.freeShipping7 = freeShipping7;
    }

    public String getFreeShipping2() {
        return freeShipping2;
    }

    public void setFreeShipping2(String freeShipping2) {
        this.freeShipping2 = freeShipping2;
    }
}
