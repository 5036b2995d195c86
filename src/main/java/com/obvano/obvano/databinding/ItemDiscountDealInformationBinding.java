/*
 * Binds the item_discount_deal_information layout, whose root is a LinearLayout containing a
 * refund button, a ConstraintLayout and four text views. inflate produces the tree and passes it
 * to bind. bind searches for each child by id and constructs the holder only after all six are
 * found. A missing id makes bind throw with that id's resource name, so every public field of a
 * returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemDiscountDealInformationBinding implements ViewBinding {
  /**
   * Root of this layout; unlike most item layouts here it is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRefund;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDealValue;

  @NonNull
  public final TextView tvRemainingCreditTitle;

  @NonNull
  public final TextView tvRemainingCreditValue;

  private ItemDiscountDealInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRefund, @NonNull ConstraintLayout clItem, @NonNull TextView tvDealTitle,
      @NonNull TextView tvDealValue, @NonNull TextView tvRemainingCreditTitle,
      @NonNull TextView tvRemainingCreditValue) {
    this.rootView = rootView;
    this.btRefund = btRefund;
    this.clItem = clItem;
    this.tvDealTitle = tvDealTitle;
    this.tvDealValue = tvDealValue;
    this.tvRemainingCreditTitle = tvRemainingCreditTitle;
    this.tvRemainingCreditValue = tvRemainingCreditValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDealInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDealInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that container. attachToRoot is
    // false so the returned view is the layout root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_discount_deal_information, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDealInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, if a view is missing, the break leaves it
    // identifying that view. The lookups run in a fixed order and stop at the first absence. For
    // example, a layout without tvDealValue fails after btRefund, clItem and tvDealTitle have been
    // found.
    missingId: {
      id = R.id.btRefund;
      Button btRefund = ViewBindings.findChildViewById(rootView, id);
      if (btRefund == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tvDealTitle;
      TextView tvDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = R.id.tvDealValue;
      TextView tvDealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDealValue == null) {
        break missingId;
      }

      id = R.id.tvRemainingCreditTitle;
      TextView tvRemainingCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingCreditValue;
      TextView tvRemainingCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCreditValue == null) {
        break missingId;
      }

      // Every child was found. The cast expects a LinearLayout root and throws ClassCastException
      // for any other root type.
      return new ItemDiscountDealInformationBinding((LinearLayout) rootView, btRefund, clItem,
          tvDealTitle, tvDealValue, tvRemainingCreditTitle, tvRemainingCreditValue);
    }
    // Converts the last id tried into its resource name, producing a message that names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
