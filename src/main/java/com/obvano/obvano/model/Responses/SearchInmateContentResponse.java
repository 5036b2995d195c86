/*
 * Wraps a search reply whose data array holds SearchInmateContent entries. The class does not
 * extend BaseResponse, so only data is read from the reply.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchInmateContentResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<SearchInmateContent> data = new ArrayList<>();

    public ArrayList<SearchInmateContent> getData() {
        return data;
    }

    public void setData(ArrayList<SearchInmateContent> data) {
        this.data = data;
    }
}
