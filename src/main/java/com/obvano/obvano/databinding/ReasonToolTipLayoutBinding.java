/*
 * Wraps the inflated reason tool-tip layout, exposing its LinearLayout root through getRoot. It
 * also exposes three label and value pairs of TextViews, for code, description and reason, as
 * typed final fields. Both inflate overloads feed the new tree to bind, which resolves the six
 * TextViews in a fixed order and constructs the binding only after every lookup succeeds. A
 * missing view stops the sequence and raises an exception naming it.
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

public final class ReasonToolTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvDescriptionValue;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvReasonValue;

  /**
   * All six parameters after the root are TextView, so the compiler cannot catch a swapped label
   * and value. The order here must match the argument order in bind's return.
   */
  private ReasonToolTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvCodeValue, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvDescriptionValue, @NonNull TextView tvReasonLabel,
      @NonNull TextView tvReasonValue) {
    this.rootView = rootView;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCodeValue = tvCodeValue;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvReasonLabel = tvReasonLabel;
    this.tvReasonValue = tvReasonValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the tool-tip's own root, which
    // bind casts to LinearLayout. The parent, if any, contributes layout params only.
    View root = inflater.inflate(R.layout.reason_tool_tip_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonToolTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      TextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvReasonValue;
      TextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonValue == null) {
        break missingId;
      }

      return new ReasonToolTipLayoutBinding((LinearLayout) rootView, tvCodeLabel, tvCodeValue,
          tvDescriptionLabel, tvDescriptionValue, tvReasonLabel, tvReasonValue);
    }
    // Reaching here means a break ran, so id is the first missing view. For example, with the
    // first four TextViews present but tvReasonLabel absent, the message names R.id.tvReasonLabel
    // and tvReasonValue is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
