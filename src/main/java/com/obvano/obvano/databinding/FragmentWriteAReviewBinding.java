/*
 * Binds the fragment_write_a_review layout, with a LinearLayout root, to a submit Button, a text
 * input and its TextInputLayout, a RatingBar and a TextView. Both inflate overloads create the
 * view tree and pass its root to bind, which looks up the five children by id in a fixed order.
 * bind returns a binding only if all five are present; otherwise it throws with the resource name
 * of the first missing id. Reading the rating and text, and handling the button, happen through
 * the public fields in the caller.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentWriteAReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmitReview;

    @NonNull
    public final TextInputEditText etReview;

    /**
     * The binding holds only the reference; it reads and sets no rating.
     */
    @NonNull
    public final RatingBar rbReviews;

    @NonNull
    public final TextInputLayout tilReview;

    @NonNull
    public final TextView tvName;

    /**
     * Private so bind is the only source of instances, which keeps every field non-null.
     */
    private FragmentWriteAReviewBinding(@NonNull LinearLayout rootView,
            @NonNull Button btSubmitReview, @NonNull TextInputEditText etReview,
            @NonNull RatingBar rbReviews, @NonNull TextInputLayout tilReview,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btSubmitReview = btSubmitReview;
        this.etReview = etReview;
        this.rbReviews = rbReviews;
        this.tilReview = tilReview;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWriteAReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWriteAReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than the parent;
        // parent only supplies layout params, and it must be non-null when attachToParent is true
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_write_a_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWriteAReviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported below.
        int id;
        // id is set before each lookup; if btSubmitReview and etReview are found but rbReviews is
        // not, the break leaves id equal to R.id.rbReviews, and that name goes into the message.
        missingId: {
            id = R.id.btSubmitReview;
            Button btSubmitReview = ViewBindings.findChildViewById(rootView, id);
            if (btSubmitReview == null) {
                break missingId;
            }

            id = R.id.etReview;
            TextInputEditText etReview = ViewBindings.findChildViewById(rootView, id);
            if (etReview == null) {
                break missingId;
            }

            id = R.id.rbReviews;
            RatingBar rbReviews = ViewBindings.findChildViewById(rootView, id);
            if (rbReviews == null) {
                break missingId;
            }

            id = R.id.tilReview;
            TextInputLayout tilReview = ViewBindings.findChildViewById(rootView, id);
            if (tilReview == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new FragmentWriteAReviewBinding((LinearLayout) rootView, btSubmitReview, etReview,
                    rbReviews, tilReview, tvName);
        }
        // getResourceName maps the numeric id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
