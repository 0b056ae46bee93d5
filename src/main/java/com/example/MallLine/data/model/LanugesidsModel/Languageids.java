/*
 * Gson model for a flat JSON object of String values, several keys paired with an Arabic-suffixed
 * twin: cats_en/cats_ar, en/ar, men/men_ar, women/women_ar, kids/kids_ar, plus BrandsCats and
 * HomeProducts. Each field is reached only through its getter and setter, and nothing is computed
 * from them.
 */
package com.example.MallLine.data.model.LanugesidsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languageids {
    /**
     * Each value is typed String; Gson's string adapter also accepts a JSON number or boolean here
     * by taking its text, but a nested object or array under one of these keys makes parsing fail.
     */
    @SerializedName("cats_ar")
    @Expose
    private String cats_ar;
    @SerializedName("cats_en")
    @Expose
    private String cats_en;
    @SerializedName("ar")
    @Expose
    private String ar;
    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("men")
    @Expose
    private String men;
    @SerializedName("men_ar")
    @Expose
    private String menAr;
    @SerializedName("women")
    @Expose
    private String women;
    @SerializedName("women_ar")
    @Expose
    private String womenAr;
    @SerializedName("kids")
    @Expose
    private String kids;
    @SerializedName("kids_ar")
    @Expose
    private String kidsAr;
    /**
     * Gson matches keys case-sensitively, so BrandsCats and HomeProducts must arrive with exactly
     * this capitalisation.
     */
    @SerializedName("BrandsCats")
    @Expose
    private String BrandsCats;


    @SerializedName("HomeProducts")
    @Expose
    private String HomeProducts;

    public String getHomeProducts() {
        return HomeProducts;
    }

    public void setHomeProducts(String homeProducts) {
        HomeProducts = homeProducts;
    }

    public String getBrandsCats() {
        return BrandsCats;
    }

    public void setBrandsCats(String brandsCats) {
        BrandsCats = brandsCats;
    }

    public String getCats_ar() {
        return cats_ar;
    }

    public void setCats_ar(String cats_ar) {
        this.cats_ar = cats_ar;
    }

    public String getCats_en() {
        return cats_en;
    }

    public void setCats_en(String cats_en) {
        this.cats_en = cats_en;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getMen() {
        return men;
    }

    public void setMen(String men) {
        this.men = men;
    }

    public String getMenAr() {
        return menAr;
    }

    public void setMenAr(String menAr) {
        this.menAr = menAr;
    }

    public String getWomen() {
        return women;
    }

    public void setWomen(String women) {
        this.women = women;
    }

    public String getWomenAr() {
        return womenAr;
    }

    public void setWomenAr(String womenAr) {
        this.womenAr = womenAr;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getKidsAr() {
        return kidsAr;
    }

    public void setKidsAr(String kidsAr) {
        this.kidsAr = kidsAr;
    }
}
