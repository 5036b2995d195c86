/*
 * Wraps a list reply: the entries under the JSON key data are parsed into InmatesListContent
 * objects, alongside the fields BaseResponse reads.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class InmatesListContentResponse extends BaseResponse implements Serializable{

    /**
     * Starts as an empty list, which is kept when the key is absent; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<InmatesListContent> data = new ArrayList<>();

    public ArrayList<InmatesListContent> getData() {
        return data;
    }

    public void setData(ArrayList<InmatesListContent> data) {
        this.data = data;
    }
}
