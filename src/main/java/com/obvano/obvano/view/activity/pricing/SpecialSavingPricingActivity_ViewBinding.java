/*
 * Links each annotated view field of the pricing activity to its view in the layout, and later
 * clears those links. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor looks up each id under that root and fails if a view is
 * missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.obvano.obvano.view.activity.pricing;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Implements Unbinder so the owner can release all fifteen view references with one unbind call.
 */
public class SpecialSavingPricingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; the constructor sets it and unbind nulls it, which is how a
   * second unbind is detected.
   */
  private SpecialSavingPricingActivity target;

  @UiThread
  public SpecialSavingPricingActivity_ViewBinding(SpecialSavingPricingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialSavingPricingActivity_ViewBinding(SpecialSavingPricingActivity target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type; the quoted field text
    // appears in the error raised when it does not.
    target.textViewTotalChargesHeading = Utils.findRequiredViewAsType(source, R.id.textView_total_charges_heading, "field 'textViewTotalChargesHeading'", TextView.class);
    target.textViewTotalCharges = Utils.findRequiredViewAsType(source, R.id.textView_total_charges, "field 'textViewTotalCharges'", TextView.class);
    target.textViewPricingNote = Utils.findRequiredViewAsType(source, R.id.textView_pricing_note, "field 'textViewPricingNote'", TextView.class);
    target.linearLayoutCash = Utils.findRequiredViewAsType(source, R.id.linearLayout_cash, "field 'linearLayoutCash'", LinearLayout.class);
    target.textViewCashHeading = Utils.findRequiredViewAsType(source, R.id.textView_cash, "field 'textViewCashHeading'", TextView.class);
    target.textViewCurrentCashHeading = Utils.findRequiredViewAsType(source, R.id.textView_current_cash_heading, "field 'textViewCurrentCashHeading'", TextView.class);
    target.textViewCurrentCash = Utils.findRequiredViewAsType(source, R.id.textView_current_cash, "field 'textViewCurrentCash'", TextView.class);
    target.linearLayoutSelectCreditCardViewRegular = Utils.findRequiredViewAsType(source, R.id.linearLayout_select_credit_card_regular, "field 'linearLayoutSelectCreditCardViewRegular'", LinearLayout.class);
    target.spinnerSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.spinner_select_credit_card_regular, "field 'spinnerSelectCreditCardRegular'", Spinner.class);
    target.relativeLayoutSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_credit_card_regular, "field 'relativeLayoutSelectCreditCardRegular'", RelativeLayout.class);
    target.textViewSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.textView_select_credit_card_regular, "field 'textViewSelectCreditCardRegular'", TextView.class);
    target.textViewProceed = Utils.findRequiredViewAsType(source, R.id.textView_proceed_new, "field 'textViewProceed'", TextView.class);
    target.linearLayoutProceed = Utils.findRequiredViewAsType(source, R.id.linearLayout_proceed, "field 'linearLayoutProceed'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_pricing, "field 'progressBar'", ProgressBar.class);
    target.buttonCancelOrder = Utils.findRequiredViewAsType(source, R.id.button_cancel_order, "field 'buttonCancelOrder'", Button.class);
  }

  @Override
  public void unbind() {
    SpecialSavingPricingActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.textViewTotalChargesHeading = null;
    target.textViewTotalCharges = null;
    target.textViewPricingNote = null;
    target.linearLayoutCash = null;
    target.textViewCashHeading = null;
    target.textViewCurrentCashHeading = null;
    target.textViewCurrentCash = null;
    target.linearLayoutSelectCreditCardViewRegular = null;
    target.spinnerSelectCreditCardRegular = null;
    target.relativeLayoutSelectCreditCardRegular = null;
    target.textViewSelectCreditCardRegular = null;
    target.textViewProceed = null;
    target.linearLayoutProceed = null;
    target.progressBar = null;
    target.buttonCancelOrder = null;
  }
}
