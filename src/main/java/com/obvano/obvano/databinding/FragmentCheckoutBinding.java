/*
 * Holds direct references to every view of the checkout layout, so a caller can reach its buttons,
 * input fields, cards, guidelines and labels without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or passes an
 * already inflated root straight to bind. bind looks up each child by its resource id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. If every
 * view is found, it passes them all to the private constructor. The result never changes after
 * construction: every field is final and set once, and getRoot returns the LinearLayout under
 * which all the other views were found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.obvano.obvano.R;

/**
 * Instances can only come from bind, because the constructor is private, so any instance a caller
 * holds has every public field non-null. A layout that lacks even one of these ids never produces
 * a binding.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly instead of through
   * getters. A binding keeps pointing at the views it was built with; inflating the layout again
   * yields a new binding rather than updating this one.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btPayUsingCash;

  @NonNull
  public final Button btPayUsingDiscountDeal;

  @NonNull
  public final Button btPayWithICS;

  @NonNull
  public final Button btViewBalance;

  /**
   * Every container here is required by bind, just like the leaf views. Removing or renaming one
   * in the layout makes bind throw, even if no caller reads the field.
   */
  @NonNull
  public final ConstraintLayout cLSelectCard;

  @NonNull
  public final ConstraintLayout cLSelectDiscountDeal;

  @NonNull
  public final CheckBox cbRememberCredentials;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as the library's CountryCodePicker. If the view under this id is of another class, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CountryCodePicker cpPhoneNumber;

  @NonNull
  public final CardView cvTypeCashBalance;

  @NonNull
  public final CardView cvTypeCreditCard;

  @NonNull
  public final CardView cvTypeCredits;

  @NonNull
  public final CardView cvTypeICS;

  /**
   * Held separately from tilPhoneNumber. bind looks up each one by its own id, so neither field is
   * reached through the other.
   */
  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * Guidelines are bound and required like every other view here. Deleting one from the layout
   * makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView212;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCheckoutCard;

  @NonNull
  public final ImageView ivCheckoutCash;

  @NonNull
  public final ImageView ivCheckoutDiscountDeal;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llPhoneNumberPickerAndField;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvAvailableCreditTitle;

  @NonNull
  public final TextView tvAvailableCreditValue;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCurrentCashBalanceTitle;

  @NonNull
  public final TextView tvCurrentCashBalanceValue;

  @NonNull
  public final TextView tvCustomerSupportLink;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInstitutionValue;

  @NonNull
  public final TextView tvOrderTotalTitle;

  @NonNull
  public final TextView tvOrderTotalValue;

  @NonNull
  public final TextView tvPayUsingCard;

  @NonNull
  public final TextView tvPayUsingCash;

  @NonNull
  public final TextView tvPayUsingDiscountDeal;

  @NonNull
  public final TextView tvResellerValue;

  @NonNull
  public final TextView tvSelectDiscountDeal;

  @NonNull
  public final TextView tvSelectedCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, such as the TextViews. Swapping two same-typed
   * parameters here or in the call from bind still compiles but routes each view to the wrong
   * field.
   */
  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull Button btPayUsingCash, @NonNull Button btPayUsingDiscountDeal,
      @NonNull Button btPayWithICS, @NonNull Button btViewBalance,
      @NonNull ConstraintLayout cLSelectCard, @NonNull ConstraintLayout cLSelectDiscountDeal,
      @NonNull CheckBox cbRememberCredentials, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CountryCodePicker cpPhoneNumber, @NonNull CardView cvTypeCashBalance,
      @NonNull CardView cvTypeCreditCard, @NonNull CardView cvTypeCredits,
      @NonNull CardView cvTypeICS, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etPin, @NonNull TextInputEditText etUsername,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline12,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imageView212,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull ImageView ivCheckoutCard,
      @NonNull ImageView ivCheckoutCash, @NonNull ImageView ivCheckoutDiscountDeal,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llPhoneNumberPickerAndField, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextInputLayout tilPin, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvAvailableCreditTitle, @NonNull TextView tvAvailableCreditValue,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvCurrentCashBalanceTitle, @NonNull TextView tvCurrentCashBalanceValue,
      @NonNull TextView tvCustomerSupportLink, @NonNull TextView tvInfo,
      @NonNull TextView tvInstitutionValue, @NonNull TextView tvOrderTotalTitle,
      @NonNull TextView tvOrderTotalValue, @NonNull TextView tvPayUsingCard,
      @NonNull TextView tvPayUsingCash, @NonNull TextView tvPayUsingDiscountDeal,
      @NonNull TextView tvResellerValue, @NonNull TextView tvSelectDiscountDeal,
      @NonNull TextView tvSelectedCard, @NonNull TextView tvTitle) {
    // Nothing here checks for null; the non-null guarantee rests entirely on bind having tested
    // each view before calling.
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPayUsingCash = btPayUsingCash;
    this.btPayUsingDiscountDeal = btPayUsingDiscountDeal;
    this.btPayWithICS = btPayWithICS;
    this.btViewBalance = btViewBalance;
    this.cLSelectCard = cLSelectCard;
    this.cLSelectDiscountDeal = cLSelectDiscountDeal;
    this.cbRememberCredentials = cbRememberCredentials;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraintLayout2 = constraintLayout2;
    this.cpPhoneNumber = cpPhoneNumber;
    this.cvTypeCashBalance = cvTypeCashBalance;
    this.cvTypeCreditCard = cvTypeCreditCard;
    this.cvTypeCredits = cvTypeCredits;
    this.cvTypeICS = cvTypeICS;
    this.etPhoneNumber = etPhoneNumber;
    this.etPin = etPin;
    this.etUsername = etUsername;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline12 = guideline12;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView212 = imageView212;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivCheckoutCard = ivCheckoutCard;
    this.ivCheckoutCash = ivCheckoutCash;
    this.ivCheckoutDiscountDeal = ivCheckoutDiscountDeal;
    this.llBalance = llBalance;
    this.llChild = llChild;
    this.llPhoneNumberPickerAndField = llPhoneNumberPickerAndField;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPin = tilPin;
    this.tilUsername = tilUsername;
    this.tvAvailableCreditTitle = tvAvailableCreditTitle;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCurrentCashBalanceTitle = tvCurrentCashBalanceTitle;
    this.tvCurrentCashBalanceValue = tvCurrentCashBalanceValue;
    this.tvCustomerSupportLink = tvCustomerSupportLink;
    this.tvInfo = tvInfo;
    this.tvInstitutionValue = tvInstitutionValue;
    this.tvOrderTotalTitle = tvOrderTotalTitle;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvPayUsingCard = tvPayUsingCard;
    this.tvPayUsingCash = tvPayUsingCash;
    this.tvPayUsingDiscountDeal = tvPayUsingDiscountDeal;
    this.tvResellerValue = tvResellerValue;
    this.tvSelectDiscountDeal = tvSelectDiscountDeal;
    this.tvSelectedCard = tvSelectedCard;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a return type narrowed from View to LinearLayout. It returns the
   * same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. LayoutInflater therefore cannot resolve the root element's
   * layout_ attributes against a parent, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it with
   * addView. With false, parent may be null and is used only by the inflater when it builds the
   * root.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent. Attaching is done by hand below, which keeps the value passed to bind the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // The root is added only after inflation, and before bind runs. If bind then throws for a
    // missing view, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view fails the same way however the binding is
    // created.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all the required ids, not only one just inflated from
   * fragment_checkout. Each call searches the tree again and returns a new binding object.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block is left early only by a break. The single return inside it runs only after
    // every lookup succeeded. Reaching the code after the block therefore always means one view
    // was missing.
    missingId: {
      // The id is stored before each lookup so that, on a break, it names exactly the view that
      // was not found. The lookups that follow are skipped, so only the first missing id in this
      // order is reported.
      id = R.id.btNext;
      // findChildViewById returns null when no descendant of rootView has the id. Its generic
      // result takes the declared local type, so a view of the wrong class fails with
      // ClassCastException at this assignment.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        // Leaving the block here skips the constructor call entirely, so no partly filled binding
        // is ever created.
        break missingId;
      }

      id = R.id.btPayUsingCash;
      Button btPayUsingCash = ViewBindings.findChildViewById(rootView, id);
      if (btPayUsingCash == null) {
        break missingId;
      }

      id = R.id.btPayUsingDiscountDeal;
      Button btPayUsingDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (btPayUsingDiscountDeal == null) {
        break missingId;
      }

      id = R.id.btPayWithICS;
      Button btPayWithICS = ViewBindings.findChildViewById(rootView, id);
      if (btPayWithICS == null) {
        break missingId;
      }

      id = R.id.btViewBalance;
      Button btViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (btViewBalance == null) {
        break missingId;
      }

      id = R.id.cLSelectCard;
      ConstraintLayout cLSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectCard == null) {
        break missingId;
      }

      id = R.id.cLSelectDiscountDeal;
      ConstraintLayout cLSelectDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (cLSelectDiscountDeal == null) {
        break missingId;
      }

      id = R.id.cbRememberCredentials;
      CheckBox cbRememberCredentials = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberCredentials == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cpPhoneNumber;
      CountryCodePicker cpPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cvTypeCashBalance;
      CardView cvTypeCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeCashBalance == null) {
        break missingId;
      }

      id = R.id.cvTypeCreditCard;
      CardView cvTypeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeCreditCard == null) {
        break missingId;
      }

      id = R.id.cvTypeCredits;
      CardView cvTypeCredits = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeCredits == null) {
        break missingId;
      }

      id = R.id.cvTypeICS;
      CardView cvTypeICS = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeICS == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The lookups follow the order of the fields rather than their place in the layout. This
      // order decides which id is reported when several views are missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView212;
      ImageView imageView212 = ViewBindings.findChildViewById(rootView, id);
      if (imageView212 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivCheckoutCard;
      ImageView ivCheckoutCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutCard == null) {
        break missingId;
      }

      id = R.id.ivCheckoutCash;
      ImageView ivCheckoutCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutCash == null) {
        break missingId;
      }

      id = R.id.ivCheckoutDiscountDeal;
      ImageView ivCheckoutDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDiscountDeal == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.llPhoneNumberPickerAndField;
      LinearLayout llPhoneNumberPickerAndField = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumberPickerAndField == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilPin;
      TextInputLayout tilPin = ViewBindings.findChildViewById(rootView, id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditTitle;
      TextView tvAvailableCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditValue;
      TextView tvAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentCashBalanceTitle;
      TextView tvCurrentCashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCashBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentCashBalanceValue;
      TextView tvCurrentCashBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCashBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupportLink;
      TextView tvCustomerSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportLink == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInstitutionValue;
      TextView tvInstitutionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionValue == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalTitle;
      TextView tvOrderTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalValue;
      TextView tvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.tvPayUsingCard;
      TextView tvPayUsingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsingCard == null) {
        break missingId;
      }

      id = R.id.tvPayUsingCash;
      TextView tvPayUsingCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsingCash == null) {
        break missingId;
      }

      id = R.id.tvPayUsingDiscountDeal;
      TextView tvPayUsingDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsingDiscountDeal == null) {
        break missingId;
      }

      id = R.id.tvResellerValue;
      TextView tvResellerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResellerValue == null) {
        break missingId;
      }

      id = R.id.tvSelectDiscountDeal;
      TextView tvSelectDiscountDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDiscountDeal == null) {
        break missingId;
      }

      id = R.id.tvSelectedCard;
      TextView tvSelectedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCard == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local passed below is known to be non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another
      // class passes every lookup and then fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentCheckoutBinding((LinearLayout) rootView, btNext, btPayUsingCash,
          btPayUsingDiscountDeal, btPayWithICS, btViewBalance, cLSelectCard, cLSelectDiscountDeal,
          cbRememberCredentials, constraint1, constraint2, constraintLayout2, cpPhoneNumber,
          cvTypeCashBalance, cvTypeCreditCard, cvTypeCredits, cvTypeICS, etPhoneNumber, etPin,
          etUsername, guideline, guideline1, guideline12, guideline2, guideline3, guideline4,
          guideline5, guideline6, imageView212, imageView3, imageView5, ivCheckoutCard,
          ivCheckoutCash, ivCheckoutDiscountDeal, llBalance, llChild, llPhoneNumberPickerAndField,
          textView3, textView4, tilPhoneNumber, tilPin, tilUsername, tvAvailableCreditTitle,
          tvAvailableCreditValue, tvBalanceTitle, tvBalanceValue, tvCurrentCashBalanceTitle,
          tvCurrentCashBalanceValue, tvCustomerSupportLink, tvInfo, tvInstitutionValue,
          tvOrderTotalTitle, tvOrderTotalValue, tvPayUsingCard, tvPayUsingCash,
          tvPayUsingDiscountDeal, tvResellerValue, tvSelectDiscountDeal, tvSelectedCard, tvTitle);
    }
    // Resources.getResourceName returns the full name in the form package:type/entry. For example,
    // if btNext is found but btPayUsingCash is not, id still holds R.id.btPayUsingCash, and the
    // name ends in id/btPayUsingCash.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, instead of as a
    // null field that fails later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
