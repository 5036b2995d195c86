/*
 * Turns the fragment_text_cards layout into typed view references. inflate loads the layout
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each required child by id in a fixed order, so it is also the way to bind a view that
 * was inflated elsewhere. Five children are step sections wrapped in their own binding classes,
 * while llOrderTypes stays a plain LinearLayout. The first missing id stops the lookup and raises
 * a NullPointerException naming that resource.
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
 * The constructor is private, so instances come only from bind; each reference is set once and all
 * of them belong to the single root returned by getRoot.
 */
public final class FragmentTextCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOrderTypes;

  @NonNull
  public final StepBillingBinding stepBilling;

  @NonNull
  public final StepCardsBinding stepCard;

  @NonNull
  public final StepContactBinding stepContact;

  @NonNull
  public final StepMessageBinding stepMessage;

  @NonNull
  public final StepPhotosVideosBinding stepPhotosAndVideos;

  private FragmentTextCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderTypes, @NonNull StepBillingBinding stepBilling,
      @NonNull StepCardsBinding stepCard, @NonNull StepContactBinding stepContact,
      @NonNull StepMessageBinding stepMessage,
      @NonNull StepPhotosVideosBinding stepPhotosAndVideos) {
    this.rootView = rootView;
    this.llOrderTypes = llOrderTypes;
    this.stepBilling = stepBilling;
    this.stepCard = stepCard;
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
  public static FragmentTextCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout params have nothing to resolve against,
    // and the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens only through the addView
    // below; the parent is still passed so it can supply layout params, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextCardsBinding bind(@NonNull View rootView) {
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
      // Each step section is found as a plain View and wrapped by its own binding before the next
      // lookup, so this class exposes the nested bindings rather than the raw include roots.
      StepBillingBinding binding_stepBilling = StepBillingBinding.bind(stepBilling);

      id = R.id.stepCard;
      View stepCard = ViewBindings.findChildViewById(rootView, id);
      if (stepCard == null) {
        break missingId;
      }
      StepCardsBinding binding_stepCard = StepCardsBinding.bind(stepCard);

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

      // This line is reached only after all six lookups succeed; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentTextCardsBinding((ConstraintLayout) rootView, llOrderTypes,
          binding_stepBilling, binding_stepCard, binding_stepContact, binding_stepMessage,
          binding_stepPhotosAndVideos);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if stepCard is absent, the llOrderTypes and stepBilling lookups passed and the message
    // carries stepCard's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
