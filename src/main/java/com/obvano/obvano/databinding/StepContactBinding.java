/*
 * Binds the step_contact layout, rooted at a LinearLayout, to typed fields for a ConstraintLayout,
 * an ImageView and three TextViews, plus llStepContact, which is the root itself. bind is the only
 * place instances are made: it checks the five child ids in order and throws on the first missing
 * one, and both inflate overloads funnel into it.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLSelectContact;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llStepContact;

  @NonNull
  public final TextView tvAddNewContact;

  @NonNull
  public final TextView tvSelectedContact;

  @NonNull
  public final TextView tvStartOver;

  private StepContactBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLSelectContact, @NonNull ImageView imageView3,
      @NonNull LinearLayout llStepContact, @NonNull TextView tvAddNewContact,
      @NonNull TextView tvSelectedContact, @NonNull TextView tvStartOver) {
    this.rootView = rootView;
    this.cLSelectContact = cLSelectContact;
    this.imageView3 = imageView3;
    this.llStepContact = llStepContact;
    this.tvAddNewContact = tvAddNewContact;
    this.tvSelectedContact = tvSelectedContact;
    this.tvStartOver = tvStartOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches; the addView below does so only when asked,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.step_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view exits this block with id set to it; a missing tvAddNewContact means the first
    // two lookups passed and tvSelectedContact and tvStartOver are never checked.
    missingId: {
      id = R.id.cLSelectContact;
      ConstraintLayout cLSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectContact == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Taken from the root instead of by lookup, since findChildViewById looks only below the
      // root; the cast fails with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llStepContact = (LinearLayout) rootView;

      id = R.id.tvAddNewContact;
      TextView tvAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewContact == null) {
        break missingId;
      }

      id = R.id.tvSelectedContact;
      TextView tvSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContact == null) {
        break missingId;
      }

      id = R.id.tvStartOver;
      TextView tvStartOver = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOver == null) {
        break missingId;
      }

      return new StepContactBinding((LinearLayout) rootView, cLSelectContact, imageView3,
          llStepContact, tvAddNewContact, tvSelectedContact, tvStartOver);
    }
    // id still holds the failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
