/*
 * Maps the sixteen views of the fragment_request_correctional_facility layout onto final public
 * fields, with a LinearLayout as the root. Control runs from either inflate overload into bind,
 * which looks up every view by id among the root's children in a fixed order. bind returns a
 * binding only if all sixteen views exist; the first missing one stops the search and is named in
 * a NullPointerException. Five TextInputEditText fields each have a TextInputLayout with a
 * matching name, and each edit text and its wrapper are bound as two separate fields. The layout
 * also yields two Guideline views, an ImageView and two container layouts, and each of these is
 * just as required as the input fields.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentRequestCorrectionalFacilityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Bound as its own field, separate from etSelectedState and tilSelectedState.
   */
  @NonNull
  public final ConstraintLayout clSelectState;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etSearchFacility;

  @NonNull
  public final TextInputEditText etSelectedState;

  @NonNull
  public final TextInputEditText etZipORPostalCode;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilSearchFacility;

  @NonNull
  public final TextInputLayout tilSelectedState;

  @NonNull
  public final TextInputLayout tilZipOrPostalCode;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Each field is assigned once here and never changes, so the binding keeps references to these
   * exact view objects.
   */
  private FragmentRequestCorrectionalFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull ConstraintLayout clSelectState,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etSearchFacility, @NonNull TextInputEditText etSelectedState,
      @NonNull TextInputEditText etZipORPostalCode, @NonNull Guideline guideline101,
      @NonNull Guideline guideline111, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout21, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilSearchFacility,
      @NonNull TextInputLayout tilSelectedState, @NonNull TextInputLayout tilZipOrPostalCode) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clSelectState = clSelectState;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etSearchFacility = etSearchFacility;
    this.etSelectedState = etSelectedState;
    this.etZipORPostalCode = etZipORPostalCode;
    this.guideline101 = guideline101;
    this.guideline111 = guideline111;
    this.imageView3 = imageView3;
    this.linearLayout21 = linearLayout21;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilSearchFacility = tilSearchFacility;
    this.tilSelectedState = tilSelectedState;
    this.tilZipOrPostalCode = tilZipOrPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCorrectionalFacilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCorrectionalFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the next step adds root to parent,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_request_correctional_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCorrectionalFacilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, looks it up, and breaks on null, so id always matches the first view not
    // found. For example, if etCity and tilCity are both absent, btSubmit through etAddress
    // succeed, id becomes R.id.etCity, and that view is reported; tilCity is never checked.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clSelectState;
      ConstraintLayout clSelectState = ViewBindings.findChildViewById(rootView, id);
      if (clSelectState == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etSearchFacility;
      TextInputEditText etSearchFacility = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFacility == null) {
        break missingId;
      }

      id = R.id.etSelectedState;
      TextInputEditText etSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedState == null) {
        break missingId;
      }

      id = R.id.etZipORPostalCode;
      TextInputEditText etZipORPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipORPostalCode == null) {
        break missingId;
      }

      // Both guidelines are required like the input views, so a layout variant without them fails
      // to bind even though they hold no input.
      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline111;
      Guideline guideline111 = ViewBindings.findChildViewById(rootView, id);
      if (guideline111 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      // Wrapper layouts are checked only after all edit texts. A layout missing just a wrapper
      // therefore gets past eleven lookups before failing.
      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilSearchFacility;
      TextInputLayout tilSearchFacility = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchFacility == null) {
        break missingId;
      }

      id = R.id.tilSelectedState;
      TextInputLayout tilSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedState == null) {
        break missingId;
      }

      id = R.id.tilZipOrPostalCode;
      TextInputLayout tilZipOrPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipOrPostalCode == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException after all sixteen lookups have passed.
      return new FragmentRequestCorrectionalFacilityBinding((LinearLayout) rootView, btSubmit,
          clSelectState, etAddress, etCity, etSearchFacility, etSelectedState, etZipORPostalCode,
          guideline101, guideline111, imageView3, linearLayout21, tilAddress, tilCity,
          tilSearchFacility, tilSelectedState, tilZipOrPostalCode);
    }
    // Only a break reaches this line. getResourceName converts the failing id into a resource
    // name, and the exception thrown carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
