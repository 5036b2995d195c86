/*
 * Wraps the topbar_bottom_navigation layout without exposing any child views, so it only gives
 * access to the root View. The inflate overloads create the root and bind wraps it after a null
 * check.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvano.obvano.R;

public final class TopbarBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TopbarBottomNavigationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topbar_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBottomNavigationBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail at once with the message "rootView", rather
    // than when getRoot is later used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopbarBottomNavigationBinding(rootView);
  }
}
