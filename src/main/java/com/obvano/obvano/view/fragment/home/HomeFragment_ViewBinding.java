/*
 * Generated-style ButterKnife binding: the constructor assigns webView_home to the fragment, and
 * unbind nulls both that field and the stored target.
 */
package com.obvano.obvano.view.fragment.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Fills HomeFragment's web view from the inflated layout, and unbind clears it again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_home, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
