/*
 * Binds the item_text_card_options layout, exposing the root as parent plus a count text view and
 * an option text view. Callers get the holder from inflate or bind; bind confirms both text views
 * exist before building it and reports the first one it cannot find.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemTextCardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOption;

  private ItemTextCardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvCount, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCount = tvCount;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_card_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCardOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, and no break can precede the tvCount assignment,
      // so id is always set when the block exits early.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // If both text views are absent, id is R.id.tvCount at the break, so the message names
      // tvCount.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemTextCardOptionsBinding((ConstraintLayout) rootView, parent, tvCount, tvOption);
    }
    // The message carries the resource name of the first text view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
