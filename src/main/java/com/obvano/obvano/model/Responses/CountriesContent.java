/*
 * Maps one country by Gson: its numeric id, which UserDetails.country is matched against, and its
 * display name.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountriesContent {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }
}
