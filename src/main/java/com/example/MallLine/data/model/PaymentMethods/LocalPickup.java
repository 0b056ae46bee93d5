/*
 * Gson model binding the keys "local_pickup" and "local_pickup:3" to two String fields, each left
 * null when its key is absent.
 */
package com.example.MallLine.data.model.PaymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocalPickup {
    @SerializedName("local_pickup")
    @Expose
    private String localPickup;
    /**
     * "local_pickup:3" reaches localPickup3 only through this annotation.
     */
    @SerializedName("local_pickup:3")
    @Expose
    private String localPickup3;

    public String getLocalPickup() {
        return localPickup;
    }

    public void setLocalPickup(String localPickup) {
        this.localPickup = localPickup;
    }

    public String getLocalPickup3() {
        return localPickup3;
    }

    public void setLocalPickup3(String localPickup3) {
        this.localPickup3 = localPickup3;
    }
}
