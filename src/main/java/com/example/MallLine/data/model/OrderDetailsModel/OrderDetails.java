/*
 * Maps the single order that GetOrderDetails returns: number, status, creation date, shipping
 * total, total and its lines. The date and both amounts stay strings. lineItems is null rather
 * than empty when line_items is missing, so callers check it before walking the lines.
 */
package com.example.MallLine.data.model.OrderDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetails {
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("shipping_total")
    @Expose
    private String shippingTotal;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("line_items")
    @Expose
    private List<LineItem> lineItems;

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getShippingTotal() {
        return shippingTotal;
    }

    public String getTotal() {
        return total;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }
}
