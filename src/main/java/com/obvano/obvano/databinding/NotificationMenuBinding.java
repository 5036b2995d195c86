/*
 * Wraps the inflated notification-menu layout, exposing its ImageView and counter TextView as
 * typed final fields and its ConstraintLayout root through getRoot. Callers either inflate a fresh
 * tree or pass an existing root to bind. Both paths go through the same checks, which look up
 * imageView2 then tvNotificationCounter and throw before construction if either is absent.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class NotificationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvNotificationCounter;

  private NotificationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView tvNotificationCounter) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvNotificationCounter = tvNotificationCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The add is done separately so that
    // bind works on the layout's root and not on the parent.
    View root = inflater.inflate(R.layout.notification_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvNotificationCounter;
      TextView tvNotificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCounter == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root. Binding a view of another type
      // fails here even when both children exist.
      return new NotificationMenuBinding((ConstraintLayout) rootView, imageView2,
          tvNotificationCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
