/*
 * Wraps a reply whose data array holds SpecialSavingDeals entries. With no superclass besides
 * Object, no other key of the reply is read, and the list starts empty.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialSavingDealsResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<SpecialSavingDeals> data = new ArrayList<>();

    public ArrayList<SpecialSavingDeals> getData() {
        return data;
    }

    public void setData(ArrayList<SpecialSavingDeals> data) {
        this.data = data;
    }
}
