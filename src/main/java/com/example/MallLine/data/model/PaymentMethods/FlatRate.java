/*
 * Gson model binding the keys "flat_rate" and "flat_rate:1" to two String fields, each null when
 * its key is absent.
 */
package com.example.MallLine.data.model.PaymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatRate {
    @SerializedName("flat_rate")
    @Expose
    private String flatRate;
    /**
     * The colon in the key rules out a matching Java name, so this annotation alone binds it.
     */
    @SerializedName("flat_rate:1")
    @Expose
    private String flatRate1;

    public String getFlatRate() {
        return flatRate;
    }

    public void setFlatRate(String flatRate) {
        this.flatRate = flatRate;
    }

    public String getFlatRate1() {
        return flatRate1;
    }

    public void setFlatRate1(String flatRate1) {
        this.flatRate1 = flatRate1;
    }
}
