/*
 * Gives typed access to the six views of the fragment_ratings_and_reviews layout so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which searches the root's children for
 * each required view in a fixed order. If every view is found, bind passes them to the private
 * constructor, which stores them in final fields, so a binding only ever exists with all views
 * present. If any view is missing, bind throws NullPointerException naming the first one absent.
 * The root view must be a LinearLayout.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentRatingsAndReviewsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWriteAReview;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llGradientBar;

  @NonNull
  public final RatingBar rbReviews;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvRatings;

  private FragmentRatingsAndReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btWriteAReview, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llGradientBar, @NonNull RatingBar rbReviews,
      @NonNull RecyclerView rvReviews, @NonNull TextView tvRatings) {
    this.rootView = rootView;
    this.btWriteAReview = btWriteAReview;
    this.llChild = llChild;
    this.llGradientBar = llGradientBar;
    this.rbReviews = rbReviews;
    this.rvReviews = rvReviews;
    this.tvRatings = tvRatings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while deferring the
    // add to the next step. attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_ratings_and_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching. For example, if btWriteAReview is found but llChild is
    // absent, id holds R.id.llChild when the block is left, and the message names that view.
    missingId: {
      id = R.id.btWriteAReview;
      Button btWriteAReview = ViewBindings.findChildViewById(rootView, id);
      if (btWriteAReview == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.llGradientBar;
      LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
      if (llGradientBar == null) {
        break missingId;
      }

      id = R.id.rbReviews;
      RatingBar rbReviews = ViewBindings.findChildViewById(rootView, id);
      if (rbReviews == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.tvRatings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRatingsAndReviewsBinding((LinearLayout) rootView, btWriteAReview, llChild,
          llGradientBar, rbReviews, rvReviews, tvRatings);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
