/*
 * Maps one shipping method from GetShippingMethods: title, enabled flag, method id and a settings
 * object. The cost sits two levels down as settings.cost.value, a string. Reading it needs null
 * checks on settings and on cost, since either object is null when its key is missing.
 */
package com.example.MallLine.data.model.ShippingMethodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingMethodsModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("method_id")
    @Expose
    private String methodId;
    @SerializedName("settings")
    @Expose
    private Settings settings;

    public String getTitle() {
        return title;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getMethodId() {
        return methodId;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        @SerializedName("cost")
        @Expose
        private Cost cost;

        public Cost getCost() {
            return cost;
        }
    }

    public static class Cost {
        @SerializedName("value")
        @Expose
        private String value;

        public String getValue() {
            return value;
        }
    }
}
