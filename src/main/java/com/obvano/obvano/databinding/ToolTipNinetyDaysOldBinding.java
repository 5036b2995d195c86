/*
 * Holds typed references to the views of the tool_tip_ninety_days_old layout, whose root is a
 * ConstraintLayout. The layout holds a CardView, a LinearLayout and four description TextViews.
 * bind checks all six ids under the root and builds the instance only when every one is found.
 * Otherwise it throws with the resource name of the first missing id. Both inflate overloads
 * create the root and delegate to bind.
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

import com.obvano.obvano.R;

public final class ToolTipNinetyDaysOldBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDisabledContact;

  @NonNull
  public final LinearLayout llDisabledContactCard;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvdescription1;

  private ToolTipNinetyDaysOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDisabledContact, @NonNull LinearLayout llDisabledContactCard,
      @NonNull TextView tvDescription2, @NonNull TextView tvDescription3,
      @NonNull TextView tvDescription4, @NonNull TextView tvdescription1) {
    this.rootView = rootView;
    this.cvDisabledContact = cvDisabledContact;
    this.llDisabledContactCard = llDisabledContactCard;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvdescription1 = tvdescription1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipNinetyDaysOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipNinetyDaysOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.tool_tip_ninety_days_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipNinetyDaysOldBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.cvDisabledContact;
      CardView cvDisabledContact = ViewBindings.findChildViewById(rootView, id);
      if (cvDisabledContact == null) {
        break missingId;
      }

      id = R.id.llDisabledContactCard;
      LinearLayout llDisabledContactCard = ViewBindings.findChildViewById(rootView, id);
      if (llDisabledContactCard == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      TextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      // This id is checked last, after tvDescription2 to tvDescription4. If both tvDescription2
      // and tvdescription1 are absent, the error names tvDescription2.
      id = R.id.tvdescription1;
      TextView tvdescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription1 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast fails if the root is not a
      // ConstraintLayout.
      return new ToolTipNinetyDaysOldBinding((ConstraintLayout) rootView, cvDisabledContact,
          llDisabledContactCard, tvDescription2, tvDescription3, tvDescription4, tvdescription1);
    }
    // getResourceName gives the full name of the failing id, and the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
