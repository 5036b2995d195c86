/*
 * Connects the sponsorship fragment's views to its fields and later releases them, following the
 * ButterKnife pattern. The constructor takes the fragment's view as the root, looks up each id
 * under it, checks the type and stores the result. unbind() then nulls those fields, and a second
 * call throws.
 */
package com.obvano.obvano.view.fragment.SponsorShipCustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class SponsorShipCustomerFragment_ViewBinding implements Unbinder {
  private SponsorShipCustomerFragment target;

  /**
   * Only a root-view constructor exists here, so binding has to wait until the fragment's view is
   * inflated. Any missing or mistyped id throws, and the error message names the field.
   */
  public SponsorShipCustomerFragment_ViewBinding(SponsorShipCustomerFragment target, View source) {
    this.target = target;

    target.editTextLocateAccount = Utils.findRequiredViewAsType(source, R.id.editText_locate, "field 'editTextLocateAccount'", EditText.class);
    target.linearLayoutLocateAccount = Utils.findRequiredViewAsType(source, R.id.linearLayout_locateAccount, "field 'linearLayoutLocateAccount'", LinearLayout.class);
    target.textView_customerId_value = Utils.findRequiredViewAsType(source, R.id.textView_customerId_value, "field 'textView_customerId_value'", TextView.class);
    target.textView_phoneNumber_value = Utils.findRequiredViewAsType(source, R.id.textView_phoneNumber_value, "field 'textView_phoneNumber_value'", TextView.class);
    target.textView_emailAddress_value = Utils.findRequiredViewAsType(source, R.id.textView_emailAddress_value, "field 'textView_emailAddress_value'", TextView.class);
    target.linearLayout_proceed = Utils.findRequiredViewAsType(source, R.id.linearLayout_proceed, "field 'linearLayout_proceed'", LinearLayout.class);
    target.linearLayout_cancel = Utils.findRequiredViewAsType(source, R.id.linearLayout_cancel, "field 'linearLayout_cancel'", LinearLayout.class);
    target.radioGroupAmount = Utils.findRequiredViewAsType(source, R.id.radioGroupAmount, "field 'radioGroupAmount'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SponsorShipCustomerFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null, so listeners that still run would hit
    // null views.
    target.editTextLocateAccount = null;
    target.linearLayoutLocateAccount = null;
    target.textView_customerId_value = null;
    target.textView_phoneNumber_value = null;
    target.textView_emailAddress_value = null;
    target.linearLayout_proceed = null;
    target.linearLayout_cancel = null;
    target.radioGroupAmount = null;
    target.scrollView = null;
  }
}
