/*
 * Binds the item_card layout, whose ConstraintLayout root contains a card container, thumbnail,
 * tag and shimmer placeholder ImageViews, and a ShimmerFrameLayout. Both inflate overloads pass
 * the inflated root to bind. bind resolves the five children in a fixed order and builds the
 * binding only when all of them exist; otherwise it throws, naming the first missing ID. The root
 * view is kept private and exposed through getRoot.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvano.obvano.R;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ImageView ivShimmerThumbnail;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final ShimmerFrameLayout sfmImage;

    private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
                            @NonNull ImageView ivShimmerThumbnail, @NonNull ImageView ivTag,
                            @NonNull ImageView ivThumbnail, @NonNull ShimmerFrameLayout sfmImage) {
        this.rootView = rootView;
        this.card = card;
        this.ivShimmerThumbnail = ivShimmerThumbnail;
        this.ivTag = ivTag;
        this.ivThumbnail = ivThumbnail;
        this.sfmImage = sfmImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets the root take layout
        // parameters from parent, while the attachToParent flag alone decides whether it is
        // attached.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order card, ivShimmerThumbnail, ivTag, ivThumbnail, sfmImage. Each
        // failure breaks out with id set to the view that failed, and the views after it are never
        // searched.
        missingId:
        {
            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = R.id.ivShimmerThumbnail;
                ImageView ivShimmerThumbnail = ViewBindings.findChildViewById(rootView, id);
                if (ivShimmerThumbnail != null) {
                    id = R.id.ivTag;
                    ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
                    if (ivTag != null) {
                        id = R.id.ivThumbnail;
                        ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
                        if (ivThumbnail != null) {
                            id = R.id.sfmImage;
                            ShimmerFrameLayout sfmImage = ViewBindings.findChildViewById(rootView, id);
                            if (sfmImage != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // another type fails here with a ClassCastException rather than
                                // the missing-view error.
                                return new ItemCardBinding((ConstraintLayout) rootView, card, ivShimmerThumbnail, ivTag, ivThumbnail, sfmImage);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if ivTag is absent, id was last set to R.id.ivTag, and getResourceName
        // turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
