/*
 * Copies views from the photo album layout into the fields of a MyPhotoAlbum screen, and clears
 * them again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given. Each lookup must find a view of the stated
 * type. unbind clears every field once, so a binding cannot be used again after it.
 */
package com.obvano.obvano.view.activity.myphotoalbum;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class MyPhotoAlbum_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null here means the bindings have already been cleared.
   */
  private MyPhotoAlbum target;

  public MyPhotoAlbum_ViewBinding(MyPhotoAlbum target) {
    // Searches the window's whole view tree, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoAlbum_ViewBinding(MyPhotoAlbum target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message, so a broken layout fails here rather than with a null field
    // later.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.textViewAddPhotosTitle = Utils.findRequiredViewAsType(source, R.id.textView_add_photos_title, "field 'textViewAddPhotosTitle'", TextView.class);
    target.constraintLayoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.constraint_layout_take_camera_photo, "field 'constraintLayoutTakePhoto'", ConstraintLayout.class);
    target.textViewTakePhoto = Utils.findRequiredViewAsType(source, R.id.textView_take_camera_photo, "field 'textViewTakePhoto'", TextView.class);
    target.constraintLayoutSelectPhoto = Utils.findRequiredViewAsType(source, R.id.constraint_layout_select_photo_from_phone, "field 'constraintLayoutSelectPhoto'", ConstraintLayout.class);
    target.textViewSelectPhoto = Utils.findRequiredViewAsType(source, R.id.textView_select_photo_from_phone, "field 'textViewSelectPhoto'", TextView.class);
    target.linearLayoutSave = Utils.findRequiredViewAsType(source, R.id.linearLayout_save, "field 'linearLayoutSave'", LinearLayout.class);
    target.textView_save = Utils.findRequiredViewAsType(source, R.id.textView_save, "field 'textView_save'", TextView.class);
    target.textViewYourPhotos = Utils.findRequiredViewAsType(source, R.id.textView_your_photos, "field 'textViewYourPhotos'", TextView.class);
    // Two separate RecyclerViews are bound: one for the photos already in the album and one for
    // images waiting to upload.
    target.recyclerViewYourPhotos = Utils.findRequiredViewAsType(source, R.id.recyclerView_your_photos, "field 'recyclerViewYourPhotos'", RecyclerView.class);
    target.recyclerViewUpload = Utils.findRequiredViewAsType(source, R.id.recyclerView_images_to_upload, "field 'recyclerViewUpload'", RecyclerView.class);
    target.linearLayoutLoadMore = Utils.findRequiredViewAsType(source, R.id.linearLayout_load_more, "field 'linearLayoutLoadMore'", LinearLayout.class);
    target.textViewLoadMore = Utils.findRequiredViewAsType(source, R.id.textView_load_more, "field 'textViewLoadMore'", TextView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call finds null
    // and fails at once.
    MyPhotoAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the screen holds no views after unbind. A field
    // added to the constructor needs a matching line here.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewNote = null;
    target.textViewAddPhotosTitle = null;
    target.constraintLayoutTakePhoto = null;
    target.textViewTakePhoto = null;
    target.constraintLayoutSelectPhoto = null;
    target.textViewSelectPhoto = null;
    target.linearLayoutSave = null;
    target.textView_save = null;
    target.textViewYourPhotos = null;
    target.recyclerViewYourPhotos = null;
    target.recyclerViewUpload = null;
    target.linearLayoutLoadMore = null;
    target.textViewLoadMore = null;
    target.webView_welcome = null;
  }
}
