/*
 * Maps the single product that GetProductDetails returns: its text, prices, review data, tags,
 * images, attributes and variation ids. Attributes use the ProductsModel Attribute, which has a
 * list of options. variations holds only ids; the variation objects themselves come from
 * GetProductVariations. Every field is a boxed or reference type, so any missing key reads as
 * null.
 */
package com.example.MallLine.data.model.ProductsDetailsModel;

import com.example.MallLine.data.model.ProductsModel.Attribute;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsDetailsModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("regular_price")
    @Expose
    private String regularPrice;
    @SerializedName("sale_price")
    @Expose
    private String salePrice;
    @SerializedName("on_sale")
    @Expose
    private Boolean onSale;
    @SerializedName("reviews_allowed")
    @Expose
    private Boolean reviewsAllowed;
    /**
     * averageRating arrives as a string while ratingCount is an Integer, so any numeric use of the
     * average needs parsing first.
     */
    @SerializedName("average_rating")
    @Expose
    private String averageRating;
    @SerializedName("rating_count")
    @Expose
    private Integer ratingCount;
    /**
     * The JSON key tags maps to tagsList. Its elements are the nested Tags class, each holding an
     * id and a name.
     */
    @SerializedName("tags")
    @Expose
    private List<Tags> tagsList;
    @SerializedName("images")
    @Expose
    private List<Image> images;
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes;
    /**
     * Holds only the ids of the product's variations; the list is null when the key is missing.
     */
    @SerializedName("variations")
    @Expose
    private List<Integer> variations;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPrice() {
        return price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public Boolean getReviewsAllowed() {
        return reviewsAllowed;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public List<Tags> getTagsList() {
        return tagsList;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<Integer> getVariations() {
        return variations;
    }

    public static class Tags {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
