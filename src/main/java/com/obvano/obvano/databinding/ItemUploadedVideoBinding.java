/*
 * Binds the item_uploaded_video layout, exposing a remove button, a play image and a thumbnail
 * image on a LinearLayout root. bind finds each child by id in a fixed order. It calls the private
 * constructor only after all three are found, and otherwise throws a NullPointerException that
 * names the first missing resource.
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

import com.obvano.obvano.R;

public final class ItemUploadedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  private ItemUploadedVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btRemove,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; addView below attaches the view and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_uploaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // btRemove is checked first, so if it and ivPlay are both absent, the message names btRemove.
    missingId: {
      id = R.id.btRemove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemUploadedVideoBinding((LinearLayout) rootView, btRemove, ivPlay, ivThumbnail);
    }
    // Resolves the id left by the break into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
