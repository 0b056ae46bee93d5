/*
 * Gson model of one category object: id, name, parent, menu_order, lang, an is_subs flag and a
 * nested image. Values are read back through plain getters and setters with nothing derived.
 */
package com.example.MallLine.data.model.CategoriesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoriesModel {

    /**
     * A primitive boolean cannot be null, so a missing is_subs key reads as false,
     * indistinguishable from an explicit false.
     */
    @SerializedName("is_subs")
    @Expose
    private boolean is_subs;

    public boolean isIs_subs() {
        return is_subs;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @SerializedName("lang")
    @Expose
    private String lang;

    public void setIs_subs(boolean is_subs) {
        this.is_subs = is_subs;
    }

    /**
     * Integer rather than int: menu_order, id and parent stay null when their keys are absent, and
     * unboxing such a getter result into an int throws NullPointerException.
     */
    @SerializedName("menu_order")
    @Expose
    private Integer menu_order;

    public Integer getMenu_order() {
        return menu_order;
    }

    public void setMenu_order(Integer menu_order) {
        this.menu_order = menu_order;
    }


    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent")
    @Expose
    private Integer parent;
    /**
     * Deserialized into the Image type, so the JSON "image" value has to fit that type's shape.
     */
    @SerializedName("image")
    @Expose
    private Image image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
