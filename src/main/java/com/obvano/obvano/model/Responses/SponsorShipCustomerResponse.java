/*
 * Maps the sponsorship search reply by Gson. It adds BaseResponse's shared status fields and reads
 * the data key into a SponsorShipCustomer stored under a different Java name.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class SponsorShipCustomerResponse extends BaseResponse {

    /**
     * Null when no customer matched.
     */
    @SerializedName("data")
    @Expose
    private SponsorShipCustomer sponsorShipCustomer;

    public SponsorShipCustomer getSponsorShipCustomer() {
        return sponsorShipCustomer;
    }
}
