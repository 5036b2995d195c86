/*
 * Binds the fragment_login layout to typed, final references for its fifteen named views: three
 * card views, two text input layouts, two edit texts, five linear layouts, two text views and a
 * Facebook SDK LoginButton. Inflation and direct binding both end in bind. bind looks each view up
 * by id in declaration order and builds the object only when all are found; otherwise it throws
 * with the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its declared type makes bind reject any root that is
   * not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLoginWithEmail;

  @NonNull
  public final CardView cvLoginWithFacebook;

  @NonNull
  public final CardView cvLoginWithGoogle;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final LinearLayout llCreateNewAccount;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llResetAccount;

  @NonNull
  public final LinearLayout llTouchId;

  /**
   * LoginButton comes from the Facebook SDK; its layout id is login_button, so this field name
   * does not match the id used in bind.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout segment;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTouchId;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLoginWithEmail, @NonNull CardView cvLoginWithFacebook,
      @NonNull CardView cvLoginWithGoogle, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull LinearLayout llCreateNewAccount,
      @NonNull LinearLayout llForgotPassword, @NonNull LinearLayout llResetAccount,
      @NonNull LinearLayout llTouchId, @NonNull LoginButton loginButton,
      @NonNull LinearLayout segment, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTouchId) {
    // Private: instances come only from bind, which has already checked that every argument is
    // non-null.
    this.rootView = rootView;
    this.cvLoginWithEmail = cvLoginWithEmail;
    this.cvLoginWithFacebook = cvLoginWithFacebook;
    this.cvLoginWithGoogle = cvLoginWithGoogle;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llCreateNewAccount = llCreateNewAccount;
    this.llForgotPassword = llForgotPassword;
    this.llResetAccount = llResetAccount;
    this.llTouchId = llTouchId;
    this.loginButton = loginButton;
    this.segment = segment;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTouchId = tvTouchId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent by hand
    // afterwards, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the last id tried.
    int id;
    // Any null lookup breaks out past the constructor call to the throw, with id still holding the
    // id that failed; views checked after it are never searched.
    missingId: {
      id = R.id.cvLoginWithEmail;
      CardView cvLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.cvLoginWithFacebook;
      CardView cvLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.cvLoginWithGoogle;
      CardView cvLoginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginWithGoogle == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llCreateNewAccount;
      LinearLayout llCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.llForgotPassword;
      LinearLayout llForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgotPassword == null) {
        break missingId;
      }

      id = R.id.llResetAccount;
      LinearLayout llResetAccount = ViewBindings.findChildViewById(rootView, id);
      if (llResetAccount == null) {
        break missingId;
      }

      id = R.id.llTouchId;
      LinearLayout llTouchId = ViewBindings.findChildViewById(rootView, id);
      if (llTouchId == null) {
        break missingId;
      }

      // Uses the snake_case id login_button; if the layout id is renamed, R.id.login_button no
      // longer exists and this line stops compiling.
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.segment;
      LinearLayout segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTouchId;
      TextView tvTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentLoginBinding((ConstraintLayout) rootView, cvLoginWithEmail,
          cvLoginWithFacebook, cvLoginWithGoogle, etPassword, etUsername, llCreateNewAccount,
          llForgotPassword, llResetAccount, llTouchId, loginButton, segment, tilPassword, tilUsername,
          tvPrivacyPolicy, tvTouchId);
    }
    // getResourceName turns the int id into its package:type/name string, so the message reads
    // like the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
