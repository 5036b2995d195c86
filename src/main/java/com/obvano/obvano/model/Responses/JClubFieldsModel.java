/*
 * Carries a reply whose credits, price and description keys each hold an object of the same
 * JClubFieldsSubCategoriesModel shape, on top of the fields inherited from BaseResponse.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class JClubFieldsModel extends BaseResponse {

    @SerializedName("credits")
    @Expose
    private JClubFieldsSubCategoriesModel credits;

    @SerializedName("price")
    @Expose
    private JClubFieldsSubCategoriesModel price;

    @SerializedName("description")
    @Expose
    private JClubFieldsSubCategoriesModel description;

    /**
     * This is the only constructor and it takes all three parts. With no no-argument constructor,
     * Gson builds parsed instances without calling it, so any key missing from the reply leaves
     * its field null.
     */
    public JClubFieldsModel(JClubFieldsSubCategoriesModel credits, JClubFieldsSubCategoriesModel price, JClubFieldsSubCategoriesModel description) {
        this.credits = credits;
        this.price = price;
        this.description = description;
    }

    public JClubFieldsSubCategoriesModel getCredits() {
        return credits;
    }

    public void setCredits(JClubFieldsSubCategoriesModel credits) {
        this.credits = credits;
    }

    public JClubFieldsSubCategoriesModel getPrice() {
        return price;
    }

    public void setPrice(JClubFieldsSubCategoriesModel price) {
        this.price = price;
    }

    public JClubFieldsSubCategoriesModel getDescription() {
        return description;
    }

    public void setDescription(JClubFieldsSubCategoriesModel description) {
        this.description = description;
    }
}
