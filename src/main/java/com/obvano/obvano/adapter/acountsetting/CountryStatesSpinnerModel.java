/*
 * Holds one entry for the country and state spinner: an id, a display name, whether the entry is
 * the chosen one, and an optional flag that CustomSpinner uses to annotate the name.
 */
package com.obvano.obvano.adapter.acountsetting;

public class CountryStatesSpinnerModel {
    private int id = 0;
    private String fullName = "";
    /**
     * CustomSpinner unboxes this in getView, so passing null to a constructor or to setSelection
     * throws when the row is drawn.
     */
    private Boolean selection = false;
    /**
     * The shorter constructors leave this null. Null shows the name as plain text, 1 adds an
     * italic note, and any other value renders the name as HTML unchanged.
     */
    private Integer is_jclub = null;

    public CountryStatesSpinnerModel(int id, String fullName) {
        this.id = id;
        this.fullName = fullName;
        this.selection = false;
    }

    public CountryStatesSpinnerModel(int id, String fullName, Boolean selection) {
        this.id = id;
        this.fullName = fullName;
        this.selection = selection;
    }

    public CountryStatesSpinnerModel(int id, String fullName, Boolean selection, Integer is_jclub) {
        this.id = id;
        this.fullName = fullName;
        this.selection = selection;
        this.is_jclub = is_jclub;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Boolean getSelection() {
        return selection;
    }

    public void setSelection(Boolean selection) {
        this.selection = selection;
    }

    public Integer getIs_jclub() {
        return is_jclub;
    }

    public void setIs_jclub(Integer is_jclub) {
        this.is_jclub = is_jclub;
    }
}
