/*
 * Wraps a reply whose data array holds StatesContent entries; no other key of the reply is read.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatesContentResponse {
    /**
     * Starts as null, so a reply without data gives null from getData() and callers need a null
     * check.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<StatesContent> data = null;

    public ArrayList<StatesContent> getData() {
        return data;
    }

    public void setData(ArrayList<StatesContent> data) {
        this.data = data;
    }
}
