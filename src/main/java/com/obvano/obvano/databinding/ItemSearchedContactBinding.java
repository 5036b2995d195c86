/*
 * Binds the item_searched_contact layout, giving typed access to a guideline, the root as parent,
 * and text views for name, correctional facility and an inmate ID title and value. Both inflate
 * overloads delegate to bind, which looks up each required child in a fixed order. Only after all
 * lookups succeed does it call the private constructor. Any missing child stops binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemSearchedContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCorrectionalFacility;

  @NonNull
  public final TextView tvInmateIDTitle;

  @NonNull
  public final TextView tvInmateIDValue;

  @NonNull
  public final TextView tvName;

  private ItemSearchedContactBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline8,
      @NonNull LinearLayout parent, @NonNull TextView tvCorrectionalFacility,
      @NonNull TextView tvInmateIDTitle, @NonNull TextView tvInmateIDValue,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.parent = parent;
    this.tvCorrectionalFacility = tvCorrectionalFacility;
    this.tvInmateIDTitle = tvInmateIDTitle;
    this.tvInmateIDValue = tvInmateIDValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_searched_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // guideline8 is checked first, so if it is absent the message names it even when every text
    // view is present; id is always assigned before any break.
    missingId: {
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // Casting the root fills parent without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvCorrectionalFacility;
      TextView tvCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionalFacility == null) {
        break missingId;
      }

      id = R.id.tvInmateIDTitle;
      TextView tvInmateIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateIDTitle == null) {
        break missingId;
      }

      id = R.id.tvInmateIDValue;
      TextView tvInmateIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateIDValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and parent passed here are the same object.
      return new ItemSearchedContactBinding((LinearLayout) rootView, guideline8, parent,
          tvCorrectionalFacility, tvInmateIDTitle, tvInmateIDValue, tvName);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
