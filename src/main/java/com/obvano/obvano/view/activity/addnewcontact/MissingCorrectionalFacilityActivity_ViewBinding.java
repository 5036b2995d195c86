/*
 * Binds the views of the missing correctional facility form onto fields of the given activity, and
 * clears them again on unbind. Each constructor looks up every view by resource id under a root
 * view, checks it against the field's type and assigns it. unbind nulls the same fields. The
 * activity's content view must be set before binding, because every lookup is required. unbind may
 * run only once per binding.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Holds the bound activity from construction until unbind. A null target marks the binding as
 * already cleared.
 */
public class MissingCorrectionalFacilityActivity_ViewBinding implements Unbinder {
  private MissingCorrectionalFacilityActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups below throw.
   */
  public MissingCorrectionalFacilityActivity_ViewBinding(
      MissingCorrectionalFacilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same fields can be bound from a view other than the window's.
   */
  public MissingCorrectionalFacilityActivity_ViewBinding(
      MissingCorrectionalFacilityActivity target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException if the
    // id is absent under source or the view has another class, and names the quoted field in the
    // message. A failure stops binding at that field, leaving the fields above it already set. Ids
    // and types come from the layout, so changing one there breaks binding at runtime, not at
    // compile time.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
    target.textViewNote2 = Utils.findRequiredViewAsType(source, R.id.textView_note_2, "field 'textViewNote2'", TextView.class);
    target.spinnerStates = Utils.findRequiredViewAsType(source, R.id.spinner_states, "field 'spinnerStates'", Spinner.class);
    target.relativeLayoutStates = Utils.findRequiredViewAsType(source, R.id.relativelayout_states, "field 'relativeLayoutStates'", RelativeLayout.class);
    target.textViewStates = Utils.findRequiredViewAsType(source, R.id.textView_states, "field 'textViewStates'", TextView.class);
    target.editTextFacilityName = Utils.findRequiredViewAsType(source, R.id.editText_facility_name, "field 'editTextFacilityName'", EditText.class);
    target.textViewStreet = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_street, "field 'textViewStreet'", TextView.class);
    target.editTextStreet = Utils.findRequiredViewAsType(source, R.id.editText_mailing_street_address, "field 'editTextStreet'", EditText.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_city, "field 'textViewCity'", TextView.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.editText_mailing_city, "field 'editTextCity'", EditText.class);
    target.textViewZip = Utils.findRequiredViewAsType(source, R.id.textView_mailing_section_zip_area_code, "field 'textViewZip'", TextView.class);
    target.editTextZip = Utils.findRequiredViewAsType(source, R.id.editText_mailing_zip_area_code, "field 'editTextZip'", EditText.class);
    target.textViewStep1 = Utils.findRequiredViewAsType(source, R.id.textView_step_1, "field 'textViewStep1'", TextView.class);
    target.textViewStep2 = Utils.findRequiredViewAsType(source, R.id.textView_step_2, "field 'textViewStep2'", TextView.class);
    target.textViewBoxNote1 = Utils.findRequiredViewAsType(source, R.id.textView_t1, "field 'textViewBoxNote1'", TextView.class);
    target.textViewBoxNote2 = Utils.findRequiredViewAsType(source, R.id.textView_t2, "field 'textViewBoxNote2'", TextView.class);
    target.textViewGoBack = Utils.findRequiredViewAsType(source, R.id.textView_go_to_options, "field 'textViewGoBack'", TextView.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    // The field name and id differ here: the yellow section is the view with id
    // relativeLayout_submitted.
    target.relativeLayoutYellowSection = Utils.findRequiredViewAsType(source, R.id.relativeLayout_submitted, "field 'relativeLayoutYellowSection'", RelativeLayout.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  /**
   * Reads and clears target before nulling the views, so a second call fails the null check and
   * throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    MissingCorrectionalFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. A field added above must also be cleared
    // here, or the activity keeps references to its views after unbind.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewTitle = null;
    target.textViewNote = null;
    target.textViewNote2 = null;
    target.spinnerStates = null;
    target.relativeLayoutStates = null;
    target.textViewStates = null;
    target.editTextFacilityName = null;
    target.textViewStreet = null;
    target.editTextStreet = null;
    target.textViewCity = null;
    target.editTextCity = null;
    target.textViewZip = null;
    target.editTextZip = null;
    target.textViewStep1 = null;
    target.textViewStep2 = null;
    target.textViewBoxNote1 = null;
    target.textViewBoxNote2 = null;
    target.textViewGoBack = null;
    target.buttonSubmit = null;
    target.relativeLayoutYellowSection = null;
    target.webView_welcome = null;
  }
}
