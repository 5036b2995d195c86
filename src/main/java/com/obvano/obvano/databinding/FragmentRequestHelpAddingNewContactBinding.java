/*
 * Binds a layout whose root is a LinearLayout to typed, final references for the 35 views under
 * it. These include the name and document-id inputs, the category and state selectors, the
 * facility search and list, and two buttons, so callers need no lookups of their own. A caller
 * either inflates, which builds the tree from the layout resource and then hands it to bind, or
 * calls bind on a tree it already has. bind resolves every view by id before constructing
 * anything, and the first id it cannot find stops it with an exception naming that id. So none of
 * the looked-up view fields of a returned binding is null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

/**
 * Only bind can create an instance, since the constructor is private, and the fields are final. A
 * binding therefore stays tied to the one view tree it was built from, and a recreated tree needs
 * a new binding.
 */
public final class FragmentRequestHelpAddingNewContactBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGoToVINELink;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout clSelectCategory;

  @NonNull
  public final ConstraintLayout clSelectState;

  @NonNull
  public final CardView cvHelpFulLink;

  @NonNull
  public final TextInputEditText etDocumentId;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText etSearchFacility;

  @NonNull
  public final TextInputEditText etSelectedCategory;

  @NonNull
  public final TextInputEditText etSelectedState;

  /**
   * Guideline objects are looked up like any other view, so removing either one from the layout
   * makes bind fail even though nothing in this class reads them.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCorrectionalFacility;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is attached, so
   * whoever uses it has to supply those before it can show items.
   */
  @NonNull
  public final RecyclerView rvCorrectionalFacility;

  @NonNull
  public final TextInputLayout tilDocumentId;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilSearchFacility;

  @NonNull
  public final TextInputLayout tilSelectedCategory;

  @NonNull
  public final TextInputLayout tilSelectedState;

  @NonNull
  public final TextView tvAssitToContactUs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMandatoryField;

  @NonNull
  public final TextView tvRequestFacility;

  @NonNull
  public final TextView tvSelectedCorrectionalFacility;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already resolved and null-checked, and only stores them; the
   * parameters follow the field order, and no check of its own is made.
   */
  private FragmentRequestHelpAddingNewContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGoToVINELink, @NonNull Button btSubmit,
      @NonNull ConstraintLayout clSelectCategory, @NonNull ConstraintLayout clSelectState,
      @NonNull CardView cvHelpFulLink, @NonNull TextInputEditText etDocumentId,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMiddleName, @NonNull TextInputEditText etSearchFacility,
      @NonNull TextInputEditText etSelectedCategory, @NonNull TextInputEditText etSelectedState,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView imageView3,
      @NonNull ImageView imageView31, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llCorrectionalFacility, @NonNull RecyclerView rvCorrectionalFacility,
      @NonNull TextInputLayout tilDocumentId, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilMiddleName,
      @NonNull TextInputLayout tilSearchFacility, @NonNull TextInputLayout tilSelectedCategory,
      @NonNull TextInputLayout tilSelectedState, @NonNull TextView tvAssitToContactUs,
      @NonNull TextView tvDescription, @NonNull TextView tvMandatoryField,
      @NonNull TextView tvRequestFacility, @NonNull TextView tvSelectedCorrectionalFacility,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGoToVINELink = btGoToVINELink;
    this.btSubmit = btSubmit;
    this.clSelectCategory = clSelectCategory;
    this.clSelectState = clSelectState;
    this.cvHelpFulLink = cvHelpFulLink;
    this.etDocumentId = etDocumentId;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etSearchFacility = etSearchFacility;
    this.etSelectedCategory = etSelectedCategory;
    this.etSelectedState = etSelectedState;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llCorrectionalFacility = llCorrectionalFacility;
    this.rvCorrectionalFacility = rvCorrectionalFacility;
    this.tilDocumentId = tilDocumentId;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilMiddleName = tilMiddleName;
    this.tilSearchFacility = tilSearchFacility;
    this.tilSelectedCategory = tilSelectedCategory;
    this.tilSelectedState = tilSelectedState;
    this.tvAssitToContactUs = tvAssitToContactUs;
    this.tvDescription = tvDescription;
    this.tvMandatoryField = tvMandatoryField;
    this.tvRequestFacility = tvRequestFacility;
    this.tvSelectedCorrectionalFacility = tvSelectedCorrectionalFacility;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout stored at construction, narrowing the View type declared by
   * ViewBinding so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from; suited to callers that place the root themselves.
   */
  @NonNull
  public static FragmentRequestHelpAddingNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestHelpAddingNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // built from the root's layout_ attributes, and inflate then returns the layout's own root
    // rather than the parent, which the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_request_help_adding_new_contact, parent, false);
    // When attachToParent is true a parent has to be supplied, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree, inflated here or elsewhere, that contains all the expected ids. If the root
   * is not a LinearLayout, a ClassCastException is raised at the final cast, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentRequestHelpAddingNewContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is written to id before its lookup, so a null result breaks out with id still
    // holding the lookup that failed. For example, if btGoToVINELink and btSubmit are found but
    // clSelectCategory is absent, the third assignment is the last one made and its id is
    // reported.
    missingId: {
      id = R.id.btGoToVINELink;
      // findChildViewById searches beneath rootView, not rootView itself, and its return type is
      // inferred from the local variable. An id that exists but sits on a view of another class
      // therefore fails here with a ClassCastException, not with the missing-view message.
      Button btGoToVINELink = ViewBindings.findChildViewById(rootView, id);
      if (btGoToVINELink == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      id = R.id.cvHelpFulLink;
      CardView cvHelpFulLink = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpFulLink == null) {
        break missingId;
      }

      id = R.id.etDocumentId;
      TextInputEditText etDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentId == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etSearchFacility;
      TextInputEditText etSearchFacility = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFacility == null) {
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

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llCorrectionalFacility;
      LinearLayout llCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectionalFacility == null) {
        break missingId;
      }

      id = R.id.rvCorrectionalFacility;
      RecyclerView rvCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
      if (rvCorrectionalFacility == null) {
        break missingId;
      }

      id = R.id.tilDocumentId;
      TextInputLayout tilDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (tilDocumentId == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilMiddleName;
      TextInputLayout tilMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddleName == null) {
        break missingId;
      }

      id = R.id.tilSearchFacility;
      TextInputLayout tilSearchFacility = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchFacility == null) {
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

      id = R.id.tvAssitToContactUs;
      TextView tvAssitToContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAssitToContactUs == null) {
        break missingId;
      }

      // The tvDescription field is filled from the tv_description id, whose spelling differs from
      // the field name, so renaming that id in the layout breaks this lookup.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMandatoryField;
      TextView tvMandatoryField = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryField == null) {
        break missingId;
      }

      id = R.id.tvRequestFacility;
      TextView tvRequestFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFacility == null) {
        break missingId;
      }

      id = R.id.tvSelectedCorrectionalFacility;
      TextView tvSelectedCorrectionalFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCorrectionalFacility == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Likewise the tvTitle field comes from the tv_title id.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned views, and the cast of rootView to LinearLayout
      // is the last thing checked.
      return new FragmentRequestHelpAddingNewContactBinding((LinearLayout) rootView, btGoToVINELink,
          btSubmit, clSelectCategory, clSelectState, cvHelpFulLink, etDocumentId, etFirstName,
          etLastName, etMiddleName, etSearchFacility, etSelectedCategory, etSelectedState,
          guideline10, guideline11, imageView3, imageView31, linearLayout, linearLayout2,
          linearLayout3, llCorrectionalFacility, rvCorrectionalFacility, tilDocumentId, tilFirstName,
          tilLastName, tilMiddleName, tilSearchFacility, tilSelectedCategory, tilSelectedState,
          tvAssitToContactUs, tvDescription, tvMandatoryField, tvRequestFacility,
          tvSelectedCorrectionalFacility, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
