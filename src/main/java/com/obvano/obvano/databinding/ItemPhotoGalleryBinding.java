/*
 * Wraps the item_photo_gallery layout so callers reach its rotate button, zoomable full image,
 * placeholder thumbnail and shimmer container as typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each required child by id and only then calls the
 * private constructor, so every public field is set once and is non-null. A missing child stops
 * binding with a NullPointerException that names the missing resource.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.obvano.obvano.R;

public final class ItemPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibRotate;

  @NonNull
  public final PhotoView ivFullImage;

  @NonNull
  public final ImageView ivShimmerThumbnail;

  @NonNull
  public final ShimmerFrameLayout sfmImage;

  private ItemPhotoGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibRotate,
      @NonNull PhotoView ivFullImage, @NonNull ImageView ivShimmerThumbnail,
      @NonNull ShimmerFrameLayout sfmImage) {
    this.rootView = rootView;
    this.ibRotate = ibRotate;
    this.ivFullImage = ivFullImage;
    this.ivShimmerThumbnail = ivShimmerThumbnail;
    this.sfmImage = sfmImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so on a break id names the view that was not found;
    // with both ivFullImage and sfmImage absent, the message reports ivFullImage because it is
    // checked first.
    missingId: {
      id = R.id.ibRotate;
      ImageButton ibRotate = ViewBindings.findChildViewById(rootView, id);
      if (ibRotate == null) {
        break missingId;
      }

      id = R.id.ivFullImage;
      PhotoView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      id = R.id.ivShimmerThumbnail;
      ImageView ivShimmerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerThumbnail == null) {
        break missingId;
      }

      id = R.id.sfmImage;
      ShimmerFrameLayout sfmImage = ViewBindings.findChildViewById(rootView, id);
      if (sfmImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPhotoGalleryBinding((ConstraintLayout) rootView, ibRotate, ivFullImage,
          ivShimmerThumbnail, sfmImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
