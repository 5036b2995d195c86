/*
 * Wraps the inflated banner layout, exposing its CardView and WebView as typed final fields and
 * its LinearLayout root through getRoot. The inflate overloads create the tree and hand it to
 * bind, which resolves both children before constructing the binding, so an instance always holds
 * both views.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final WebView wVBanner;

  private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBanner,
      @NonNull WebView wVBanner) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.wVBanner = wVBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cvBanner then wVBanner. A break leaves the block with id set to the
    // view that was not found, and control falls through to the throw below.
    missingId: {
      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.wVBanner;
      WebView wVBanner = ViewBindings.findChildViewById(rootView, id);
      if (wVBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this line throws
      // ClassCastException.
      return new LayoutBannerBinding((LinearLayout) rootView, cvBanner, wVBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
