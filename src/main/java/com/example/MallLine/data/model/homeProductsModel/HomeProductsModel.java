/*
 * Maps one page from GetFeatureProducts: the products under data, each a HomeProductsData, and the
 * last_page number the server reports. lastPage is boxed and null when absent.
 */
package com.example.MallLine.data.model.homeProductsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeProductsModel {
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("data")
    @Expose
    private List<HomeProductsData> data;

    public Integer getLastPage() {
        return lastPage;
    }

    public List<HomeProductsData> getData() {
        return data;
    }
}
