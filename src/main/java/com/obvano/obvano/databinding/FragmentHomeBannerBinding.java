/*
 * Binds the fragment_home_banner layout to typed, final references for its three buttons, two
 * linear layouts and web view, so callers reach those views without repeated lookups. The inflate
 * overloads build the view tree and pass it to bind; bind can also wrap a tree inflated elsewhere.
 * It resolves every child by id and throws if any is absent, so a returned instance never holds a
 * null view.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentHomeBannerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which ViewBinding requires; typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCreateNewAccount;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final WebView wVHome;

  private FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCreateNewAccount, @NonNull Button btLogin, @NonNull Button btLogout,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout6,
      @NonNull WebView wVHome) {
    this.rootView = rootView;
    this.btCreateNewAccount = btCreateNewAccount;
    this.btLogin = btLogin;
    this.btLogout = btLogout;
    this.linearLayout11 = linearLayout11;
    this.linearLayout6 = linearLayout6;
    this.wVHome = wVHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching;
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing view
    // and skips the remaining lookups.
    missingId: {
      id = R.id.btCreateNewAccount;
      Button btCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.wVHome;
      WebView wVHome = ViewBindings.findChildViewById(rootView, id);
      if (wVHome == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, btCreateNewAccount, btLogin,
          btLogout, linearLayout11, linearLayout6, wVHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
