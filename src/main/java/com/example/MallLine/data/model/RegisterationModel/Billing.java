/*
 * Maps an address block of two address lines, a city and a state. RegisterationModel uses it for
 * both billing and shipping. The keys address_1 and address_2 map to address1 and address2. The
 * setters let code fill an instance as well as Gson.
 */
package com.example.MallLine.data.model.RegisterationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Billing {
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("address_2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
