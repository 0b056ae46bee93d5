/*
 * Room entity for ProductsTable, one row per product id and variation id pair, holding name, type,
 * optional size and colour, an image string, a date string, prices, quantity and a sale flag. Room
 * maps each private field to a column named after it and reaches it through the getters and
 * setters, so renaming a field renames its column.
 */
package com.example.MallLine.data.db.entities;

import androidx.annotation.Nullable;
import androidx.room.Entity;

/**
 * Composite key: rows (10, 0) and (10, 3) coexist, while inserting a second (10, 3) collides with
 * the first, and how that conflict resolves depends on the insert strategy of the calling DAO.
 */
@Entity(primaryKeys = {"Productid", "Variationid"} , tableName = "ProductsTable")
public class ProductEntity{
    private  int Productid;

    private String Name;

    private  String ProductType ;
    // Only size and colour carry @Nullable; the other String fields have no nullness annotation.
    @Nullable
    private String ProductSize;
    @Nullable
    public String getProductSize() {
        return ProductSize;
    }
    public void setProductSize(@Nullable String productSize) {
        ProductSize = productSize;
    }
    @Nullable
    private String ProductColor;
    @Nullable
    public String getProductColor() {
        return ProductColor;
    }
    public void setProductColor(@Nullable String productColor) {
        ProductColor = productColor;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public int getProductid() {
        return Productid;
    }

    public void setProductid(int productid) {
        Productid = productid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOldprice() {
        return oldprice;
    }

    public void setOldprice(float oldprice) {
        this.oldprice = oldprice;
    }

    public float getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(float totalprice) {
        this.totalprice = totalprice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getVariationid() {
        return Variationid;
    }

    public void setVariationid(int variationid) {
        Variationid = variationid;
    }

    public boolean isOnSale() {
        return OnSale;
    }

    public void setOnSale(boolean onSale) {
        OnSale = onSale;
    }

    private  String images ;

    private  String Date;

    private  float price;
    // These defaults apply to objects built with the implicit no-arg constructor, e.g. a new
    // entity has quantity 0 and total price 0 until set; a row loaded by Room takes the stored
    // values instead.
    private  float oldprice = 0;
    private  float totalprice = 0;
    private  int Quantity =0;

    // A product saved without setting a variation is keyed as (Productid, 0).
    private int Variationid = 0;
    private boolean OnSale = false;
}
