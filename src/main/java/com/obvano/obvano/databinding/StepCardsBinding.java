/*
 * Binds the step_cards layout, rooted at a LinearLayout, to typed fields for a ConstraintLayout,
 * five ImageViews, a RecyclerView and two TextViews. inflate creates the tree and delegates to
 * bind, which checks the nine child ids in order and fails on the first one absent. llStepCard is
 * not looked up but is the root itself, so it and getRoot share one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLSelectCardCategory;

  @NonNull
  public final ImageView ibSelected;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llStepCard;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvSelectedCardCategory;

  @NonNull
  public final TextView tvStepCard;

  /**
   * Only bind calls this, after every view is found, which is what lets each field be marked
   * NonNull.
   */
  private StepCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLSelectCardCategory, @NonNull ImageView ibSelected,
      @NonNull ImageView imageView3, @NonNull ImageView ivBackward, @NonNull ImageView ivCard,
      @NonNull ImageView ivForward, @NonNull LinearLayout llStepCard, @NonNull RecyclerView rvCards,
      @NonNull TextView tvSelectedCardCategory, @NonNull TextView tvStepCard) {
    this.rootView = rootView;
    this.cLSelectCardCategory = cLSelectCardCategory;
    this.ibSelected = ibSelected;
    this.imageView3 = imageView3;
    this.ivBackward = ivBackward;
    this.ivCard = ivCard;
    this.ivForward = ivForward;
    this.llStepCard = llStepCard;
    this.rvCards = rvCards;
    this.tvSelectedCardCategory = tvSelectedCardCategory;
    this.tvStepCard = tvStepCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; passing parent still lets the
    // inflater build layout params for it. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.step_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id on the missing view: with ivCard absent, the five
    // lookups before it succeeded, ivForward and the rest are skipped, and the message names
    // ivCard.
    missingId: {
      id = R.id.cLSelectCardCategory;
      ConstraintLayout cLSelectCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectCardCategory == null) {
        break missingId;
      }

      id = R.id.ibSelected;
      ImageView ibSelected = ViewBindings.findChildViewById(rootView, id);
      if (ibSelected == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBackward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      // Sits between ivForward and rvCards to keep field order; it needs no null check because the
      // root itself is used, and findChildViewById would not match the root anyway. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llStepCard = (LinearLayout) rootView;

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvSelectedCardCategory;
      TextView tvSelectedCardCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCardCategory == null) {
        break missingId;
      }

      id = R.id.tvStepCard;
      TextView tvStepCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCard == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast once more for the rootView field, the same
      // object already held as llStepCard.
      return new StepCardsBinding((LinearLayout) rootView, cLSelectCardCategory, ibSelected,
          imageView3, ivBackward, ivCard, ivForward, llStepCard, rvCards, tvSelectedCardCategory,
          tvStepCard);
    }
    // The exception message carries the resource name of that one failed id, not a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
