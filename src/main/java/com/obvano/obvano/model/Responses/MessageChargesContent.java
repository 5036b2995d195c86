/*
 * Holds the pricing and limit settings for a message, parsed by Gson from the data object of
 * MessageChargesContentResponse. Money amounts arrive in two forms: the default, additional and
 * additional-extra charges as text, and the extra charge as an int count of cents. Photo counts,
 * the character limit and the PDF line count are ints, and two booleans flag facility properties.
 * The class has only the implicit no-argument constructor. Keys absent from the reply therefore
 * leave ints at 0, booleans false and strings null.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageChargesContent {
    /**
     * Kept as the reply's text and never parsed into a number here, so any arithmetic needs a
     * conversion by the caller.
     */
    @SerializedName("default_charges")
    @Expose
    private String defaultCharges;
    @SerializedName("additional_charges")
    @Expose
    private String additionalCharges;
    @SerializedName("default_photos")
    @Expose
    private int defaultPhotos;
    @SerializedName("max_photos")
    @Expose
    private int maxPhotos;
    @SerializedName("max_additional_photos")
    @Expose
    private int maxAdditionalPhotos;
    @SerializedName("characters_limit")
    @Expose
    private int charactersLimit;
    @SerializedName("pdf_lines")
    @Expose
    private int pdfLines;
    /**
     * Unlike the String charge fields this is an int, so a reply value with a fraction makes the
     * Gson parse fail.
     */
    @SerializedName("extra_charges_in_cent")
    @Expose
    private int extraChargesInCent;
    @SerializedName("price_additional_extra_charges")
    @Expose
    private String priceAdditionalExtraCharges;

    /**
     * The Java name drops the _facility_inmate part of the key, and the accessors for it are
     * isPartnered() and setPartnered().
     */
    @SerializedName("is_partnered_facility_inmate")
    @Expose
    private boolean isPartnered;

    /**
     * Gson matches keys case-sensitively, so the capital J in is_Jclub_facility_inmate must match
     * the reply exactly.
     */
    @SerializedName("is_Jclub_facility_inmate")
    @Expose
    private boolean isJclubFacilityInmate;

    public String getDefaultCharges() {
        return this.defaultCharges;
    }

    public void setDefaultCharges(String defaultCharges) {
        this.defaultCharges = defaultCharges;
    }

    public String getAdditionalCharges() {
        return this.additionalCharges;
    }

    public void setAdditionalCharges(String additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public int getDefaultPhotos() {
        return this.defaultPhotos;
    }

    public void setDefaultPhotos(int defaultPhotos) {
        this.defaultPhotos = defaultPhotos;
    }

    public int getCharactersLimit() {
        return this.charactersLimit;
    }

    public void setCharactersLimit(int charactersLimit) {
        this.charactersLimit = charactersLimit;
    }

    public int getPdfLines() {
        return this.pdfLines;
    }

    public void setPdfLines(int pdfLines) {
        this.pdfLines = pdfLines;
    }

    public int getExtraChargesInCent() {
        return this.extraChargesInCent;
    }

    public void setExtraChargesInCent(int extraChargesInCent) {
        this.extraChargesInCent = extraChargesInCent;
    }

    public String getPriceAdditionalExtraCharges() {
        return this.priceAdditionalExtraCharges;
    }

    public void setPriceAdditionalExtraCharges(String priceAdditionalExtraCharges) {
        this.priceAdditionalExtraCharges = priceAdditionalExtraCharges;
    }

    public boolean isIsJclubFacilityInmate() {
        return this.isJclubFacilityInmate;
    }

    public void setIsJclubFacilityInmate(boolean isJclubFacilityInmate) {
        this.isJclubFacilityInmate = isJclubFacilityInmate;
    }

    public int getMaxAdditionalPhotos() {
        return this.maxAdditionalPhotos;
    }

    public void setMaxAdditionalPhotos(int maxAdditionalPhotos) {
        this.maxAdditionalPhotos = maxAdditionalPhotos;
    }

    public int getMaxPhotos() {
        return this.maxPhotos;
    }

    public void setMaxPhotos(int maxPhotos) {
        this.maxPhotos = maxPhotos;
    }

    public boolean isPartnered() {
        return this.isPartnered;
    }

    public void setPartnered(boolean partnered) {
        this.isPartnered = partnered;
    }
}
