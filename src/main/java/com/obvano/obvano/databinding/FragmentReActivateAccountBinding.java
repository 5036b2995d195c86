/*
 * Binds the four required views of the fragment_re_activate_account layout, whose root is a
 * FrameLayout, into final public fields. Either inflate overload inflates the layout, attaches it
 * only on request, and then calls bind. bind checks the views in declaration order and returns a
 * binding only when all four exist; otherwise it throws NullPointerException naming the first
 * missing view. The password edit text and its TextInputLayout wrapper are bound as separate
 * fields.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentReActivateAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btConfirmActivateAccount;

  @NonNull
  public final TextInputEditText etVerifyPassword;

  @NonNull
  public final TextInputLayout tilVerifyPassword;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentReActivateAccountBinding(@NonNull FrameLayout rootView,
      @NonNull Button btConfirmActivateAccount, @NonNull TextInputEditText etVerifyPassword,
      @NonNull TextInputLayout tilVerifyPassword, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btConfirmActivateAccount = btConfirmActivateAccount;
    this.etVerifyPassword = etVerifyPassword;
    this.tilVerifyPassword = tilVerifyPassword;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_re_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReActivateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btConfirmActivateAccount, etVerifyPassword, tilVerifyPassword, tvSubTitle. If
    // both etVerifyPassword and tvSubTitle are absent, only etVerifyPassword is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.btConfirmActivateAccount;
      Button btConfirmActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmActivateAccount == null) {
        break missingId;
      }

      id = R.id.etVerifyPassword;
      TextInputEditText etVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPassword == null) {
        break missingId;
      }

      id = R.id.tilVerifyPassword;
      TextInputLayout tilVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilVerifyPassword == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when all four
      // children were found.
      return new FragmentReActivateAccountBinding((FrameLayout) rootView, btConfirmActivateAccount,
          etVerifyPassword, tilVerifyPassword, tvSubTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
