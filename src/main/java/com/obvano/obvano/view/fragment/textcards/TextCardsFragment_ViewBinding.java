/*
 * Looks up every widget a TextCardsFragment needs by its id in an inflated layout, stores each one
 * in a field of that fragment, and later clears those fields again. The constructor does all of
 * the lookups at once. A layout that lacks any listed id, or declares one with an incompatible
 * widget class, therefore fails at binding time rather than on first use. The fragment reference
 * is the only state this object keeps. The two steps must run in order, once each: build the
 * binding with the root view, then call unbind when that view is torn down.
 */
package com.obvano.obvano.view.fragment.textcards;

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
import com.obvano.obvano.utils.FontAwesome;

/**
 * Implements Unbinder, so the fragment can keep this object as a single handle and release every
 * widget reference through one unbind call.
 */
public class TextCardsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind and null afterwards; unbind relies on this
     * to detect a repeated call.
     */
    private TextCardsFragment target;

    /**
     * source must be the root view that contains every id below, because each lookup searches
     * under it. If a child view or a view from another layout is passed, the first missing id
     * throws IllegalStateException. The fragment is then left partly bound: fields assigned before
     * the failure are set and the rest are unchanged.
     */
    public TextCardsFragment_ViewBinding(TextCardsFragment target, View source) {
        this.target = target;

        // Each call finds the view by id, checks that it exists and casts it to the given class.
        // The quoted text only appears in the exception message, where it names the field whose
        // view was missing or had the wrong type. The order of these calls only decides which
        // failure surfaces first.
        target.editor = Utils.findRequiredViewAsType(source, R.id.editTextTextMultiLine, "field 'editor'", EditText.class);
        target.relativeLayoutSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_existing_contacts, "field 'relativeLayoutSpinnerView'", RelativeLayout.class);
        target.spinnerExistingContacts = Utils.findRequiredViewAsType(source, R.id.spinner_existing_contacts, "field 'spinnerExistingContacts'", Spinner.class);
        target.textViewExistingContacts = Utils.findRequiredViewAsType(source, R.id.textView_existing_contacts, "field 'textViewExistingContacts'", TextView.class);
        target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
        target.buttonStartOver = Utils.findRequiredViewAsType(source, R.id.button_start_over, "field 'buttonStartOver'", Button.class);
        target.buttonAddNewContact = Utils.findRequiredViewAsType(source, R.id.button_add_new_contact, "field 'buttonAddNewContact'", Button.class);
        target.textViewTextCardStep = Utils.findRequiredViewAsType(source, R.id.textView_text_card_step, "field 'textViewTextCardStep'", TextView.class);
        target.textViewTextCardStepCount = Utils.findRequiredViewAsType(source, R.id.textView_text_card_step_count, "field 'textViewTextCardStepCount'", TextView.class);
        target.textViewSelectYourCard = Utils.findRequiredViewAsType(source, R.id.textView_select_your_card, "field 'textViewSelectYourCard'", TextView.class);
        target.recyclerViewTextCardCategories = Utils.findRequiredViewAsType(source, R.id.recyclerView_text_card_categories, "field 'recyclerViewTextCardCategories'", RecyclerView.class);
        target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.imageView_left, "field 'imageViewLeft'", ImageView.class);
        target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'imageViewRight'", ImageView.class);
        target.imageViewSelectedTextCard = Utils.findRequiredViewAsType(source, R.id.imageView_text_card, "field 'imageViewSelectedTextCard'", ImageView.class);
        target.spinnerTextCardTheme = Utils.findRequiredViewAsType(source, R.id.spinner_text_card_theme, "field 'spinnerTextCardTheme'", Spinner.class);
        target.textViewTextCardTheme = Utils.findRequiredViewAsType(source, R.id.textView_text_card_theme, "field 'textViewTextCardTheme'", TextView.class);
        target.relativeLayoutTextCardSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_text_card_theme, "field 'relativeLayoutTextCardSpinnerView'", RelativeLayout.class);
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
        // These three entries are bound as plain LinearLayout containers, not as buttons. If one
        // of them is changed in the layout to a class that is not a LinearLayout, the cast check
        // here throws.
        target.tBPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.choose_from_tb_photo_album, "field 'tBPhotoAlbum'", LinearLayout.class);
        target.selectFromPhone = Utils.findRequiredViewAsType(source, R.id.select_photo_from_phone, "field 'selectFromPhone'", LinearLayout.class);
        target.takeCameraPhoto = Utils.findRequiredViewAsType(source, R.id.take_camera_photo, "field 'takeCameraPhoto'", LinearLayout.class);
        target.recyclerViewPhotodraftGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos_draft, "field 'recyclerViewPhotodraftGrid'", RecyclerView.class);
        // The submit-section views, from available credits through the order total and submit
        // button, are looked up the same way. None of them is optional, so a layout that leaves
        // out the submit area cannot be bound by this class.
        target.textViewAvailableCreditsHeading = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_heading, "field 'textViewAvailableCreditsHeading'", TextView.class);
        target.textViewAvailableCreditsValue = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_value, "field 'textViewAvailableCreditsValue'", TextView.class);
        target.linearLayoutAvailableCreditsSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_available_credits_section, "field 'linearLayoutAvailableCreditsSection'", LinearLayout.class);
        target.textViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_details, "field 'textViewOrderDetails'", TextView.class);
        target.textViewRemainingCharsHeading = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_heading, "field 'textViewRemainingCharsHeading'", TextView.class);
        target.textViewRemainingCharsCount = Utils.findRequiredViewAsType(source, R.id.textView_remaining_characters_count, "field 'textViewRemainingCharsCount'", TextView.class);
        target.textViewActionTextColor = Utils.findRequiredViewAsType(source, R.id.action_txt_color, "field 'textViewActionTextColor'", TextView.class);
        target.textViewActionBgColor = Utils.findRequiredViewAsType(source, R.id.action_bg_color, "field 'textViewActionBgColor'", TextView.class);
        target.textViewAddPhotoChargesTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_title, "field 'textViewAddPhotoChargesTitle'", TextView.class);
        target.textViewAddPhotoChargesPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_add_photo_message_price, "field 'textViewAddPhotoChargesPrice'", TextView.class);
        target.linearLayoutAddPhotoChargesSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_add_photo_message_section, "field 'linearLayoutAddPhotoChargesSubmitSection'", LinearLayout.class);
        target.textViewTextCardTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_card_title, "field 'textViewTextCardTitle'", TextView.class);
        target.textViewTextCardPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_text_card_price, "field 'textViewTextCardPrice'", TextView.class);
        target.linearLayoutTextCardSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_text_card_section, "field 'linearLayoutTextCardSubmitSection'", LinearLayout.class);
        target.textViewOrderTotalTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total, "field 'textViewOrderTotalTitle'", TextView.class);
        target.textViewOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total_price, "field 'textViewOrderTotalPrice'", TextView.class);
        target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit_section_submit_button, "field 'buttonSubmit'", Button.class);
        target.draftNote = Utils.findRequiredViewAsType(source, R.id.textView_draft_saved_automatically, "field 'draftNote'", TextView.class);
        // The welcome view is bound as a WebView, so the matching fragment field must have a type
        // that a WebView can be assigned to.
        target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
        // The bold, italic and underline controls are looked up as FontAwesome, the app's own view
        // class from its utils package. The layout must declare these ids with that class or a
        // subclass, or the type check throws, even though the fields carry TextView-style names.
        target.textViewBold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'textViewBold'", FontAwesome.class);
        target.textViewItalic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'textViewItalic'", FontAwesome.class);
        target.textViewUnderline = Utils.findRequiredViewAsType(source, R.id.action_underline, "field 'textViewUnderline'", FontAwesome.class);
    }

    /**
     * Releases every widget reference the constructor stored on the fragment. It may be called
     * only once per binding.
     */
    @Override
    public void unbind() {
        // The reference is copied to a local first, so the field can be cleared at once while the
        // widget fields are still reached through the local copy.
        TextCardsFragment target = this.target;
        // A second call finds null here and throws instead of returning quietly, so a repeated
        // teardown is reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From this line on, the binding holds no reference to the fragment and so no longer keeps
        // it reachable.
        this.target = null;

        // Every field set in the constructor is cleared here in the same order, so the fragment
        // keeps no pointers to widgets of a destroyed view. A field added to the constructor needs
        // a matching line in this list, or it keeps pointing at the old widget. Fragment code that
        // reads any of these fields after unbind gets null and must handle that.
        target.editor = null;
        target.relativeLayoutSpinnerView = null;
        target.spinnerExistingContacts = null;
        target.textViewExistingContacts = null;
        target.linearLayoutRestOfScreen = null;
        target.buttonStartOver = null;
        target.buttonAddNewContact = null;
        target.textViewTextCardStep = null;
        target.textViewTextCardStepCount = null;
        target.textViewSelectYourCard = null;
        target.recyclerViewTextCardCategories = null;
        target.imageViewLeft = null;
        target.imageViewRight = null;
        target.imageViewSelectedTextCard = null;
        target.spinnerTextCardTheme = null;
        target.textViewTextCardTheme = null;
        target.relativeLayoutTextCardSpinnerView = null;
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
        target.textViewActionTextColor = null;
        target.textViewActionBgColor = null;
        target.textViewAddPhotoChargesTitle = null;
        target.textViewAddPhotoChargesPrice = null;
        target.linearLayoutAddPhotoChargesSubmitSection = null;
        target.textViewTextCardTitle = null;
        target.textViewTextCardPrice = null;
        target.linearLayoutTextCardSubmitSection = null;
        target.textViewOrderTotalTitle = null;
        target.textViewOrderTotalPrice = null;
        target.buttonSubmit = null;
        target.draftNote = null;
        target.webView_welcome = null;
        target.textViewBold = null;
        target.textViewItalic = null;
        // This is the last entry. From here on, all bound fields stay null until a new binding is
        // built from a fresh root view.
        target.textViewUnderline = null;
    }
}
