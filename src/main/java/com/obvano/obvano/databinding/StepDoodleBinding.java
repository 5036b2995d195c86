/*
 * Binds the step_doodle layout, rooted at a LinearLayout, to a ConstraintLayout, an ImageView and
 * a RecyclerView. Both inflate overloads end in bind, which finds the three children by id and
 * throws on the first one missing, so a built instance has all three.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepDoodleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenDoodle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvDoodles;

  private StepDoodleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpenDoodle, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvDoodles) {
    this.rootView = rootView;
    this.clOpenDoodle = clOpenDoodle;
    this.ivLogo = ivLogo;
    this.rvDoodles = rvDoodles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.step_doodle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepDoodleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to it; with ivLogo missing, clOpenDoodle was found and
    // rvDoodles is never searched.
    missingId: {
      id = R.id.clOpenDoodle;
      ConstraintLayout clOpenDoodle = ViewBindings.findChildViewById(rootView, id);
      if (clOpenDoodle == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvDoodles;
      RecyclerView rvDoodles = ViewBindings.findChildViewById(rootView, id);
      if (rvDoodles == null) {
        break missingId;
      }

      // The root is kept only as rootView, with no second field for it; the cast throws
      // ClassCastException if it is not a LinearLayout.
      return new StepDoodleBinding((LinearLayout) rootView, clOpenDoodle, ivLogo, rvDoodles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
