/*
 * Maps one element of the list that getSubCategories returns: a post_title, an image and the child
 * categories. Unlike the other models it holds them in an array, not a List, so callers use
 * categories.length and check for null when the key is missing.
 */
package com.example.MallLine.data.model.SubCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoriesModel {
    @SerializedName("post_title")
    @Expose
    private String post_title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("categories")
    @Expose
    private Categories[] categories;

    public String getPost_title() {
        return post_title;
    }

    public String getImage() {
        return image;
    }

    public Categories[] getCategories() {
        return categories;
    }

    /**
     * One child category with a term id, a name and an image. term_id is boxed and null when
     * absent.
     */
    public static class Categories {
        @SerializedName("term_id")
        @Expose
        private Integer term_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;

        public Integer getTerm_id() {
            return term_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
