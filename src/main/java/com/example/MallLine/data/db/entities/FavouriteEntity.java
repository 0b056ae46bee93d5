/*
 * Stores one favourite product as a Room row in FavouriteTable. The row keeps a copy of the
 * product's display fields (name, price strings, sale flag, image url) next to the id of the user
 * who saved it. Room reads and writes the private fields through the paired getters and setters.
 */
package com.example.MallLine.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FavouriteTable")
public class FavouriteEntity {
    @PrimaryKey
    @NonNull
    private Integer Productid;
    private Integer UserId;
    private String name;
    private String price;
    private String regularPrice;
    /**
     * Boxed Boolean, so a row can store null as well as true or false.
     */
    private Boolean onSale;
    private String salePrice;
    private String imageUrl;

    @NonNull
    public Integer getProductid() {
        return Productid;
    }

    public void setProductid(@NonNull Integer productid) {
        Productid = productid;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
