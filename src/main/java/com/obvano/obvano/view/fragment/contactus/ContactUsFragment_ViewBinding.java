/*
 * Looks up the contact form, info text, rating, subject picker and web view inside an inflated
 * layout and assigns each to the matching field of a ContactUsFragment, then clears those fields
 * again on request. The constructor does all binding at once, from a root view that must already
 * hold every listed id. unbind() is the only way back, and it may run just once per instance.
 * Between the two calls the fragment can use its view fields; after unbind() every one of them is
 * null.
 */
package com.obvano.obvano.view.fragment.contactus;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

/**
 * Holds the fragment for its binding lifetime, and implements Unbinder so the caller can undo the
 * binding through a single unbind() call.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards, which is how a second unbind()
     * is detected.
     */
    private ContactUsFragment target;

    /**
     * Each lookup finds the view by id under source and casts it to the given class, throwing if
     * the id is absent or the type differs. A layout change that drops or retypes any of these ids
     * therefore fails here, when the view is bound, rather than later as a null field. The quoted
     * string names the field in that error message.
     */
    public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
        this.target = target;

        target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textView_heading, "field 'textViewHeading'", TextView.class);
        target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textViewNote'", TextView.class);
        target.textViewFirstName = Utils.findRequiredViewAsType(source, R.id.textView_first_name, "field 'textViewFirstName'", TextView.class);
        target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editText_first_name, "field 'editTextFirstName'", EditText.class);
        target.textViewLastName = Utils.findRequiredViewAsType(source, R.id.textView_last_name, "field 'textViewLastName'", TextView.class);
        target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editText_last_name, "field 'editTextLastName'", EditText.class);
        target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.textView_mobile, "field 'textViewMobile'", TextView.class);
        target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'editTextMobile'", EditText.class);
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textView_email, "field 'textViewEmail'", TextView.class);
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editTextEmail'", EditText.class);
        target.textViewMessageHeading = Utils.findRequiredViewAsType(source, R.id.textView_message_heading, "field 'textViewMessageHeading'", TextView.class);
        target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editText_message, "field 'editTextMessage'", EditText.class);
        target.linearLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.linearLayout_submit, "field 'linearLayoutSubmit'", LinearLayout.class);
        target.textViewSubmit = Utils.findRequiredViewAsType(source, R.id.textView_submit, "field 'textViewSubmit'", TextView.class);
        target.textViewGeneralInfo = Utils.findRequiredViewAsType(source, R.id.textView_general_info, "field 'textViewGeneralInfo'", TextView.class);
        target.textViewAddressHeading = Utils.findRequiredViewAsType(source, R.id.textView_address_heading, "field 'textViewAddressHeading'", TextView.class);
        target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textView_address, "field 'textViewAddress'", TextView.class);
        target.textViewResponseTimeTitle = Utils.findRequiredViewAsType(source, R.id.textView_response_time_title, "field 'textViewResponseTimeTitle'", TextView.class);
        target.textViewResponseTime = Utils.findRequiredViewAsType(source, R.id.textView_response_time, "field 'textViewResponseTime'", TextView.class);
        // The id ends in business_inquiry_title while the field is textViewBusniessInquiry; the
        // lookup goes only by id, so the field name and id need not match.
        target.textViewBusniessInquiry = Utils.findRequiredViewAsType(source, R.id.textView_business_inquiry_title, "field 'textViewBusniessInquiry'", TextView.class);
        target.textViewBusniess = Utils.findRequiredViewAsType(source, R.id.textView_business_inquiry, "field 'textViewBusniess'", TextView.class);
        target.linearLayoutRating = Utils.findRequiredViewAsType(source, R.id.linearLayout_rating, "field 'linearLayoutRating'", LinearLayout.class);
        target.textViewRating = Utils.findRequiredViewAsType(source, R.id.textView_rating, "field 'textViewRating'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.textViewSubjectHeading = Utils.findRequiredViewAsType(source, R.id.textView_subject_heading, "field 'textViewSubjectHeading'", TextView.class);
        target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.textView_subject, "field 'textViewSubject'", TextView.class);
        target.relativeLayoutSubject = Utils.findRequiredViewAsType(source, R.id.relativelayout_subject, "field 'relativeLayoutSubject'", RelativeLayout.class);
        // Bound as a Spinner; a layout that uses another widget under spinner_subject fails the
        // type check.
        target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", Spinner.class);
        // The last lookup; binding is all-or-nothing in effect, since an exception on any earlier
        // line leaves this field unset.
        target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while its fields are cleared, even though
        // the instance field is nulled first.
        ContactUsFragment target = this.target;
        // Calling unbind() twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views, so the old view tree
        // is no longer held through the fragment once unbind() has run.
        target.textViewHeading = null;
        target.textViewNote = null;
        target.textViewFirstName = null;
        target.editTextFirstName = null;
        target.textViewLastName = null;
        target.editTextLastName = null;
        target.textViewMobile = null;
        target.editTextMobile = null;
        target.textViewEmail = null;
        target.editTextEmail = null;
        target.textViewMessageHeading = null;
        target.editTextMessage = null;
        target.linearLayoutSubmit = null;
        target.textViewSubmit = null;
        target.textViewGeneralInfo = null;
        target.textViewAddressHeading = null;
        target.textViewAddress = null;
        target.textViewResponseTimeTitle = null;
        target.textViewResponseTime = null;
        target.textViewBusniessInquiry = null;
        target.textViewBusniess = null;
        target.linearLayoutRating = null;
        target.textViewRating = null;
        target.ratingBar = null;
        target.textViewSubjectHeading = null;
        target.textViewSubject = null;
        target.relativeLayoutSubject = null;
        target.spinnerSubject = null;
        // The fields are cleared in the same order they were bound; each bound field must appear
        // in this list too, or it will keep pointing at the old view.
        target.webView_welcome = null;
    }
}
