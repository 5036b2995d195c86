/*
 * Binds the views of the two_fa_dialog layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each of the twelve child views by id and passes them, with the root cast to CardView,
 * to the private constructor. If any lookup fails, bind throws a NullPointerException naming that
 * resource, so an instance exists only when every view was found.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

/**
 * Holds the dialog's root card and its child views; every reference is final and set once by the
 * constructor.
 */
public final class TwoFaDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot reach the root except by that
   * accessor.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final TextInputEditText etAuthCode;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Group groupId;

  @NonNull
  public final ShapeableImageView imgAuth;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvEnterAuthCode;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvTimerTxt;

  @NonNull
  public final TextView tvWillSendEmail;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private TwoFaDialogBinding(@NonNull CardView rootView, @NonNull Button btNegative,
      @NonNull Button btnSendOtp, @NonNull Button btnVerifyOtp,
      @NonNull TextInputEditText etAuthCode, @NonNull Flow flow, @NonNull Group groupId,
      @NonNull ShapeableImageView imgAuth, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvEnterAuthCode, @NonNull TextView tvLabelTitle,
      @NonNull TextView tvTimerTxt, @NonNull TextView tvWillSendEmail) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etAuthCode = etAuthCode;
    this.flow = flow;
    this.groupId = groupId;
    this.imgAuth = imgAuth;
    this.tilUsername = tilUsername;
    this.tvEnterAuthCode = tvEnterAuthCode;
    this.tvLabelTitle = tvLabelTitle;
    this.tvTimerTxt = tvTimerTxt;
    this.tvWillSendEmail = tvWillSendEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type from View to CardView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TwoFaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is left unattached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the view is added
    // by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.two_fa_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree still goes through bind, so a layout missing any view fails here too.
    return bind(root);
  }

  @NonNull
  public static TwoFaDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if btnSendOtp is absent, id stays R.id.btnSendOtp and no later view is
    // searched.
    missingId: {
      id = R.id.btNegative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnVerifyOtp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.etAuthCode;
      TextInputEditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.groupId;
      Group groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      // The resource ids mix snake case and camel case, while the fields are all camel case; only
      // the id has to match the layout.
      id = R.id.img_auth;
      ShapeableImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_enter_auth_code;
      TextView tvEnterAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAuthCode == null) {
        break missingId;
      }

      id = R.id.tvLabelTitle;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_txt;
      TextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      id = R.id.tv_will_send_email;
      TextView tvWillSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWillSendEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new TwoFaDialogBinding((CardView) rootView, btNegative, btnSendOtp, btnVerifyOtp,
          etAuthCode, flow, groupId, imgAuth, tilUsername, tvEnterAuthCode, tvLabelTitle,
          tvTimerTxt, tvWillSendEmail);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
