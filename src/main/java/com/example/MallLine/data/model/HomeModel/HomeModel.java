/*
 * Maps one element of the home response, which GetHome returns as a list of these. Each element
 * groups its banners, categories and products, plus an optional more_cat object. Each list is
 * null, not empty, when its key is missing, so callers check before looping.
 */
package com.example.MallLine.data.model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModel {
    @SerializedName("banners")
    @Expose
    private List<Banner> banners;
    @SerializedName("categories")
    @Expose
    private List<Category_> categories;
    @SerializedName("products")
    @Expose
    private List<Product> products;
    @SerializedName("more_cat")
    @Expose
    private MoreCat more_cat;

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Category_> getCategories() {
        return categories;
    }

    public List<Product> getProducts() {
        return products;
    }

    public MoreCat getMore_cat() {
        return more_cat;
    }

    /**
     * The object under more_cat: a category id, a name and a has-subcategories flag. has_subs is
     * primitive and reads false when absent, while cat_id is boxed and reads null.
     */
    public static class MoreCat {
        @SerializedName("cat_id")
        @Expose
        private Integer cat_id;
        @SerializedName("cat_name")
        @Expose
        private String cat_name;
        @SerializedName("has_subs")
        @Expose
        private boolean has_subs;

        public Integer getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public boolean isHas_subs() {
            return has_subs;
        }
    }
}
