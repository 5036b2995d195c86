/*
 * Gives typed access to the four TextView children of the select_doodle_layer_popup layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which finds each child by id and
 * builds the instance only once all four are found, so no field of a built instance is null.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class SelectDoodleLayerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView move;

  @NonNull
  public final TextView resize;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final TextView skew;

  private SelectDoodleLayerPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView move,
      @NonNull TextView resize, @NonNull TextView rotate, @NonNull TextView skew) {
    this.rootView = rootView;
    this.move = move;
    this.resize = resize;
    this.rotate = rotate;
    this.skew = skew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDoodleLayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDoodleLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets layout params
    // suited to it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.select_doodle_layer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDoodleLayerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, so later views
    // are not searched; if rotate is missing, the error names the rotate id and skew is never
    // looked up.
    missingId: {
      id = R.id.move;
      TextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.resize;
      TextView resize = ViewBindings.findChildViewById(rootView, id);
      if (resize == null) {
        break missingId;
      }

      id = R.id.rotate;
      TextView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.skew;
      TextView skew = ViewBindings.findChildViewById(rootView, id);
      if (skew == null) {
        break missingId;
      }

      return new SelectDoodleLayerPopupBinding((LinearLayout) rootView, move, resize, rotate,
          skew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
