/*
 * Binds the step_message layout, rooted at a LinearLayout, to an EditText and two TextViews, with
 * llMessage being the root itself. inflate hands the new tree to bind, which looks up the three
 * children in order and throws on the first one missing, so every field of a built instance is
 * set.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvRemainingPages;

  @NonNull
  public final TextView tvStepMessage;

  private StepMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull LinearLayout llMessage, @NonNull TextView tvRemainingPages,
      @NonNull TextView tvStepMessage) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.llMessage = llMessage;
    this.tvRemainingPages = tvRemainingPages;
    this.tvStepMessage = tvStepMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.step_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With tvRemainingPages missing, etMessage was found, tvStepMessage is skipped, and the error
    // names tvRemainingPages.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      // The root itself fills llMessage, since findChildViewById only searches below it; a root of
      // another type throws ClassCastException here.
      LinearLayout llMessage = (LinearLayout) rootView;

      id = R.id.tvRemainingPages;
      TextView tvRemainingPages = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPages == null) {
        break missingId;
      }

      id = R.id.tvStepMessage;
      TextView tvStepMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMessage == null) {
        break missingId;
      }

      return new StepMessageBinding((LinearLayout) rootView, etMessage, llMessage, tvRemainingPages,
          tvStepMessage);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
