/*
 * Maps the customer found by a sponsorship search by Gson into a read-only id, mobile number and
 * email. It arrives under SponsorShipCustomerResponse's data key.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer found by a sponsorship search.
 */
public class SponsorShipCustomer implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("email")
    @Expose
    private String email;

    public int getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }
}
