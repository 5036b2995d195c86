/*
 * Binds the views of the fragment_create_new_account layout resource to typed, final fields, so
 * callers can reach each view without repeated lookups or casts. A caller either inflates the
 * layout through one of the two inflate methods, or passes an already inflated root view to bind.
 * Both paths end in bind, which looks up every listed id beneath the root in a fixed order. Only
 * when every lookup succeeds does bind call the private constructor, which stores the root and
 * each child view once; the object holds no other state. If any id is absent, bind throws instead
 * of returning, so a binding object always has every field set.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.obvano.obvano.R;

import nu.aaro.gustav.passwordstrengthmeter.PasswordStrengthMeter;

/**
 * Implements the ViewBinding interface so that generic code can get the root through getRoot
 * without knowing this layout. The class is final and its constructor private, so instances come
 * only from bind, either directly or through inflate.
 */
public final class FragmentCreateNewAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set exactly once in the constructor. A field can be read
   * at any time after bind returns, but it can never be swapped for another view; pointing at a
   * different view tree needs a new binding.
   */
  @NonNull
  public final Button btProceed;

  /**
   * The three ConstraintLayout fields are child views looked up by id beneath the root, separately
   * from the private root, even though they share its type.
   */
  @NonNull
  public final ConstraintLayout cLSelectCountry;

  @NonNull
  public final ConstraintLayout cLSelectHearOptions;

  @NonNull
  public final ConstraintLayout cLSelectState;

  /**
   * Typed as CheckBox, so callers can read or set the checked state without a cast; the cast
   * happens once, inside bind.
   */
  @NonNull
  public final CheckBox cbNumbersAndCharacters;

  @NonNull
  public final CheckBox cbSixDigits;

  /**
   * This meter and passwordInputMeter are views from an external library. The binding only holds
   * them and creates no link between a meter and any text field.
   */
  @NonNull
  public final PasswordStrengthMeter confirmPasswordInputMeter;

  /**
   * CountryCodePicker comes from an external widget library; like every field here, it is non-null
   * once the binding exists.
   */
  @NonNull
  public final CountryCodePicker cpPhoneNumber;

  /**
   * The TextInputEditText fields are held apart from the TextInputLayout fields further down. This
   * class does not pair an edit text with a layout; any nesting between them comes from the layout
   * resource.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etSelectedCountry;

  @NonNull
  public final TextInputEditText etSelectedHearOption;

  @NonNull
  public final TextInputEditText etSelectedState;

  @NonNull
  public final TextInputEditText etZipCode;

  /**
   * Guideline views only take part in ConstraintLayout positioning, yet bind still requires all
   * three of them and fails if any one is absent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  /**
   * Image views are held by their plain type; nothing in this class sets or reads their content.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivState;

  /**
   * The LinearLayout fields are containers, so holding them lets a caller change a whole group,
   * such as its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPhoneNumberPickerAndField;

  @NonNull
  public final LinearLayout llStateSection;

  @NonNull
  public final LinearLayout llToolTipAccountActivation;

  @NonNull
  public final LinearLayout llZipCode;

  /**
   * Required like the other meter; bind fails if either meter id is missing, even when the other
   * one is present.
   */
  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilSelectedCountry;

  @NonNull
  public final TextInputLayout tilSelectedHearOption;

  @NonNull
  public final TextInputLayout tilSelectedState;

  @NonNull
  public final TextInputLayout tilZipCode;

  /**
   * The TextView fields, like textView4 above, are found beneath the root and are all required.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLockText;

  @NonNull
  public final TextView tvPasswordsDonotMatch;

  @NonNull
  public final TextView tvRequiredInfo;

  @NonNull
  public final TextView tvShowMoreTextView;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvToolTipTextActiviationInfo;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Receives views that have already been found and only assigns them; it does no lookups or null
   * checks of its own. Being private, it is reached only from bind, after every lookup there has
   * returned a non-null view.
   */
  private FragmentCreateNewAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btProceed,
      @NonNull ConstraintLayout cLSelectCountry, @NonNull ConstraintLayout cLSelectHearOptions,
      @NonNull ConstraintLayout cLSelectState, @NonNull CheckBox cbNumbersAndCharacters,
      @NonNull CheckBox cbSixDigits, @NonNull PasswordStrengthMeter confirmPasswordInputMeter,
      @NonNull CountryCodePicker cpPhoneNumber, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etEmailAddress, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMiddleName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etSelectedCountry, @NonNull TextInputEditText etSelectedHearOption,
      @NonNull TextInputEditText etSelectedState, @NonNull TextInputEditText etZipCode,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivState,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llPhoneNumberPickerAndField, @NonNull LinearLayout llStateSection,
      @NonNull LinearLayout llToolTipAccountActivation, @NonNull LinearLayout llZipCode,
      @NonNull PasswordStrengthMeter passwordInputMeter, @NonNull TextView textView4,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilEmailAddress,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilMiddleName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilSelectedCountry,
      @NonNull TextInputLayout tilSelectedHearOption, @NonNull TextInputLayout tilSelectedState,
      @NonNull TextInputLayout tilZipCode, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvLockText, @NonNull TextView tvPasswordsDonotMatch,
      @NonNull TextView tvRequiredInfo, @NonNull TextView tvShowMoreTextView,
      @NonNull TextView tvStateLabel, @NonNull TextView tvToolTipTextActiviationInfo,
      @NonNull TextView tvZipCode) {
    // The order of these assignments has no effect, because each field is independent and none is
    // read here.
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.cLSelectCountry = cLSelectCountry;
    this.cLSelectHearOptions = cLSelectHearOptions;
    this.cLSelectState = cLSelectState;
    this.cbNumbersAndCharacters = cbNumbersAndCharacters;
    this.cbSixDigits = cbSixDigits;
    this.confirmPasswordInputMeter = confirmPasswordInputMeter;
    this.cpPhoneNumber = cpPhoneNumber;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etSelectedCountry = etSelectedCountry;
    this.etSelectedHearOption = etSelectedHearOption;
    this.etSelectedState = etSelectedState;
    this.etZipCode = etZipCode;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivState = ivState;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout9 = linearLayout9;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llPhoneNumberPickerAndField = llPhoneNumberPickerAndField;
    this.llStateSection = llStateSection;
    this.llToolTipAccountActivation = llToolTipAccountActivation;
    this.llZipCode = llZipCode;
    this.passwordInputMeter = passwordInputMeter;
    this.textView4 = textView4;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilMiddleName = tilMiddleName;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilSelectedCountry = tilSelectedCountry;
    this.tilSelectedHearOption = tilSelectedHearOption;
    this.tilSelectedState = tilSelectedState;
    this.tilZipCode = tilZipCode;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvLockText = tvLockText;
    this.tvPasswordsDonotMatch = tvPasswordsDonotMatch;
    this.tvRequiredInfo = tvRequiredInfo;
    this.tvShowMoreTextView = tvShowMoreTextView;
    this.tvStateLabel = tvStateLabel;
    this.tvToolTipTextActiviationInfo = tvToolTipTextActiviationInfo;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Returns the same root on every call. The return type is narrowed from View to
   * ConstraintLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The inflated root therefore gets no layout params
   * from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * addView on parent.
   */
  @NonNull
  public static FragmentCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still lets the inflater build layout params for
    // that root, and attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_create_new_account, parent, false);
    // Attaching happens before bind, so the view is already in the parent if bind then throws for
    // a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run bind, so an inflated layout that lacks any required id fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, such as a fragment's existing view. Each lookup's generic
   * result is assigned to the declared local type. If a view with the id exists but has another
   * type, that assignment raises ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static FragmentCreateNewAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The labeled block gives a single early exit: any break skips the return and lands on the
    // error code after the block. Since the block ends in return, a break is the only other way
    // out.
    missingId: {
      // Lookups run in the same order as the fields are declared, and only the first missing view
      // is reported. For example, if etCity and tvZipCode are both absent, the message names
      // etCity, and tvZipCode is never looked up.
      id = R.id.btProceed;
      Button btProceed = ViewBindings.findChildViewById(rootView, id);
      // Null is the only failure tested at each step; a view that is found is not checked for
      // visibility, contents or position.
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.cLSelectCountry;
      ConstraintLayout cLSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectCountry == null) {
        break missingId;
      }

      id = R.id.cLSelectHearOptions;
      ConstraintLayout cLSelectHearOptions = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectHearOptions == null) {
        break missingId;
      }

      id = R.id.cLSelectState;
      ConstraintLayout cLSelectState = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectState == null) {
        break missingId;
      }

      id = R.id.cbNumbersAndCharacters;
      CheckBox cbNumbersAndCharacters = ViewBindings.findChildViewById(rootView, id);
      if (cbNumbersAndCharacters == null) {
        break missingId;
      }

      id = R.id.cbSixDigits;
      CheckBox cbSixDigits = ViewBindings.findChildViewById(rootView, id);
      if (cbSixDigits == null) {
        break missingId;
      }

      // Third-party view types are looked up the same way as platform ones; the only requirement
      // is that the view with this id can be cast to PasswordStrengthMeter.
      id = R.id.confirmPasswordInputMeter;
      PasswordStrengthMeter confirmPasswordInputMeter = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputMeter == null) {
        break missingId;
      }

      id = R.id.cpPhoneNumber;
      CountryCodePicker cpPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cpPhoneNumber == null) {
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

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etSelectedCountry;
      TextInputEditText etSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedCountry == null) {
        break missingId;
      }

      id = R.id.etSelectedHearOption;
      TextInputEditText etSelectedHearOption = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedHearOption == null) {
        break missingId;
      }

      id = R.id.etSelectedState;
      TextInputEditText etSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedState == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      TextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      // Guidelines are required like any other view, so removing or renaming one in the layout
      // makes every bind of this layout throw.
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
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

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llPhoneNumberPickerAndField;
      LinearLayout llPhoneNumberPickerAndField = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumberPickerAndField == null) {
        break missingId;
      }

      id = R.id.llStateSection;
      LinearLayout llStateSection = ViewBindings.findChildViewById(rootView, id);
      if (llStateSection == null) {
        break missingId;
      }

      id = R.id.llToolTipAccountActivation;
      LinearLayout llToolTipAccountActivation = ViewBindings.findChildViewById(rootView, id);
      if (llToolTipAccountActivation == null) {
        break missingId;
      }

      id = R.id.llZipCode;
      LinearLayout llZipCode = ViewBindings.findChildViewById(rootView, id);
      if (llZipCode == null) {
        break missingId;
      }

      id = R.id.passwordInputMeter;
      PasswordStrengthMeter passwordInputMeter = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputMeter == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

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

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilSelectedCountry;
      TextInputLayout tilSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tilSelectedHearOption;
      TextInputLayout tilSelectedHearOption = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedHearOption == null) {
        break missingId;
      }

      id = R.id.tilSelectedState;
      TextInputLayout tilSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectedState == null) {
        break missingId;
      }

      id = R.id.tilZipCode;
      TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLockText;
      TextView tvLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText == null) {
        break missingId;
      }

      id = R.id.tvPasswordsDonotMatch;
      TextView tvPasswordsDonotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordsDonotMatch == null) {
        break missingId;
      }

      id = R.id.tvRequiredInfo;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      id = R.id.tvShowMoreTextView;
      TextView tvShowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreTextView == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tvToolTipTextActiviationInfo;
      TextView tvToolTipTextActiviationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipTextActiviationInfo == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means every lookup in the block found its
      // view.
      id = R.id.tvZipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A root of
      // another type therefore passes every id check and then fails here with ClassCastException
      // rather than the missing-view message.
      return new FragmentCreateNewAccountBinding((ConstraintLayout) rootView, btProceed,
          cLSelectCountry, cLSelectHearOptions, cLSelectState, cbNumbersAndCharacters, cbSixDigits,
          confirmPasswordInputMeter, cpPhoneNumber, etAddress, etCity, etConfirmPassword,
          etEmailAddress, etFirstName, etLastName, etMiddleName, etPassword, etPhoneNumber,
          etSelectedCountry, etSelectedHearOption, etSelectedState, etZipCode, guideline10,
          guideline11, guideline12, imageView3, imageView4, ivState, linearLayout, linearLayout2,
          linearLayout4, linearLayout9, llAddress, llCity, llPhoneNumberPickerAndField,
          llStateSection, llToolTipAccountActivation, llZipCode, passwordInputMeter, textView4,
          tilAddress, tilCity, tilConfirmPassword, tilEmailAddress, tilFirstName, tilLastName,
          tilMiddleName, tilPassword, tilPhoneNumber, tilSelectedCountry, tilSelectedHearOption,
          tilSelectedState, tilZipCode, tvAddress, tvCity, tvLockText, tvPasswordsDonotMatch,
          tvRequiredInfo, tvShowMoreTextView, tvStateLabel, tvToolTipTextActiviationInfo, tvZipCode);
    }
    // The id always comes from R, so it names a known resource. getResourceName returns the full
    // "package:type/entry" form, for example "com.obvano.obvano:id/btProceed" when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised rather than returning null, so callers never receive a
    // partially filled binding. The message is the fixed prefix followed by the resource name, for
    // example "Missing required view with ID: com.obvano.obvano:id/btProceed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
