/*
 * Wraps the tool_tip_layout layout, whose LinearLayout root must contain a TextView with id
 * tvToolTipText. The two inflate overloads create the root and pass it to bind, which finds the
 * text view or throws with the missing view's resource name.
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

public final class ToolTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolTipText;

  private ToolTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolTipText) {
    this.rootView = rootView;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after the block always means tvToolTipText was
    // absent.
    missingId: {
      id = R.id.tvToolTipText;
      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ToolTipLayoutBinding((LinearLayout) rootView, tvToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
