/*
 * Holds typed references to the views of the step_photos_videos layout: three CardViews, two
 * LinearLayouts, two RecyclerViews and a TextView. The layout's root LinearLayout is held both as
 * the root and as llPhotosAndVideos. Each path that builds an instance goes through bind, which
 * looks up every required id under the root and throws if any is absent. The two inflate overloads
 * only create the root view and then hand it to bind, so callers either inflate the layout here or
 * bind a root view they already have.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepPhotosVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddVideo;

  @NonNull
  public final CardView cvChoosePhoto;

  @NonNull
  public final CardView cvTakeNewPhoto;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llPhotosAndVideos;

  @NonNull
  public final LinearLayout llUploadedPhotos;

  @NonNull
  public final LinearLayout llUploadedVideos;

  @NonNull
  public final RecyclerView rvUploadedPhotos;

  @NonNull
  public final RecyclerView rvUploadedVideos;

  @NonNull
  public final TextView tvStepPhotosOrVideos;

  /**
   * Private so that the only way to get an instance is bind, which guarantees every argument was
   * found.
   */
  private StepPhotosVideosBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddVideo,
      @NonNull CardView cvChoosePhoto, @NonNull CardView cvTakeNewPhoto,
      @NonNull LinearLayout llPhotosAndVideos, @NonNull LinearLayout llUploadedPhotos,
      @NonNull LinearLayout llUploadedVideos, @NonNull RecyclerView rvUploadedPhotos,
      @NonNull RecyclerView rvUploadedVideos, @NonNull TextView tvStepPhotosOrVideos) {
    this.rootView = rootView;
    this.cvAddVideo = cvAddVideo;
    this.cvChoosePhoto = cvChoosePhoto;
    this.cvTakeNewPhoto = cvTakeNewPhoto;
    this.llPhotosAndVideos = llPhotosAndVideos;
    this.llUploadedPhotos = llUploadedPhotos;
    this.llUploadedVideos = llUploadedVideos;
    this.rvUploadedPhotos = rvUploadedPhotos;
    this.rvUploadedVideos = rvUploadedVideos;
    this.tvStepPhotosOrVideos = tvStepPhotosOrVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepPhotosVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepPhotosVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand; the parent still supplies layout params. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.step_photos_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepPhotosVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Lookups run in the order written, so if cvChoosePhoto and rvUploadedVideos
    // are both absent, the error names cvChoosePhoto.
    missingId: {
      id = R.id.cvAddVideo;
      CardView cvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvAddVideo == null) {
        break missingId;
      }

      id = R.id.cvChoosePhoto;
      CardView cvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.cvTakeNewPhoto;
      CardView cvTakeNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvTakeNewPhoto == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it, so the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llPhotosAndVideos = (LinearLayout) rootView;

      id = R.id.llUploadedPhotos;
      LinearLayout llUploadedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedPhotos == null) {
        break missingId;
      }

      id = R.id.llUploadedVideos;
      LinearLayout llUploadedVideos = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedVideos == null) {
        break missingId;
      }

      id = R.id.rvUploadedPhotos;
      RecyclerView rvUploadedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedPhotos == null) {
        break missingId;
      }

      id = R.id.rvUploadedVideos;
      RecyclerView rvUploadedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedVideos == null) {
        break missingId;
      }

      id = R.id.tvStepPhotosOrVideos;
      TextView tvStepPhotosOrVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPhotosOrVideos == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new StepPhotosVideosBinding((LinearLayout) rootView, cvAddVideo, cvChoosePhoto,
          cvTakeNewPhoto, llPhotosAndVideos, llUploadedPhotos, llUploadedVideos, rvUploadedPhotos,
          rvUploadedVideos, tvStepPhotosOrVideos);
    }
    // Turns the numeric id into its full resource name, including package, type and entry, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
