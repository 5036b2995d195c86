/*
 * Wraps a data array as a list of CreditCardsContent on top of the BaseResponse fields; data
 * starts null, so check getData() for null before iterating when the key may be absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.util.ArrayList;

public class CreditCardsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<CreditCardsContent> data = null;

    public ArrayList<CreditCardsContent> getData() {
        return data;
    }

    public void setData(ArrayList<CreditCardsContent> data) {
        this.data = data;
    }
}
