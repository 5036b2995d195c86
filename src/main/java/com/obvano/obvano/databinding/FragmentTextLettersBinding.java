/*
 * Turns the fragment_text_letters layout into typed view references by the same inflate-then-bind
 * path. The layout holds llOrderTypes plus four step sections: billing, contact, message, and
 * photos-and-videos. Each step section is wrapped in its own binding, and there is no card step.
 * bind checks the children in declaration order and throws a NullPointerException naming the first
 * id it cannot find. On success it returns an object whose final fields all point into the one
 * ConstraintLayout root.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

/**
 * Built only through bind because the constructor is private; the fields are fixed after
 * construction and mirror the order of the lookups in bind.
 */
public final class FragmentTextLettersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOrderTypes;

  @NonNull
  public final StepBillingBinding stepBilling;

  @NonNull
  public final StepContactBinding stepContact;

  @NonNull
  public final StepMessageBinding stepMessage;

  @NonNull
  public final StepPhotosVideosBinding stepPhotosAndVideos;

  private FragmentTextLettersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderTypes, @NonNull StepBillingBinding stepBilling,
      @NonNull StepContactBinding stepContact, @NonNull StepMessageBinding stepMessage,
      @NonNull StepPhotosVideosBinding stepPhotosAndVideos) {
    this.rootView = rootView;
    this.llOrderTypes = llOrderTypes;
    this.stepBilling = stepBilling;
    this.stepContact = stepContact;
    this.stepMessage = stepMessage;
    this.stepPhotosAndVideos = stepPhotosAndVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextLettersBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root for callers that add the view themselves, such
    // as a fragment returning it from its view-creation step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent shape the layout params
    // without adding the view; the view is added only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_letters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextLettersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.llOrderTypes;
      LinearLayout llOrderTypes = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTypes == null) {
        break missingId;
      }

      id = R.id.stepBilling;
      View stepBilling = ViewBindings.findChildViewById(rootView, id);
      if (stepBilling == null) {
        break missingId;
      }
      // The included step root is handed to its own binding class, so callers reach the step's
      // children through stepBilling rather than through lookups on this root.
      StepBillingBinding binding_stepBilling = StepBillingBinding.bind(stepBilling);

      id = R.id.stepContact;
      View stepContact = ViewBindings.findChildViewById(rootView, id);
      if (stepContact == null) {
        break missingId;
      }
      StepContactBinding binding_stepContact = StepContactBinding.bind(stepContact);

      id = R.id.stepMessage;
      View stepMessage = ViewBindings.findChildViewById(rootView, id);
      if (stepMessage == null) {
        break missingId;
      }
      StepMessageBinding binding_stepMessage = StepMessageBinding.bind(stepMessage);

      id = R.id.stepPhotosAndVideos;
      View stepPhotosAndVideos = ViewBindings.findChildViewById(rootView, id);
      if (stepPhotosAndVideos == null) {
        break missingId;
      }
      StepPhotosVideosBinding binding_stepPhotosAndVideos = StepPhotosVideosBinding.bind(stepPhotosAndVideos);

      // This line is reached only when all five lookups found a view; the cast assumes the
      // layout's root element is a ConstraintLayout.
      return new FragmentTextLettersBinding((ConstraintLayout) rootView, llOrderTypes,
          binding_stepBilling, binding_stepContact, binding_stepMessage,
          binding_stepPhotosAndVideos);
    }
    // id keeps the value of the failed lookup; if stepMessage is missing, the first three lookups
    // passed and the message ends with stepMessage's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
