/*
 * Single-method callback that TestimonialsFragment implements and passes to TestimonialsAdapter.
 */
package com.obvano.obvano.view.fragment.testimonials;

public interface TestimonialsClickInterface {

    public void showMore();
}
