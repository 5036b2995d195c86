/*
 * Binds the views of the fragment_change_mobile_number layout, twenty of them plus the root, to
 * typed fields. Either inflate overload builds the tree from that layout and passes its root to
 * bind. bind looks up each view by id in a fixed order and gives the results to the private
 * constructor. It throws on the first lookup that comes back empty, so a built binding has every
 * field non-null, including the two Guideline views and the CountryCodePicker. Nothing is cached
 * between calls: each bind repeats all lookups and returns a new instance.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.obvano.obvano.R;

public final class FragmentChangeMobileNumberBinding implements ViewBinding {
  /**
   * Top view of the tree. bind casts its argument to LinearLayout only after all twenty lookups
   * pass, so a wrong root type shows up as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btVerifyOTP;

  /**
   * Typed as the picker class from the countrycodepicker library. The generic lookup result is
   * cast to this type on assignment, so a view with this id but another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CountryCodePicker cpNewPhoneNumber;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etCurrentPhoneNumber;

  @NonNull
  public final TextInputEditText etMobileOtp;

  @NonNull
  public final TextInputEditText etNewPhoneNumber;

  /**
   * Guidelines are bound like every other view, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final LinearLayout llCurrentPhoneNumberPickerAndField;

  @NonNull
  public final LinearLayout llNewPhoneNumberPickerAndField;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilCurrentPhoneNumber;

  @NonNull
  public final TextInputLayout tilNewPhoneNumber;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvRequestAgainCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this constructor only stores them.
   */
  private FragmentChangeMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btProceed, @NonNull Button btRetry, @NonNull Button btVerifyOTP,
      @NonNull CountryCodePicker cpNewPhoneNumber, @NonNull TextInputEditText etCurrentPassword,
      @NonNull TextInputEditText etCurrentPhoneNumber, @NonNull TextInputEditText etMobileOtp,
      @NonNull TextInputEditText etNewPhoneNumber, @NonNull Guideline guideline112,
      @NonNull Guideline guideline12, @NonNull LinearLayout llCurrentPhoneNumberPickerAndField,
      @NonNull LinearLayout llNewPhoneNumberPickerAndField, @NonNull LinearLayout llOTP,
      @NonNull TextView textView114, @NonNull TextView textView14,
      @NonNull TextInputLayout tilCurrentPassword, @NonNull TextInputLayout tilCurrentPhoneNumber,
      @NonNull TextInputLayout tilNewPhoneNumber, @NonNull TextInputLayout tilOtp,
      @NonNull TextView tvRequestAgainCode) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.btRetry = btRetry;
    this.btVerifyOTP = btVerifyOTP;
    this.cpNewPhoneNumber = cpNewPhoneNumber;
    this.etCurrentPassword = etCurrentPassword;
    this.etCurrentPhoneNumber = etCurrentPhoneNumber;
    this.etMobileOtp = etMobileOtp;
    this.etNewPhoneNumber = etNewPhoneNumber;
    this.guideline112 = guideline112;
    this.guideline12 = guideline12;
    this.llCurrentPhoneNumberPickerAndField = llCurrentPhoneNumberPickerAndField;
    this.llNewPhoneNumberPickerAndField = llNewPhoneNumberPickerAndField;
    this.llOTP = llOTP;
    this.textView114 = textView114;
    this.textView14 = textView14;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilCurrentPhoneNumber = tilCurrentPhoneNumber;
    this.tilNewPhoneNumber = tilNewPhoneNumber;
    this.tilOtp = tilOtp;
    this.tvRequestAgainCode = tvRequestAgainCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root, which bind needs,
    // instead of the parent. The parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_change_mobile_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return with one break and land on the
    // shared error code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest. For example, with both btRetry and tilOtp absent it names btRetry, and tilOtp is
      // reported only once btRetry is restored.
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btVerifyOTP;
      Button btVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btVerifyOTP == null) {
        break missingId;
      }

      id = R.id.cpNewPhoneNumber;
      CountryCodePicker cpNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cpNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPhoneNumber;
      TextInputEditText etCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etMobileOtp;
      TextInputEditText etMobileOtp = ViewBindings.findChildViewById(rootView, id);
      if (etMobileOtp == null) {
        break missingId;
      }

      id = R.id.etNewPhoneNumber;
      TextInputEditText etNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.llCurrentPhoneNumberPickerAndField;
      LinearLayout llCurrentPhoneNumberPickerAndField = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPhoneNumberPickerAndField == null) {
        break missingId;
      }

      id = R.id.llNewPhoneNumberPickerAndField;
      LinearLayout llNewPhoneNumberPickerAndField = ViewBindings.findChildViewById(rootView, id);
      if (llNewPhoneNumberPickerAndField == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilCurrentPhoneNumber;
      TextInputLayout tilCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilNewPhoneNumber;
      TextInputLayout tilNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      // Last lookup. Passing it lets control fall through to the constructor call below instead of
      // reaching the throw.
      id = R.id.tvRequestAgainCode;
      TextView tvRequestAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAgainCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type and a swap would
      // still compile.
      return new FragmentChangeMobileNumberBinding((LinearLayout) rootView, btProceed, btRetry,
          btVerifyOTP, cpNewPhoneNumber, etCurrentPassword, etCurrentPhoneNumber, etMobileOtp,
          etNewPhoneNumber, guideline112, guideline12, llCurrentPhoneNumberPickerAndField,
          llNewPhoneNumberPickerAndField, llOTP, textView114, textView14, tilCurrentPassword,
          tilCurrentPhoneNumber, tilNewPhoneNumber, tilOtp, tvRequestAgainCode);
    }
    // Only reached by a break, with id holding the value set just before the failed lookup.
    // getResourceName turns that id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
