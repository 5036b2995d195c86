/*
 * Wraps a reply whose data array holds TransactionHistoryContent entries, next to the fields read
 * by BaseResponse.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.util.ArrayList;

public class TransactionHistoryContentResponse extends BaseResponse{

    /**
     * Starts empty, so a reply without data still yields a list to iterate; an explicit null in
     * the reply replaces it.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TransactionHistoryContent> data = new ArrayList<>();

    public ArrayList<TransactionHistoryContent> getData() {
        return data;
    }

    public void setData(ArrayList<TransactionHistoryContent> data) {
        this.data = data;
    }
}
