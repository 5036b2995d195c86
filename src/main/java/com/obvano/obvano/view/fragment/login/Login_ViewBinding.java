/*
 * Connects Login's annotated view fields to the inflated layout. The constructor looks up each id
 * in the source view and stores the view in Login's package-visible field. unbind later clears
 * every one of those fields. ButterKnife.bind in Login.onViewCreated finds this class through its
 * Login_ViewBinding name and builds it. If any id is missing or has the wrong view type,
 * findRequiredViewAsType throws, so binding stops at that field.
 */
package com.obvano.obvano.view.fragment.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class Login_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private Login target;

  @UiThread
  public Login_ViewBinding(Login target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when this view cannot be found
    // or cast.
    target.linearLayoutTopSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_top_section, "field 'linearLayoutTopSection'", LinearLayout.class);
    target.linearLayoutBottomSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottom_section, "field 'linearLayoutBottomSection'", LinearLayout.class);
    target.textViewFlexibleLoginHeading = Utils.findRequiredViewAsType(source, R.id.textView_flexible_login, "field 'textViewFlexibleLoginHeading'", TextView.class);
    target.textViewFlexibleLoginPrompt = Utils.findRequiredViewAsType(source, R.id.textView_flexible_login_prompt, "field 'textViewFlexibleLoginPrompt'", TextView.class);
    target.textViewUsername = Utils.findRequiredViewAsType(source, R.id.textView_username, "field 'textViewUsername'", TextView.class);
    target.textViewPassword = Utils.findRequiredViewAsType(source, R.id.textView_password, "field 'textViewPassword'", TextView.class);
    target.textViewLogin = Utils.findRequiredViewAsType(source, R.id.textView_login, "field 'textViewLogin'", TextView.class);
    target.textViewHavingTrouble = Utils.findRequiredViewAsType(source, R.id.textView_having_trouble, "field 'textViewHavingTrouble'", TextView.class);
    target.textViewResetPassword = Utils.findRequiredViewAsType(source, R.id.textView_reset_password, "field 'textViewResetPassword'", TextView.class);
    target.textViewOtherOptions = Utils.findRequiredViewAsType(source, R.id.textView_other_options_heading, "field 'textViewOtherOptions'", TextView.class);
    target.textViewCreateNewAccount = Utils.findRequiredViewAsType(source, R.id.textView_create_new_account, "field 'textViewCreateNewAccount'", TextView.class);
    target.textViewActivateAccount = Utils.findRequiredViewAsType(source, R.id.textView_activate_account, "field 'textViewActivateAccount'", TextView.class);
    target.textViewResendPIN = Utils.findRequiredViewAsType(source, R.id.textView_resend, "field 'textViewResendPIN'", TextView.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'editTextPassword'", EditText.class);
    target.relativeLayoutLoginButton = Utils.findRequiredViewAsType(source, R.id.relativelayout_login_button, "field 'relativeLayoutLoginButton'", RelativeLayout.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Login target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls hit the check above.
    this.target = null;

    // Each reference bound in the constructor is nulled so the fragment no longer holds the
    // destroyed view hierarchy.
    target.linearLayoutTopSection = null;
    target.linearLayoutBottomSection = null;
    target.textViewFlexibleLoginHeading = null;
    target.textViewFlexibleLoginPrompt = null;
    target.textViewUsername = null;
    target.textViewPassword = null;
    target.textViewLogin = null;
    target.textViewHavingTrouble = null;
    target.textViewResetPassword = null;
    target.textViewOtherOptions = null;
    target.textViewCreateNewAccount = null;
    target.textViewActivateAccount = null;
    target.textViewResendPIN = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.relativeLayoutLoginButton = null;
    target.webView_welcome = null;
  }
}
