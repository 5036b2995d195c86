/*
 * Gives typed access to the views of the item_detailed_photo layout: two buttons, two image views
 * and a ShimmerFrameLayout, all under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every required child by id and calls the private
 * constructor only when all of them are found. A returned instance therefore never holds a null
 * view reference, and a layout that lacks one of these ids fails at bind time instead of later.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvano.obvano.R;

public final class ItemDetailedPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view a caller adds to a container or
   * hands to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewOriginal;

  @NonNull
  public final Button btViewReason;

  @NonNull
  public final ImageView ivShimmerThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ShimmerFrameLayout sfmImage;

  private ItemDetailedPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewOriginal, @NonNull Button btViewReason,
      @NonNull ImageView ivShimmerThumbnail, @NonNull ImageView ivThumbnail,
      @NonNull ShimmerFrameLayout sfmImage) {
    this.rootView = rootView;
    this.btViewOriginal = btViewOriginal;
    this.btViewReason = btViewReason;
    this.ivShimmerThumbnail = ivShimmerThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.sfmImage = sfmImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root's layout params are
    // created for that container type. Attaching is done separately below, because inflating with
    // attachToRoot true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_detailed_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. If a view is absent, the break therefore leaves
    // id naming exactly that view. Views are checked in a fixed order, and the first missing one
    // ends the search.
    missingId: {
      id = R.id.btViewOriginal;
      Button btViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btViewOriginal == null) {
        break missingId;
      }

      id = R.id.btViewReason;
      Button btViewReason = ViewBindings.findChildViewById(rootView, id);
      if (btViewReason == null) {
        break missingId;
      }

      id = R.id.ivShimmerThumbnail;
      ImageView ivShimmerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerThumbnail == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.sfmImage;
      ShimmerFrameLayout sfmImage = ViewBindings.findChildViewById(rootView, id);
      if (sfmImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new ItemDetailedPhotoBinding((ConstraintLayout) rootView, btViewOriginal,
          btViewReason, ivShimmerThumbnail, ivThumbnail, sfmImage);
    }
    // Converts the numeric id into its full resource name, so a missing ivThumbnail is reported by
    // name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
