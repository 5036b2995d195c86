/*
 * Connects TestimonialsFragment's annotated view fields to the views in an inflated layout and
 * later disconnects them. The constructor looks up each of the eleven ids in the source view and
 * assigns the result to the matching field. unbind reverses this once, clearing the stored target
 * and every field.
 */
package com.obvano.obvano.view.fragment.testimonials;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class TestimonialsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private TestimonialsFragment target;

    @UiThread
    public TestimonialsFragment_ViewBinding(TestimonialsFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or has another view type, so a layout change shows up at bind time rather than as
        // a later null.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
        target.textViewNote2 = Utils.findRequiredViewAsType(source, R.id.textView_note_2, "field 'textViewNote2'", TextView.class);
        target.textViewRatingCount = Utils.findRequiredViewAsType(source, R.id.textView_rating_count, "field 'textViewRatingCount'", TextView.class);
        target.textViewRatingNote = Utils.findRequiredViewAsType(source, R.id.textView_rating_note, "field 'textViewRatingNote'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_testimonials, "field 'recyclerView'", RecyclerView.class);
        target.buttonWriteReview = Utils.findRequiredViewAsType(source, R.id.button_write_review, "field 'buttonWriteReview'", Button.class);
        target.progressBarLoadMore = Utils.findRequiredViewAsType(source, R.id.progressBar_load_more, "field 'progressBarLoadMore'", ProgressBar.class);
        target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
        target.linearLayout_parent = Utils.findRequiredViewAsType(source, R.id.linearLayout_parent, "field 'linearLayout_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below can
        // run after this binding is marked cleared, and a second call throws.
        TestimonialsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewNote = null;
        target.textViewNote2 = null;
        target.textViewRatingCount = null;
        target.textViewRatingNote = null;
        target.ratingBar = null;
        target.recyclerView = null;
        target.buttonWriteReview = null;
        target.progressBarLoadMore = null;
        target.webView_welcome = null;
        target.linearLayout_parent = null;
    }
}
