/*
 * Binds the item_detailed_video layout: a button, a play icon, two image views and a
 * ShimmerFrameLayout inside a ConstraintLayout root. inflate creates the tree and delegates to
 * bind, which resolves each child by id before constructing the holder. Because construction
 * happens only after every lookup succeeds, callers can use all five public fields without null
 * checks.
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

public final class ItemDetailedVideoBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewReason;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShimmerThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ShimmerFrameLayout sfmImage;

  private ItemDetailedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewReason, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShimmerThumbnail, @NonNull ImageView ivThumbnail,
      @NonNull ShimmerFrameLayout sfmImage) {
    this.rootView = rootView;
    this.btViewReason = btViewReason;
    this.ivPlay = ivPlay;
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
  public static ItemDetailedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. The parent argument
    // only shapes the root's layout params, and attaching is handled manually on the next lines.
    View root = inflater.inflate(R.layout.item_detailed_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search. When a lookup returns null, breaking out of the
    // labeled block keeps the id of the missing view for the error message after the block. For
    // example, if ivPlay is absent, btViewReason has already been found and the search stops at
    // ivPlay.
    missingId: {
      id = R.id.btViewReason;
      Button btViewReason = ViewBindings.findChildViewById(rootView, id);
      if (btViewReason == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // All five views were found. Casting the root requires the layout's top element to be a
      // ConstraintLayout.
      return new ItemDetailedVideoBinding((ConstraintLayout) rootView, btViewReason, ivPlay,
          ivShimmerThumbnail, ivThumbnail, sfmImage);
    }
    // Resolves the missing id to its resource name and reports the mismatch between layout and
    // binding as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
