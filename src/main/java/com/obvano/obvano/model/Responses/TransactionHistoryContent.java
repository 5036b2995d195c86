package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionHistoryContent implements Serializable {

    /**
     * "processing", "refunded" or "processed". The adapter calls toLowerCase on it, so it must
     * not be null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("activity")
    @Expose
    private String activity;

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getActivity() {
        return activity;
    }
}
