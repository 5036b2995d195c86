package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's cash balance.
 */
public class UserCash implements Serializable {

    /**
     * Decimal text such as "10.00"; callers parse it as a double.
     */
    @SerializedName("cash")
    @Expose
    private String cash;

    public String getCash() {
        return cash;
    }
}
