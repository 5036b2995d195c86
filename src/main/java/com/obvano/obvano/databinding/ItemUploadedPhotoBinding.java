/*
 * Binds the item_uploaded_photo layout, exposing a remove button, a placeholder thumbnail, the
 * real thumbnail and a shimmer container. Both inflate overloads end in bind, which looks up the
 * four children in a fixed order and builds the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvano.obvano.R;

public final class ItemUploadedPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final ImageView ivShimmerThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ShimmerFrameLayout sfmImage;

  private ItemUploadedPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btRemove,
      @NonNull ImageView ivShimmerThumbnail, @NonNull ImageView ivThumbnail,
      @NonNull ShimmerFrameLayout sfmImage) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.ivShimmerThumbnail = ivShimmerThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.sfmImage = sfmImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below controls attachment; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_uploaded_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ids are checked in the order below; if ivThumbnail and sfmImage are both missing, id stays
    // R.id.ivThumbnail at the break and that name is reported.
    missingId: {
      id = R.id.btRemove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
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

      // A root that is not a LinearLayout throws ClassCastException in this cast.
      return new ItemUploadedPhotoBinding((LinearLayout) rootView, btRemove, ivShimmerThumbnail,
          ivThumbnail, sfmImage);
    }
    // Reached only through a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
