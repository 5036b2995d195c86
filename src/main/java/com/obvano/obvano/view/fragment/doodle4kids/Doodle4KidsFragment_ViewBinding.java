/*
 * Connects the doodle screen's views to fields of Doodle4KidsFragment and clears them again. The
 * constructor resolves each resource ID against the given root View and writes the result straight
 * into the fragment. Every ID must therefore exist in that layout with the expected view class.
 * unbind nulls the same fields and can succeed only once, since it clears target first and throws
 * if target is already null.
 */
package com.obvano.obvano.view.fragment.doodle4kids;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class Doodle4KidsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind relies on this to detect
   * repeated calls.
   */
  private Doodle4KidsFragment target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when its ID is absent or the
   * view has another class, and the quoted field string names the field in that message. A failure
   * stops the constructor with earlier fields already set.
   */
  public Doodle4KidsFragment_ViewBinding(Doodle4KidsFragment target, View source) {
    this.target = target;

    // The ID and the field name differ (relativelayout_existing_contacts becomes
    // relativeLayoutSpinnerView), so renaming either side means changing this line and its
    // counterpart in unbind.
    target.relativeLayoutSpinnerView = Utils.findRequiredViewAsType(source, R.id.relativelayout_existing_contacts, "field 'relativeLayoutSpinnerView'", RelativeLayout.class);
    target.spinnerExistingContacts = Utils.findRequiredViewAsType(source, R.id.spinner_existing_contacts, "field 'spinnerExistingContacts'", Spinner.class);
    target.textViewExistingContacts = Utils.findRequiredViewAsType(source, R.id.textView_existing_contacts, "field 'textViewExistingContacts'", TextView.class);
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(source, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    target.textViewStepOne = Utils.findRequiredViewAsType(source, R.id.textView_step_1, "field 'textViewStepOne'", TextView.class);
    target.textViewSelectAContact = Utils.findRequiredViewAsType(source, R.id.textView_select_a_contact, "field 'textViewSelectAContact'", TextView.class);
    target.buttonStartOver = Utils.findRequiredViewAsType(source, R.id.button_start_over, "field 'buttonStartOver'", Button.class);
    target.buttonAddNewContact = Utils.findRequiredViewAsType(source, R.id.button_add_new_contact, "field 'buttonAddNewContact'", Button.class);
    target.textViewAvailableCreditsHeading = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_heading, "field 'textViewAvailableCreditsHeading'", TextView.class);
    target.textViewAvailableCreditsValue = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_available_credits_value, "field 'textViewAvailableCreditsValue'", TextView.class);
    target.linearLayoutAvailableCreditsSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_available_credits_section, "field 'linearLayoutAvailableCreditsSection'", LinearLayout.class);
    target.textViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_details, "field 'textViewOrderDetails'", TextView.class);
    target.textViewDoodleTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_doodle_title, "field 'textViewDoodleTitle'", TextView.class);
    target.textViewDoodlePrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_doodle_price, "field 'textViewDoodlePrice'", TextView.class);
    target.linearLayoutDoodleSubmitSection = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit_screen_doodle_section, "field 'linearLayoutDoodleSubmitSection'", LinearLayout.class);
    target.textViewOrderTotalTitle = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total, "field 'textViewOrderTotalTitle'", TextView.class);
    target.textViewOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.textView_submit_section_order_total_price, "field 'textViewOrderTotalPrice'", TextView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit_section_submit_button, "field 'buttonSubmit'", Button.class);
    // Binds the RecyclerView from androidx.recyclerview under ID recyclerView_photos_draft. The
    // layout must declare that class or a subclass for the cast to pass.
    target.recyclerViewPhotodraftGrid = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos_draft, "field 'recyclerViewPhotodraftGrid'", RecyclerView.class);
    // The field name draftNote is unrelated to its ID, textView_draft_saved_automatically.
    target.draftNote = Utils.findRequiredViewAsType(source, R.id.textView_draft_saved_automatically, "field 'draftNote'", TextView.class);
    target.textViewDrawingPad = Utils.findRequiredViewAsType(source, R.id.textViewDrawingPad, "field 'textViewDrawingPad'", TextView.class);
    // The same webView_welcome ID is also bound by the account-creation binding. Each lookup
    // searches only its own source view, so the two do not collide.
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.constraintLayout_doodle = Utils.findRequiredViewAsType(source, R.id.constraintLayout_doodle, "field 'constraintLayout_doodle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Held locally so the field can be nulled first while the fragment's view fields are still
    // reachable.
    Doodle4KidsFragment target = this.target;
    // Rejects a second unbind, so double teardown surfaces as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment releases one view reference set in the constructor. The two lists must stay
    // in step, or a view from the discarded layout stays reachable through the fragment.
    target.relativeLayoutSpinnerView = null;
    target.spinnerExistingContacts = null;
    target.textViewExistingContacts = null;
    target.linearLayoutRestOfScreen = null;
    target.textViewStepOne = null;
    target.textViewSelectAContact = null;
    target.buttonStartOver = null;
    target.buttonAddNewContact = null;
    target.textViewAvailableCreditsHeading = null;
    target.textViewAvailableCreditsValue = null;
    target.linearLayoutAvailableCreditsSection = null;
    target.textViewOrderDetails = null;
    target.textViewDoodleTitle = null;
    target.textViewDoodlePrice = null;
    target.linearLayoutDoodleSubmitSection = null;
    target.textViewOrderTotalTitle = null;
    target.textViewOrderTotalPrice = null;
    target.buttonSubmit = null;
    target.recyclerViewPhotodraftGrid = null;
    target.draftNote = null;
    target.textViewDrawingPad = null;
    target.webView_welcome = null;
    target.constraintLayout_doodle = null;
  }
}
