/*
 * Maps the item_discount_deal layout onto typed fields: a buy button, a CardView, an inner
 * ConstraintLayout, two image views and three text views. It also holds a parent field that is the
 * ConstraintLayout root itself. inflate builds the tree and hands it to bind. bind finds each
 * child by id, in declaration order, before calling the private constructor. Any id the layout
 * lacks causes bind to throw, naming that id, so a constructed instance has every field set.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemDiscountDealBinding implements ViewBinding {
  /**
   * Same object as the public parent field; kept private and returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuyDeal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivDiscountDeal;

  @NonNull
  public final ImageView ivTag;

  /**
   * Refers to the root view, not to a child found by id; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDealPricing;

  @NonNull
  public final TextView tvDiscountDeal;

  @NonNull
  public final TextView tvDiscountDealDescription;

  private ItemDiscountDealBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBuyDeal,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivDiscountDeal, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout parent, @NonNull TextView tvDealPricing,
      @NonNull TextView tvDiscountDeal, @NonNull TextView tvDiscountDealDescription) {
    this.rootView = rootView;
    this.btBuyDeal = btBuyDeal;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.ivDiscountDeal = ivDiscountDeal;
    this.ivTag = ivTag;
    this.parent = parent;
    this.tvDealPricing = tvDealPricing;
    this.tvDiscountDeal = tvDiscountDeal;
    this.tvDiscountDealDescription = tvDiscountDealDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout root. The parent supplies only the layout params, and the addView call below
    // performs the attach.
    View root = inflater.inflate(R.layout.item_discount_deal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDealBinding bind(@NonNull View rootView) {
    int id;
    // The current id is saved before each lookup. A null result breaks out of this block with id
    // still naming the view that was not found. The error code after the block depends on that
    // value.
    missingId: {
      id = R.id.btBuyDeal;
      Button btBuyDeal = ViewBindings.findChildViewById(rootView, id);
      if (btBuyDeal == null) {
        break missingId;
      }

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

      id = R.id.ivDiscountDeal;
      ImageView ivDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountDeal == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup is made here. The root is its own parent field, so this step cannot fail and
      // leaves id unchanged.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvDealPricing;
      TextView tvDealPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPricing == null) {
        break missingId;
      }

      id = R.id.tvDiscountDeal;
      TextView tvDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDeal == null) {
        break missingId;
      }

      id = R.id.tvDiscountDealDescription;
      TextView tvDiscountDealDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDealDescription == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed. Both the root argument and parent are
      // the same ConstraintLayout, and the cast throws ClassCastException if the layout's root has
      // a different type.
      return new ItemDiscountDealBinding((ConstraintLayout) rootView, btBuyDeal, cardView,
          constraintLayout3, ivDiscountDeal, ivTag, parent, tvDealPricing, tvDiscountDeal,
          tvDiscountDealDescription);
    }
    // Maps the saved id back to its resource name, so the exception names the absent view, such as
    // tvDealPricing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
