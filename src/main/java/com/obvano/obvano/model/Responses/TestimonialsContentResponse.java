/*
 * Wraps a reply whose data object is parsed into one TestimonialsContent; the class has no
 * superclass fields, so only data is read.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestimonialsContentResponse  {

    @SerializedName("data")
    @Expose
    private TestimonialsContent data;

    public TestimonialsContent getData() {
        return data;
    }

    public void setData(TestimonialsContent data) {
        this.data = data;
    }

}
