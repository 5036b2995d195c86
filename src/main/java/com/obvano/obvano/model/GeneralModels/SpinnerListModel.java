package com.obvano.obvano.model.GeneralModels;

import java.io.Serializable;

/**
 * One row of a general spinner. name is the label the adapter shows; text and value carry extra
 * data some screens set. Passed between screens as a Serializable extra.
 */
public class SpinnerListModel implements Serializable {

    private String name;

    private String id;

    private String text;

    private String value;

    /**
     * Keeps id as the given text, for example a card id sent back as existing_card_id. The int
     * argument is 0 at every caller and is not kept.
     */
    public SpinnerListModel(String name, int unused, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The label becomes both name and text. The int argument is 0 at every caller and is not kept.
     */
    public SpinnerListModel(String id, int unused, String value, String name) {
        this.id = id;
        this.value = value;
        this.name = name;
        this.text = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
