/*
 * Maps a customer record, the response type of Registeration, LoginUser, GetUserInfo,
 * UpdateProfile, AddAddress and ChangePassword. It carries id, email, names, username, avatar url,
 * billing and shipping addresses, a meta_data list and an error string. Every field is a reference
 * type, so a response holding only an error key leaves the rest null.
 */
package com.example.MallLine.data.model.RegisterationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterationModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;
    /**
     * Billing and shipping share the Billing type, so each holds only two address lines, a city
     * and a state.
     */
    @SerializedName("billing")
    @Expose
    private Billing billing;
    @SerializedName("shipping")
    @Expose
    private Billing shipping;
    @SerializedName("meta_data")
    @Expose
    private List<MetaDatum> metaData;
    @SerializedName("error")
    @Expose
    private String error;

    public Integer getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Billing getBilling() {
        return billing;
    }

    public Billing getShipping() {
        return shipping;
    }

    public List<MetaDatum> getMetaData() {
        return metaData;
    }

    public String getError() {
        return error;
    }

    /**
     * One meta_data entry with a string key and a string value. Finding an entry by key means
     * walking the list.
     */
    public static class MetaDatum {
        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("value")
        @Expose
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
