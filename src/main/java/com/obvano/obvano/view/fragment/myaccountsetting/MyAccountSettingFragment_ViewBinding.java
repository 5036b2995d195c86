/*
 * Binds the views of an inflated account settings layout to fields of a MyAccountSettingFragment
 * and later releases them. The constructor looks up each view by its resource id in the given root
 * view, checks its type, and stores it straight into a fragment field. Unbind then sets every one
 * of those fields back to null and drops its own reference to the fragment. The two steps share
 * only the target reference, so the constructor must run first, unbind may run at most once, and
 * the fragment must not rely on these fields afterwards.
 */
package com.obvano.obvano.view.fragment.myaccountsetting;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Implements the ButterKnife Unbinder interface, so a holder typed only as Unbinder can undo the
 * binding through unbind without knowing the fragment's fields. Each instance is tied to the one
 * fragment given to its constructor.
 */
public class MyAccountSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is non-null from construction until unbind
   * sets it to null, and that null is the flag that rejects a second unbind.
   */
  private MyAccountSettingFragment target;

  /**
   * Wires every field in a single pass, so source must be the root of a view tree that already
   * contains all the ids listed below. The fragment fields are written directly from this class,
   * so they cannot be private and must be reachable from this package. If any lookup fails, the
   * exception escapes partway through: fields bound before the failing line hold views, later
   * fields keep whatever they held before, and no instance reaches the caller.
   */
  public MyAccountSettingFragment_ViewBinding(MyAccountSettingFragment target, View source) {
    // Stored before any lookup, although nothing reads it again until unbind.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the match to the class
    // given as the last argument. The quoted text names the field in the error raised when the id
    // is absent or the view has another type. For example, if the view under webView_welcome were
    // not a WebView, binding would stop here with a message naming field 'webView_welcome'.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.linearLayout_parent = Utils.findRequiredViewAsType(source, R.id.linearLayout_parent, "field 'linearLayout_parent'", LinearLayout.class);
    target.textViewHello = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_hello, "field 'textViewHello'", TextView.class);
    target.textViewUsername = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_username, "field 'textViewUsername'", TextView.class);
    // The class argument must match both the field's declared type and the widget in the layout.
    // If a widget type changes in the layout, the field and this argument have to change with it,
    // or the cast fails at runtime.
    target.userProfilePic = Utils.findRequiredViewAsType(source, R.id.imageView_user_profile_pic, "field 'userProfilePic'", ImageView.class);
    target.textViewCustomerIdHeading = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_heading_customer_id, "field 'textViewCustomerIdHeading'", TextView.class);
    target.textViewCustomerId = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_customer_id, "field 'textViewCustomerId'", TextView.class);
    target.textViewRegistrationIdHeading = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_heading_registeration_on, "field 'textViewRegistrationIdHeading'", TextView.class);
    target.textViewRegistrationOn = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_registeration_on, "field 'textViewRegistrationOn'", TextView.class);
    // Only references are stored here and no listeners are attached in this class, so click
    // handling for these buttons has to be set up elsewhere after binding.
    target.buttonViewOrder = Utils.findRequiredViewAsType(source, R.id.button_account_settings_view_order, "field 'buttonViewOrder'", Button.class);
    target.buttonViewConversation = Utils.findRequiredViewAsType(source, R.id.button_account_settings_view_conversation, "field 'buttonViewConversation'", Button.class);
    target.buttonWriteReview = Utils.findRequiredViewAsType(source, R.id.button_account_settings_write_review, "field 'buttonWriteReview'", Button.class);
    target.buttonManagePhotoAlbum = Utils.findRequiredViewAsType(source, R.id.button_account_settings_manage_photo_album, "field 'buttonManagePhotoAlbum'", Button.class);
    target.textViewAccountSummary = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_account_summary, "field 'textViewAccountSummary'", TextView.class);
    // From here the credit summary is bound as title and value pairs, each title view followed
    // directly by its value view. Adding another credit type therefore means two lookups here and
    // two matching nulls in unbind.
    target.textViewCashBalanceTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_cash_balance_title, "field 'textViewCashBalanceTitle'", TextView.class);
    target.textViewCashBalance = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_cash_balance, "field 'textViewCashBalance'", TextView.class);
    target.textViewTextMessageCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_text_message_credit_title, "field 'textViewTextMessageCreditTitle'", TextView.class);
    target.textViewTextMessageCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_text_message_credit, "field 'textViewTextMessageCredit'", TextView.class);
    target.textViewPhotoCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_photo_credit_title, "field 'textViewPhotoCreditTitle'", TextView.class);
    target.textViewPhotoCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_photo_credit, "field 'textViewPhotoCredit'", TextView.class);
    target.textViewTextCardCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_textcard_credit_title, "field 'textViewTextCardCreditTitle'", TextView.class);
    target.textViewTextCardCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_textcard_credit, "field 'textViewTextCardCredit'", TextView.class);
    target.textViewDoodleCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_doodles_credit_title, "field 'textViewDoodleCreditTitle'", TextView.class);
    target.textViewDoodleCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_doodles_credit, "field 'textViewDoodleCredit'", TextView.class);
    target.textViewUniversalCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_universal_credit_title, "field 'textViewUniversalCreditTitle'", TextView.class);
    target.textViewUniversalCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_universal_credit, "field 'textViewUniversalCredit'", TextView.class);
    target.textViewTotalCreditTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_total_available_credit_title, "field 'textViewTotalCreditTitle'", TextView.class);
    target.textViewTotalCredit = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_total_available_credit, "field 'textViewTotalCredit'", TextView.class);
    // Container layouts for the credit rows are bound separately from the text views inside them.
    // This gives one reference per row container alongside the references to its text views.
    target.linearlayoutcashBalance = Utils.findRequiredViewAsType(source, R.id.linearLayout_cash_balance, "field 'linearlayoutcashBalance'", LinearLayout.class);
    target.linearlayoutTextCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_text_credits, "field 'linearlayoutTextCredits'", LinearLayout.class);
    target.linearlayoutPhotoCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_photo_credits, "field 'linearlayoutPhotoCredits'", LinearLayout.class);
    target.linearlayoutTextcardCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_textcard_credits, "field 'linearlayoutTextcardCredits'", LinearLayout.class);
    target.linearlayoutDoodleCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_doodle_credits, "field 'linearlayoutDoodleCredits'", LinearLayout.class);
    target.linearlayoutUniversalCredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_universal_credits, "field 'linearlayoutUniversalCredits'", LinearLayout.class);
    target.linearlayoutTotalAvailablecredits = Utils.findRequiredViewAsType(source, R.id.linearLayout_total_available_credits, "field 'linearlayoutTotalAvailablecredits'", LinearLayout.class);
    target.linearLayoutNonContractedFacilitySection = Utils.findRequiredViewAsType(source, R.id.linearLayout_non_contracted_section, "field 'linearLayoutNonContractedFacilitySection'", LinearLayout.class);
    target.textViewAddMoreCredits = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_add_more_credits, "field 'textViewAddMoreCredits'", TextView.class);
    // Labels and their input fields are bound in separate runs: labels here, and the EditText
    // fields from the first-name input onward. Position in this list therefore does not pair a
    // label with its input.
    target.textViewMtPersonalInfoTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_my_personal_info_title, "field 'textViewMtPersonalInfoTitle'", TextView.class);
    target.textViewInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_instructions_title, "field 'textViewInstructionsTitle'", TextView.class);
    target.textViewInstructions = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_instructions, "field 'textViewInstructions'", TextView.class);
    target.textViewYellowSectionTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_yellow_section_title, "field 'textViewYellowSectionTitle'", TextView.class);
    target.textViewFirstname = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_first_name_title, "field 'textViewFirstname'", TextView.class);
    target.textViewMiddlename = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_middle_name_title, "field 'textViewMiddlename'", TextView.class);
    target.textViewLastname = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_last_name_title, "field 'textViewLastname'", TextView.class);
    target.textViewMobileTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_mobile_title, "field 'textViewMobileTitle'", TextView.class);
    target.textViewEmailTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_email_title, "field 'textViewEmailTitle'", TextView.class);
    target.textViewChangeInfo = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_change_information, "field 'textViewChangeInfo'", TextView.class);
    target.textViewCancelChange = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_cancel_changes, "field 'textViewCancelChange'", TextView.class);
    target.textViewSaveChanges = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_save_changes, "field 'textViewSaveChanges'", TextView.class);
    target.textViewChangePasswordtitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_change_password_title, "field 'textViewChangePasswordtitle'", TextView.class);
    target.textViewReEnterPasswordtitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_re_enter_password_title, "field 'textViewReEnterPasswordtitle'", TextView.class);
    // These are typed as EditText, and any reads of user input through these fields are only valid
    // between this constructor and unbind.
    target.editTextFirstname = Utils.findRequiredViewAsType(source, R.id.editText_account_settings_first_name, "field 'editTextFirstname'", EditText.class);
    target.editTextMiddlename = Utils.findRequiredViewAsType(source, R.id.editText_account_settings_middle_name, "field 'editTextMiddlename'", EditText.class);
    target.editTextLastname = Utils.findRequiredViewAsType(source, R.id.editText_account_settings_last_name, "field 'editTextLastname'", EditText.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_account_settings_mobile_phone, "field 'editTextMobile'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_account_settings_email, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editText_mailing_password, "field 'editTextPassword'", EditText.class);
    target.editTextReEnterPassword = Utils.findRequiredViewAsType(source, R.id.editText_mailing_re_enter_password, "field 'editTextReEnterPassword'", EditText.class);
    target.mailingAddressTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_title, "field 'mailingAddressTitle'", TextView.class);
    target.mailingAddressText = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_text, "field 'mailingAddressText'", TextView.class);
    target.textViewCityTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_city, "field 'textViewCityTitle'", TextView.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.editText_mailing_city, "field 'editTextCity'", EditText.class);
    target.textViewStreetAddressTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_street, "field 'textViewStreetAddressTitle'", TextView.class);
    target.editTextStreetAddress = Utils.findRequiredViewAsType(source, R.id.editText_mailing_street_address, "field 'editTextStreetAddress'", EditText.class);
    target.editTextStateProvince = Utils.findRequiredViewAsType(source, R.id.editText_mailing_state_province, "field 'editTextStateProvince'", EditText.class);
    target.textViewZipTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_zip_area_code, "field 'textViewZipTitle'", TextView.class);
    target.editTextZip = Utils.findRequiredViewAsType(source, R.id.editText_mailing_zip_area_code, "field 'editTextZip'", EditText.class);
    // Spinners are bound like any other view: the lookup needs only the id and the type. No
    // adapter or selection is set here, so filling them is left to code outside this class.
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_mailing_section_country, "field 'spinnerCountry'", Spinner.class);
    target.textViewMailingSectionCountryTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_country_title, "field 'textViewMailingSectionCountryTitle'", TextView.class);
    target.textViewMailingSectionCountry = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_country, "field 'textViewMailingSectionCountry'", TextView.class);
    target.spinnerStates = Utils.findRequiredViewAsType(source, R.id.spinner_mailing_section_states, "field 'spinnerStates'", Spinner.class);
    target.textViewMailingSectionStateTitle = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_state_province_title, "field 'textViewMailingSectionStateTitle'", TextView.class);
    target.textViewMailingSectionState = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_state_province, "field 'textViewMailingSectionState'", TextView.class);
    // Lookups search the whole tree under source, so a view is found however deeply it is nested.
    // An id used twice in the layout resolves to whichever match the search reaches first.
    target.relativeLayoutStatesSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_states_spinner_view, "field 'relativeLayoutStatesSpinnerView'", RelativeLayout.class);
    target.relativeLayoutCountrySpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_country_spinner_view, "field 'relativeLayoutCountrySpinnerView'", RelativeLayout.class);
    target.linearLayoutUpdateAllChanges = Utils.findRequiredViewAsType(source, R.id.linearLayout_mailing_update_all_changes, "field 'linearLayoutUpdateAllChanges'", LinearLayout.class);
    target.textViewUpdateAllChanges = Utils.findRequiredViewAsType(source, R.id.textView_mailing_update_all_changes, "field 'textViewUpdateAllChanges'", TextView.class);
    target.textViewMyPaymentTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_payment_method_title, "field 'textViewMyPaymentTitle'", TextView.class);
    target.textViewAddNewCreditCards = Utils.findRequiredViewAsType(source, R.id.textView_add_new_credit_cards, "field 'textViewAddNewCreditCards'", TextView.class);
    target.textViewProtectionNote = Utils.findRequiredViewAsType(source, R.id.textView_protection_note, "field 'textViewProtectionNote'", TextView.class);
    target.textViewImportantNoteTitle = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_important_text_title, "field 'textViewImportantNoteTitle'", TextView.class);
    target.textViewImportantNote1 = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_important_text_1, "field 'textViewImportantNote1'", TextView.class);
    target.textViewImportantNote2 = Utils.findRequiredViewAsType(source, R.id.textView_account_settings_important_text_2, "field 'textViewImportantNote2'", TextView.class);
    // The RecyclerView is bound as a plain view reference. No adapter or layout manager is
    // attached here, and the list needs both before it can show any items.
    target.creditCardsList = Utils.findRequiredViewAsType(source, R.id.recyclerView_credit_cards, "field 'creditCardsList'", RecyclerView.class);
    // Every lookup in this constructor is required rather than optional, so these section ids must
    // be present in the layout at binding time whatever the fragment later shows.
    target.buttonDeactivateAccount = Utils.findRequiredViewAsType(source, R.id.button_deactivate_my_account, "field 'buttonDeactivateAccount'", Button.class);
    target.linearLayoutActivatedSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_activated_section, "field 'linearLayoutActivatedSection'", LinearLayout.class);
    target.linearLayoutReactivatedSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_reactivate_section, "field 'linearLayoutReactivatedSection'", LinearLayout.class);
    target.buttonReactivateMyAccount = Utils.findRequiredViewAsType(source, R.id.button_reactivate_my_account, "field 'buttonReactivateMyAccount'", Button.class);
    target.textViewReactivateImportantNoteTitle = Utils.findRequiredViewAsType(source, R.id.textView_reactivate_important_note_title, "field 'textViewReactivateImportantNoteTitle'", TextView.class);
    target.textViewReactivateImportantNoteText = Utils.findRequiredViewAsType(source, R.id.textView_reactivate_important_note_text, "field 'textViewReactivateImportantNoteText'", TextView.class);
    // This is the last binding. A new field added to the fragment and the layout has to be looked
    // up here and also nulled in unbind, or it will never be released.
    target.linearLayout_sendGift = Utils.findRequiredViewAsType(source, R.id.linearLayout_sendGift, "field 'linearLayout_sendGift'", LinearLayout.class);
  }

  /**
   * Releases the fragment's view references. It may be called only once per binding, because a
   * repeat call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the fragment can still be reached for nulling after the shared
    // field is cleared two lines below.
    MyAccountSettingFragment target = this.target;
    // A null target means unbind has already run. For example, calling unbind twice makes the
    // second call fail here with IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer keeps the fragment reachable and any
    // later call hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order. This drops
    // the fragment's hold on the view tree, so the views can be collected once nothing else refers
    // to them. After this, fragment code that touches these fields without a null check would
    // throw NullPointerException.
    target.webView_welcome = null;
    target.linearLayout_parent = null;
    target.textViewHello = null;
    target.textViewUsername = null;
    target.userProfilePic = null;
    target.textViewCustomerIdHeading = null;
    target.textViewCustomerId = null;
    target.textViewRegistrationIdHeading = null;
    target.textViewRegistrationOn = null;
    target.buttonViewOrder = null;
    target.buttonViewConversation = null;
    target.buttonWriteReview = null;
    target.buttonManagePhotoAlbum = null;
    target.textViewAccountSummary = null;
    target.textViewCashBalanceTitle = null;
    target.textViewCashBalance = null;
    target.textViewTextMessageCreditTitle = null;
    target.textViewTextMessageCredit = null;
    target.textViewPhotoCreditTitle = null;
    target.textViewPhotoCredit = null;
    target.textViewTextCardCreditTitle = null;
    target.textViewTextCardCredit = null;
    target.textViewDoodleCreditTitle = null;
    target.textViewDoodleCredit = null;
    target.textViewUniversalCreditTitle = null;
    target.textViewUniversalCredit = null;
    target.textViewTotalCreditTitle = null;
    target.textViewTotalCredit = null;
    // Row containers are cleared like the text views they hold. Skipping one here would keep that
    // container, and its child views with it, reachable from the fragment.
    target.linearlayoutcashBalance = null;
    target.linearlayoutTextCredits = null;
    target.linearlayoutPhotoCredits = null;
    target.linearlayoutTextcardCredits = null;
    target.linearlayoutDoodleCredits = null;
    target.linearlayoutUniversalCredits = null;
    target.linearlayoutTotalAvailablecredits = null;
    target.linearLayoutNonContractedFacilitySection = null;
    target.textViewAddMoreCredits = null;
    target.textViewMtPersonalInfoTitle = null;
    target.textViewInstructionsTitle = null;
    target.textViewInstructions = null;
    target.textViewYellowSectionTitle = null;
    target.textViewFirstname = null;
    target.textViewMiddlename = null;
    target.textViewLastname = null;
    target.textViewMobileTitle = null;
    target.textViewEmailTitle = null;
    target.textViewChangeInfo = null;
    target.textViewCancelChange = null;
    target.textViewSaveChanges = null;
    target.textViewChangePasswordtitle = null;
    target.textViewReEnterPasswordtitle = null;
    // Input fields are cleared without reading their contents, so this class keeps no copy of the
    // typed text after unbind.
    target.editTextFirstname = null;
    target.editTextMiddlename = null;
    target.editTextLastname = null;
    target.editTextMobile = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.editTextReEnterPassword = null;
    target.mailingAddressTitle = null;
    target.mailingAddressText = null;
    target.textViewCityTitle = null;
    target.editTextCity = null;
    target.textViewStreetAddressTitle = null;
    target.editTextStreetAddress = null;
    target.editTextStateProvince = null;
    target.textViewZipTitle = null;
    target.editTextZip = null;
    // Spinners are nulled like any other view, and any adapter set on them is no longer reachable
    // through these fields.
    target.spinnerCountry = null;
    target.textViewMailingSectionCountryTitle = null;
    target.textViewMailingSectionCountry = null;
    target.spinnerStates = null;
    target.textViewMailingSectionStateTitle = null;
    target.textViewMailingSectionState = null;
    target.relativeLayoutStatesSpinnerView = null;
    target.relativeLayoutCountrySpinnerView = null;
    target.linearLayoutUpdateAllChanges = null;
    target.textViewUpdateAllChanges = null;
    target.textViewMyPaymentTitle = null;
    target.textViewAddNewCreditCards = null;
    target.textViewProtectionNote = null;
    target.textViewImportantNoteTitle = null;
    target.textViewImportantNote1 = null;
    target.textViewImportantNote2 = null;
    // Clearing this field does not detach any adapter from the RecyclerView. It only removes the
    // fragment's reference to the view.
    target.creditCardsList = null;
    target.buttonDeactivateAccount = null;
    target.linearLayoutActivatedSection = null;
    target.linearLayoutReactivatedSection = null;
    target.buttonReactivateMyAccount = null;
    target.textViewReactivateImportantNoteTitle = null;
    target.textViewReactivateImportantNoteText = null;
    // This is the last field cleared. The list must stay in step with the constructor, because a
    // field bound there but missing here would keep its view alive after unbind.
    target.linearLayout_sendGift = null;
  }
}
