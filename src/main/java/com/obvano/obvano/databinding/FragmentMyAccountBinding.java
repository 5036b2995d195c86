/*
 * Gives typed access to every view that bind requires in the fragment_my_account layout, held in
 * one object whose fields never change after construction. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind searches beneath that root for each
 * required id in a fixed order, stops at the first id it cannot find and throws, and otherwise
 * passes every view it found to the private constructor. The constructor only stores the
 * references, and getRoot returns the root so the caller can install the tree. Nothing here sets
 * listeners, text, adapters or visibility; calling code does that through the public fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvano.obvano.R;

public final class FragmentMyAccountBinding implements ViewBinding {
    /**
     * Private backing for getRoot. bind passes the cast root view here and again as parentLayout,
     * so rootView and parentLayout always refer to the same ConstraintLayout object. Any change
     * made through one of them is visible through the other.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first view that bind looks up, so it decides the error for a bad root. Given a
     * View that is not a ViewGroup, findChildViewById has no children to search and returns null.
     * The exception then names btAddNewCard before any other id is tried.
     */
    @NonNull
    public final Button btAddNewCard;

    /**
     * Each Button field from here through btVerifyNow is filled from the R.id entry with the same
     * spelling. The binding keeps the reference found in the inflated tree and never creates or
     * replaces a button itself, so a button removed from its parent later is still held here.
     */
    @NonNull
    public final Button btBiometricContinue;

    @NonNull
    public final Button btChangeEmailAddress;

    @NonNull
    public final Button btChangeMobileNumber;

    @NonNull
    public final Button btChangePassword;

    /**
     * bind reads R.id.btConfirmDeActivateAccount with this exact capitalisation, and
     * btDeActivateAccount follows the same pattern. If the id in the layout is renamed without
     * updating the lookup in bind, that R.id member no longer exists and the code stops compiling.
     */
    @NonNull
    public final Button btConfirmDeActivateAccount;

    @NonNull
    public final Button btConfirmDeleteAccount;

    @NonNull
    public final Button btConfirmRestoreAccount;

    @NonNull
    public final Button btDeActivateAccount;

    @NonNull
    public final Button btDeleteAccount;

    @NonNull
    public final Button btDiscountDeals;

    @NonNull
    public final Button btLogout;

    @NonNull
    public final Button btManagePrepaidAccount;

    @NonNull
    public final Button btRestoreAccount;

    @NonNull
    public final Button btTransactionHistory;

    @NonNull
    public final Button btUpdateAllChanges;

    @NonNull
    public final Button btVerifyNow;

    /**
     * Spelled with a capital L, unlike the cl-prefixed fields below. Java names are
     * case-sensitive, so this field and its lookup of R.id.cLSelectCountry depend on that exact
     * casing. It also sorts ahead of cbTermsAndConditions, because upper-case letters come before
     * lower-case ones in character order.
     */
    @NonNull
    public final ConstraintLayout cLSelectCountry;

    /**
     * Declared as CheckBox, so the view carrying this id must be a CheckBox or a subclass of it.
     * findChildViewById returns its result as whatever type the assignment asks for, and the
     * actual cast happens at the assignment in bind. A view of any other class therefore throws
     * ClassCastException there, not the missing-view exception.
     */
    @NonNull
    public final CheckBox cbTermsAndConditions;

    @NonNull
    public final ConstraintLayout clAccountBalanceSummary;

    /**
     * Shares its suffix with elManageAccountSettings, ivManageAccountSettings,
     * llManageAccountSettings, llDetailManageAccountSettings, its Child variant and
     * tvManageAccountSettings. The shared suffix is only naming. bind finds each of these views on
     * its own and records no link between them.
     */
    @NonNull
    public final ConstraintLayout clManageAccountSettings;

    @NonNull
    public final ConstraintLayout clManagePaymentMethod;

    @NonNull
    public final ConstraintLayout clManageProfileDetails;

    @NonNull
    public final ConstraintLayout clTouchorFaceId;

    /**
     * The lookups cover constraint1, constraint2, constraint4 and constraint5 only. The numbers
     * are part of the id names, not indexes, so nothing here iterates over these fields or assumes
     * the numbers run without gaps.
     */
    @NonNull
    public final ConstraintLayout constraint1;

    @NonNull
    public final ConstraintLayout constraint2;

    @NonNull
    public final ConstraintLayout constraint4;

    @NonNull
    public final ConstraintLayout constraint5;

    /**
     * Found by id like the other containers, so it lies beneath the root and is never the root
     * itself. The root ConstraintLayout is reached through getRoot or parentLayout instead.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * A CardView from androidx.cardview, held by direct reference. Visibility or content changes
     * made through this field act on the same card instance that sits in the inflated tree.
     */
    @NonNull
    public final CardView cvUserSummary;

    @NonNull
    public final CardView cvVerifyPhoneNumber;

    /**
     * The four ExpansionLayout fields come from the expansionpanel library. bind only finds them,
     * so their expanded or collapsed state is whatever the layout declares until calling code
     * changes it through these references.
     */
    @NonNull
    public final ExpansionLayout elAccountBalanceSummary;

    @NonNull
    public final ExpansionLayout elManageAccountSettings;

    @NonNull
    public final ExpansionLayout elManagePaymentMethod;

    @NonNull
    public final ExpansionLayout elManageProfileDetails;

    /**
     * TextInputEditText is a subclass of EditText, so each et field can be passed wherever an
     * EditText is expected. The binding stores no text of its own. Reading a value means calling
     * getText on the view itself, which returns whatever is in the field at that moment.
     */
    @NonNull
    public final TextInputEditText etBiometricVerifyPassword;

    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etHouseAddress;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etMiddleName;

    @NonNull
    public final TextInputEditText etSelectedCountry;

    @NonNull
    public final TextInputEditText etStateOrProvince;

    @NonNull
    public final TextInputEditText etVerifyPassword;

    @NonNull
    public final TextInputEditText etVerifyPasswordForDeletion;

    @NonNull
    public final TextInputEditText etVerifyPasswordForRestore;

    /**
     * Uses a capital OR here, while tilZipOrPostalCode uses Or. Each field follows its own R.id
     * entry exactly as spelled, so code that refers to both must use both spellings.
     */
    @NonNull
    public final TextInputEditText etZipORPostalCode;

    /**
     * The fourteen Guideline fields sort by the characters of their id names, not by number. The
     * order runs guideline, guideline1, guideline10, guideline101, guideline11, guideline1101,
     * guideline111, guideline13, guideline2 and so on. guideline11 comes before guideline1101
     * because it is a prefix of it. guideline1101 comes before guideline111 because 0 sorts before
     * 1 at the third digit.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline101;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline1101;

    @NonNull
    public final Guideline guideline111;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline21;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final Guideline guideline91;

    /**
     * Declared as a plain ImageView, so the view with id imageView3 may be any ImageView subclass.
     * By contrast, ivAddPhoto, ivCustomer and ivShimmerThumbnail are declared ShapeableImageView.
     * A plain ImageView under one of those ids would pass the null check in bind and then throw
     * ClassCastException.
     */
    @NonNull
    public final ImageView imageView3;

    /**
     * ShapeableImageView is a subclass of ImageView from the material library. Code can use this
     * field as an ImageView or call the shape-related methods that only ShapeableImageView
     * provides.
     */
    @NonNull
    public final ShapeableImageView ivAddPhoto;

    @NonNull
    public final ImageView ivBalanceSummary;

    @NonNull
    public final ShapeableImageView ivCustomer;

    @NonNull
    public final ImageView ivManageAccountSettings;

    @NonNull
    public final ImageView ivManagePaymentMethod;

    @NonNull
    public final ImageView ivManageProfileDetails;

    @NonNull
    public final ShapeableImageView ivShimmerThumbnail;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivToolTipMailingAddress;

    /**
     * linearLayout, linearLayout2, linearLayout21 and linearLayout22 are separate ids, not a list.
     * As with the guidelines, linearLayout2 sorts before linearLayout21 because it is a prefix of
     * it.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout21;

    @NonNull
    public final LinearLayout linearLayout22;

    @NonNull
    public final LinearLayout llAccountBalanceSummary;

    /**
     * Every ll field is a LinearLayout. Children added to one at run time are not reflected in
     * this binding, because bind records only the views that exist beneath the root when it runs,
     * and the fields are final.
     */
    @NonNull
    public final LinearLayout llBiometricForm;

    @NonNull
    public final LinearLayout llDeactivateFeature;

    @NonNull
    public final LinearLayout llDeactivateForm;

    @NonNull
    public final LinearLayout llDeleteForm;

    @NonNull
    public final LinearLayout llDetailAccountBalanceSummary;

    /**
     * Both llDetailAccountBalanceSummary and this Child view are found by searching from the root,
     * not from one another. The binding therefore does not check whether one lies inside the
     * other; any nesting comes from the layout file alone.
     */
    @NonNull
    public final LinearLayout llDetailAccountBalanceSummaryChild;

    @NonNull
    public final LinearLayout llDetailManageAccountSettings;

    @NonNull
    public final LinearLayout llDetailManageAccountSettingsChild;

    @NonNull
    public final LinearLayout llDetailManagePaymentMethod;

    @NonNull
    public final LinearLayout llDetailManagePaymentMethodChild;

    @NonNull
    public final LinearLayout llDetailManageProfileDetails;

    @NonNull
    public final LinearLayout llDetailManageProfileDetailsChild;

    @NonNull
    public final LinearLayout llGradientBar;

    @NonNull
    public final LinearLayout llManageAccountSettings;

    @NonNull
    public final LinearLayout llManagePaymentMethod;

    @NonNull
    public final LinearLayout llManageProfileDetails;

    @NonNull
    public final LinearLayout llNavBar;

    @NonNull
    public final LinearLayout llNotVerified;

    @NonNull
    public final LinearLayout llRestoreForm;

    /**
     * This is the last lookup before parentLayout is taken. If every id up to this one resolved,
     * bind next casts the root. A root that is a ViewGroup but not a ConstraintLayout fails there
     * with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final NestedScrollView nsMyAccount;

    /**
     * Not looked up by id: bind sets it from the root view itself, so it is the same object as
     * rootView and the value getRoot returns. It cannot be reported as missing. Its place between
     * nsMyAccount and rvDiscountDeals follows the character order of the field names.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * Nothing in this class assigns an adapter or layout manager to either RecyclerView. The list
     * shows no items until calling code sets both on the view held by this field.
     */
    @NonNull
    public final RecyclerView rvDiscountDeals;

    @NonNull
    public final RecyclerView rvPaymentCards;

    /**
     * SwitchCompat extends CompoundButton, so the checked state of each s field is read and
     * written with isChecked and setChecked on the view. The binding keeps no copy of that state,
     * so a value read here always reflects the switch as it is now.
     */
    @NonNull
    public final SwitchCompat sEmailNotifications;

    @NonNull
    public final SwitchCompat sPushNotifications;

    @NonNull
    public final SwitchCompat sSmsNotifications;

    @NonNull
    public final SwitchCompat sTouchorFaceId;

    /**
     * ShimmerFrameLayout is a FrameLayout subclass. bind only finds it and leaves its animation as
     * the layout declares, so starting or stopping the shimmer is up to the code that uses this
     * field.
     */
    @NonNull
    public final ShimmerFrameLayout sfmImage;

    /**
     * Generic id names such as textView and textView3 are used as they stand. The field is tied to
     * its view only through R.id.textView in bind, so renaming the id in the layout means renaming
     * that reference as well.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    /**
     * TextInputLayout is a LinearLayout subclass from the material library. Each til field is
     * looked up independently of the et fields with similar names, so bind checks that both views
     * exist but not how they are nested.
     */
    @NonNull
    public final TextInputLayout tilBiometricVerifyPassword;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilHouseAddress;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilMiddleName;

    @NonNull
    public final TextInputLayout tilSelectedCountry;

    @NonNull
    public final TextInputLayout tilStateOrProvince;

    @NonNull
    public final TextInputLayout tilVerifyPassword;

    @NonNull
    public final TextInputLayout tilVerifyPasswordForDeletion;

    @NonNull
    public final TextInputLayout tilVerifyPasswordForRestore;

    @NonNull
    public final TextInputLayout tilZipOrPostalCode;

    /**
     * Like every TextView field, this holds the view, not its text. Any text read through it is
     * whatever was last set on the view, either by the layout or by calling code.
     */
    @NonNull
    public final TextView tvAboutObvaNo;

    @NonNull
    public final TextView tvCustomerID;

    @NonNull
    public final TextView tvCustomerNameInitials;

    @NonNull
    public final TextView tvDeactivateInfo;

    @NonNull
    public final TextView tvDeleteInfo;

    @NonNull
    public final TextView tvEmailAddress;

    @NonNull
    public final TextView tvEmailNotifications;

    /**
     * The mixed capitals follow the id entry R.id.tvFCMTOken exactly. A lookup written with any
     * other casing would refer to a different R.id member and would not match this view.
     */
    @NonNull
    public final TextView tvFCMTOken;

    @NonNull
    public final TextView tvManageAccountSettings;

    @NonNull
    public final TextView tvManagePaymentMethod;

    @NonNull
    public final TextView tvManageProfileDetails;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoDiscountDealsPurchased;

    @NonNull
    public final TextView tvPushNotifications;

    @NonNull
    public final TextView tvReactivateInfo;

    /**
     * tvRegisteredOn and tvRegisteredOnValue are two separate TextViews with their own lookups.
     * The binding does not combine them, so text placed in one never appears in the other.
     */
    @NonNull
    public final TextView tvRegisteredOn;

    @NonNull
    public final TextView tvRegisteredOnValue;

    @NonNull
    public final TextView tvSmsNotifications;

    @NonNull
    public final TextView tvStoreBalance;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTitleDealCreditSummary;

    @NonNull
    public final TextView tvTouchOrFaceID;

    @NonNull
    public final TextView tvTouchOrFaceIDTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameLabel;

    /**
     * The field name and the id differ here. bind fills this field from R.id.tv_verify, so a
     * search of the layout for tvVerify will not find the view; search for tv_verify instead.
     */
    @NonNull
    public final TextView tvVerify;

    /**
     * Filled from R.id.tv_verify_description. It is the last lookup in bind, so it is reported as
     * missing only when every earlier id has resolved.
     */
    @NonNull
    public final TextView tvVerifyDescription;

    /**
     * Private, and called only from bind. bind passes the root first and then one argument per
     * field, in declaration order. Many parameters share a type, so swapping two of the same type
     * would still compile but would store the wrong view in each field. The parameter order, the
     * field list and the call in bind must therefore change together.
     */
    private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddNewCard,
                                     @NonNull Button btBiometricContinue, @NonNull Button btChangeEmailAddress,
                                     @NonNull Button btChangeMobileNumber, @NonNull Button btChangePassword,
                                     @NonNull Button btConfirmDeActivateAccount,
                                     @NonNull Button btConfirmDeleteAccount,
                                     @NonNull Button btConfirmRestoreAccount, @NonNull Button btDeActivateAccount,
                                     @NonNull Button btDeleteAccount, @NonNull Button btDiscountDeals,
                                     @NonNull Button btLogout, @NonNull Button btManagePrepaidAccount,
                                     @NonNull Button btRestoreAccount, @NonNull Button btTransactionHistory,
                                     @NonNull Button btUpdateAllChanges, @NonNull Button btVerifyNow,
                                     @NonNull ConstraintLayout cLSelectCountry,
                                     @NonNull CheckBox cbTermsAndConditions,
                                     @NonNull ConstraintLayout clAccountBalanceSummary,
                                     @NonNull ConstraintLayout clManageAccountSettings,
                                     @NonNull ConstraintLayout clManagePaymentMethod,
                                     @NonNull ConstraintLayout clManageProfileDetails,
                                     @NonNull ConstraintLayout clTouchorFaceId, @NonNull ConstraintLayout constraint1,
                                     @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraint4,
                                     @NonNull ConstraintLayout constraint5,
                                     @NonNull ConstraintLayout constraintLayout,
                                     @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvUserSummary,
                                     @NonNull CardView cvVerifyPhoneNumber,
                                     @NonNull ExpansionLayout elAccountBalanceSummary,
                                     @NonNull ExpansionLayout elManageAccountSettings,
                                     @NonNull ExpansionLayout elManagePaymentMethod,
                                     @NonNull ExpansionLayout elManageProfileDetails,
                                     @NonNull TextInputEditText etBiometricVerifyPassword,
                                     @NonNull TextInputEditText etCity, @NonNull TextInputEditText etFirstName,
                                     @NonNull TextInputEditText etHouseAddress,
                                     @NonNull TextInputEditText etLastName,
                                     @NonNull TextInputEditText etMiddleName,
                                     @NonNull TextInputEditText etSelectedCountry,
                                     @NonNull TextInputEditText etStateOrProvince,
                                     @NonNull TextInputEditText etVerifyPassword,
                                     @NonNull TextInputEditText etVerifyPasswordForDeletion,
                                     @NonNull TextInputEditText etVerifyPasswordForRestore,
                                     @NonNull TextInputEditText etZipORPostalCode, @NonNull Guideline guideline,
                                     @NonNull Guideline guideline1, @NonNull Guideline guideline10,
                                     @NonNull Guideline guideline101, @NonNull Guideline guideline11,
                                     @NonNull Guideline guideline1101, @NonNull Guideline guideline111,
                                     @NonNull Guideline guideline13, @NonNull Guideline guideline2,
                                     @NonNull Guideline guideline21, @NonNull Guideline guideline3,
                                     @NonNull Guideline guideline5, @NonNull Guideline guideline9,
                                     @NonNull Guideline guideline91, @NonNull ImageView imageView3,
                                     @NonNull ShapeableImageView ivAddPhoto,
                                     @NonNull ImageView ivBalanceSummary,
                                     @NonNull ShapeableImageView ivCustomer,
                                     @NonNull ImageView ivManageAccountSettings,
                                     @NonNull ImageView ivManagePaymentMethod,
                                     @NonNull ImageView ivManageProfileDetails,
                                     @NonNull ShapeableImageView ivShimmerThumbnail, @NonNull ImageView ivState,
                                     @NonNull ImageView ivToolTipMailingAddress,
                                     @NonNull LinearLayout linearLayout,
                                     @NonNull LinearLayout linearLayout2,
                                     @NonNull LinearLayout linearLayout21,
                                     @NonNull LinearLayout linearLayout22,
                                     @NonNull LinearLayout llAccountBalanceSummary,
                                     @NonNull LinearLayout llBiometricForm,
                                     @NonNull LinearLayout llDeactivateFeature,
                                     @NonNull LinearLayout llDeactivateForm,
                                     @NonNull LinearLayout llDeleteForm,
                                     @NonNull LinearLayout llDetailAccountBalanceSummary,
                                     @NonNull LinearLayout llDetailAccountBalanceSummaryChild,
                                     @NonNull LinearLayout llDetailManageAccountSettings,
                                     @NonNull LinearLayout llDetailManageAccountSettingsChild,
                                     @NonNull LinearLayout llDetailManagePaymentMethod,
                                     @NonNull LinearLayout llDetailManagePaymentMethodChild,
                                     @NonNull LinearLayout llDetailManageProfileDetails,
                                     @NonNull LinearLayout llDetailManageProfileDetailsChild,
                                     @NonNull LinearLayout llGradientBar,
                                     @NonNull LinearLayout llManageAccountSettings,
                                     @NonNull LinearLayout llManagePaymentMethod,
                                     @NonNull LinearLayout llManageProfileDetails,
                                     @NonNull LinearLayout llNavBar,
                                     @NonNull LinearLayout llNotVerified,
                                     @NonNull LinearLayout llRestoreForm,
                                     @NonNull NestedScrollView nsMyAccount,
                                     @NonNull ConstraintLayout parentLayout,
                                     @NonNull RecyclerView rvDiscountDeals,
                                     @NonNull RecyclerView rvPaymentCards,
                                     @NonNull SwitchCompat sEmailNotifications,
                                     @NonNull SwitchCompat sPushNotifications,
                                     @NonNull SwitchCompat sSmsNotifications,
                                     @NonNull SwitchCompat sTouchorFaceId,
                                     @NonNull ShimmerFrameLayout sfmImage, @NonNull TextView textView,
                                     @NonNull TextView textView3,
                                     @NonNull TextInputLayout tilBiometricVerifyPassword,
                                     @NonNull TextInputLayout tilCity,
                                     @NonNull TextInputLayout tilFirstName,
                                     @NonNull TextInputLayout tilHouseAddress,
                                     @NonNull TextInputLayout tilLastName,
                                     @NonNull TextInputLayout tilMiddleName,
                                     @NonNull TextInputLayout tilSelectedCountry,
                                     @NonNull TextInputLayout tilStateOrProvince,
                                     @NonNull TextInputLayout tilVerifyPassword,
                                     @NonNull TextInputLayout tilVerifyPasswordForDeletion,
                                     @NonNull TextInputLayout tilVerifyPasswordForRestore,
                                     @NonNull TextInputLayout tilZipOrPostalCode,
                                     @NonNull TextView tvAboutObvaNo, @NonNull TextView tvCustomerID,
                                     @NonNull TextView tvCustomerNameInitials,
                                     @NonNull TextView tvDeactivateInfo, @NonNull TextView tvDeleteInfo,
                                     @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailNotifications,
                                     @NonNull TextView tvFCMTOken, @NonNull TextView tvManageAccountSettings,
                                     @NonNull TextView tvManagePaymentMethod,
                                     @NonNull TextView tvManageProfileDetails, @NonNull TextView tvMobileNumber,
                                     @NonNull TextView tvName, @NonNull TextView tvNoDiscountDealsPurchased,
                                     @NonNull TextView tvPushNotifications, @NonNull TextView tvReactivateInfo,
                                     @NonNull TextView tvRegisteredOn,
                                     @NonNull TextView tvRegisteredOnValue,
                                     @NonNull TextView tvSmsNotifications, @NonNull TextView tvStoreBalance,
                                     @NonNull TextView tvTerms,
                                     @NonNull TextView tvTitleDealCreditSummary,
                                     @NonNull TextView tvTouchOrFaceID,
                                     @NonNull TextView tvTouchOrFaceIDTitle, @NonNull TextView tvUserName,
                                     @NonNull TextView tvUserNameLabel, @NonNull TextView tvVerify,
                                     @NonNull TextView tvVerifyDescription) {
        // These are plain reference stores with no checks, so each field points at a view that
        // lives in the inflated tree. bind has already checked every value for null, except
        // parentLayout, which is the root itself.
        this.rootView = rootView;
        this.btAddNewCard = btAddNewCard;
        this.btBiometricContinue = btBiometricContinue;
        this.btChangeEmailAddress = btChangeEmailAddress;
        this.btChangeMobileNumber = btChangeMobileNumber;
        this.btChangePassword = btChangePassword;
        this.btConfirmDeActivateAccount = btConfirmDeActivateAccount;
        this.btConfirmDeleteAccount = btConfirmDeleteAccount;
        this.btConfirmRestoreAccount = btConfirmRestoreAccount;
        this.btDeActivateAccount = btDeActivateAccount;
        this.btDeleteAccount = btDeleteAccount;
        this.btDiscountDeals = btDiscountDeals;
        this.btLogout = btLogout;
        this.btManagePrepaidAccount = btManagePrepaidAccount;
        this.btRestoreAccount = btRestoreAccount;
        this.btTransactionHistory = btTransactionHistory;
        this.btUpdateAllChanges = btUpdateAllChanges;
        this.btVerifyNow = btVerifyNow;
        // Storing references here means that any object holding this binding also keeps every
        // listed view, and through them the whole tree, reachable for as long as it holds the
        // binding.
        this.cLSelectCountry = cLSelectCountry;
        this.cbTermsAndConditions = cbTermsAndConditions;
        this.clAccountBalanceSummary = clAccountBalanceSummary;
        this.clManageAccountSettings = clManageAccountSettings;
        this.clManagePaymentMethod = clManagePaymentMethod;
        this.clManageProfileDetails = clManageProfileDetails;
        this.clTouchorFaceId = clTouchorFaceId;
        this.constraint1 = constraint1;
        this.constraint2 = constraint2;
        this.constraint4 = constraint4;
        this.constraint5 = constraint5;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.cvUserSummary = cvUserSummary;
        this.cvVerifyPhoneNumber = cvVerifyPhoneNumber;
        this.elAccountBalanceSummary = elAccountBalanceSummary;
        this.elManageAccountSettings = elManageAccountSettings;
        this.elManagePaymentMethod = elManagePaymentMethod;
        this.elManageProfileDetails = elManageProfileDetails;
        this.etBiometricVerifyPassword = etBiometricVerifyPassword;
        this.etCity = etCity;
        this.etFirstName = etFirstName;
        this.etHouseAddress = etHouseAddress;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etSelectedCountry = etSelectedCountry;
        this.etStateOrProvince = etStateOrProvince;
        this.etVerifyPassword = etVerifyPassword;
        this.etVerifyPasswordForDeletion = etVerifyPasswordForDeletion;
        this.etVerifyPasswordForRestore = etVerifyPasswordForRestore;
        this.etZipORPostalCode = etZipORPostalCode;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline10 = guideline10;
        this.guideline101 = guideline101;
        this.guideline11 = guideline11;
        this.guideline1101 = guideline1101;
        this.guideline111 = guideline111;
        this.guideline13 = guideline13;
        this.guideline2 = guideline2;
        this.guideline21 = guideline21;
        this.guideline3 = guideline3;
        this.guideline5 = guideline5;
        this.guideline9 = guideline9;
        this.guideline91 = guideline91;
        this.imageView3 = imageView3;
        this.ivAddPhoto = ivAddPhoto;
        this.ivBalanceSummary = ivBalanceSummary;
        this.ivCustomer = ivCustomer;
        this.ivManageAccountSettings = ivManageAccountSettings;
        this.ivManagePaymentMethod = ivManagePaymentMethod;
        this.ivManageProfileDetails = ivManageProfileDetails;
        this.ivShimmerThumbnail = ivShimmerThumbnail;
        this.ivState = ivState;
        this.ivToolTipMailingAddress = ivToolTipMailingAddress;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.llAccountBalanceSummary = llAccountBalanceSummary;
        this.llBiometricForm = llBiometricForm;
        this.llDeactivateFeature = llDeactivateFeature;
        this.llDeactivateForm = llDeactivateForm;
        this.llDeleteForm = llDeleteForm;
        this.llDetailAccountBalanceSummary = llDetailAccountBalanceSummary;
        this.llDetailAccountBalanceSummaryChild = llDetailAccountBalanceSummaryChild;
        this.llDetailManageAccountSettings = llDetailManageAccountSettings;
        this.llDetailManageAccountSettingsChild = llDetailManageAccountSettingsChild;
        this.llDetailManagePaymentMethod = llDetailManagePaymentMethod;
        this.llDetailManagePaymentMethodChild = llDetailManagePaymentMethodChild;
        this.llDetailManageProfileDetails = llDetailManageProfileDetails;
        this.llDetailManageProfileDetailsChild = llDetailManageProfileDetailsChild;
        this.llGradientBar = llGradientBar;
        this.llManageAccountSettings = llManageAccountSettings;
        this.llManagePaymentMethod = llManagePaymentMethod;
        this.llManageProfileDetails = llManageProfileDetails;
        this.llNavBar = llNavBar;
        this.llNotVerified = llNotVerified;
        this.llRestoreForm = llRestoreForm;
        this.nsMyAccount = nsMyAccount;
        // Receives the same object that was assigned to rootView above, because bind passes
        // parentLayout in both positions.
        this.parentLayout = parentLayout;
        this.rvDiscountDeals = rvDiscountDeals;
        this.rvPaymentCards = rvPaymentCards;
        this.sEmailNotifications = sEmailNotifications;
        this.sPushNotifications = sPushNotifications;
        this.sSmsNotifications = sSmsNotifications;
        this.sTouchorFaceId = sTouchorFaceId;
        this.sfmImage = sfmImage;
        this.textView = textView;
        this.textView3 = textView3;
        this.tilBiometricVerifyPassword = tilBiometricVerifyPassword;
        this.tilCity = tilCity;
        this.tilFirstName = tilFirstName;
        this.tilHouseAddress = tilHouseAddress;
        this.tilLastName = tilLastName;
        this.tilMiddleName = tilMiddleName;
        this.tilSelectedCountry = tilSelectedCountry;
        this.tilStateOrProvince = tilStateOrProvince;
        this.tilVerifyPassword = tilVerifyPassword;
        this.tilVerifyPasswordForDeletion = tilVerifyPasswordForDeletion;
        this.tilVerifyPasswordForRestore = tilVerifyPasswordForRestore;
        this.tilZipOrPostalCode = tilZipOrPostalCode;
        this.tvAboutObvaNo = tvAboutObvaNo;
        this.tvCustomerID = tvCustomerID;
        this.tvCustomerNameInitials = tvCustomerNameInitials;
        this.tvDeactivateInfo = tvDeactivateInfo;
        this.tvDeleteInfo = tvDeleteInfo;
        this.tvEmailAddress = tvEmailAddress;
        this.tvEmailNotifications = tvEmailNotifications;
        this.tvFCMTOken = tvFCMTOken;
        this.tvManageAccountSettings = tvManageAccountSettings;
        this.tvManagePaymentMethod = tvManagePaymentMethod;
        this.tvManageProfileDetails = tvManageProfileDetails;
        this.tvMobileNumber = tvMobileNumber;
        this.tvName = tvName;
        this.tvNoDiscountDealsPurchased = tvNoDiscountDealsPurchased;
        this.tvPushNotifications = tvPushNotifications;
        this.tvReactivateInfo = tvReactivateInfo;
        this.tvRegisteredOn = tvRegisteredOn;
        this.tvRegisteredOnValue = tvRegisteredOnValue;
        this.tvSmsNotifications = tvSmsNotifications;
        this.tvStoreBalance = tvStoreBalance;
        this.tvTerms = tvTerms;
        this.tvTitleDealCreditSummary = tvTitleDealCreditSummary;
        this.tvTouchOrFaceID = tvTouchOrFaceID;
        this.tvTouchOrFaceIDTitle = tvTouchOrFaceIDTitle;
        this.tvUserName = tvUserName;
        this.tvUserNameLabel = tvUserNameLabel;
        this.tvVerify = tvVerify;
        this.tvVerifyDescription = tvVerifyDescription;
    }

    /**
     * Returns the root of the inflated tree, the same object as parentLayout. The return type is
     * narrowed from View, as declared in ViewBinding, to ConstraintLayout, so callers get the
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The root's layout_ attributes are therefore
     * not turned into LayoutParams, so its size is decided by whatever container the caller later
     * adds it to.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The false value keeps the
        // three-argument overload from reaching parent.addView with a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_my_account and binds it. parent may be null only when attachToParent is
     * false, because a true value leads straight to parent.addView.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, and bind needs that root. Passing parent still lets the inflater build the
        // root's LayoutParams from parent, so the width and height declared in the layout are
        // kept.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        // Attaching is done by hand after inflation. With a null parent and attachToParent true,
        // this branch throws NullPointerException before any lookup happens.
        if (attachToParent) {
            // addView uses the LayoutParams built during inflation, so the root joins parent with
            // the size the layout declares. The root ends up as the last child of parent.
            parent.addView(root);
        }
        // bind runs after attaching. If an id is missing, the root has already been added to
        // parent by the time the exception is thrown, so parent is left holding a tree that has no
        // binding.
        return bind(root);
    }

    /**
     * Finds every required view beneath rootView and builds the binding, or throws
     * NullPointerException naming the first id it could not find. Lookups run in field order and
     * stop at the first miss. With btAddNewCard and btLogout both absent, only btAddNewCard is
     * reported. If an id occurs more than once beneath the root, the view returned is the first
     * match findChildViewById reaches while walking the root's children in order.
     */
    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared without a value, and Java accepts
        // its use after the block only because every break comes after an assignment to id. Each
        // lookup must therefore keep setting id before it searches.
        int id;
        // A labeled block: a break leaves it and falls through to the exception, while full
        // success returns from inside it. The String named missingId further down does not clash
        // with this label, because Java keeps labels and variables in separate namespaces.
        missingId:
        {
            // findChildViewById is generic, so the target type Button is taken from the variable
            // being assigned. The unchecked cast takes effect at this assignment, here in bind,
            // not inside the library.
            id = R.id.btAddNewCard;
            Button btAddNewCard = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id, or rootView has no children to
            // search. The break skips every later lookup, so at most one missing view is ever
            // reported per call.
            if (btAddNewCard == null) {
                break missingId;
            }

            id = R.id.btBiometricContinue;
            Button btBiometricContinue = ViewBindings.findChildViewById(rootView, id);
            if (btBiometricContinue == null) {
                break missingId;
            }

            id = R.id.btChangeEmailAddress;
            Button btChangeEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (btChangeEmailAddress == null) {
                break missingId;
            }

            id = R.id.btChangeMobileNumber;
            Button btChangeMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (btChangeMobileNumber == null) {
                break missingId;
            }

            id = R.id.btChangePassword;
            Button btChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btChangePassword == null) {
                break missingId;
            }

            id = R.id.btConfirmDeActivateAccount;
            Button btConfirmDeActivateAccount = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmDeActivateAccount == null) {
                break missingId;
            }

            id = R.id.btConfirmDeleteAccount;
            Button btConfirmDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmDeleteAccount == null) {
                break missingId;
            }

            id = R.id.btConfirmRestoreAccount;
            Button btConfirmRestoreAccount = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmRestoreAccount == null) {
                break missingId;
            }

            id = R.id.btDeActivateAccount;
            Button btDeActivateAccount = ViewBindings.findChildViewById(rootView, id);
            if (btDeActivateAccount == null) {
                break missingId;
            }

            id = R.id.btDeleteAccount;
            Button btDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btDeleteAccount == null) {
                break missingId;
            }

            id = R.id.btDiscountDeals;
            Button btDiscountDeals = ViewBindings.findChildViewById(rootView, id);
            if (btDiscountDeals == null) {
                break missingId;
            }

            id = R.id.btLogout;
            Button btLogout = ViewBindings.findChildViewById(rootView, id);
            if (btLogout == null) {
                break missingId;
            }

            id = R.id.btManagePrepaidAccount;
            Button btManagePrepaidAccount = ViewBindings.findChildViewById(rootView, id);
            if (btManagePrepaidAccount == null) {
                break missingId;
            }

            id = R.id.btRestoreAccount;
            Button btRestoreAccount = ViewBindings.findChildViewById(rootView, id);
            if (btRestoreAccount == null) {
                break missingId;
            }

            id = R.id.btTransactionHistory;
            Button btTransactionHistory = ViewBindings.findChildViewById(rootView, id);
            if (btTransactionHistory == null) {
                break missingId;
            }

            id = R.id.btUpdateAllChanges;
            Button btUpdateAllChanges = ViewBindings.findChildViewById(rootView, id);
            if (btUpdateAllChanges == null) {
                break missingId;
            }

            id = R.id.btVerifyNow;
            Button btVerifyNow = ViewBindings.findChildViewById(rootView, id);
            if (btVerifyNow == null) {
                break missingId;
            }

            id = R.id.cLSelectCountry;
            ConstraintLayout cLSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (cLSelectCountry == null) {
                break missingId;
            }

            id = R.id.cbTermsAndConditions;
            CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (cbTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.clAccountBalanceSummary;
            ConstraintLayout clAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
            if (clAccountBalanceSummary == null) {
                break missingId;
            }

            id = R.id.clManageAccountSettings;
            ConstraintLayout clManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (clManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.clManagePaymentMethod;
            ConstraintLayout clManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (clManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.clManageProfileDetails;
            ConstraintLayout clManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (clManageProfileDetails == null) {
                break missingId;
            }

            id = R.id.clTouchorFaceId;
            ConstraintLayout clTouchorFaceId = ViewBindings.findChildViewById(rootView, id);
            if (clTouchorFaceId == null) {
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

            id = R.id.constraint4;
            ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
            if (constraint4 == null) {
                break missingId;
            }

            id = R.id.constraint5;
            ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
            if (constraint5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.cvUserSummary;
            CardView cvUserSummary = ViewBindings.findChildViewById(rootView, id);
            if (cvUserSummary == null) {
                break missingId;
            }

            id = R.id.cvVerifyPhoneNumber;
            CardView cvVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (cvVerifyPhoneNumber == null) {
                break missingId;
            }

            id = R.id.elAccountBalanceSummary;
            ExpansionLayout elAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
            if (elAccountBalanceSummary == null) {
                break missingId;
            }

            id = R.id.elManageAccountSettings;
            ExpansionLayout elManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (elManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.elManagePaymentMethod;
            ExpansionLayout elManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (elManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.elManageProfileDetails;
            ExpansionLayout elManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (elManageProfileDetails == null) {
                break missingId;
            }

            // Every lookup walks the root's children again from the start, so the work of bind
            // grows with the size of the tree times the number of fields. bind is meant to run
            // once per inflated tree, with the returned binding kept and reused.
            id = R.id.etBiometricVerifyPassword;
            TextInputEditText etBiometricVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (etBiometricVerifyPassword == null) {
                break missingId;
            }

            id = R.id.etCity;
            TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etHouseAddress;
            TextInputEditText etHouseAddress = ViewBindings.findChildViewById(rootView, id);
            if (etHouseAddress == null) {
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

            id = R.id.etSelectedCountry;
            TextInputEditText etSelectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (etSelectedCountry == null) {
                break missingId;
            }

            id = R.id.etStateOrProvince;
            TextInputEditText etStateOrProvince = ViewBindings.findChildViewById(rootView, id);
            if (etStateOrProvince == null) {
                break missingId;
            }

            id = R.id.etVerifyPassword;
            TextInputEditText etVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyPassword == null) {
                break missingId;
            }

            id = R.id.etVerifyPasswordForDeletion;
            TextInputEditText etVerifyPasswordForDeletion = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyPasswordForDeletion == null) {
                break missingId;
            }

            id = R.id.etVerifyPasswordForRestore;
            TextInputEditText etVerifyPasswordForRestore = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyPasswordForRestore == null) {
                break missingId;
            }

            id = R.id.etZipORPostalCode;
            TextInputEditText etZipORPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etZipORPostalCode == null) {
                break missingId;
            }

            // Guideline is a View subclass, so it is found through the same generic lookup as
            // every other view, even though it draws nothing.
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

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline101;
            Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
            if (guideline101 == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline1101;
            Guideline guideline1101 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1101 == null) {
                break missingId;
            }

            id = R.id.guideline111;
            Guideline guideline111 = ViewBindings.findChildViewById(rootView, id);
            if (guideline111 == null) {
                break missingId;
            }

            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline21;
            Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
            if (guideline21 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.guideline91;
            Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
            if (guideline91 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ivAddPhoto;
            ShapeableImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPhoto == null) {
                break missingId;
            }

            id = R.id.ivBalanceSummary;
            ImageView ivBalanceSummary = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceSummary == null) {
                break missingId;
            }

            id = R.id.ivCustomer;
            ShapeableImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer == null) {
                break missingId;
            }

            id = R.id.ivManageAccountSettings;
            ImageView ivManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.ivManagePaymentMethod;
            ImageView ivManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (ivManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.ivManageProfileDetails;
            ImageView ivManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivManageProfileDetails == null) {
                break missingId;
            }

            id = R.id.ivShimmerThumbnail;
            ShapeableImageView ivShimmerThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivShimmerThumbnail == null) {
                break missingId;
            }

            id = R.id.ivState;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.ivToolTipMailingAddress;
            ImageView ivToolTipMailingAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivToolTipMailingAddress == null) {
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

            id = R.id.linearLayout21;
            LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout21 == null) {
                break missingId;
            }

            id = R.id.linearLayout22;
            LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout22 == null) {
                break missingId;
            }

            id = R.id.llAccountBalanceSummary;
            LinearLayout llAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
            if (llAccountBalanceSummary == null) {
                break missingId;
            }

            id = R.id.llBiometricForm;
            LinearLayout llBiometricForm = ViewBindings.findChildViewById(rootView, id);
            if (llBiometricForm == null) {
                break missingId;
            }

            id = R.id.llDeactivateFeature;
            LinearLayout llDeactivateFeature = ViewBindings.findChildViewById(rootView, id);
            if (llDeactivateFeature == null) {
                break missingId;
            }

            id = R.id.llDeactivateForm;
            LinearLayout llDeactivateForm = ViewBindings.findChildViewById(rootView, id);
            if (llDeactivateForm == null) {
                break missingId;
            }

            id = R.id.llDeleteForm;
            LinearLayout llDeleteForm = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteForm == null) {
                break missingId;
            }

            id = R.id.llDetailAccountBalanceSummary;
            LinearLayout llDetailAccountBalanceSummary = ViewBindings.findChildViewById(rootView, id);
            if (llDetailAccountBalanceSummary == null) {
                break missingId;
            }

            id = R.id.llDetailAccountBalanceSummaryChild;
            LinearLayout llDetailAccountBalanceSummaryChild = ViewBindings.findChildViewById(rootView, id);
            if (llDetailAccountBalanceSummaryChild == null) {
                break missingId;
            }

            id = R.id.llDetailManageAccountSettings;
            LinearLayout llDetailManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.llDetailManageAccountSettingsChild;
            LinearLayout llDetailManageAccountSettingsChild = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManageAccountSettingsChild == null) {
                break missingId;
            }

            id = R.id.llDetailManagePaymentMethod;
            LinearLayout llDetailManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.llDetailManagePaymentMethodChild;
            LinearLayout llDetailManagePaymentMethodChild = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManagePaymentMethodChild == null) {
                break missingId;
            }

            id = R.id.llDetailManageProfileDetails;
            LinearLayout llDetailManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManageProfileDetails == null) {
                break missingId;
            }

            id = R.id.llDetailManageProfileDetailsChild;
            LinearLayout llDetailManageProfileDetailsChild = ViewBindings.findChildViewById(rootView, id);
            if (llDetailManageProfileDetailsChild == null) {
                break missingId;
            }

            id = R.id.llGradientBar;
            LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
            if (llGradientBar == null) {
                break missingId;
            }

            id = R.id.llManageAccountSettings;
            LinearLayout llManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (llManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.llManagePaymentMethod;
            LinearLayout llManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (llManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.llManageProfileDetails;
            LinearLayout llManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (llManageProfileDetails == null) {
                break missingId;
            }

            id = R.id.llNavBar;
            LinearLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
            if (llNavBar == null) {
                break missingId;
            }

            id = R.id.llNotVerified;
            LinearLayout llNotVerified = ViewBindings.findChildViewById(rootView, id);
            if (llNotVerified == null) {
                break missingId;
            }

            id = R.id.llRestoreForm;
            LinearLayout llRestoreForm = ViewBindings.findChildViewById(rootView, id);
            if (llRestoreForm == null) {
                break missingId;
            }

            id = R.id.nsMyAccount;
            NestedScrollView nsMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (nsMyAccount == null) {
                break missingId;
            }

            // No lookup is made for parentLayout: the root itself is cast. Reaching this line
            // means rootView is a ViewGroup, since earlier lookups found children beneath it. A
            // ViewGroup other than ConstraintLayout still makes this cast throw
            // ClassCastException.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            // Lookups resume after the cast. A failure from here on still throws
            // NullPointerException, but only for roots that have already passed the
            // ConstraintLayout cast.
            id = R.id.rvDiscountDeals;
            RecyclerView rvDiscountDeals = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscountDeals == null) {
                break missingId;
            }

            id = R.id.rvPaymentCards;
            RecyclerView rvPaymentCards = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentCards == null) {
                break missingId;
            }

            id = R.id.sEmailNotifications;
            SwitchCompat sEmailNotifications = ViewBindings.findChildViewById(rootView, id);
            if (sEmailNotifications == null) {
                break missingId;
            }

            id = R.id.sPushNotifications;
            SwitchCompat sPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (sPushNotifications == null) {
                break missingId;
            }

            id = R.id.sSmsNotifications;
            SwitchCompat sSmsNotifications = ViewBindings.findChildViewById(rootView, id);
            if (sSmsNotifications == null) {
                break missingId;
            }

            id = R.id.sTouchorFaceId;
            SwitchCompat sTouchorFaceId = ViewBindings.findChildViewById(rootView, id);
            if (sTouchorFaceId == null) {
                break missingId;
            }

            id = R.id.sfmImage;
            ShimmerFrameLayout sfmImage = ViewBindings.findChildViewById(rootView, id);
            if (sfmImage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tilBiometricVerifyPassword;
            TextInputLayout tilBiometricVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilBiometricVerifyPassword == null) {
                break missingId;
            }

            id = R.id.tilCity;
            TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
            if (tilCity == null) {
                break missingId;
            }

            id = R.id.tilFirstName;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.tilHouseAddress;
            TextInputLayout tilHouseAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilHouseAddress == null) {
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

            id = R.id.tilSelectedCountry;
            TextInputLayout tilSelectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (tilSelectedCountry == null) {
                break missingId;
            }

            id = R.id.tilStateOrProvince;
            TextInputLayout tilStateOrProvince = ViewBindings.findChildViewById(rootView, id);
            if (tilStateOrProvince == null) {
                break missingId;
            }

            id = R.id.tilVerifyPassword;
            TextInputLayout tilVerifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilVerifyPassword == null) {
                break missingId;
            }

            id = R.id.tilVerifyPasswordForDeletion;
            TextInputLayout tilVerifyPasswordForDeletion = ViewBindings.findChildViewById(rootView, id);
            if (tilVerifyPasswordForDeletion == null) {
                break missingId;
            }

            id = R.id.tilVerifyPasswordForRestore;
            TextInputLayout tilVerifyPasswordForRestore = ViewBindings.findChildViewById(rootView, id);
            if (tilVerifyPasswordForRestore == null) {
                break missingId;
            }

            id = R.id.tilZipOrPostalCode;
            TextInputLayout tilZipOrPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (tilZipOrPostalCode == null) {
                break missingId;
            }

            id = R.id.tvAboutObvaNo;
            TextView tvAboutObvaNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutObvaNo == null) {
                break missingId;
            }

            id = R.id.tvCustomerID;
            TextView tvCustomerID = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerID == null) {
                break missingId;
            }

            id = R.id.tvCustomerNameInitials;
            TextView tvCustomerNameInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerNameInitials == null) {
                break missingId;
            }

            id = R.id.tvDeactivateInfo;
            TextView tvDeactivateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeactivateInfo == null) {
                break missingId;
            }

            id = R.id.tvDeleteInfo;
            TextView tvDeleteInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteInfo == null) {
                break missingId;
            }

            id = R.id.tvEmailAddress;
            TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailAddress == null) {
                break missingId;
            }

            id = R.id.tvEmailNotifications;
            TextView tvEmailNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailNotifications == null) {
                break missingId;
            }

            id = R.id.tvFCMTOken;
            TextView tvFCMTOken = ViewBindings.findChildViewById(rootView, id);
            if (tvFCMTOken == null) {
                break missingId;
            }

            id = R.id.tvManageAccountSettings;
            TextView tvManageAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvManageAccountSettings == null) {
                break missingId;
            }

            id = R.id.tvManagePaymentMethod;
            TextView tvManagePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvManagePaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvManageProfileDetails;
            TextView tvManageProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvManageProfileDetails == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNoDiscountDealsPurchased;
            TextView tvNoDiscountDealsPurchased = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDiscountDealsPurchased == null) {
                break missingId;
            }

            id = R.id.tvPushNotifications;
            TextView tvPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tvPushNotifications == null) {
                break missingId;
            }

            id = R.id.tvReactivateInfo;
            TextView tvReactivateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReactivateInfo == null) {
                break missingId;
            }

            id = R.id.tvRegisteredOn;
            TextView tvRegisteredOn = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredOn == null) {
                break missingId;
            }

            id = R.id.tvRegisteredOnValue;
            TextView tvRegisteredOnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteredOnValue == null) {
                break missingId;
            }

            id = R.id.tvSmsNotifications;
            TextView tvSmsNotifications = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsNotifications == null) {
                break missingId;
            }

            id = R.id.tvStoreBalance;
            TextView tvStoreBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreBalance == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvTitleDealCreditSummary;
            TextView tvTitleDealCreditSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDealCreditSummary == null) {
                break missingId;
            }

            id = R.id.tvTouchOrFaceID;
            TextView tvTouchOrFaceID = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchOrFaceID == null) {
                break missingId;
            }

            id = R.id.tvTouchOrFaceIDTitle;
            TextView tvTouchOrFaceIDTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchOrFaceIDTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNameLabel;
            TextView tvUserNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameLabel == null) {
                break missingId;
            }

            // This id entry uses underscores, unlike the field it fills. The resource name in an
            // exception from this check would show tv_verify, not tvVerify.
            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            // This is the last required lookup. Once it succeeds no break can follow, so the code
            // after the block runs only when an earlier check has broken out.
            id = R.id.tv_verify_description;
            TextView tvVerifyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyDescription == null) {
                break missingId;
            }

            // Passes parentLayout twice, first as rootView and again for the parentLayout field.
            // The remaining arguments follow the constructor's parameter order, which matches the
            // order the fields are declared in.
            return new FragmentMyAccountBinding(parentLayout, btAddNewCard, btBiometricContinue, btChangeEmailAddress, btChangeMobileNumber, btChangePassword, btConfirmDeActivateAccount, btConfirmDeleteAccount, btConfirmRestoreAccount, btDeActivateAccount, btDeleteAccount, btDiscountDeals, btLogout, btManagePrepaidAccount, btRestoreAccount, btTransactionHistory, btUpdateAllChanges, btVerifyNow, cLSelectCountry, cbTermsAndConditions, clAccountBalanceSummary, clManageAccountSettings, clManagePaymentMethod, clManageProfileDetails, clTouchorFaceId, constraint1, constraint2, constraint4, constraint5, constraintLayout, constraintLayout2, cvUserSummary, cvVerifyPhoneNumber, elAccountBalanceSummary, elManageAccountSettings, elManagePaymentMethod, elManageProfileDetails, etBiometricVerifyPassword, etCity, etFirstName, etHouseAddress, etLastName, etMiddleName, etSelectedCountry, etStateOrProvince, etVerifyPassword, etVerifyPasswordForDeletion, etVerifyPasswordForRestore, etZipORPostalCode, guideline, guideline1, guideline10, guideline101, guideline11, guideline1101, guideline111, guideline13, guideline2, guideline21, guideline3, guideline5, guideline9, guideline91, imageView3, ivAddPhoto, ivBalanceSummary, ivCustomer, ivManageAccountSettings, ivManagePaymentMethod, ivManageProfileDetails, ivShimmerThumbnail, ivState, ivToolTipMailingAddress, linearLayout, linearLayout2, linearLayout21, linearLayout22, llAccountBalanceSummary, llBiometricForm, llDeactivateFeature, llDeactivateForm, llDeleteForm, llDetailAccountBalanceSummary, llDetailAccountBalanceSummaryChild, llDetailManageAccountSettings, llDetailManageAccountSettingsChild, llDetailManagePaymentMethod, llDetailManagePaymentMethodChild, llDetailManageProfileDetails, llDetailManageProfileDetailsChild, llGradientBar, llManageAccountSettings, llManagePaymentMethod, llManageProfileDetails, llNavBar, llNotVerified, llRestoreForm, nsMyAccount, parentLayout, rvDiscountDeals, rvPaymentCards, sEmailNotifications, sPushNotifications, sSmsNotifications, sTouchorFaceId, sfmImage, textView, textView3, tilBiometricVerifyPassword, tilCity, tilFirstName, tilHouseAddress, tilLastName, tilMiddleName, tilSelectedCountry, tilStateOrProvince, tilVerifyPassword, tilVerifyPasswordForDeletion, tilVerifyPasswordForRestore, tilZipOrPostalCode, tvAboutObvaNo, tvCustomerID, tvCustomerNameInitials, tvDeactivateInfo, tvDeleteInfo, tvEmailAddress, tvEmailNotifications, tvFCMTOken, tvManageAccountSettings, tvManagePaymentMethod, tvManageProfileDetails, tvMobileNumber, tvName, tvNoDiscountDealsPurchased, tvPushNotifications, tvReactivateInfo, tvRegisteredOn, tvRegisteredOnValue, tvSmsNotifications, tvStoreBalance, tvTerms, tvTitleDealCreditSummary, tvTouchOrFaceID, tvTouchOrFaceIDTitle, tvUserName, tvUserNameLabel, tvVerify, tvVerifyDescription);
        }
        // Reached only through a break, so id is the view that was missing. getResourceName
        // returns the "package:type/entry" form, for example
        // "com.obvano.obvano:id/btLogout".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown after the layout has been inflated, and after inflate has attached it when
        // attachToParent was true. No binding exists for that tree, so the caller gets no
        // references to any of its views, including those that were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
