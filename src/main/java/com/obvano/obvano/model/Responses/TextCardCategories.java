package com.obvano.obvano.model.Responses;

/**
 * One text card category, built in code from a name and id pair of the categories reply.
 */
public class TextCardCategories {

    private String category;

    /**
     * Numeric text; callers pass it through Integer.valueOf.
     */
    private String id;

    public TextCardCategories(String category, String id) {
        this.category = category;
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }
}
