/*
 * Connects the fragment's ten annotated view fields to views found by id in the inflated layout,
 * then lets them be released. The constructor looks up each id in source, checks the view's type
 * and assigns it to the matching field of target, failing with an error that names the field when
 * a view is missing or of another type. unbind sets each of those fields, and its own target
 * reference, to null, and can succeed only once.
 */
package com.obvano.obvano.view.fragment.managecontacts;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ManageContactsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ManageContactsFragment target;

  /**
   * Has to run on the UI thread once the layout containing all ten ids is inflated;
   * ButterKnife.bind in onViewCreated triggers it with the fragment's root view.
   */
  @UiThread
  public ManageContactsFragment_ViewBinding(ManageContactsFragment target, View source) {
    this.target = target;

    // The quoted text is the field name reported in the error when this id is absent from source.
    target.linearLayoutActive = Utils.findRequiredViewAsType(source, R.id.linearLayout_active, "field 'linearLayoutActive'", LinearLayout.class);
    target.linearLayoutContracted = Utils.findRequiredViewAsType(source, R.id.linearLayout_contracted, "field 'linearLayoutContracted'", LinearLayout.class);
    target.linearLayoutAddContact = Utils.findRequiredViewAsType(source, R.id.linearLayout_add_new_contact, "field 'linearLayoutAddContact'", LinearLayout.class);
    target.recyclerViewContactList = Utils.findRequiredViewAsType(source, R.id.recyclerView_contact_list, "field 'recyclerViewContactList'", RecyclerView.class);
    target.recyclerViewContractedContactList = Utils.findRequiredViewAsType(source, R.id.recyclerView_contracted_contact_list, "field 'recyclerViewContractedContactList'", RecyclerView.class);
    target.recyclerViewNoLongerAtFacility = Utils.findRequiredViewAsType(source, R.id.recyclerView_contacts_no_longer_at_facility, "field 'recyclerViewNoLongerAtFacility'", RecyclerView.class);
    target.recyclerViewInReview = Utils.findRequiredViewAsType(source, R.id.recyclerView_contacts_in_review, "field 'recyclerViewInReview'", RecyclerView.class);
    target.linearLayoutNotAtFacility = Utils.findRequiredViewAsType(source, R.id.linearLayout_not_at_facility, "field 'linearLayoutNotAtFacility'", LinearLayout.class);
    target.linearLayoutInReview = Utils.findRequiredViewAsType(source, R.id.linearLayout_in_review, "field 'linearLayoutInReview'", LinearLayout.class);
    target.webView_welcome = Utils.findRequiredViewAsType(source, R.id.webView_welcome, "field 'webView_welcome'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the fields still be cleared after the
    // binding drops its own reference.
    ManageContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's view fields are null, so its code must not touch them until it is
    // bound again.
    target.linearLayoutActive = null;
    target.linearLayoutContracted = null;
    target.linearLayoutAddContact = null;
    target.recyclerViewContactList = null;
    target.recyclerViewContractedContactList = null;
    target.recyclerViewNoLongerAtFacility = null;
    target.recyclerViewInReview = null;
    target.linearLayoutNotAtFacility = null;
    target.linearLayoutInReview = null;
    target.webView_welcome = null;
  }
}
