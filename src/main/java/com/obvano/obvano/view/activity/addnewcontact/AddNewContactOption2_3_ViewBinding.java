/*
 * Looks up views in an inflated layout by resource id and stores each one, cast to its expected
 * widget type, into a field of the AddNewContactOption2_3 activity, then clears those fields again
 * on unbind. Either constructor performs all lookups at once, so the fields are usable as soon as
 * construction returns. The unbind method is the only path that releases them; it nulls the same
 * set of fields the constructor filled and refuses a second call.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Unbinder implementation whose lifetime brackets the activity's use of its view fields: construct
 * once after the layout is in place, call unbind once when the views are no longer needed.
 */
public class AddNewContactOption2_3_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private AddNewContactOption2_3 target;

  /**
   * Convenience form that searches the whole activity window, so the activity must already have
   * set its content view or the required lookups below will fail.
   */
  public AddNewContactOption2_3_ViewBinding(AddNewContactOption2_3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the ids below, for example an inflated layout other
   * than the window's decor view.
   */
  public AddNewContactOption2_3_ViewBinding(AddNewContactOption2_3 target, View view) {
    // Stored before the lookups so that unbind later knows which activity's fields to clear.
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the view tree or the view
    // is not of the given class; the quoted field name appears in that error message. Lookups go
    // by id alone, so this field is filled from imageView_layout even though the names differ.
    target.backButton = Utils.findRequiredViewAsType(view, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The imageViewBack field is taken from the imageView_drawer id; renaming either the field or
    // the id means updating this line and its matching unbind line together.
    target.imageViewBack = Utils.findRequiredViewAsType(view, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    // State picker, facility search box and facility results list; a layout lacking any of these
    // ids makes construction throw here rather than leaving a field null.
    target.spinnerStates = Utils.findRequiredViewAsType(view, R.id.spinner_states, "field 'spinnerStates'", Spinner.class);
    target.relativeLayoutStates = Utils.findRequiredViewAsType(view, R.id.relativelayout_states, "field 'relativeLayoutStates'", RelativeLayout.class);
    target.textViewStates = Utils.findRequiredViewAsType(view, R.id.textView_states, "field 'textViewStates'", TextView.class);
    target.textViewSearchTitle = Utils.findRequiredViewAsType(view, R.id.textView_search_title, "field 'textViewSearchTitle'", TextView.class);
    target.textViewUpdate = Utils.findRequiredViewAsType(view, R.id.textView_update, "field 'textViewUpdate'", TextView.class);
    target.editTextFacility = Utils.findRequiredViewAsType(view, R.id.editText_facility, "field 'editTextFacility'", EditText.class);
    target.recyclerViewFacility = Utils.findRequiredViewAsType(view, R.id.recyclerView_facilities, "field 'recyclerViewFacility'", RecyclerView.class);

    // Three step labels and, below, their three count labels, kept as separate fields rather than
    // an array, so adding a step means adding a field here and a matching null assignment in
    // unbind.
    target.textViewStep1 = Utils.findRequiredViewAsType(view, R.id.textView_step_1, "field 'textViewStep1'", TextView.class);
    target.textViewStep2 = Utils.findRequiredViewAsType(view, R.id.textView_step_2, "field 'textViewStep2'", TextView.class);
    target.textViewStep3 = Utils.findRequiredViewAsType(view, R.id.textView_step_3, "field 'textViewStep3'", TextView.class);

    target.textViewStepCount1 = Utils.findRequiredViewAsType(view, R.id.textView_step_count_1, "field 'textViewStepCount1'", TextView.class);
    target.textViewStepCount2 = Utils.findRequiredViewAsType(view, R.id.textView_step_count_2, "field 'textViewStepCount2'", TextView.class);
    target.textViewStepCount3 = Utils.findRequiredViewAsType(view, R.id.textView_step_count_3, "field 'textViewStepCount3'", TextView.class);
    target.textViewOption3Note1 = Utils.findRequiredViewAsType(view, R.id.textView_option3_note1, "field 'textViewOption3Note1'", TextView.class);
    target.textViewOption3Note2 = Utils.findRequiredViewAsType(view, R.id.textView_option3_note2, "field 'textViewOption3Note2'", TextView.class);

    // Title labels for the name and id inputs; each is bound separately from the EditText it
    // labels, which follows next.
    target.textViewFirstNameTitle = Utils.findRequiredViewAsType(view, R.id.textView_first_name, "field 'textViewFirstNameTitle'", TextView.class);
    target.textViewMiddleNameTitle = Utils.findRequiredViewAsType(view, R.id.textView_middle_name, "field 'textViewMiddleNameTitle'", TextView.class);
    target.textViewLastNameTitle = Utils.findRequiredViewAsType(view, R.id.textView_last_name, "field 'textViewLastNameTitle'", TextView.class);
    target.textViewInmateIdTitle = Utils.findRequiredViewAsType(view, R.id.textView_inmate_id, "field 'textViewInmateIdTitle'", TextView.class);
    target.textViewStateSidTitle = Utils.findRequiredViewAsType(view, R.id.textView_sid, "field 'textViewStateSidTitle'", TextView.class);

    target.editTextFirstName = Utils.findRequiredViewAsType(view, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(view, R.id.editText_middle_name, "field 'editTextMiddleName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(view, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
    target.editTextInmateId = Utils.findRequiredViewAsType(view, R.id.editText_inmate_id, "field 'editTextInmateId'", EditText.class);
    target.editTextStateSid = Utils.findRequiredViewAsType(view, R.id.editText_sid, "field 'editTextStateSid'", EditText.class);

    // Temporary id title and input are bound as a pair and are cleared together in unbind.
    target.textViewTempIdTitle = Utils.findRequiredViewAsType(view, R.id.textView_temp_id, "field 'textViewTempIdTitle'", TextView.class);
    target.editTextTempId = Utils.findRequiredViewAsType(view, R.id.editText_temp_id, "field 'editTextTempId'", EditText.class);

    // The field linearLayoutTopSection comes from the linearLayout_option3_section id, and the
    // yellow note fields come from textView_t1 and textView_t2, so searching the layout by field
    // name will not find them.
    target.linearLayoutTopSection = Utils.findRequiredViewAsType(view, R.id.linearLayout_option3_section, "field 'linearLayoutTopSection'", LinearLayout.class);
    target.linearLayoutStep1 = Utils.findRequiredViewAsType(view, R.id.linearLayout_step1, "field 'linearLayoutStep1'", LinearLayout.class);
    target.linearLayoutStep2 = Utils.findRequiredViewAsType(view, R.id.linearLayout_step2, "field 'linearLayoutStep2'", LinearLayout.class);
    target.linearLayoutStep3 = Utils.findRequiredViewAsType(view, R.id.linearLayout_step3, "field 'linearLayoutStep3'", LinearLayout.class);
    target.linearLayoutRestOfScreen = Utils.findRequiredViewAsType(view, R.id.linearLayout_rest_of_screen, "field 'linearLayoutRestOfScreen'", LinearLayout.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    target.textViewYellowNote1 = Utils.findRequiredViewAsType(view, R.id.textView_t1, "field 'textViewYellowNote1'", TextView.class);
    target.textViewYellowNote2 = Utils.findRequiredViewAsType(view, R.id.textView_t2, "field 'textViewYellowNote2'", TextView.class);
    target.relativeLayoutYellowSection = Utils.findRequiredViewAsType(view, R.id.relativeLayout_submitted, "field 'relativeLayoutYellowSection'", RelativeLayout.class);
    target.linearLayoutSelectedFacility = Utils.findRequiredViewAsType(view, R.id.linearLayout_selected_facility, "field 'linearLayoutSelectedFacility'", LinearLayout.class);
    target.textViewSelectedFacility = Utils.findRequiredViewAsType(view, R.id.textView_selected_facility, "field 'textViewSelectedFacility'", TextView.class);
    target.textViewAddFacility = Utils.findRequiredViewAsType(view, R.id.textView_add_correctional_facility, "field 'textViewAddFacility'", TextView.class);
    target.textViewGoBack = Utils.findRequiredViewAsType(view, R.id.textView_go_to_options, "field 'textViewGoBack'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(view, R.id.textView_info_for_loved_ones, "field 'textViewNote'", TextView.class);
    // Last binding; the field name keeps its underscore and must match exactly in the activity and
    // in unbind.
    target.webView_welcome = Utils.findRequiredViewAsType(view, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  /**
   * Releases the view references so the activity no longer points at the views once this binding
   * is done with them.
   */
  @Override
  public void unbind() {
    // Copies the target into a local because the field is cleared before the individual view
    // fields are reset.
    AddNewContactOption2_3 target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call, even after a failure below, hits the check above.
    this.target = null;

    // Each field set in the constructor is reset to null here; any code in the activity that reads
    // these fields after unbind will see null.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.spinnerStates = null;
    target.relativeLayoutStates = null;
    target.textViewStates = null;
    target.textViewSearchTitle = null;
    target.textViewUpdate = null;
    target.editTextFacility = null;
    target.recyclerViewFacility = null;

    target.textViewStep1 = null;
    target.textViewStep2 = null;
    target.textViewStep3 = null;

    target.textViewStepCount1 = null;
    target.textViewStepCount2 = null;
    target.textViewStepCount3 = null;
    target.textViewOption3Note1 = null;
    target.textViewOption3Note2 = null;

    target.textViewFirstNameTitle = null;
    target.textViewMiddleNameTitle = null;
    target.textViewLastNameTitle = null;
    target.textViewInmateIdTitle = null;
    target.textViewStateSidTitle = null;

    target.editTextFirstName = null;
    target.editTextMiddleName = null;
    target.editTextLastName = null;
    target.editTextInmateId = null;
    target.editTextStateSid = null;
    target.textViewTempIdTitle = null;
    target.editTextTempId = null;
    target.linearLayoutTopSection = null;
    target.linearLayoutStep1 = null;
    target.linearLayoutStep2 = null;
    target.linearLayoutStep3 = null;
    target.linearLayoutRestOfScreen = null;
    target.buttonSubmit = null;
    target.textViewYellowNote1 = null;
    target.textViewYellowNote2 = null;
    target.relativeLayoutYellowSection = null;
    target.linearLayoutSelectedFacility = null;
    target.textViewSelectedFacility = null;
    target.textViewAddFacility = null;
    target.textViewGoBack = null;
    target.textViewNote = null;
    // When adding a binding to the constructor, add its matching null assignment here as well, or
    // that view stays referenced after unbind.
    target.webView_welcome = null;
  }
}
