/*
 * Wraps an inflated contact-us layout in one object that holds a typed, non-null reference to each
 * view the code needs, so callers use fields instead of searching by id. Both inflate overloads
 * build the view tree from R.layout.fragment_contact_us and then pass its root to bind, which is
 * the only caller of the private constructor. bind looks up 28 ids in a fixed order and stops at
 * the first one that is absent, turning it into a NullPointerException that names that resource.
 * Once built, the object does not change: every field is final and the constructor sets each one
 * exactly once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.obvano.obvano.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * This is the top of the tree, and only getRoot exposes it. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding built from the banner view rather than a
   * view, so the banner's own children are reached through this object.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final Button btHelpCenter;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout cLSelectQuestion;

  /**
   * This field is typed as the third-party CountryCodePicker. The view under this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker cpPhoneNumber;

  @NonNull
  public final CardView cvHelpCenter;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etInquiryType;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etTypeYourQuestion;

  /**
   * Guidelines count as views here, so these three must exist in the layout like every other
   * field, or bind fails even though they only position other views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCodePicker;

  @NonNull
  public final LinearLayout llPhoneNumberPickerAndField;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilInquiryType;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilTypeYourQuestion;

  /**
   * The field name is camel case, but the id it comes from is tv_help, as the lookup in bind
   * shows. The same holds for tvHelpCenterDescription, so searching the layout for the field name
   * will not find either view.
   */
  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpCenterDescription;

  /**
   * Receives every view after bind has found and checked it. The parameter order follows the field
   * order, and the call at the end of bind passes arguments in that same order. Adding or removing
   * a view means changing the field, this list and that call together, or the arguments shift onto
   * the wrong fields.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerBinding banner, @NonNull Button btHelpCenter, @NonNull Button btSubmit,
      @NonNull ConstraintLayout cLSelectQuestion, @NonNull CountryCodePicker cpPhoneNumber,
      @NonNull CardView cvHelpCenter, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etInquiryType,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etTypeYourQuestion, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llCodePicker,
      @NonNull LinearLayout llPhoneNumberPickerAndField, @NonNull TextView textView4,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilInquiryType, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilTypeYourQuestion,
      @NonNull TextView tvHelp, @NonNull TextView tvHelpCenterDescription) {
    this.rootView = rootView;
    this.banner = banner;
    this.btHelpCenter = btHelpCenter;
    this.btSubmit = btSubmit;
    this.cLSelectQuestion = cLSelectQuestion;
    this.cpPhoneNumber = cpPhoneNumber;
    this.cvHelpCenter = cvHelpCenter;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etInquiryType = etInquiryType;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etTypeYourQuestion = etTypeYourQuestion;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.llCodePicker = llCodePicker;
    this.llPhoneNumberPickerAndField = llPhoneNumberPickerAndField;
    this.textView4 = textView4;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilInquiryType = tilInquiryType;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilTypeYourQuestion = tilTypeYourQuestion;
    this.tvHelp = tvHelp;
    this.tvHelpCenterDescription = tvHelpCenterDescription;
  }

  /**
   * Returns the exact ConstraintLayout object that bind received, not a new one, so changes made
   * through it show in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the inflater has no container to build layout
   * parameters for the root. The caller places the returned root itself.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater, even when attaching, so the inflater uses parent
    // only to build the root's layout parameters. With true, the inflater would return parent
    // instead of the inflated view, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Reads an existing tree and inflates nothing, so it also accepts a view obtained some other
   * way. That view must be a ConstraintLayout and must hold every id looked up below.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The checks run in field order, and only the first missing view is reported. For example, if
    // btHelpCenter and tv_help are both absent, the error names btHelpCenter and never reaches
    // tv_help.
    missingId: {
      id = R.id.banner;
      // A null result means no view with this id sits under rootView. The check right after it
      // turns that null into the error at the end instead of a null field.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is bound as soon as it is found, before the remaining lookups. An exception
      // from this nested bind leaves the method directly, so later ids are not checked and the
      // missing-view message below is not produced.
      LayoutBannerBinding bannerBinding = LayoutBannerBinding.bind(banner);

      id = R.id.btHelpCenter;
      Button btHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (btHelpCenter == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cLSelectQuestion;
      ConstraintLayout cLSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectQuestion == null) {
        break missingId;
      }

      id = R.id.cpPhoneNumber;
      // The cast to CountryCodePicker happens at this assignment. A view of another class under
      // this id throws ClassCastException here, not the missing-view error.
      CountryCodePicker cpPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cvHelpCenter;
      CardView cvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpCenter == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etInquiryType;
      TextInputEditText etInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (etInquiryType == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etTypeYourQuestion;
      TextInputEditText etTypeYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etTypeYourQuestion == null) {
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

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llCodePicker;
      LinearLayout llCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (llCodePicker == null) {
        break missingId;
      }

      id = R.id.llPhoneNumberPickerAndField;
      LinearLayout llPhoneNumberPickerAndField = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumberPickerAndField == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tilEmailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilInquiryType;
      TextInputLayout tilInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tilInquiryType == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilTypeYourQuestion;
      TextInputLayout tilTypeYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilTypeYourQuestion == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_center_description;
      TextView tvHelpCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterDescription == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 28 lookups have succeeded. A root of
      // another type therefore throws ClassCastException here, not the missing-view error below.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, bannerBinding, btHelpCenter,
          btSubmit, cLSelectQuestion, cpPhoneNumber, cvHelpCenter, etEmailAddress, etFirstName,
          etInquiryType, etLastName, etPhoneNumber, etTypeYourQuestion, guideline10, guideline11,
          guideline12, imageView3, linearLayout2, llCodePicker, llPhoneNumberPickerAndField,
          textView4, tilEmailAddress, tilFirstName, tilInquiryType, tilLastName, tilPhoneNumber,
          tilTypeYourQuestion, tvHelp, tvHelpCenterDescription);
    }
    // id still holds the failed lookup, because each break comes right after its own assignment.
    // For example, a missing submit button gives a name such as
    // "com.obvano.obvano:id/btSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that wants to catch a missing view must
    // catch that type. concat joins the fixed prefix with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
