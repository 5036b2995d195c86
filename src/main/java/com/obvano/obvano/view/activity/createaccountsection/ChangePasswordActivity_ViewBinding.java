/*
 * Assigns twelve views of a ChangePasswordActivity to its fields by looking each one up by id
 * under a root view, and sets them back to null on unbind. With the one-argument constructor the
 * root is the window decor view, so binding must follow setContentView. Unbinding is one-shot, and
 * a second call throws.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind uses null as its already-cleared marker.
   */
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the top of the window's view tree, so every view in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view has another class; the quoted field text
    // names the field in that error.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_chat, "field 'progressBar'", ProgressBar.class);
    target.textViewPasswordTitle = Utils.findRequiredViewAsType(source, R.id.textView_password_title, "field 'textViewPasswordTitle'", TextView.class);
    target.textViewReEnterPasswordTitle = Utils.findRequiredViewAsType(source, R.id.textView_re_enter_password_title, "field 'textViewReEnterPasswordTitle'", TextView.class);
    target.textViewCodeTitle = Utils.findRequiredViewAsType(source, R.id.textView_code_title, "field 'textViewCodeTitle'", TextView.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'editTextPassword'", EditText.class);
    target.editTextReEnterPassword = Utils.findRequiredViewAsType(source, R.id.editText_re_enter_password, "field 'editTextReEnterPassword'", EditText.class);
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.editText_code, "field 'editTextCode'", EditText.class);
    target.linearLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit, "field 'linearLayoutSubmit'", LinearLayout.class);
    target.textViewSubmit = Utils.findRequiredViewAsType(source, R.id.textView_submit, "field 'textViewSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above instead of nulling
    // again.
    this.target = null;

    // Code in the activity that runs after this sees null fields.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewPasswordTitle = null;
    target.textViewReEnterPasswordTitle = null;
    target.textViewCodeTitle = null;
    target.editTextPassword = null;
    target.editTextReEnterPassword = null;
    target.editTextCode = null;
    target.linearLayoutSubmit = null;
    target.textViewSubmit = null;
  }
}
