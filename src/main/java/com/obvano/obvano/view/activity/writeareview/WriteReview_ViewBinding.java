/*
 * Connects the views of a WriteReview screen to its fields and later releases them, following the
 * ButterKnife view-binding pattern. A constructor looks up each view id under a root view, checks
 * its type and stores it in the matching field. The root is either a given view or the window's
 * decor view. unbind() then sets the same fields back to null and detaches this binder, and it may
 * run only once.
 */
package com.obvano.obvano.view.activity.writeareview;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class WriteReview_ViewBinding implements Unbinder {
  private WriteReview target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window
   * content; the window must already exist when this runs.
   */
  public WriteReview_ViewBinding(WriteReview target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the quoted field
   * name goes into that error message. So a layout missing any one of these ids fails here, not
   * later at first use.
   */
  public WriteReview_ViewBinding(WriteReview target, View source) {
    this.target = target;

    // The back button is bound as the RelativeLayout with this id, not as the ImageView that is
    // bound separately below.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textView_heading, "field 'textViewHeading'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.textViewFirstName = Utils.findRequiredViewAsType(source, R.id.textView_first_name, "field 'textViewFirstName'", TextView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
    target.textViewLastName = Utils.findRequiredViewAsType(source, R.id.textView_last_name, "field 'textViewLastName'", TextView.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textView_email, "field 'textViewEmail'", TextView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editTextEmail'", EditText.class);
    target.textViewMessageHeading = Utils.findRequiredViewAsType(source, R.id.textView_message_heading, "field 'textViewMessageHeading'", TextView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editText_message, "field 'editTextMessage'", EditText.class);
    target.linearLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit, "field 'linearLayoutSubmit'", LinearLayout.class);
    target.textViewSubmit = Utils.findRequiredViewAsType(source, R.id.textView_submit, "field 'textViewSubmit'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textView_rating, "field 'textViewRating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the screen's fields.
    WriteReview target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the screen's references to its views; any code touching them after
    // this point gets null.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewHeading = null;
    target.textViewNote = null;
    target.textViewFirstName = null;
    target.editTextFirstName = null;
    target.textViewLastName = null;
    target.editTextLastName = null;
    target.textViewEmail = null;
    target.editTextEmail = null;
    target.textViewMessageHeading = null;
    target.editTextMessage = null;
    target.linearLayoutSubmit = null;
    target.textViewSubmit = null;
    target.textViewRating = null;
    target.ratingBar = null;
    target.webView_welcome = null;
  }
}
