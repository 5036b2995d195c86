/*
 * Holds typed references to the three TextViews of the upload_pic_popup layout, under a
 * LinearLayout root. bind looks up each id under the root and throws with the missing id's
 * resource name if any is absent. Both inflate overloads create the root view and hand it to bind,
 * so instances are built only through bind.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class UploadPicPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uploadPicPopupCamera;

  @NonNull
  public final TextView uploadPicPopupPhoneGallery;

  @NonNull
  public final TextView uploadPicPopupObvanoPhotoAlbum;

  private UploadPicPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uploadPicPopupCamera, @NonNull TextView uploadPicPopupPhoneGallery,
      @NonNull TextView uploadPicPopupObvanoPhotoAlbum) {
    this.rootView = rootView;
    this.uploadPicPopupCamera = uploadPicPopupCamera;
    this.uploadPicPopupPhoneGallery = uploadPicPopupPhoneGallery;
    this.uploadPicPopupObvanoPhotoAlbum = uploadPicPopupObvanoPhotoAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other overloads, the parent is used for layout params while attaching is left to
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_pic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase; a renamed id in the layout
      // must be matched here or the lookup returns null.
      id = R.id.upload_pic_popup_camera;
      TextView uploadPicPopupCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicPopupCamera == null) {
        break missingId;
      }

      id = R.id.upload_pic_popup_phone_gallery;
      TextView uploadPicPopupPhoneGallery = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicPopupPhoneGallery == null) {
        break missingId;
      }

      // This lookup runs last, so its id is reported only when the camera and phone gallery views
      // were both found.
      id = R.id.upload_pic_popup_obvano_photo_album;
      TextView uploadPicPopupObvanoPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicPopupObvanoPhotoAlbum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new UploadPicPopupBinding((LinearLayout) rootView, uploadPicPopupCamera,
          uploadPicPopupPhoneGallery, uploadPicPopupObvanoPhotoAlbum);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
