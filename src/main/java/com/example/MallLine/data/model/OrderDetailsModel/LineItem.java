/*
 * Maps one line of an order's line_items: product name, a boxed Integer quantity and the line
 * total as a string.
 */
package com.example.MallLine.data.model.OrderDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineItem {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("total")
    @Expose
    private String total;

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }
}
