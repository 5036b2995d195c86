/*
 * Turns the fragment_my_contacts layout into one object that holds typed references to its root
 * ConstraintLayout and twelve required child views. Both inflate overloads end in bind. bind looks
 * up each child by id and either builds the object through the private constructor or throws, so
 * no instance exists with a view missing. The fields are final and set once, so they stay tied to
 * the view tree they were found in; a fresh inflation needs a fresh binding.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentMyContactsBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as ConstraintLayout, which holds only because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddNewContact;

  @NonNull
  public final ConstraintLayout cLSearch;

  @NonNull
  public final ConstraintLayout clContactFilter;

  @NonNull
  public final EditText etSearchContact;

  @NonNull
  public final ImageView ivSearchContact;

  @NonNull
  public final LinearLayout llGradientBar;

  @NonNull
  public final LinearLayout llNavBar;

  @NonNull
  public final RecyclerView rvMyContacts;

  @NonNull
  public final SwitchCompat sReleasedContacts;

  @NonNull
  public final SwipeRefreshLayout srlContacts;

  @NonNull
  public final TextView tvNoResultFound;

  @NonNull
  public final TextView tvReleasedContacts;

  /**
   * The constructor is private, so every instance comes from bind, and only after all twelve
   * lookups have returned non-null views.
   */
  private FragmentMyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddNewContact, @NonNull ConstraintLayout cLSearch,
      @NonNull ConstraintLayout clContactFilter, @NonNull EditText etSearchContact,
      @NonNull ImageView ivSearchContact, @NonNull LinearLayout llGradientBar,
      @NonNull LinearLayout llNavBar, @NonNull RecyclerView rvMyContacts,
      @NonNull SwitchCompat sReleasedContacts, @NonNull SwipeRefreshLayout srlContacts,
      @NonNull TextView tvNoResultFound, @NonNull TextView tvReleasedContacts) {
    this.rootView = rootView;
    this.btAddNewContact = btAddNewContact;
    this.cLSearch = cLSearch;
    this.clContactFilter = clContactFilter;
    this.etSearchContact = etSearchContact;
    this.ivSearchContact = ivSearchContact;
    this.llGradientBar = llGradientBar;
    this.llNavBar = llNavBar;
    this.rvMyContacts = rvMyContacts;
    this.sReleasedContacts = sReleasedContacts;
    this.srlContacts = srlContacts;
    this.tvNoResultFound = tvNoResultFound;
    this.tvReleasedContacts = tvReleasedContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only lets the inflater build the root's layout
    // params. Attaching is done by hand below so that inflate returns the layout root; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_my_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in the fixed order below and stop at the first miss, so only the earliest
    // absent view is reported. For example, if both etSearchContact and tvNoResultFound are gone,
    // id ends as R.id.etSearchContact.
    missingId: {
      id = R.id.btAddNewContact;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null for an absent id. Its result type is inferred from the variable, so a view of another
      // class under this id fails with a ClassCastException.
      Button btAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (btAddNewContact == null) {
        break missingId;
      }

      id = R.id.cLSearch;
      ConstraintLayout cLSearch = ViewBindings.findChildViewById(rootView, id);
      if (cLSearch == null) {
        break missingId;
      }

      id = R.id.clContactFilter;
      ConstraintLayout clContactFilter = ViewBindings.findChildViewById(rootView, id);
      if (clContactFilter == null) {
        break missingId;
      }

      id = R.id.etSearchContact;
      EditText etSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContact == null) {
        break missingId;
      }

      id = R.id.ivSearchContact;
      ImageView ivSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContact == null) {
        break missingId;
      }

      id = R.id.llGradientBar;
      LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
      if (llGradientBar == null) {
        break missingId;
      }

      id = R.id.llNavBar;
      LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.rvMyContacts;
      RecyclerView rvMyContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvMyContacts == null) {
        break missingId;
      }

      id = R.id.sReleasedContacts;
      SwitchCompat sReleasedContacts = ViewBindings.findChildViewById(rootView, id);
      if (sReleasedContacts == null) {
        break missingId;
      }

      id = R.id.srlContacts;
      SwipeRefreshLayout srlContacts = ViewBindings.findChildViewById(rootView, id);
      if (srlContacts == null) {
        break missingId;
      }

      id = R.id.tvNoResultFound;
      TextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tvReleasedContacts;
      TextView tvReleasedContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasedContacts == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentMyContactsBinding((ConstraintLayout) rootView, btAddNewContact, cLSearch,
          clContactFilter, etSearchContact, ivSearchContact, llGradientBar, llNavBar, rvMyContacts,
          sReleasedContacts, srlContacts, tvNoResultFound, tvReleasedContacts);
    }
    // The resource name has the form package:type/entry, e.g.
    // "com.obvano.obvano:id/rvMyContacts" when rvMyContacts is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding exists, so callers never get one with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
