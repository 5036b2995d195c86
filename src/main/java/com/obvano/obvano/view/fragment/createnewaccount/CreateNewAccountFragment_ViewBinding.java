/*
 * Wires the views of the account-creation layout into fields of CreateNewAccountFragment and later
 * releases them. The constructor looks up each view in the given root View by resource ID and
 * assigns it directly to the fragment's fields. Because of that, those fields must be reachable
 * from this package, and the layout must contain every listed ID. unbind reverses the work by
 * nulling the same fields. It works once per instance, because a second call finds target already
 * cleared and throws.
 */
package com.obvano.obvano.view.fragment.createnewaccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class CreateNewAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It stays non-null while the binding is live and is set
   * to null by unbind, so it also records whether unbinding has already happened.
   */
  private CreateNewAccountFragment target;

  /**
   * Every lookup is required. Butter Knife's findRequiredViewAsType throws IllegalStateException
   * if an ID is missing from source or the view is not of the requested class. The quoted field
   * string goes into that message to identify the failing field. If a lookup fails partway
   * through, earlier fields stay assigned and later ones are left untouched.
   */
  public CreateNewAccountFragment_ViewBinding(CreateNewAccountFragment target, View source) {
    // Kept so that unbind can reach this same fragment later.
    this.target = target;

    // The field name does not follow the ID here (textView_create_your_new_account becomes
    // textViewScreenTitle). Renaming either the XML ID or the field means updating this line and
    // the matching line in unbind.
    target.textViewScreenTitle = Utils.findRequiredViewAsType(source, R.id.textView_create_your_new_account, "field 'textViewScreenTitle'", TextView.class);
    target.textViewImportantInfo = Utils.findRequiredViewAsType(source, R.id.textView_important_info, "field 'textViewImportantInfo'", TextView.class);
    target.textViewCreateAccountNote1 = Utils.findRequiredViewAsType(source, R.id.textView_create_account_note1, "field 'textViewCreateAccountNote1'", TextView.class);
    target.textViewCreateAccountNote2 = Utils.findRequiredViewAsType(source, R.id.textView_create_account_note2, "field 'textViewCreateAccountNote2'", TextView.class);
    target.textViewCreateAccountNote3 = Utils.findRequiredViewAsType(source, R.id.textView_create_account_note3, "field 'textViewCreateAccountNote3'", TextView.class);
    target.textViewFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_first_name_title, "field 'textViewFirstNameTitle'", TextView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
    target.textViewMiddleNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_middle_name_title, "field 'textViewMiddleNameTitle'", TextView.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(source, R.id.editText_middle_name, "field 'editTextMiddleName'", EditText.class);
    target.textViewLastNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_last_name_title, "field 'textViewLastNameTitle'", TextView.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
    target.textViewMobileTitle = Utils.findRequiredViewAsType(source, R.id.textView_mobile_title, "field 'textViewMobileTitle'", TextView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", EditText.class);
    target.textViewEmailTitle = Utils.findRequiredViewAsType(source, R.id.textView_email_title, "field 'textViewEmailTitle'", TextView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editTextEmail'", EditText.class);
    target.textViewCreatePasswordTitle = Utils.findRequiredViewAsType(source, R.id.textView_create_password_title, "field 'textViewCreatePasswordTitle'", TextView.class);
    target.editTextCreatePassword = Utils.findRequiredViewAsType(source, R.id.editText_create_password, "field 'editTextCreatePassword'", EditText.class);
    target.textViewReEnterPasswordTitle = Utils.findRequiredViewAsType(source, R.id.textView_re_enter_password_title, "field 'textViewReEnterPasswordTitle'", TextView.class);
    target.editTextReEnterPassword = Utils.findRequiredViewAsType(source, R.id.editText_re_enter_password, "field 'editTextReEnterPassword'", EditText.class);
    target.textViewInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.textView_instructions_title, "field 'textViewInstructionsTitle'", TextView.class);
    target.textViewInstructions = Utils.findRequiredViewAsType(source, R.id.textView_instructions, "field 'textViewInstructions'", TextView.class);
    target.textViewCountryTitle = Utils.findRequiredViewAsType(source, R.id.textView_country_title, "field 'textViewCountryTitle'", TextView.class);
    // The country row binds three separate views: the Spinner, the RelativeLayout with ID
    // relativelayout_country_spinner_view, and the TextView textView_section_country. The layout
    // must provide all three.
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_section_country, "field 'spinnerCountry'", Spinner.class);
    target.relativeLayoutCountry = Utils.findRequiredViewAsType(source, R.id.relativelayout_country_spinner_view, "field 'relativeLayoutCountry'", RelativeLayout.class);
    target.textViewCountry = Utils.findRequiredViewAsType(source, R.id.textView_section_country, "field 'textViewCountry'", TextView.class);
    target.textViewActivationInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.textView_activation_instructions_title, "field 'textViewActivationInstructionsTitle'", TextView.class);
    target.textViewActivationInstructions = Utils.findRequiredViewAsType(source, R.id.textView_activation_instructions, "field 'textViewActivationInstructions'", TextView.class);
    target.textViewHearAboutTitle = Utils.findRequiredViewAsType(source, R.id.textView_hear_about_title, "field 'textViewHearAboutTitle'", TextView.class);
    // The hear-about row follows the same three-view pattern as the country row: a Spinner, its
    // RelativeLayout and a TextView, each of which must exist in the layout.
    target.spinnerHearAbout = Utils.findRequiredViewAsType(source, R.id.spinner_hear_about, "field 'spinnerHearAbout'", Spinner.class);
    target.relativeLayoutHearAbout = Utils.findRequiredViewAsType(source, R.id.relativelayout_hear_about_spinner_view, "field 'relativeLayoutHearAbout'", RelativeLayout.class);
    target.textViewHearAbout = Utils.findRequiredViewAsType(source, R.id.textView_hear_about, "field 'textViewHearAbout'", TextView.class);
    target.relativeLayoutProceed = Utils.findRequiredViewAsType(source, R.id.relativelayout_proceed, "field 'relativeLayoutProceed'", RelativeLayout.class);
    target.textViewProceed = Utils.findRequiredViewAsType(source, R.id.textView_proceed, "field 'textViewProceed'", TextView.class);
    target.textViewLastNote = Utils.findRequiredViewAsType(source, R.id.textView_create_account_last_note, "field 'textViewLastNote'", TextView.class);
    target.linearLayoutNextStep = Utils.findRequiredViewAsType(source, R.id.linearLayout_next_step, "field 'linearLayoutNextStep'", LinearLayout.class);
    target.textViewNextStep = Utils.findRequiredViewAsType(source, R.id.textView_next_step, "field 'textViewNextStep'", TextView.class);
    target.textViewActivate = Utils.findRequiredViewAsType(source, R.id.textView_activate, "field 'textViewActivate'", TextView.class);
    target.textViewNote1 = Utils.findRequiredViewAsType(source, R.id.textView_note1, "field 'textViewNote1'", TextView.class);
    target.textViewNote2 = Utils.findRequiredViewAsType(source, R.id.textView_note2, "field 'textViewNote2'", TextView.class);
    target.textViewNote3 = Utils.findRequiredViewAsType(source, R.id.textView_note3, "field 'textViewNote3'", TextView.class);
    // The field name matches the ID exactly, underscore included. The same ID is also bound by the
    // doodle screen's binding, and each binding resolves it against its own source view.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released, while the
    // fragment is still reachable below.
    CreateNewAccountFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so this binding is marked as spent right away.
    this.target = null;

    // Nulling each field drops the fragment's references to the views of this layout, so code in
    // the fragment that reads these fields afterwards gets null. The list must mirror the
    // constructor one for one; a field added there but not here would keep its view referenced.
    target.textViewScreenTitle = null;
    target.textViewImportantInfo = null;
    target.textViewCreateAccountNote1 = null;
    target.textViewCreateAccountNote2 = null;
    target.textViewCreateAccountNote3 = null;
    target.textViewFirstNameTitle = null;
    target.editTextFirstName = null;
    target.textViewMiddleNameTitle = null;
    target.editTextMiddleName = null;
    target.textViewLastNameTitle = null;
    target.editTextLastName = null;
    target.textViewMobileTitle = null;
    target.editTextMobile = null;
    target.textViewEmailTitle = null;
    target.editTextEmail = null;
    target.textViewCreatePasswordTitle = null;
    target.editTextCreatePassword = null;
    target.textViewReEnterPasswordTitle = null;
    target.editTextReEnterPassword = null;
    target.textViewInstructionsTitle = null;
    target.textViewInstructions = null;
    target.textViewCountryTitle = null;
    target.spinnerCountry = null;
    target.relativeLayoutCountry = null;
    target.textViewCountry = null;
    target.textViewActivationInstructionsTitle = null;
    target.textViewActivationInstructions = null;
    target.textViewHearAboutTitle = null;
    target.spinnerHearAbout = null;
    target.relativeLayoutHearAbout = null;
    target.textViewHearAbout = null;
    target.relativeLayoutProceed = null;
    target.textViewProceed = null;
    target.textViewLastNote = null;
    target.linearLayoutNextStep = null;
    target.textViewNextStep = null;
    target.textViewActivate = null;
    target.textViewNote1 = null;
    target.textViewNote2 = null;
    target.textViewNote3 = null;
    target.webView_welcome = null;
  }
}
