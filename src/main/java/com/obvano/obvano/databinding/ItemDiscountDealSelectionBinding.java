/*
 * Holds typed references into the item_discount_deal_selection layout: a CardView, an inner
 * ConstraintLayout, a RadioButton, four text views, and a parent field that is the
 * ConstraintLayout root itself. Both inflate overloads create the view tree and pass it to bind.
 * bind locates each child by id before building the holder, in the order the fields are declared.
 * If any required id is absent, bind throws an exception naming it, so a constructed instance
 * never holds null references.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemDiscountDealSelectionBinding implements ViewBinding {
  /**
   * Same view as the parent field, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Refers to the root layout, not to a looked-up child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscountDealSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout parent, @NonNull RadioButton rbSelect, @NonNull TextView tvAmount,
      @NonNull TextView tvCredits, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.parent = parent;
    this.rbSelect = rbSelect;
    this.tvAmount = tvAmount;
    this.tvCredits = tvCredits;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDealSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDealSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. The parent argument only
    // determines the root's layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_discount_deal_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDealSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id records which view is being looked up. A null result jumps past the
    // constructor with id still naming that view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Taken directly from the root, so no lookup or failure check is needed and id keeps the
      // value from the previous step.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded. rootView fills both the private root
      // and the parent field, and the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemDiscountDealSelectionBinding((ConstraintLayout) rootView, cardView,
          constraintLayout3, parent, rbSelect, tvAmount, tvCredits, tvDescription, tvTitle);
    }
    // Turns the failing id into its resource name; for example, an absent rbSelect produces an
    // error that names rbSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
