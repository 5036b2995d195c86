/*
 * Holds one color choice as two ints named colorCode and colorResource plus a hex string, all set
 * together by the constructor; each has a plain getter and setter, and the fields are
 * package-private, so same-package code can change them without the setters.
 */
package com.obvano.obvano.model.GeneralModels;

public class ColorPickerModel {
    int colorCode, colorResource;
    String hexColorCode;

    public ColorPickerModel(int colorCode, int colorResource, String hexColorCode) {
        this.colorCode = colorCode;
        this.colorResource = colorResource;
        this.hexColorCode = hexColorCode;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public int getColorResource() {
        return colorResource;
    }

    public void setColorResource(int colorResource) {
        this.colorResource = colorResource;
    }

    public String getHexColorCode() {
        return hexColorCode;
    }

    public void setHexColorCode(String hexColorCode) {
        this.hexColorCode = hexColorCode;
    }
}
