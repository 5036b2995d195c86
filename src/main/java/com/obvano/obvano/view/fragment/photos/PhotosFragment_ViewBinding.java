/*
 * Binds the views of an inflated layout to fields of PhotosFragment and later clears them. The
 * constructor looks up each view by resource id inside the given root view and stores it, cast to
 * the expected widget type, in the matching field of the target. unbind drops the binder's
 * reference to the target and sets every one of those fields back to null. The two methods must
 * stay in step: each field assigned in the constructor is cleared in unbind, so adding or removing
 * a binding means editing both.
 */
package com.obvano.obvano.view.fragment.photos;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;
import com.obvano.obvano.utils.FontAwesome;

/**
 * Implements the library's Unbinder contract, so whoever holds this object can release all the
 * bindings through a single unbind call.
 */
public class PhotosFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, which is how unbind detects a repeated call.
   */
  private PhotosFragment target;

  /**
   * Precondition: source must be the root of a view tree that contains every id used below, each
   * with a compatible type. Lookups run in order, so if one throws, the fields assigned before it
   * stay set and the later ones are left untouched.
   */
  public PhotosFragment_ViewBinding(PhotosFragment target, View source) {
    this.target = target;

    // The quoted label only feeds the exception message raised when the view is missing or of the
    // wrong type. It names the field that could not be bound, so it should match the field being
    // assigned.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editTextTextMultiLine, "field 'editor'", EditText.class);
    target.relativeLayoutSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_existing_contacts, "field 'relativeLayoutSpinnerView'", RelativeLayout.class);
    target.spinnerExistingContacts = Utils.findRequiredViewAsType(source, R.id.spinner_existing_contacts, "field 'spinnerExistingContacts'", Spinner.class);
    target.textViewExistingContacts = Utils.findRequiredViewAsType(source, R.id.textView_existing_contacts, "field 'textViewExistingContacts'", TextView.class);
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    target.buttonStartOver = Utils.findRequiredViewAsType(source, R.id.button_start_over, "field 'buttonStartOver'", Button.class);
    target.buttonAddNewContact = Utils.findRequiredViewAsType(source, R.id.button_add_new_contact, "field 'buttonAddNewContact'", Button.class);
    target.textViewTextLetterStep = Utils.findRequiredViewAsType(source, R.id.textView_text_letter_step, "field 'textViewTextLetterStep'", TextView.class);
    target.textViewTextLetterStepCount = Utils.findRequiredViewAsType(source, R.id.textView_text_letter_step_count, "field 'textViewTextLetterStepCount'", TextView.class);
    target.textViewTypeYourMsg = Utils.findRequiredViewAsType(source, R.id.textView_type_your_msg_prompt, "field 'textViewTypeYourMsg'", TextView.class);
    target.textViewTextLetterNote = Utils.findRequiredViewAsType(source, R.id.textView_text_letter_note, "field 'textViewTextLetterNote'", TextView.class);
    target.textViewStepOne = Utils.findRequiredViewAsType(source, R.id.textView_step_1, "field 'textViewStepOne'", TextView.class);
    target.textViewSelectAContact = Utils.findRequiredViewAsType(source, R.id.textView_select_a_contact, "field 'textViewSelectAContact'", TextView.class);
    target.textViewPhotStep = Utils.findRequiredViewAsType(source, R.id.textView_photos_step, "field 'textViewPhotStep'", TextView.class);
    target.textViewPhotStepCount = Utils.findRequiredViewAsType(source, R.id.textView_photos_step_count, "field 'textViewPhotStepCount'", TextView.class);
    target.textViewAddPhotoPrompt = Utils.findRequiredViewAsType(source, R.id.textView_add_your_photo_prompt, "field 'textViewAddPhotoPrompt'", TextView.class);
    target.textViewPhotosSectionNote = Utils.findRequiredViewAsType(source, R.id.textView_photo_section_note, "field 'textViewPhotosSectionNote'", TextView.class);
    // These three photo-source entries are bound as LinearLayout containers rather than buttons,
    // so the layout must use LinearLayout (or a subclass) at these ids, and the target fields must
    // accept that type.
    target.tBPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.choose_from_tb_photo_album, "field 'tBPhotoAlbum'", LinearLayout.class);
    target.selectFromPhone = Utils.findRequiredViewAsType(source, R.id.select_photo_from_phone, "field 'selectFromPhone'", LinearLayout.class);
    target.takeCameraPhoto = Utils.findRequiredViewAsType(source, R.id.take_camera_photo, "field 'takeCameraPhoto'", LinearLayout.class);
    // The check is against the AndroidX RecyclerView class, so the layout must declare that class
    // or a subclass of it for the cast to succeed.
    target.recyclerViewPhotodraftGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos_draft, "field 'recyclerViewPhotodraftGrid'", RecyclerView.class);
    target.textViewAvailableCreditsHeading = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_heading, "field 'textViewAvailableCreditsHeading'", TextView.class);
    target.textViewAvailableCreditsValue = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_value, "field 'textViewAvailableCreditsValue'", TextView.class);
    target.linearLayoutAvailableCreditsSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_available_credits_section, "field 'linearLayoutAvailableCreditsSection'", LinearLayout.class);
    target.textViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_details, "field 'textViewOrderDetails'", TextView.class);
    target.textViewRemainingCharsHeading = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_heading, "field 'textViewRemainingCharsHeading'", TextView.class);
    target.textViewRemainingCharsCount = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_count, "field 'textViewRemainingCharsCount'", TextView.class);
    target.textViewTextLetterTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_letter_title, "field 'textViewTextLetterTitle'", TextView.class);
    target.textViewTextLetterPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_letter_price, "field 'textViewTextLetterPrice'", TextView.class);
    target.linearLayoutTextLetterSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_text_letter_section, "field 'linearLayoutTextLetterSubmitSection'", LinearLayout.class);
    target.textViewPhotoChargesTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_photo_message_title, "field 'textViewPhotoChargesTitle'", TextView.class);
    target.textViewPhotoChargesPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_photo_message_price, "field 'textViewPhotoChargesPrice'", TextView.class);
    target.linearLayoutPhotoChargesSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_photo_message_section, "field 'linearLayoutPhotoChargesSubmitSection'", LinearLayout.class);
    target.textViewAddPhotoChargesTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_title, "field 'textViewAddPhotoChargesTitle'", TextView.class);
    target.textViewAddPhotoChargesPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_price, "field 'textViewAddPhotoChargesPrice'", TextView.class);
    target.linearLayoutAddPhotoChargesSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_add_photo_message_section, "field 'linearLayoutAddPhotoChargesSubmitSection'", LinearLayout.class);
    target.textViewOrderTotalTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total, "field 'textViewOrderTotalTitle'", TextView.class);
    target.textViewOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total_price, "field 'textViewOrderTotalPrice'", TextView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit_section_submit_button, "field 'buttonSubmit'", Button.class);
    target.draftNote = Utils.findRequiredViewAsType(source, R.id.textView_draft_saved_automatically, "field 'draftNote'", TextView.class);
    // The colour actions are bound as plain TextView, unlike the bold, italic and underline
    // actions below, which need the more specific type.
    target.textViewActionTextColor = Utils.findRequiredViewAsType(source, R.id.action_txt_color, "field 'textViewActionTextColor'", TextView.class);
    target.textViewActionBgColor = Utils.findRequiredViewAsType(source, R.id.action_bg_color, "field 'textViewActionBgColor'", TextView.class);
    // The underscored field name is used as it stands, and the label string repeats it so that
    // error messages point at the right field.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    // These three are checked against FontAwesome rather than TextView, so a plain TextView at
    // these ids would make the lookup fail.
    target.textViewBold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'textViewBold'", FontAwesome.class);
    target.textViewItalic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'textViewItalic'", FontAwesome.class);
    target.textViewUnderline = Utils.findRequiredViewAsType(source, R.id.action_underline, "field 'textViewUnderline'", FontAwesome.class);
  }

  /**
   * Releases every view reference held through the target. It may be called only once per binder.
   */
  @Override
  public void unbind() {
    // Copied into a local so that the fields can still be cleared after the member is set to null
    // just below.
    PhotosFragment target = this.target;
    // A second call finds the member already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is caught by the check above.
    this.target = null;

    // From here on, each bound field is set to null so the old view tree is no longer reachable
    // through the fragment while the fragment object itself lives on. Any fragment code that reads
    // these fields after unbind will see null.
    target.editor = null;
    target.relativeLayoutSpinnerView = null;
    target.spinnerExistingContacts = null;
    target.textViewExistingContacts = null;
    target.linearLayoutRestOfScreen = null;
    target.buttonStartOver = null;
    target.buttonAddNewContact = null;
    target.textViewTextLetterStep = null;
    target.textViewTextLetterStepCount = null;
    target.textViewTypeYourMsg = null;
    target.textViewTextLetterNote = null;
    target.textViewStepOne = null;
    target.textViewSelectAContact = null;
    target.textViewPhotStep = null;
    target.textViewPhotStepCount = null;
    target.textViewAddPhotoPrompt = null;
    target.textViewPhotosSectionNote = null;
    target.tBPhotoAlbum = null;
    target.selectFromPhone = null;
    target.takeCameraPhoto = null;
    target.recyclerViewPhotodraftGrid = null;
    target.textViewAvailableCreditsHeading = null;
    target.textViewAvailableCreditsValue = null;
    target.linearLayoutAvailableCreditsSection = null;
    target.textViewOrderDetails = null;
    target.textViewRemainingCharsHeading = null;
    target.textViewRemainingCharsCount = null;
    target.textViewTextLetterTitle = null;
    target.textViewTextLetterPrice = null;
    target.linearLayoutTextLetterSubmitSection = null;
    target.textViewPhotoChargesTitle = null;
    target.textViewPhotoChargesPrice = null;
    target.linearLayoutPhotoChargesSubmitSection = null;
    target.textViewAddPhotoChargesTitle = null;
    target.textViewAddPhotoChargesPrice = null;
    target.linearLayoutAddPhotoChargesSubmitSection = null;
    target.textViewOrderTotalTitle = null;
    target.textViewOrderTotalPrice = null;
    target.buttonSubmit = null;
    target.draftNote = null;
    target.textViewActionTextColor = null;
    target.textViewActionBgColor = null;
    target.webView_welcome = null;
    target.textViewBold = null;
    target.textViewItalic = null;
    // This last clear mirrors the last assignment in the constructor. A field bound there but not
    // cleared here would keep its view reachable after unbind.
    target.textViewUnderline = null;
  }
}
