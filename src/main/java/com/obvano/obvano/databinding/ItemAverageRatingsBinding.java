/*
 * Binds the views of the item_average_ratings layout, a LinearLayout root holding a RatingBar and
 * a TextView, to typed fields. Callers either inflate the layout with one of the inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * ID and throws if any is absent.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemAverageRatingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatingBar rbReviews;

    @NonNull
    public final TextView tvRatings;

    private ItemAverageRatingsBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rbReviews,
                                      @NonNull TextView tvRatings) {
        this.rootView = rootView;
        this.rbReviews = rbReviews;
        this.tvRatings = tvRatings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAverageRatingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAverageRatingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attachToRoot is false and attaching is left to addView below, so the view is added at
        // most once.
        View root = inflater.inflate(R.layout.item_average_ratings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemAverageRatingsBinding bind(@NonNull View rootView) {

        // Holds the ID being looked up, so that when the block is left early it names the first
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.rbReviews;
            RatingBar rbReviews = ViewBindings.findChildViewById(rootView, id);
            if (rbReviews != null) {
                id = R.id.tvRatings;
                TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
                if (tvRatings != null) {
                    return new ItemAverageRatingsBinding((LinearLayout) rootView, rbReviews, tvRatings);
                }
                break missingId;
            }
        }
        // Reached only by breaking out of the block; for example, if rbReviews is found but
        // tvRatings is not, id still equals R.id.tvRatings and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
