/*
 * Assigns twelve views of an ActivateAccountActivity to its fields by looking each one up by id
 * under a root view, and sets those same fields back to null on unbind. The one-argument
 * constructor uses the activity's window decor view as that root, so it must run after the
 * activity's content view is set, or the lookups find nothing. Once unbind has run the binding is
 * spent, and a second call throws.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ActivateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private ActivateAccountActivity target;

  public ActivateAccountActivity_ViewBinding(ActivateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivateAccountActivity_ViewBinding(ActivateAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field text is what names the field in that error message.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_chat, "field 'progressBar'", ProgressBar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textView4DigitPinTitle = Utils.findRequiredViewAsType(source, R.id.textView_4_digit_code, "field 'textView4DigitPinTitle'", TextView.class);
    target.editText4DigitPin = Utils.findRequiredViewAsType(source, R.id.editText_4_digit_pin, "field 'editText4DigitPin'", EditText.class);
    target.textViewMobileTitle = Utils.findRequiredViewAsType(source, R.id.textView_mobile_title, "field 'textViewMobileTitle'", TextView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", EditText.class);
    target.linearLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit, "field 'linearLayoutSubmit'", LinearLayout.class);
    target.textViewSubmit = Utils.findRequiredViewAsType(source, R.id.textView_submit, "field 'textViewSubmit'", TextView.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    ActivateAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the views; code touching them after
    // this sees null.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewTitle = null;
    target.textView4DigitPinTitle = null;
    target.editText4DigitPin = null;
    target.textViewMobileTitle = null;
    target.editTextMobile = null;
    target.linearLayoutSubmit = null;
    target.textViewSubmit = null;
    target.webView_welcome = null;
  }
}
