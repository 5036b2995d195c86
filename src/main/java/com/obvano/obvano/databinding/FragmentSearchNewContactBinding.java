/*
 * Binds the contact-search layout, rooted at a LinearLayout, to typed final references for 20
 * views. Among them are the inmate search field, the category and state selectors, an
 * ExpansionLayout with its summary views, and the list of searched contacts. inflate builds the
 * tree from the layout resource and passes it to bind, which resolves every id before
 * construction; the first id not found stops binding with an exception naming it. The ids
 * tv_description and tvDescription are held in bind under local names that cross over from the
 * fields they finally fill.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

/**
 * Only bind can create an instance, and its final fields tie it to the single tree it was bound
 * against.
 */
public final class FragmentSearchNewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGoToRequestAddNewContact;

  @NonNull
  public final ConstraintLayout clAccountBalanceSummary;

  @NonNull
  public final ConstraintLayout clSelectCategory;

  @NonNull
  public final ConstraintLayout clSelectState;

  /**
   * ExpansionLayout comes from an external library rather than the platform, so the layout must
   * declare that exact class under this id for the lookup in bind to succeed.
   */
  @NonNull
  public final ExpansionLayout elAccountBalanceSummary;

  @NonNull
  public final TextInputEditText etSearchInmate;

  @NonNull
  public final TextInputEditText etSelectedCategory;

  @NonNull
  public final TextInputEditText etSelectedState;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivBalanceSummary;

  @NonNull
  public final ImageView ivSearchInmate;

  @NonNull
  public final LinearLayout llAccountBalanceSummary;

  @NonNull
  public final RecyclerView rvSearchedContacts;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilSearchInmate;

  @NonNull
  public final TextInputLayout tilSelectedCategory;

  @NonNull
  public final TextInputLayout tilSelectedState;

  /**
   * Holds the view with id tv_description, because bind passes its local tvDescription1 into this
   * constructor slot.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the view with id tvDescription; bind keeps it in a local named tvDescription before
   * handing it to this field.
   */
  @NonNull
  public final TextView tvDescription1;

  /**
   * Stores the resolved views in field order. The parameter names, not the local names used in
   * bind, decide which field receives each view.
   */
  private FragmentSearchNewContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGoToRequestAddNewContact,
      @NonNull ConstraintLayout clAccountBalanceSummary,
      @NonNull ConstraintLayout clSelectCategory, @NonNull ConstraintLayout clSelectState,
      @NonNull ExpansionLayout elAccountBalanceSummary, @NonNull TextInputEditText etSearchInmate,
      @NonNull TextInputEditText etSelectedCategory, @NonNull TextInputEditText etSelectedState,
      @NonNull ImageView imageView3, @NonNull ImageView imageView31,
      @NonNull ImageView ivBalanceSummary, @NonNull ImageView ivSearchInmate,
      @NonNull LinearLayout llAccountBalanceSummary, @NonNull RecyclerView rvSearchedContacts,
      @NonNull TextView textView, @NonNull TextInputLayout tilSearchInmate,
      @NonNull TextInputLayout tilSelectedCategory, @NonNull TextInputLayout tilSelectedState,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1) {
    this.rootView = rootView;
    this.btGoToRequestAddNewContact = btGoToRequestAddNewContact;
    this.clAccountBalanceSummary = clAccountBalanceSummary;
    this.clSelectCategory = clSelectCategory;
    this.clSelectState = clSelectState;
    this.elAccountBalanceSummary = elAccountBalanceSummary;
    this.etSearchInmate = etSearchInmate;
    this.etSelectedCategory = etSelectedCategory;
    this.etSelectedState = etSelectedState;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.ivBalanceSummary = ivBalanceSummary;
    this.ivSearchInmate = ivSearchInmate;
    this.llAccountBalanceSummary = llAccountBalanceSummary;
    this.rvSearchedContacts = rvSearchedContacts;
    this.textView = textView;
    this.tilSearchInmate = tilSearchInmate;
    this.tilSelectedCategory = tilSelectedCategory;
    this.tilSelectedState = tilSelectedState;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
  }

  /**
   * Returns the stored LinearLayout, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * params.
   */
  @NonNull
  public static FragmentSearchNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind must be able
    // to cast to LinearLayout. The parent only contributes layout params, and adding the root to
    // it happens below.
    View root = inflater.inflate(R.layout.fragment_search_new_contact, parent, false);
    // With attachToParent true a parent has to be supplied, since addView is called on it; the
    // addView happens before binding, so a failed bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id records the lookup in progress. With the ids checked in this order, a layout missing only
    // ivSearchInmate fails after eleven successful lookups, and the message names ivSearchInmate.
    missingId: {
      id = R.id.btGoToRequestAddNewContact;
      // A view found under this id but of a different class fails the implicit cast here with a
      // ClassCastException instead of the missing-view message.
      Button btGoToRequestAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (btGoToRequestAddNewContact == null) {
        break missingId;
      }

      id = R.id.clAccountBalanceSummary;
      ConstraintLayout clAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (clAccountBalanceSummary == null) {
        break missingId;
      }

      id = R.id.clSelectCategory;
      ConstraintLayout clSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCategory == null) {
        break missingId;
      }

      id = R.id.clSelectState;
      ConstraintLayout clSelectState = ViewBindings.findChildViewById(rootView, id);
      if (clSelectState == null) {
        break missingId;
      }

      id = R.id.elAccountBalanceSummary;
      ExpansionLayout elAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (elAccountBalanceSummary == null) {
        break missingId;
      }

      id = R.id.etSearchInmate;
      TextInputEditText etSearchInmate = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInmate == null) {
        break missingId;
      }

      id = R.id.etSelectedCategory;
      TextInputEditText etSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedCategory == null) {
        break missingId;
      }

      id = R.id.etSelectedState;
      TextInputEditText etSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedState == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.ivBalanceSummary;
      ImageView ivBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceSummary == null) {
        break missingId;
      }

      id = R.id.ivSearchInmate;
      ImageView ivSearchInmate = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInmate == null) {
        break missingId;
      }

      id = R.id.llAccountBalanceSummary;
      LinearLayout llAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBalanceSummary == null) {
        break missingId;
      }

      id = R.id.rvSearchedContacts;
      RecyclerView rvSearchedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedContacts == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tilSearchInmate;
      TextInputLayout tilSearchInmate = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchInmate == null) {
        break missingId;
      }

      id = R.id.tilSelectedCategory;
      TextInputLayout tilSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedCategory == null) {
        break missingId;
      }

      id = R.id.tilSelectedState;
      TextInputLayout tilSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedState == null) {
        break missingId;
      }

      // The view with id tv_description goes into the local tvDescription1, and the next lookup
      // does the reverse. In the constructor call the second-to-last argument, tvDescription1,
      // lines up with the parameter tvDescription, so the field tvDescription ends up with the
      // tv_description view.
      id = R.id.tv_description;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all 20 lookups return views; the LinearLayout cast of rootView is the
      // final check.
      return new FragmentSearchNewContactBinding((LinearLayout) rootView, btGoToRequestAddNewContact,
          clAccountBalanceSummary, clSelectCategory, clSelectState, elAccountBalanceSummary,
          etSearchInmate, etSelectedCategory, etSelectedState, imageView3, imageView31,
          ivBalanceSummary, ivSearchInmate, llAccountBalanceSummary, rvSearchedContacts, textView,
          tilSearchInmate, tilSelectedCategory, tilSelectedState, tvDescription1, tvDescription);
    }
    // Converts the failing numeric id, still held in id, into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views must catch
    // NullPointerException here, not a resource-related exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
