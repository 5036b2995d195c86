/*
 * Maps one saved card by Gson into its id, brand text and masked number, with no setters. It is
 * Serializable for passing between screens.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved card.
 */
public class CreditCardsContent implements Serializable {

    /**
     * The card's server id; Gson leaves 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("card_type")
    @Expose
    private String cardType;

    /**
     * The masked card number, for example "xxxx1234".
     */
    @SerializedName("payment_account")
    @Expose
    private String paymentAccount;

    public int getId() {
        return id;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }
}
