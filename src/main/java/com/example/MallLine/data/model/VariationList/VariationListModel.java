/*
 * Holds one product variation locally, filled through its setters: id, colour, size, sale flag,
 * and current and regular price strings. It carries no JSON key mapping. Colour and size are
 * separate strings, where ProductVariation keeps a list of attribute name and option pairs.
 */
package com.example.MallLine.data.model.VariationList;

public class VariationListModel {
    /**
     * The id and sale flag are primitives, so a new instance reads 0 and false rather than null.
     */
    private int variationId;
    private String variationColor;
    private String variationSize;
    private boolean onSale;
    private String price;
    private String regular_price;

    public int getVariationId() {
        return variationId;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }

    public String getVariationColor() {
        return variationColor;
    }

    public void setVariationColor(String variationColor) {
        this.variationColor = variationColor;
    }

    public String getVariationSize() {
        return variationSize;
    }

    public void setVariationSize(String variationSize) {
        this.variationSize = variationSize;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRegular_price() {
        return regular_price;
    }

    public void setRegular_price(String regular_price) {
        this.regular_price = regular_price;
    }
}
