/*
 * Holds one order line locally, with no JSON key mapping: product and variation ids, name, product
 * type, quantity and price.
 */
package com.example.MallLine.data.model.createorder;

public class LineItem {
    private int productId;
    /**
     * A primitive int, so a line whose variation was never set reads 0.
     */
    private int variationId;
    private String name;
    private String productType;
    private int quantity;
    /**
     * A float, unlike the string prices of the response models, so it must be parsed from those
     * strings and carries float rounding: 0.1f is stored as about 0.100000001.
     */
    private float price;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getVariationId() {
        return variationId;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
