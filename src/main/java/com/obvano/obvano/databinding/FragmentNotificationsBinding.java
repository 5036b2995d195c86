/*
 * Binds the fragment_notifications layout: its root ConstraintLayout, six direct child views, and
 * one included layout that is wrapped in its own binding. inflate builds the view tree and hands
 * it to bind. bind resolves each id in turn and either returns a fully populated object or throws
 * on the first view that is absent.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchNotification;

  @NonNull
  public final ImageView ivSearchNotification;

  @NonNull
  public final LinearLayout llGradientBar;

  /**
   * This holds a nested binding for the included layout rather than the view itself, so the
   * included layout's children are reached through this field.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataFound;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvDescription;

  /**
   * The constructor is private, so instances come only from bind, after every lookup and the
   * nested bind have succeeded.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchNotification,
      @NonNull ImageView ivSearchNotification, @NonNull LinearLayout llGradientBar,
      @NonNull LayoutNoDataFoundBinding noDataFound, @NonNull RecyclerView rvNotification,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchNotification = etSearchNotification;
    this.ivSearchNotification = ivSearchNotification;
    this.llGradientBar = llGradientBar;
    this.noDataFound = noDataFound;
    this.rvNotification = rvNotification;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root carries no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens next, so the returned view is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of the lookups decides which id is reported. For example, with clSearch and
    // rvNotification both absent, the error names clSearch.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearchNotification;
      EditText etSearchNotification = ViewBindings.findChildViewById(rootView, id);
      if (etSearchNotification == null) {
        break missingId;
      }

      id = R.id.ivSearchNotification;
      ImageView ivSearchNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNotification == null) {
        break missingId;
      }

      id = R.id.llGradientBar;
      LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
      if (llGradientBar == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here; its own children are resolved by the nested binding.
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The nested bind runs before rvNotification and tvDescription are looked up, so anything it
      // throws surfaces ahead of a miss among those two.
      LayoutNoDataFoundBinding binding_noDataFound = LayoutNoDataFoundBinding.bind(noDataFound);

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, which getRoot's return
      // type relies on.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, clSearch,
          etSearchNotification, ivSearchNotification, llGradientBar, binding_noDataFound,
          rvNotification, tvDescription);
    }
    // The name is reported in package:type/entry form, e.g.
    // "com.obvano.obvano:id/tvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
