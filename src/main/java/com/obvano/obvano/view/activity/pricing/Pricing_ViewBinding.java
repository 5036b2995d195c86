/*
 * Connects the widget fields of a Pricing screen to views in an inflated layout, and later drops
 * those references again. Each constructor looks up every field's widget by resource id under a
 * root view and checks its type. Because all lookups happen at construction, the layout must
 * already be in place, and a missing id or a wrong widget type makes the lookup throw, stopping
 * binding partway. unbind reverses the work by setting every bound field back to null. It may run
 * only once per instance; a second call throws.
 */
package com.obvano.obvano.view.activity.pricing;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * The Unbinder holding this object calls unbind when the views are no longer needed, which is how
 * the screen gives up its widget references.
 */
public class Pricing_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null to mark that the
   * bindings have been cleared.
   */
  private Pricing target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window's
   * hierarchy; the content view must be set before this runs or the lookups below fail.
   */
  public Pricing_ViewBinding(Pricing target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only under the given source view. Fields are assigned in the order listed, so if one
   * lookup throws, the earlier fields stay set and the later ones stay unassigned.
   */
  public Pricing_ViewBinding(Pricing target, View source) {
    this.target = target;

    // The quoted string names the field and appears only in the error message when the id is
    // absent or the view has a different type.
    target.textViewTotalChargesHeading = Utils.findRequiredViewAsType(source, R.id.textView_total_charges_heading, "field 'textViewTotalChargesHeading'", TextView.class);
    target.textViewTotalCharges = Utils.findRequiredViewAsType(source, R.id.textView_total_charges, "field 'textViewTotalCharges'", TextView.class);
    target.textView_total_charges_ics = Utils.findRequiredViewAsType(source, R.id.textView_total_charges_ics, "field 'textView_total_charges_ics'", TextView.class);
    target.textViewPricingNote = Utils.findRequiredViewAsType(source, R.id.textView_pricing_note, "field 'textViewPricingNote'", TextView.class);
    target.textViewProceed = Utils.findRequiredViewAsType(source, R.id.textView_proceed_new, "field 'textViewProceed'", TextView.class);
    target.linearLayoutCash = Utils.findRequiredViewAsType(source, R.id.linearLayout_cash, "field 'linearLayoutCash'", LinearLayout.class);
    target.textViewCashHeading = Utils.findRequiredViewAsType(source, R.id.textView_cash, "field 'textViewCashHeading'", TextView.class);
    target.textViewCurrentCashHeading = Utils.findRequiredViewAsType(source, R.id.textView_current_cash_heading, "field 'textViewCurrentCashHeading'", TextView.class);
    target.textViewCurrentCash = Utils.findRequiredViewAsType(source, R.id.textView_current_cash, "field 'textViewCurrentCash'", TextView.class);
    target.linearLayoutUniversalCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_universal_credits, "field 'linearLayoutUniversalCredits'", LinearLayout.class);
    target.textViewUniversalCreditsHeading = Utils.findRequiredViewAsType(source, R.id.text_universal_credit, "field 'textViewUniversalCreditsHeading'", TextView.class);
    target.textViewCurrentUniversalCreditsHeading = Utils.findRequiredViewAsType(source, R.id.textView_current_universal_credits_heading, "field 'textViewCurrentUniversalCreditsHeading'", TextView.class);
    target.textViewCurrentUniversalCredits = Utils.findRequiredViewAsType(source, R.id.textView_current_universal_credits, "field 'textViewCurrentUniversalCredits'", TextView.class);
    target.textViewUniversalCreditsCostHeading = Utils.findRequiredViewAsType(source, R.id.textView_universal_credit_cost_heading, "field 'textViewUniversalCreditsCostHeading'", TextView.class);
    target.textViewUniversalCreditsCost = Utils.findRequiredViewAsType(source, R.id.textView_universal_credit_cost, "field 'textViewUniversalCreditsCost'", TextView.class);
    target.textViewCashCostHeading = Utils.findRequiredViewAsType(source, R.id.textView_cash_section_cost_heading, "field 'textViewCashCostHeading'", TextView.class);
    target.textViewCashCost = Utils.findRequiredViewAsType(source, R.id.textView_cash_cost, "field 'textViewCashCost'", TextView.class);
    // The spinner, its surrounding relative layout and its label are bound as separate fields, so
    // the screen can show, hide or relabel each part of this selector on its own.
    target.linearLayoutSelectCreditsView = Utils.findRequiredViewAsType(source, R.id.linearLayout_select_credits, "field 'linearLayoutSelectCreditsView'", LinearLayout.class);
    target.spinnerSelectCredits = Utils.findRequiredViewAsType(source, R.id.spinner_select_credits, "field 'spinnerSelectCredits'", Spinner.class);
    target.relativeLayoutSelectCredits = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_credits, "field 'relativeLayoutSelectCredits'", RelativeLayout.class);
    target.textViewSelectCredits = Utils.findRequiredViewAsType(source, R.id.textView_select_credits, "field 'textViewSelectCredits'", TextView.class);
    target.textViewInsufficientCredits = Utils.findRequiredViewAsType(source, R.id.textView_insufficient_credits, "field 'textViewInsufficientCredits'", TextView.class);
    target.linearLayoutContinueToPayment = Utils.findRequiredViewAsType(source, R.id.linearLayout_continue_to_payment, "field 'linearLayoutContinueToPayment'", LinearLayout.class);
    target.textViewContinueToPayment = Utils.findRequiredViewAsType(source, R.id.textView_continue_to_payment, "field 'textViewContinueToPayment'", TextView.class);
    target.linearLayoutCompleteOrder = Utils.findRequiredViewAsType(source, R.id.linearLayout_complete_order, "field 'linearLayoutCompleteOrder'", LinearLayout.class);
    target.textViewCompleteOrder = Utils.findRequiredViewAsType(source, R.id.textView_complete_order, "field 'textViewCompleteOrder'", TextView.class);
    target.linearLayoutCompleteCashOrder = Utils.findRequiredViewAsType(source, R.id.linearLayout_complete_cash_order, "field 'linearLayoutCompleteCashOrder'", LinearLayout.class);
    // Each of these containers is bound even though the screen may show only some of them at a
    // time, so every id here must exist in the layout.
    target.linearLayoutIcsPayment = Utils.findRequiredViewAsType(source, R.id.linearLayout_icsPayment, "field 'linearLayoutIcsPayment'", LinearLayout.class);
    target.paymentSection = Utils.findRequiredViewAsType(source, R.id.payment_section, "field 'paymentSection'", LinearLayout.class);
    target.textViewCompleteCashOrder = Utils.findRequiredViewAsType(source, R.id.textView_complete_cash_order, "field 'textViewCompleteCashOrder'", TextView.class);
    target.textView_ics_description = Utils.findRequiredViewAsType(source, R.id.textView_ics_description, "field 'textView_ics_description'", TextView.class);
    // This group, ending with the text view two lines below, parallels the credit-card selector
    // group further down (container, spinner, relative layout, text) but uses its own ids. Both
    // sets must be present in the layout for binding to succeed.
    target.linearLayoutSelectCreditCardViewRegular = Utils.findRequiredViewAsType(source, R.id.linearLayout_select_credit_card_regular, "field 'linearLayoutSelectCreditCardViewRegular'", LinearLayout.class);
    target.spinnerSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.spinner_select_credit_card_regular, "field 'spinnerSelectCreditCardRegular'", Spinner.class);
    target.relativeLayoutSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_credit_card_regular, "field 'relativeLayoutSelectCreditCardRegular'", RelativeLayout.class);
    target.relativeLayout_totalAmount = Utils.findRequiredViewAsType(source, R.id.relativeLayout_totalAmount, "field 'relativeLayout_totalAmount'", RelativeLayout.class);
    target.textViewSelectCreditCardRegular = Utils.findRequiredViewAsType(source, R.id.textView_select_credit_card_regular, "field 'textViewSelectCreditCardRegular'", TextView.class);
    target.linearLayoutProceed = Utils.findRequiredViewAsType(source, R.id.linearLayout_proceed, "field 'linearLayoutProceed'", LinearLayout.class);
    target.linearLayoutSelectCreditCardView = Utils.findRequiredViewAsType(source, R.id.linearLayout_select_credit_card, "field 'linearLayoutSelectCreditCardView'", LinearLayout.class);
    target.spinnerSelectCreditCard = Utils.findRequiredViewAsType(source, R.id.spinner_select_credit_card, "field 'spinnerSelectCreditCard'", Spinner.class);
    target.relativeLayoutSelectCreditCard = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_credit_card, "field 'relativeLayoutSelectCreditCard'", RelativeLayout.class);
    target.textViewSelectCreditCard = Utils.findRequiredViewAsType(source, R.id.textView_select_credit_card, "field 'textViewSelectCreditCard'", TextView.class);
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    // The progress bar is looked up by a different id than its field name suggests, so a layout
    // rename must match the id here rather than the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_pricing, "field 'progressBar'", ProgressBar.class);
    target.buttonCancelOrder = Utils.findRequiredViewAsType(source, R.id.button_cancel_order, "field 'buttonCancelOrder'", Button.class);
    target.buttonCancelICS = Utils.findRequiredViewAsType(source, R.id.button_cancel_ics, "field 'buttonCancelICS'", Button.class);
    target.buttonSubmitICS = Utils.findRequiredViewAsType(source, R.id.button_submit_ics, "field 'buttonSubmitICS'", Button.class);
    // These three inputs are stored only as references; binding neither reads nor resets the text
    // they hold.
    target.editTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editText_phoneNumber, "field 'editTextPhoneNumber'", EditText.class);
    target.editTextPin = Utils.findRequiredViewAsType(source, R.id.editText_pin, "field 'editTextPin'", EditText.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.editText_username, "field 'editUsername'", EditText.class);
    // Last lookup; it runs only if every earlier lookup succeeded.
    target.checkbox_save = Utils.findRequiredViewAsType(source, R.id.checkbox_save, "field 'checkbox_save'", CheckBox.class);
  }

  /**
   * Must be called at most once; the Pricing fields read null afterward.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the Pricing instance once this object already reports itself unbound.
    Pricing target = this.target;
    // A second unbind lands here because the field was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that this object counts as unbound even while the nulling
    // below is still running.
    this.target = null;

    // Nulling each field lets the Pricing instance stop holding its views after unbind; code in
    // Pricing that touches one of these fields afterward will get a NullPointerException.
    target.textViewTotalChargesHeading = null;
    target.textViewTotalCharges = null;
    target.textView_total_charges_ics = null;
    target.textViewPricingNote = null;
    target.textViewProceed = null;
    target.linearLayoutCash = null;
    target.textViewCashHeading = null;
    target.textViewCurrentCashHeading = null;
    target.textViewCurrentCash = null;
    target.linearLayoutUniversalCredits = null;
    target.textViewUniversalCreditsHeading = null;
    target.textViewCurrentUniversalCreditsHeading = null;
    target.textViewCurrentUniversalCredits = null;
    target.textViewUniversalCreditsCostHeading = null;
    target.textViewUniversalCreditsCost = null;
    target.textViewCashCostHeading = null;
    target.textViewCashCost = null;
    target.linearLayoutSelectCreditsView = null;
    target.spinnerSelectCredits = null;
    target.relativeLayoutSelectCredits = null;
    target.textViewSelectCredits = null;
    target.textViewInsufficientCredits = null;
    target.linearLayoutContinueToPayment = null;
    target.textViewContinueToPayment = null;
    target.linearLayoutCompleteOrder = null;
    target.textViewCompleteOrder = null;
    target.linearLayoutCompleteCashOrder = null;
    target.linearLayoutIcsPayment = null;
    target.paymentSection = null;
    target.textViewCompleteCashOrder = null;
    target.textView_ics_description = null;
    target.linearLayoutSelectCreditCardViewRegular = null;
    target.spinnerSelectCreditCardRegular = null;
    target.relativeLayoutSelectCreditCardRegular = null;
    target.relativeLayout_totalAmount = null;
    target.textViewSelectCreditCardRegular = null;
    target.linearLayoutProceed = null;
    target.linearLayoutSelectCreditCardView = null;
    target.spinnerSelectCreditCard = null;
    target.relativeLayoutSelectCreditCard = null;
    target.textViewSelectCreditCard = null;
    target.linearLayoutRestOfScreen = null;
    target.progressBar = null;
    target.buttonCancelOrder = null;
    target.buttonCancelICS = null;
    target.buttonSubmitICS = null;
    target.editTextPhoneNumber = null;
    target.editTextPin = null;
    target.editUsername = null;
    // This list mirrors the assignments in the constructor field for field; a field added to one
    // and not the other would either stay unbound or keep its view after unbind.
    target.checkbox_save = null;
  }
}
