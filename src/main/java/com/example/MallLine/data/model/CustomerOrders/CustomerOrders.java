/*
 * Maps one entry of the order list from GetCustomerOrders: id, number, status, creation date and
 * total. Number, date and total stay unparsed strings. The id is a boxed Integer, so it is null
 * when its key is missing.
 */
package com.example.MallLine.data.model.CustomerOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerOrders {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("total")
    @Expose
    private String total;

    public Integer getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getTotal() {
        return total;
    }
}
