/*
 * Wires the views of the RequestingHelp screen into that activity's fields, and clears them again
 * later. A constructor looks up each view by its resource id inside a root view, checks its class
 * and stores it directly in a field of the activity, so those fields must be reachable from this
 * package. unbind sets the same fields back to null. Construction has to happen once the layout is
 * in place. unbind can run only once per instance, because a second call finds no target and
 * throws.
 */
package com.obvano.obvano.view.activity.requestinghelp;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class RequestingHelp_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which also marks that the
   * bindings are gone.
   */
  private RequestingHelp target;

  /**
   * Form for an activity that searches its whole window from the decor view, so the views are only
   * found after setContentView has inflated the layout.
   */
  public RequestingHelp_ViewBinding(RequestingHelp target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view under source. Any id that is missing, or whose view has a different
   * class, makes the lookup throw with the quoted field name in the message, so the layout and
   * these fields must change together. Fields are assigned in order, so a failed lookup leaves the
   * fields after it unset.
   */
  public RequestingHelp_ViewBinding(RequestingHelp target, View source) {
    this.target = target;

    // The field backButton takes the RelativeLayout with id imageView_layout, and imageViewBack
    // takes the view with id imageView_drawer. The pairing of field names and ids is set only
    // here.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'backButton'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_drawer, "field 'imageViewBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewStep1 = Utils.findRequiredViewAsType(source, R.id.textView_step_1, "field 'textViewStep1'", TextView.class);
    target.textViewStep2 = Utils.findRequiredViewAsType(source, R.id.textView_step_2, "field 'textViewStep2'", TextView.class);
    target.textViewStep3 = Utils.findRequiredViewAsType(source, R.id.textView_step_3, "field 'textViewStep3'", TextView.class);
    target.textViewUpdate = Utils.findRequiredViewAsType(source, R.id.textView_update, "field 'textViewUpdate'", TextView.class);
    target.textViewFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_first_name, "field 'textViewFirstNameTitle'", TextView.class);
    target.textViewMiddleNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_middle_name, "field 'textViewMiddleNameTitle'", TextView.class);
    target.textViewLastNameTitle = Utils.findRequiredViewAsType(source, R.id.textView_last_name, "field 'textViewLastNameTitle'", TextView.class);
    target.textViewDocBopTitle = Utils.findRequiredViewAsType(source, R.id.textView_doc_bop, "field 'textViewDocBopTitle'", TextView.class);
    target.textViewStateSidTitle = Utils.findRequiredViewAsType(source, R.id.textView_state_sid, "field 'textViewStateSidTitle'", TextView.class);
    // Each input field has a title TextView bound just above it, and the two groups list the same
    // five entries in the same order. The temp id pair is bound separately at the end.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(source, R.id.editText_middle_name, "field 'editTextMiddleName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
    target.editTextDocBop = Utils.findRequiredViewAsType(source, R.id.editText_doc_bop, "field 'editTextDocBop'", EditText.class);
    target.editTextStateSid = Utils.findRequiredViewAsType(source, R.id.editText_state_sid, "field 'editTextStateSid'", EditText.class);
    target.textViewNote1 = Utils.findRequiredViewAsType(source, R.id.textView_states_spinner_note, "field 'textViewNote1'", TextView.class);
    target.textViewNote2 = Utils.findRequiredViewAsType(source, R.id.textView_facility_spinner_note, "field 'textViewNote2'", TextView.class);
    target.textViewNote3 = Utils.findRequiredViewAsType(source, R.id.textView_tell_us_note, "field 'textViewNote3'", TextView.class);
    target.textViewClickHere = Utils.findRequiredViewAsType(source, R.id.textView_add_correctional_facility, "field 'textViewClickHere'", TextView.class);
    // The states and facility spinners are each bound together with a RelativeLayout and a
    // TextView that share the same id stem.
    target.spinnerStates = Utils.findRequiredViewAsType(source, R.id.spinner_states, "field 'spinnerStates'", Spinner.class);
    target.relativeLayoutStates = Utils.findRequiredViewAsType(source, R.id.relativelayout_states, "field 'relativeLayoutStates'", RelativeLayout.class);
    target.textViewStates = Utils.findRequiredViewAsType(source, R.id.textView_states, "field 'textViewStates'", TextView.class);
    target.spinnerFacility = Utils.findRequiredViewAsType(source, R.id.spinner_facility, "field 'spinnerFacility'", Spinner.class);
    target.relativeLayoutFacility = Utils.findRequiredViewAsType(source, R.id.relativelayout_facility, "field 'relativeLayoutFacility'", RelativeLayout.class);
    target.textViewFacility = Utils.findRequiredViewAsType(source, R.id.textView_facility, "field 'textViewFacility'", TextView.class);
    target.linearLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.linearLayout_update, "field 'linearLayoutUpdate'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.textViewUpdatedProfileNote1 = Utils.findRequiredViewAsType(source, R.id.textView_t1, "field 'textViewUpdatedProfileNote1'", TextView.class);
    target.textViewUpdatedProfileNote2 = Utils.findRequiredViewAsType(source, R.id.textView_t2, "field 'textViewUpdatedProfileNote2'", TextView.class);
    target.textViewUpdatedProfileNote3 = Utils.findRequiredViewAsType(source, R.id.textView_t3, "field 'textViewUpdatedProfileNote3'", TextView.class);
    target.relativeLayoutProfileUpdated = Utils.findRequiredViewAsType(source, R.id.relativeLayout_profile_updated, "field 'relativeLayoutProfileUpdated'", RelativeLayout.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    target.textViewTempIdTitle = Utils.findRequiredViewAsType(source, R.id.textView_temp_id, "field 'textViewTempIdTitle'", TextView.class);
    target.editTextTempId = Utils.findRequiredViewAsType(source, R.id.editText_temp_id, "field 'editTextTempId'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are, so a second
    // call hits the null check and throws instead of clearing twice.
    RequestingHelp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field assigned in the constructor back to null, so the activity holds no views
    // after this. A field added to the constructor needs a matching line here.
    target.backButton = null;
    target.toolbarTitle = null;
    target.imageViewBack = null;
    target.progressBar = null;
    target.textViewStep1 = null;
    target.textViewStep2 = null;
    target.textViewStep3 = null;
    target.textViewUpdate = null;
    target.textViewFirstNameTitle = null;
    target.textViewMiddleNameTitle = null;
    target.textViewLastNameTitle = null;
    target.textViewDocBopTitle = null;
    target.textViewStateSidTitle = null;
    target.editTextFirstName = null;
    target.editTextMiddleName = null;
    target.editTextLastName = null;
    target.editTextDocBop = null;
    target.editTextStateSid = null;
    target.textViewNote1 = null;
    target.textViewNote2 = null;
    target.textViewNote3 = null;
    target.textViewClickHere = null;
    target.spinnerStates = null;
    target.relativeLayoutStates = null;
    target.textViewStates = null;
    target.spinnerFacility = null;
    target.relativeLayoutFacility = null;
    target.textViewFacility = null;
    target.linearLayoutUpdate = null;
    target.scrollView = null;
    target.textViewUpdatedProfileNote1 = null;
    target.textViewUpdatedProfileNote2 = null;
    target.textViewUpdatedProfileNote3 = null;
    target.relativeLayoutProfileUpdated = null;
    target.webView_welcome = null;
    target.textViewTempIdTitle = null;
    target.editTextTempId = null;
  }
}
