/*
 * Binds the item_transaction_history layout, exposing a thumbnail image, a text-card container,
 * the root as parent, and text views for cancel order, date, refund, status and title. bind
 * resolves these in a fixed order, then passes all of them to the private constructor. The first
 * missing child stops binding with a NullPointerException naming its resource, so every public
 * field of a returned holder is set.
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

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llTextCard;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llTextCard,
      @NonNull ConstraintLayout parent, @NonNull TextView tvCancelOrder, @NonNull TextView tvDate,
      @NonNull TextView tvRefund, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llTextCard = llTextCard;
    this.parent = parent;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDate = tvDate;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below attaches the view and
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, and each id is assigned just before its lookup; with
    // tvRefund and tvTitle missing, id is R.id.tvRefund at the break, so tvRefund is reported.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llTextCard;
      LinearLayout llTextCard = ViewBindings.findChildViewById(rootView, id);
      if (llTextCard == null) {
        break missingId;
      }

      // The parent is the root itself, so this step needs no lookup; it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and parent are the same root object.
      return new ItemTransactionHistoryBinding((ConstraintLayout) rootView, ivThumbnail, llTextCard,
          parent, tvCancelOrder, tvDate, tvRefund, tvStatus, tvTitle);
    }
    // Turns the id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
