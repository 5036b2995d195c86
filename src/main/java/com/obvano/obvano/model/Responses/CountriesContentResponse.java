/*
 * Reads a data array into a list of CountriesContent; it does not extend BaseResponse, and data
 * stays null when the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountriesContentResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<CountriesContent> data = null;

    public ArrayList<CountriesContent> getData() {
        return data;
    }

    public void setData(ArrayList<CountriesContent> data) {
        this.data = data;
    }
}
