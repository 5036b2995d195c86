/*
 * Connects each view field of TextMessagesFragment to a view in its inflated layout, and later
 * drops those references again. The constructor looks up every id under the given root view and
 * casts it to the field's declared type, failing at once if any view is absent, so the fragment
 * can use its fields right after binding. unbind reverses this by nulling the same fields in the
 * same order, and may run only once per binding. The fragment's view fields are shared state that
 * holds views only between construction and unbind.
 */
package com.obvano.obvano.view.fragment.textmessages;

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
 * Implements the ButterKnife Unbinder contract, so the fragment can keep this object as an
 * Unbinder and call unbind when its view is torn down without knowing which fields it covers.
 */
public class TextMessagesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; set in the constructor and cleared in unbind, where
   * null means the bindings are already gone.
   */
  private TextMessagesFragment target;

  /**
   * source must be the root of a layout that contains every id below. A failed lookup aborts the
   * constructor, leaving the fields assigned before it set and the rest untouched.
   */
  public TextMessagesFragment_ViewBinding(TextMessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // The quoted field name is used only in the error thrown when the id is missing or the type
    // does not match, so it should name the field being assigned.
    target.editor = Utils.findRequiredViewAsType(source, R.id.editTextTextMultiLine, "field 'editor'", EditText.class);
    // The contact-picking controls: the container around the spinner, the spinner of existing
    // contacts and its label.
    target.relativeLayoutSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_existing_contacts, "field 'relativeLayoutSpinnerView'", RelativeLayout.class);
    target.spinnerExistingContacts = Utils.findRequiredViewAsType(source, R.id.spinner_existing_contacts, "field 'spinnerExistingContacts'", Spinner.class);
    target.textViewExistingContacts = Utils.findRequiredViewAsType(source, R.id.textView_existing_contacts, "field 'textViewExistingContacts'", TextView.class);
    // The container for the rest of the form below the contact picker.
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    target.buttonStartOver = Utils.findRequiredViewAsType(source, R.id.button_start_over, "field 'buttonStartOver'", Button.class);
    target.buttonAddNewContact = Utils.findRequiredViewAsType(source, R.id.button_add_new_contact, "field 'buttonAddNewContact'", Button.class);
    // The text-step labels (step title, step counter, typing prompt, note) are plain TextViews, so
    // any TextView subclass in the layout satisfies the cast.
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
    // The three photo-source choices are bound as LinearLayout, not Button, so the layout must
    // declare these ids on LinearLayout containers or the cast fails.
    target.tBPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.choose_from_tb_photo_album, "field 'tBPhotoAlbum'", LinearLayout.class);
    target.selectFromPhone = Utils.findRequiredViewAsType(source, R.id.select_photo_from_phone, "field 'selectFromPhone'", LinearLayout.class);
    target.takeCameraPhoto = Utils.findRequiredViewAsType(source, R.id.take_camera_photo, "field 'takeCameraPhoto'", LinearLayout.class);
    // The androidx RecyclerView class is required here, so the layout must use that class for this
    // id.
    target.recyclerViewPhotodraftGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos_draft, "field 'recyclerViewPhotodraftGrid'", RecyclerView.class);
    // The submit section begins here: available credits, order details, remaining characters,
    // letter and photo prices and the order total, mostly as title and value TextView pairs, with
    // LinearLayout wrappers for some rows.
    target.textViewAvailableCreditsHeading = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_heading, "field 'textViewAvailableCreditsHeading'", TextView.class);
    target.textViewAvailableCreditsValue = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_value, "field 'textViewAvailableCreditsValue'", TextView.class);
    target.linearLayoutAvailableCreditsSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_available_credits_section, "field 'linearLayoutAvailableCreditsSection'", LinearLayout.class);
    target.textViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_details, "field 'textViewOrderDetails'", TextView.class);
    target.textViewRemainingCharsHeading = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_heading, "field 'textViewRemainingCharsHeading'", TextView.class);
    target.textViewRemainingCharsCount = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_count, "field 'textViewRemainingCharsCount'", TextView.class);
    target.textViewTextLetterTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_letter_title, "field 'textViewTextLetterTitle'", TextView.class);
    target.textViewTextLetterPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_letter_price, "field 'textViewTextLetterPrice'", TextView.class);
    target.linearLayoutTextLetterSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_text_letter_section, "field 'linearLayoutTextLetterSubmitSection'", LinearLayout.class);
    target.textViewAddPhotoChargesTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_title, "field 'textViewAddPhotoChargesTitle'", TextView.class);
    target.textViewAddPhotoChargesPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_price, "field 'textViewAddPhotoChargesPrice'", TextView.class);
    target.linearLayoutAddPhotoChargesSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_add_photo_message_section, "field 'linearLayoutAddPhotoChargesSubmitSection'", LinearLayout.class);
    target.textViewOrderTotalTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total, "field 'textViewOrderTotalTitle'", TextView.class);
    target.textViewOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total_price, "field 'textViewOrderTotalPrice'", TextView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit_section_submit_button, "field 'buttonSubmit'", Button.class);
    target.draftNote = Utils.findRequiredViewAsType(source, R.id.textView_draft_saved_automatically, "field 'draftNote'", TextView.class);
    // Formatting controls for the editor follow: text and background colour as TextViews, then
    // bold, italic and underline as the project's FontAwesome view class, which the layout must
    // use for those three ids.
    target.textViewActionTextColor = Utils.findRequiredViewAsType(source, R.id.action_txt_color, "field 'textViewActionTextColor'", TextView.class);
    target.textViewActionBgColor = Utils.findRequiredViewAsType(source, R.id.action_bg_color, "field 'textViewActionBgColor'", TextView.class);
    // Bound as a WebView, so the layout must declare this id as a WebView or a subclass of it.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.textViewBold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'textViewBold'", FontAwesome.class);
    target.textViewItalic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'textViewItalic'", FontAwesome.class);
    target.textViewUnderline = Utils.findRequiredViewAsType(source, R.id.action_underline, "field 'textViewUnderline'", FontAwesome.class);
  }

  /**
   * Releases every view reference taken in the constructor so the fragment stops holding on to the
   * destroyed view hierarchy. After it returns, each of these fragment fields reads null.
   */
  @Override
  public void unbind() {
    // The target is read into a local first so the field can be cleared before the nulling below.
    TextMessagesFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here also drops this binding's own reference to the fragment.
    this.target = null;

    // Each field bound in the constructor is nulled here in the same order. A field added to one
    // list must be added to the other, or its view outlives unbind.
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
    target.textViewUnderline = null;
  }
}
