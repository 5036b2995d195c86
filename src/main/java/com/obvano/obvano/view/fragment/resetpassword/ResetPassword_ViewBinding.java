/*
 * Connects ResetPassword's annotated view fields to the views inside an inflated layout, and later
 * disconnects them. ButterKnife.bind finds this class by the target class name plus the
 * _ViewBinding suffix. The constructor fills every field at once. unbind clears the same fields
 * and may run only once.
 */
package com.obvano.obvano.view.fragment.resetpassword;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Holds the target fragment between binding and unbinding. A null target means the bindings have
 * already been cleared.
 */
public class ResetPassword_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The second unbind call detects the null and throws
   * instead of silently doing nothing.
   */
  private ResetPassword target;

  /**
   * Looks up each view by its resource id under source and casts it to the declared type. If a
   * view is absent or of another type, findRequiredViewAsType throws, using the quoted field
   * description in its message. Binding therefore stops at the first missing view.
   */
  public ResetPassword_ViewBinding(ResetPassword target, View source) {
    this.target = target;

    // The order of these assignments does not matter; each one reads only source and writes one
    // field.
    target.textView_reset_header = Utils.findRequiredViewAsType(source, R.id.textView_reset_header, "field 'textView_reset_header'", TextView.class);
    target.textView_send_by_email_username = Utils.findRequiredViewAsType(source, R.id.textView_send_by_email_username, "field 'textView_send_by_email_username'", TextView.class);
    target.textView_email_file = Utils.findRequiredViewAsType(source, R.id.textView_email_file, "field 'textView_email_file'", TextView.class);
    target.editText_email_username = Utils.findRequiredViewAsType(source, R.id.editText_email_username, "field 'editText_email_username'", EditText.class);
    target.send_user_email = Utils.findRequiredViewAsType(source, R.id.send_user_email, "field 'send_user_email'", Button.class);
    target.sent_user_email = Utils.findRequiredViewAsType(source, R.id.sent_user_email, "field 'sent_user_email'", ImageView.class);
    target.textView_sms_file_username = Utils.findRequiredViewAsType(source, R.id.textView_sms_file_username, "field 'textView_sms_file_username'", TextView.class);
    target.textView_send_by_sms_username = Utils.findRequiredViewAsType(source, R.id.textView_send_by_sms_username, "field 'textView_send_by_sms_username'", TextView.class);
    target.editText_sms_username = Utils.findRequiredViewAsType(source, R.id.editText_sms_username, "field 'editText_sms_username'", EditText.class);
    target.send_user_text = Utils.findRequiredViewAsType(source, R.id.send_user_text, "field 'send_user_text'", Button.class);
    target.sent_user_text = Utils.findRequiredViewAsType(source, R.id.sent_user_text, "field 'sent_user_text'", ImageView.class);
    target.textView_send_by_email_password = Utils.findRequiredViewAsType(source, R.id.textView_send_by_email_password, "field 'textView_send_by_email_password'", TextView.class);
    target.textView_email_file_password = Utils.findRequiredViewAsType(source, R.id.textView_email_file_password, "field 'textView_email_file_password'", TextView.class);
    target.editText_email_password = Utils.findRequiredViewAsType(source, R.id.editText_email_password, "field 'editText_email_password'", EditText.class);
    target.send_password_email = Utils.findRequiredViewAsType(source, R.id.send_password_email, "field 'send_password_email'", Button.class);
    target.sent_password_email = Utils.findRequiredViewAsType(source, R.id.sent_password_email, "field 'sent_password_email'", ImageView.class);
    target.textView_send_by_sms_password = Utils.findRequiredViewAsType(source, R.id.textView_send_by_sms_password, "field 'textView_send_by_sms_password'", TextView.class);
    target.textView_sms_file_password = Utils.findRequiredViewAsType(source, R.id.textView_sms_file_password, "field 'textView_sms_file_password'", TextView.class);
    target.editText_sms_password = Utils.findRequiredViewAsType(source, R.id.editText_sms_password, "field 'editText_sms_password'", EditText.class);
    target.send_password_text = Utils.findRequiredViewAsType(source, R.id.send_password_text, "field 'send_password_text'", Button.class);
    target.sent_password_text = Utils.findRequiredViewAsType(source, R.id.sent_password_text, "field 'sent_password_text'", ImageView.class);
    target.textView_password_guidelines = Utils.findRequiredViewAsType(source, R.id.textView_password_guidelines, "field 'textView_password_guidelines'", TextView.class);
    target.textView_username_guidelines = Utils.findRequiredViewAsType(source, R.id.textView_username_guidelines, "field 'textView_username_guidelines'", TextView.class);
    target.textView_recover_password = Utils.findRequiredViewAsType(source, R.id.textView_recover_password, "field 'textView_recover_password'", TextView.class);
    target.textView_next_step = Utils.findRequiredViewAsType(source, R.id.textView_next_step, "field 'textView_next_step'", TextView.class);
    target.textView_next_step_detail = Utils.findRequiredViewAsType(source, R.id.textView_next_step_detail, "field 'textView_next_step_detail'", TextView.class);
    target.textView_recover_username = Utils.findRequiredViewAsType(source, R.id.textView_recover_username, "field 'textView_recover_username'", TextView.class);
    // The WebView is bound like the rest, so the layout must contain webView_welcome as a WebView
    // or binding fails here.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  /**
   * Drops the references to the layout's views so they can be released while the fragment object
   * lives on.
   */
  @Override
  public void unbind() {
    ResetPassword target = this.target;
    // Copying into a local first and then clearing this.target makes any later unbind call fail
    // fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Any use of these views after unbind
    // throws NullPointerException.
    target.textView_reset_header = null;
    target.textView_send_by_email_username = null;
    target.textView_email_file = null;
    target.editText_email_username = null;
    target.send_user_email = null;
    target.sent_user_email = null;
    target.textView_sms_file_username = null;
    target.textView_send_by_sms_username = null;
    target.editText_sms_username = null;
    target.send_user_text = null;
    target.sent_user_text = null;
    target.textView_send_by_email_password = null;
    target.textView_email_file_password = null;
    target.editText_email_password = null;
    target.send_password_email = null;
    target.sent_password_email = null;
    target.textView_send_by_sms_password = null;
    target.textView_sms_file_password = null;
    target.editText_sms_password = null;
    target.send_password_text = null;
    target.sent_password_text = null;
    target.textView_password_guidelines = null;
    target.textView_username_guidelines = null;
    target.textView_recover_password = null;
    target.textView_next_step = null;
    target.textView_next_step_detail = null;
    target.textView_recover_username = null;
    target.webView_welcome = null;
  }
}
