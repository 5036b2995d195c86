/*
 * Wraps the inflated accept-mobile layout and exposes its children as typed final fields: the
 * proceed Button, four TextInputEditText fields with their four TextInputLayout wrappers, the
 * nested ConstraintLayout, a Guideline and five LinearLayouts. Callers reach it through an inflate
 * overload or by calling bind on an existing tree. Either way, bind resolves all sixteen children
 * in a fixed order and builds the instance only when every one is present. getRoot returns the
 * outer ConstraintLayout, which is a different view from the nested cl1 field.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class LayoutAcceptMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextInputEditText etCVV;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llCVV;

  @NonNull
  public final LinearLayout llCardNumber;

  @NonNull
  public final TextInputLayout tilCVV;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilYear;

  /**
   * Arguments are positional and several share a type: four TextInputEditText, five LinearLayout
   * and four TextInputLayout. A swapped pair would still compile and silently bind the wrong view
   * to a field, so keep this order matching the field list and the call in bind.
   */
  private LayoutAcceptMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btProceed,
      @NonNull ConstraintLayout cl1, @NonNull TextInputEditText etCVV,
      @NonNull TextInputEditText etCardNumber, @NonNull TextInputEditText etMonth,
      @NonNull TextInputEditText etYear, @NonNull Guideline guideline13,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llCVV,
      @NonNull LinearLayout llCardNumber, @NonNull TextInputLayout tilCVV,
      @NonNull TextInputLayout tilCardNumber, @NonNull TextInputLayout tilMonth,
      @NonNull TextInputLayout tilYear) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.cl1 = cl1;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.guideline13 = guideline13;
    this.linearLayout10 = linearLayout10;
    this.linearLayout4 = linearLayout4;
    this.linearLayout9 = linearLayout9;
    this.llCVV = llCVV;
    this.llCardNumber = llCardNumber;
    this.tilCVV = tilCVV;
    this.tilCardNumber = tilCardNumber;
    this.tilMonth = tilMonth;
    this.tilYear = tilYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params. attachToParent
    // false keeps the null parent from ever being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_accept_mobile, parent, false);
    if (attachToParent) {
      // Despite the @Nullable parent, passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.etCVV;
      TextInputEditText etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etMonth;
      TextInputEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.guideline13;
      // The Guideline is treated like any other child: if it is absent the whole bind fails, even
      // though the other fields could be resolved.
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.llCVV;
      LinearLayout llCVV = ViewBindings.findChildViewById(rootView, id);
      if (llCVV == null) {
        break missingId;
      }

      id = R.id.llCardNumber;
      LinearLayout llCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCardNumber == null) {
        break missingId;
      }

      id = R.id.tilCVV;
      TextInputLayout tilCVV = ViewBindings.findChildViewById(rootView, id);
      if (tilCVV == null) {
        break missingId;
      }

      id = R.id.tilCardNumber;
      TextInputLayout tilCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCardNumber == null) {
        break missingId;
      }

      id = R.id.tilMonth;
      TextInputLayout tilMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilMonth == null) {
        break missingId;
      }

      id = R.id.tilYear;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all sixteen lookups have already succeeded.
      return new LayoutAcceptMobileBinding((ConstraintLayout) rootView, btProceed, cl1, etCVV,
          etCardNumber, etMonth, etYear, guideline13, linearLayout10, linearLayout4, linearLayout9,
          llCVV, llCardNumber, tilCVV, tilCardNumber, tilMonth, tilYear);
    }
    // id still holds the last value assigned before the break. For example, with every view up to
    // etYear present and etMonth missing, getResourceName yields the name for R.id.etMonth and the
    // remaining eleven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException rather than a checked exception, so callers are not
    // forced to handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
