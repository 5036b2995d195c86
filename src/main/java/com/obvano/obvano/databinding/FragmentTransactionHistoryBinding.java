/*
 * Binds the fragment_transaction_history layout, whose root is a LinearLayout, to typed
 * references. inflate loads the layout detached, optionally adds it to the given parent, and
 * always finishes in bind. bind resolves eleven required children in a fixed order: a search field
 * and its icon, a nested no-data section, a RecyclerView, and seven TextViews. Three of those
 * TextViews are titles, three are values, and one is a label. Only the no-data section is wrapped
 * in a nested binding; every other child is kept as its concrete widget type. A missing child
 * aborts the lookup with a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

/**
 * Instances are created only by bind, since the constructor is private, and every field is
 * assigned once in the constructor.
 */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchTransaction;

  @NonNull
  public final ImageView ivSearchTransaction;

  /**
   * This field holds a nested binding rather than a View, so the no-data section's own children
   * are reached through this object instead of by id lookups on the root.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataFound;

  @NonNull
  public final RecyclerView rvTransactionsHistory;

  /**
   * The payment type, start/end date, and order-type rows each come as a title view plus a value
   * view, declared and looked up as adjacent pairs.
   */
  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvPaymentTypeValue;

  @NonNull
  public final TextView tvRecentLabel;

  @NonNull
  public final TextView tvStartEndDateTitle;

  @NonNull
  public final TextView tvStartEndDateValue;

  @NonNull
  public final TextView tvViewByOrderTypeTitle;

  @NonNull
  public final TextView tvViewByOrderTypeValue;

  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchTransaction, @NonNull ImageView ivSearchTransaction,
      @NonNull LayoutNoDataFoundBinding noDataFound,
      @NonNull RecyclerView rvTransactionsHistory, @NonNull TextView tvPaymentTypeTitle,
      @NonNull TextView tvPaymentTypeValue, @NonNull TextView tvRecentLabel,
      @NonNull TextView tvStartEndDateTitle, @NonNull TextView tvStartEndDateValue,
      @NonNull TextView tvViewByOrderTypeTitle, @NonNull TextView tvViewByOrderTypeValue) {
    this.rootView = rootView;
    this.etSearchTransaction = etSearchTransaction;
    this.ivSearchTransaction = ivSearchTransaction;
    this.noDataFound = noDataFound;
    this.rvTransactionsHistory = rvTransactionsHistory;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvPaymentTypeValue = tvPaymentTypeValue;
    this.tvRecentLabel = tvRecentLabel;
    this.tvStartEndDateTitle = tvStartEndDateTitle;
    this.tvStartEndDateValue = tvStartEndDateValue;
    this.tvViewByOrderTypeTitle = tvViewByOrderTypeTitle;
    this.tvViewByOrderTypeValue = tvViewByOrderTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the root's XML layout params are not resolved until
    // a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the view joins the parent only through the explicit addView
    // below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etSearchTransaction;
      // findChildViewById returns the view already typed through the generic target, so a view
      // whose class does not match the declared widget type would fail at this assignment rather
      // than later.
      EditText etSearchTransaction = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTransaction == null) {
        break missingId;
      }

      id = R.id.ivSearchTransaction;
      ImageView ivSearchTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTransaction == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      // The found include root is wrapped right away, so any lookup its binding performs runs
      // before the remaining eight children here are searched.
      LayoutNoDataFoundBinding binding_noDataFound = LayoutNoDataFoundBinding.bind(noDataFound);

      id = R.id.rvTransactionsHistory;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure both before rows appear.
      RecyclerView rvTransactionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeValue;
      TextView tvPaymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeValue == null) {
        break missingId;
      }

      id = R.id.tvRecentLabel;
      TextView tvRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLabel == null) {
        break missingId;
      }

      id = R.id.tvStartEndDateTitle;
      TextView tvStartEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvStartEndDateValue;
      TextView tvStartEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvViewByOrderTypeTitle;
      TextView tvViewByOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewByOrderTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvViewByOrderTypeValue;
      TextView tvViewByOrderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewByOrderTypeValue == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the cast depends on the
      // layout's root element being a LinearLayout, matching the declared root type.
      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, etSearchTransaction,
          ivSearchTransaction, binding_noDataFound, rvTransactionsHistory, tvPaymentTypeTitle,
          tvPaymentTypeValue, tvRecentLabel, tvStartEndDateTitle, tvStartEndDateValue,
          tvViewByOrderTypeTitle, tvViewByOrderTypeValue);
    }
    // id holds the lookup that failed, so the message names the first absent view. For example, if
    // tvRecentLabel is missing, the six earlier lookups passed and the message ends with
    // tvRecentLabel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
