/*
 * Connects the resend-activation screen's layout to the activity by looking up each view by
 * resource id and storing it straight into a same-named field on the activity. The constructor
 * fills all seventeen fields in one pass, and unbind later sets those same fields back to null.
 * The two are meant to be used as a pair, once each: bind when the layout is ready, unbind when
 * the views should be released.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ResendActivationPinActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks this binding as already
   * cleared.
   */
  private ResendActivationPinActivity target;

  public ResendActivationPinActivity_ViewBinding(ResendActivationPinActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found, but only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups write directly to the activity's fields, so those fields cannot be private.
   */
  public ResendActivationPinActivity_ViewBinding(ResendActivationPinActivity target, View source) {
    this.target = target;

    // Field and id names differ on some lines (backButton comes from imageView_layout,
    // imageViewBack from imageView_drawer), so renaming either side needs this line checked.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is of another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_chat, "field 'progressBar'", ProgressBar.class);
    target.textViewTitle1 = Utils.findRequiredViewAsType(source, R.id.textView_title1, "field 'textViewTitle1'", TextView.class);
    target.textViewNote1 = Utils.findRequiredViewAsType(source, R.id.textView_note1, "field 'textViewNote1'", TextView.class);
    target.textViewEmailTitle = Utils.findRequiredViewAsType(source, R.id.textView_email_title, "field 'textViewEmailTitle'", TextView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editTextEmail'", EditText.class);
    target.relativeLayoutEmailSend = Utils.findRequiredViewAsType(source, R.id.relativelayout_email_send, "field 'relativeLayoutEmailSend'", RelativeLayout.class);
    target.textViewEmailSend = Utils.findRequiredViewAsType(source, R.id.textView_email_send, "field 'textViewEmailSend'", TextView.class);
    target.textViewTitle2 = Utils.findRequiredViewAsType(source, R.id.textView_title2, "field 'textViewTitle2'", TextView.class);
    target.textViewNote2 = Utils.findRequiredViewAsType(source, R.id.textView_note2, "field 'textViewNote2'", TextView.class);
    target.textViewMobileTitle = Utils.findRequiredViewAsType(source, R.id.textView_mobile_title, "field 'textViewMobileTitle'", TextView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", EditText.class);
    target.relativeLayoutMobileSend = Utils.findRequiredViewAsType(source, R.id.relativelayout_mobile_send, "field 'relativeLayoutMobileSend'", RelativeLayout.class);
    target.textViewMobileSend = Utils.findRequiredViewAsType(source, R.id.textView_mobile_send, "field 'textViewMobileSend'", TextView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    ResendActivationPinActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a partly finished unbind
    // cannot be repeated.
    this.target = null;

    // Nulling every bound field means the activity no longer holds any of these view objects.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewTitle1 = null;
    target.textViewNote1 = null;
    target.textViewEmailTitle = null;
    target.editTextEmail = null;
    target.relativeLayoutEmailSend = null;
    target.textViewEmailSend = null;
    target.textViewTitle2 = null;
    target.textViewNote2 = null;
    target.textViewMobileTitle = null;
    target.editTextMobile = null;
    target.relativeLayoutMobileSend = null;
    target.textViewMobileSend = null;
    target.webView_welcome = null;
  }
}
