/*
 * Binds the step_billing layout, whose root is a CardView, to one typed field per view: buttons, a
 * checkbox, two guidelines, a RecyclerView and several TextViews. inflate builds the view tree and
 * hands it to bind. bind resolves every child id in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find. The private constructor only
 * stores what bind found, so instances come from bind alone.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepBillingBinding implements ViewBinding {
  /**
   * Same object as cvBilling, since bind fills both from the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btGoToDiscountDeals;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  /**
   * Holds the root view itself rather than a child found by id, because findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final CardView cvBilling;

  @NonNull
  public final CardView cvDiscountDeals;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout llSubmitOrder;

  @NonNull
  public final RecyclerView rvLineItems;

  @NonNull
  public final TextView tvAvailableCashBalanceTitle;

  @NonNull
  public final TextView tvAvailableCashBalanceValue;

  @NonNull
  public final TextView tvAvailableCreditTitle;

  @NonNull
  public final TextView tvAvailableCreditValue;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalAmountValue;

  /**
   * Does no checks of its own; the NonNull fields rely on bind having rejected every missing view
   * first.
   */
  private StepBillingBinding(@NonNull CardView rootView, @NonNull Button btGoToDiscountDeals,
      @NonNull CheckBox cbTermsAndConditions, @NonNull CardView cvBilling,
      @NonNull CardView cvDiscountDeals, @NonNull Guideline guideline1, @NonNull Guideline guideline5,
      @NonNull LinearLayout llSubmitOrder, @NonNull RecyclerView rvLineItems,
      @NonNull TextView tvAvailableCashBalanceTitle, @NonNull TextView tvAvailableCashBalanceValue,
      @NonNull TextView tvAvailableCreditTitle, @NonNull TextView tvAvailableCreditValue,
      @NonNull TextView tvTermsOfService, @NonNull TextView tvTotalAmountTitle,
      @NonNull TextView tvTotalAmountValue) {
    this.rootView = rootView;
    this.btGoToDiscountDeals = btGoToDiscountDeals;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.cvBilling = cvBilling;
    this.cvDiscountDeals = cvDiscountDeals;
    this.guideline1 = guideline1;
    this.guideline5 = guideline5;
    this.llSubmitOrder = llSubmitOrder;
    this.rvLineItems = rvLineItems;
    this.tvAvailableCashBalanceTitle = tvAvailableCashBalanceTitle;
    this.tvAvailableCashBalanceValue = tvAvailableCashBalanceValue;
    this.tvAvailableCreditTitle = tvAvailableCreditTitle;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the CardView comes back detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens only in the step below; parent only
    // informs the root's layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.step_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view: if cbTermsAndConditions is
    // absent, only btGoToDiscountDeals has been checked, id holds the cbTermsAndConditions id, and
    // control jumps past the return to the error path.
    missingId: {
      id = R.id.btGoToDiscountDeals;
      Button btGoToDiscountDeals = ViewBindings.findChildViewById(rootView, id);
      if (btGoToDiscountDeals == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a CardView fails here with
      // ClassCastException, not with the missing-view error.
      CardView cvBilling = (CardView) rootView;

      id = R.id.cvDiscountDeals;
      CardView cvDiscountDeals = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscountDeals == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.llSubmitOrder;
      LinearLayout llSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitOrder == null) {
        break missingId;
      }

      id = R.id.rvLineItems;
      RecyclerView rvLineItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLineItems == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashBalanceTitle;
      TextView tvAvailableCashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashBalanceValue;
      TextView tvAvailableCashBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditTitle;
      TextView tvAvailableCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditValue;
      TextView tvAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountValue;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; rootView is cast again for the
      // root field.
      return new StepBillingBinding((CardView) rootView, btGoToDiscountDeals, cbTermsAndConditions,
          cvBilling, cvDiscountDeals, guideline1, guideline5, llSubmitOrder, rvLineItems,
          tvAvailableCashBalanceTitle, tvAvailableCashBalanceValue, tvAvailableCreditTitle,
          tvAvailableCreditValue, tvTermsOfService, tvTotalAmountTitle, tvTotalAmountValue);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never see a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
