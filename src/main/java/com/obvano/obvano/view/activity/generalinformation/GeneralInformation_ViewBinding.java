/*
 * Connects each view field of GeneralInformation to its view in the layout and later disconnects
 * them. The one-argument constructor looks the views up from the activity window's decor view, the
 * two-argument one from any given root. Each field's view must exist with the stated type, or the
 * lookup fails with an error naming that field. unbind nulls every field and the stored target,
 * and a second call throws.
 */
package com.obvano.obvano.view.activity.generalinformation;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class GeneralInformation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a repeated call.
   */
  private GeneralInformation target;

  public GeneralInformation_ViewBinding(GeneralInformation target) {
    // The decor view is the window root, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralInformation_ViewBinding(GeneralInformation target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view has
    // a different type.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_help_topics, "field 'webView'", WebView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textView_heading, "field 'textViewHeading'", TextView.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", Button.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", Button.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.textViewWriteToUs = Utils.findRequiredViewAsType(source, R.id.textView_write_to_us, "field 'textViewWriteToUs'", TextView.class);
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
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    GeneralInformation target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    // Dropping each view reference lets the views be released together with the activity's layout;
    // the activity's view fields read null afterwards.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.webView = null;
    target.textViewTitle = null;
    target.textViewHeading = null;
    target.buttonNo = null;
    target.buttonYes = null;
    target.textViewNote = null;
    target.textViewWriteToUs = null;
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
    target.webView_welcome = null;
  }
}
