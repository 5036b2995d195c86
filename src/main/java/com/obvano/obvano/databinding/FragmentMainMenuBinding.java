/*
 * Binds the fragment_main_menu layout to typed, final references for twenty-six views: a button, a
 * card view, a nested ConstraintLayout, a Guideline, sixteen linear layouts and six text views.
 * Both inflate overloads funnel into bind, which searches for each view by id in field order and
 * constructs the object only when every lookup succeeds. The first missing id stops the search and
 * is reported by resource name in a NullPointerException, so callers get either a complete binding
 * or none.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  /**
   * The outer root, held privately and returned by getRoot; separate from constraint1, which is a
   * ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btMyProfile;

  /**
   * Typed CardView; the generic lookup result is cast on assignment, so a view with id clInfo of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView clInfo;

  /**
   * A second ConstraintLayout inside the tree, distinct from rootView and required like every
   * other child.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  /**
   * Guideline is a View subclass, so it is found and required the same way as visible children.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each of the sixteen LinearLayout fields below is required; removing any from the layout makes
   * bind throw instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout llBookAndMagazine;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDiscountDeals;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llDoodleForKids;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llManageContacts;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llRatingAndReviews;

  @NonNull
  public final LinearLayout llRegistration;

  @NonNull
  public final LinearLayout llSendGifts;

  @NonNull
  public final LinearLayout llTextCard;

  @NonNull
  public final LinearLayout llTextLetter;

  @NonNull
  public final LinearLayout llTransactionHistory;

  /**
   * The six TextView fields close the list and are looked up last, so bind reports a missing one
   * only after all earlier views were found.
   */
  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextCardDescription;

  @NonNull
  public final TextView tvTextCardTitle;

  @NonNull
  public final TextView tvTextLetterDescription;

  @NonNull
  public final TextView tvTextLetterTitle;

  /**
   * Private: only bind creates instances, after checking every argument is non-null.
   */
  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btMyProfile,
      @NonNull CardView clInfo, @NonNull ConstraintLayout constraint1, @NonNull Guideline guideline,
      @NonNull LinearLayout llBookAndMagazine, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llDiscountDeals, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llDoodleForKids, @NonNull LinearLayout llHelpCenter,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llManageContacts,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llNotifications,
      @NonNull LinearLayout llRatingAndReviews, @NonNull LinearLayout llRegistration,
      @NonNull LinearLayout llSendGifts, @NonNull LinearLayout llTextCard,
      @NonNull LinearLayout llTextLetter, @NonNull LinearLayout llTransactionHistory,
      @NonNull TextView tvCustomerId, @NonNull TextView tvName,
      @NonNull TextView tvTextCardDescription, @NonNull TextView tvTextCardTitle,
      @NonNull TextView tvTextLetterDescription, @NonNull TextView tvTextLetterTitle) {
    this.rootView = rootView;
    this.btMyProfile = btMyProfile;
    this.clInfo = clInfo;
    this.constraint1 = constraint1;
    this.guideline = guideline;
    this.llBookAndMagazine = llBookAndMagazine;
    this.llContactUs = llContactUs;
    this.llDiscountDeals = llDiscountDeals;
    this.llDocument = llDocument;
    this.llDoodleForKids = llDoodleForKids;
    this.llHelpCenter = llHelpCenter;
    this.llLogout = llLogout;
    this.llManageContacts = llManageContacts;
    this.llMyAccount = llMyAccount;
    this.llNotifications = llNotifications;
    this.llRatingAndReviews = llRatingAndReviews;
    this.llRegistration = llRegistration;
    this.llSendGifts = llSendGifts;
    this.llTextCard = llTextCard;
    this.llTextLetter = llTextLetter;
    this.llTransactionHistory = llTransactionHistory;
    this.tvCustomerId = tvCustomerId;
    this.tvName = tvName;
    this.tvTextCardDescription = tvTextCardDescription;
    this.tvTextCardTitle = tvTextCardTitle;
    this.tvTextLetterDescription = tvTextLetterDescription;
    this.tvTextLetterTitle = tvTextLetterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which inflate has already attached when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to derive root layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, and calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id that failed.
    int id;
    // Twenty-six lookups run in the same order as the fields; any null breaks out of the block,
    // skipping the rest and the constructor call.
    missingId: {
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which is what triggers the break.
      id = R.id.btMyProfile;
      Button btMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btMyProfile == null) {
        break missingId;
      }

      id = R.id.clInfo;
      CardView clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llBookAndMagazine;
      LinearLayout llBookAndMagazine = ViewBindings.findChildViewById(rootView, id);
      if (llBookAndMagazine == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llDiscountDeals;
      LinearLayout llDiscountDeals = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountDeals == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.llDoodleForKids;
      LinearLayout llDoodleForKids = ViewBindings.findChildViewById(rootView, id);
      if (llDoodleForKids == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llManageContacts;
      LinearLayout llManageContacts = ViewBindings.findChildViewById(rootView, id);
      if (llManageContacts == null) {
        break missingId;
      }

      id = R.id.llMyAccount;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llRatingAndReviews;
      LinearLayout llRatingAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (llRatingAndReviews == null) {
        break missingId;
      }

      id = R.id.llRegistration;
      LinearLayout llRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llRegistration == null) {
        break missingId;
      }

      id = R.id.llSendGifts;
      LinearLayout llSendGifts = ViewBindings.findChildViewById(rootView, id);
      if (llSendGifts == null) {
        break missingId;
      }

      id = R.id.llTextCard;
      LinearLayout llTextCard = ViewBindings.findChildViewById(rootView, id);
      if (llTextCard == null) {
        break missingId;
      }

      id = R.id.llTextLetter;
      LinearLayout llTextLetter = ViewBindings.findChildViewById(rootView, id);
      if (llTextLetter == null) {
        break missingId;
      }

      id = R.id.llTransactionHistory;
      LinearLayout llTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTextCardDescription;
      TextView tvTextCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCardDescription == null) {
        break missingId;
      }

      id = R.id.tvTextCardTitle;
      TextView tvTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCardTitle == null) {
        break missingId;
      }

      id = R.id.tvTextLetterDescription;
      TextView tvTextLetterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLetterDescription == null) {
        break missingId;
      }

      // Last lookup; past it, the constructor receives all twenty-six views in its parameter
      // order, which must line up with these local variables.
      id = R.id.tvTextLetterTitle;
      TextView tvTextLetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLetterTitle == null) {
        break missingId;
      }

      // Reached only if all twenty-six views were found; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new FragmentMainMenuBinding((ConstraintLayout) rootView, btMyProfile, clInfo,
          constraint1, guideline, llBookAndMagazine, llContactUs, llDiscountDeals, llDocument,
          llDoodleForKids, llHelpCenter, llLogout, llManageContacts, llMyAccount, llNotifications,
          llRatingAndReviews, llRegistration, llSendGifts, llTextCard, llTextLetter,
          llTransactionHistory, tvCustomerId, tvName, tvTextCardDescription, tvTextCardTitle,
          tvTextLetterDescription, tvTextLetterTitle);
    }
    // Converts the failing int id to its package:type/name resource name for the message; control
    // arrives here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
