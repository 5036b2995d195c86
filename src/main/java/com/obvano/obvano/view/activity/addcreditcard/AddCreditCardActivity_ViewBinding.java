/*
 * Connects an AddCreditCardActivity to the views of its layout. The constructor looks up each view
 * by resource id under a root view and stores it in a field of the activity, and unbind() later
 * sets every one of those fields back to null. The calls must come in that order, and a binding
 * can be unbound only once, because a second call fails.
 */
package com.obvano.obvano.view.activity.addcreditcard;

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

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null value marks the binding as already
   * cleared.
   */
  private AddCreditCardActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every view in the window is
   * reachable. The content view must already be set, or the required lookups below fail.
   */
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs findViewById on source and casts the result to the given class. A missing id
   * or a view of another type makes ButterKnife throw IllegalStateException, and the message
   * includes the quoted field description. Construction stops at the first such view, leaving the
   * later fields unset.
   */
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_add_card, "field 'progressBar'", ProgressBar.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    target.textViewSelectMonth = Utils.findRequiredViewAsType(source, R.id.textView_select_month, "field 'textViewSelectMonth'", TextView.class);
    target.textViewSelectYear = Utils.findRequiredViewAsType(source, R.id.textView_select_year, "field 'textViewSelectYear'", TextView.class);
    target.relativeLayoutSelectMonth = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_month, "field 'relativeLayoutSelectMonth'", RelativeLayout.class);
    target.relativeLayoutSelectYear = Utils.findRequiredViewAsType(source, R.id.relativelayout_select_year, "field 'relativeLayoutSelectYear'", RelativeLayout.class);
    target.textViewInfoNote = Utils.findRequiredViewAsType(source, R.id.textView_info_note, "field 'textViewInfoNote'", TextView.class);
    target.textViewFirstNameHeading = Utils.findRequiredViewAsType(source, R.id.textView_first_name, "field 'textViewFirstNameHeading'", TextView.class);
    target.textViewLastNameHeading = Utils.findRequiredViewAsType(source, R.id.textView_last_name, "field 'textViewLastNameHeading'", TextView.class);
    // This field receives the view whose id is textView_card_number, so when changing the layout,
    // match it by that id rather than by the field name.
    target.textViewCardNameHeading = Utils.findRequiredViewAsType(source, R.id.textView_card_number, "field 'textViewCardNameHeading'", TextView.class);
    target.textViewCVV2Heading = Utils.findRequiredViewAsType(source, R.id.textView_cvv2, "field 'textViewCVV2Heading'", TextView.class);
    target.textViewCVV2Exampleheading = Utils.findRequiredViewAsType(source, R.id.textView_cvv2_example, "field 'textViewCVV2Exampleheading'", TextView.class);
    target.textViewExpirationMonth = Utils.findRequiredViewAsType(source, R.id.textView_expiration_month_heading, "field 'textViewExpirationMonth'", TextView.class);
    target.textViewExpirationYear = Utils.findRequiredViewAsType(source, R.id.textView_expiration_year_heading, "field 'textViewExpirationYear'", TextView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
    target.editTextCardNumber = Utils.findRequiredViewAsType(source, R.id.editText_card_number, "field 'editTextCardNumber'", EditText.class);
    target.editTextCvv2SecurityCode = Utils.findRequiredViewAsType(source, R.id.editText_cvv2_security_code, "field 'editTextCvv2SecurityCode'", EditText.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    // The amount-to-be-charged row, its title and value texts, and the checkbox row with its save
    // checkbox are required like the rest, so they must exist under source even when the screen
    // does not show them.
    target.linearLayout_amount_to_be_charged = Utils.findRequiredViewAsType(source, R.id.linearLayout_amount_to_be_charged, "field 'linearLayout_amount_to_be_charged'", LinearLayout.class);
    target.textView_amount_to_be_charged_title = Utils.findRequiredViewAsType(source, R.id.textView_amount_to_be_charged_title, "field 'textView_amount_to_be_charged_title'", TextView.class);
    target.textView_amount_to_be_charged = Utils.findRequiredViewAsType(source, R.id.textView_amount_to_be_charged, "field 'textView_amount_to_be_charged'", TextView.class);
    target.linearLayout_checkbox = Utils.findRequiredViewAsType(source, R.id.linearLayout_checkbox, "field 'linearLayout_checkbox'", LinearLayout.class);
    target.checkbox_save = Utils.findRequiredViewAsType(source, R.id.checkbox_save, "field 'checkbox_save'", CheckBox.class);
  }

  /**
   * Reads target into a local and throws IllegalStateException if it is already null. It nulls
   * this.target before clearing the fields, so a repeated call fails instead of running again.
   * Only the bound fields of the activity change.
   */
  @Override
  public void unbind() {
    AddCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields assigned in the constructor are set to null here in the same order. A field
    // added to one list must also be added to the other, or the activity keeps that view reference
    // after unbinding.
    target.progressBar = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.textViewSelectMonth = null;
    target.textViewSelectYear = null;
    target.relativeLayoutSelectMonth = null;
    target.relativeLayoutSelectYear = null;
    target.textViewInfoNote = null;
    target.textViewFirstNameHeading = null;
    target.textViewLastNameHeading = null;
    target.textViewCardNameHeading = null;
    target.textViewCVV2Heading = null;
    target.textViewCVV2Exampleheading = null;
    target.textViewExpirationMonth = null;
    target.textViewExpirationYear = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextCardNumber = null;
    target.editTextCvv2SecurityCode = null;
    target.buttonCancel = null;
    target.buttonSubmit = null;
    target.linearLayout_amount_to_be_charged = null;
    target.textView_amount_to_be_charged_title = null;
    target.textView_amount_to_be_charged = null;
    target.linearLayout_checkbox = null;
    target.checkbox_save = null;
  }
}
