/*
 * Binds the item_discount_deal_shimmer layout. Its fields match those of ItemDiscountDealBinding
 * except that there is no tvDealPricing: a buy button, a CardView, an inner ConstraintLayout, two
 * image views, two text views, and a parent field that is the ConstraintLayout root itself.
 * inflate creates the tree and hands it to bind. bind resolves each child by id and constructs the
 * holder only after every lookup succeeds. The first id missing from the layout makes bind throw
 * with that id's name.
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

public final class ItemDiscountDealShimmerBinding implements ViewBinding {
  /**
   * Also stored in the parent field; exposed through getRoot.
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
   * Refers to the root view itself; bind assigns it without any id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDiscountDeal;

  @NonNull
  public final TextView tvDiscountDealDescription;

  private ItemDiscountDealShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBuyDeal, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView ivDiscountDeal,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout parent, @NonNull TextView tvDiscountDeal,
      @NonNull TextView tvDiscountDealDescription) {
    this.rootView = rootView;
    this.btBuyDeal = btBuyDeal;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.ivDiscountDeal = ivDiscountDeal;
    this.ivTag = ivTag;
    this.parent = parent;
    this.tvDiscountDeal = tvDiscountDeal;
    this.tvDiscountDealDescription = tvDiscountDealDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDealShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDealShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root, not the parent. The parent
    // only shapes the layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_discount_deal_shimmer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDealShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. When a view is missing, breaking out leaves id
    // pointing at that view for the error code after the block. Lookups follow a fixed order, and
    // the first failure ends the search.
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

      // The root serves as its own parent field. This step never fails and does not change id.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      // Reached only after all seven child lookups succeed. The root is passed both as the root
      // and as parent, and the cast requires a ConstraintLayout root.
      return new ItemDiscountDealShimmerBinding((ConstraintLayout) rootView, btBuyDeal, cardView,
          constraintLayout3, ivDiscountDeal, ivTag, parent, tvDiscountDeal,
          tvDiscountDealDescription);
    }
    // Maps the saved id to its resource name, so an absent ivTag, for example, is reported by that
    // name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
