/*
 * Binds the views of the fragment_change_email_address layout to typed fields. Either inflate
 * overload turns the layout into a view tree and passes its root to bind. bind looks up six views
 * by id and hands them, with the root, to the private constructor. If any lookup fails, bind
 * throws before an instance exists, so each public field of a built binding is non-null. The
 * fields are final, so a binding keeps pointing at the one tree it was made from, and a fresh
 * inflate gives a new tree and a new binding.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentChangeEmailAddressBinding implements ViewBinding {
  /**
   * Must be the layout's top view. bind casts it to LinearLayout only after all six lookups have
   * passed, so a root of another type fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etCurrentEmailAddress;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewEmailAddress;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewEmailAddress;

  private FragmentChangeEmailAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btProceed,
      @NonNull EditText etCurrentEmailAddress, @NonNull TextInputEditText etCurrentPassword,
      @NonNull TextInputEditText etNewEmailAddress, @NonNull TextInputLayout tilCurrentPassword,
      @NonNull TextInputLayout tilNewEmailAddress) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etCurrentEmailAddress = etCurrentEmailAddress;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewEmailAddress = etNewEmailAddress;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewEmailAddress = tilNewEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is left detached and the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the inflater returns the layout's
    // own root, which bind needs, rather than the parent. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_change_email_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etCurrentEmailAddress;
      EditText etCurrentEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentEmailAddress == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewEmailAddress;
      TextInputEditText etNewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmailAddress == null) {
        break missingId;
      }

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilNewEmailAddress;
      TextInputLayout tilNewEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilNewEmailAddress == null) {
        break missingId;
      }

      return new FragmentChangeEmailAddressBinding((LinearLayout) rootView, btProceed,
          etCurrentEmailAddress, etCurrentPassword, etNewEmailAddress, tilCurrentPassword,
          tilNewEmailAddress);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the full package:id/entry name, so a missing etNewEmailAddress ends the message with
    // id/etNewEmailAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
