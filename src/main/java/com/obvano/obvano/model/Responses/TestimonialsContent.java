package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.GeneralModels.Testimonials;

import java.util.ArrayList;

/**
 * The review list with its count and average rating.
 */
public class TestimonialsContent {

    @SerializedName("testimonials")
    @Expose
    private ArrayList<Testimonials> testimonials = new ArrayList<>();

    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Numeric text such as "4.5"; the caller parses it as a Float.
     */
    @SerializedName("average_rating")
    @Expose
    private String averageRating;

    public ArrayList<Testimonials> getTestimonials() {
        return testimonials;
    }

    public int getCount() {
        return count;
    }

    public String getAverageRating() {
        return averageRating;
    }
}
