/*
 * Binds the fragment_order_detail layout, whose root is a LinearLayout, to twenty-nine required
 * child views, among them six Guideline objects, three RecyclerViews and two ShapeableImageViews.
 * Both inflate overloads lead into bind, which checks every id before the private constructor
 * runs, so a binding either holds all its views or is not created. The fields are final and stay
 * tied to the one view tree they came from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvano.obvano.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, and bind's cast is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btReply;

  @NonNull
  public final Button btTextMessageViewReason;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clInmate;

  /**
   * Guidelines are views in the tree like any other, so a layout lacking this id fails bind just
   * as a missing button or text would.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline2;

  /**
   * The type inferred for the lookup must match the class the layout declares under this id, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCustomer;

  @NonNull
  public final ShapeableImageView ivInmate;

  @NonNull
  public final LinearLayout llGradientBar;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvAttachedDocuments;

  @NonNull
  public final TextView tvAttachedPhotos;

  @NonNull
  public final TextView tvAttachedVideos;

  @NonNull
  public final TextView tvCustomerDate;

  @NonNull
  public final TextView tvCustomerModerated;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameInitials;

  @NonNull
  public final TextView tvInmateDate;

  @NonNull
  public final TextView tvInmateModerated;

  @NonNull
  public final TextView tvInmateName;

  @NonNull
  public final TextView tvInmateNameInitials;

  @NonNull
  public final TextView tvTextMessage;

  /**
   * The constructor takes the root plus twenty-nine views in the same order bind finds them.
   * Adding a view to the layout means adding a parameter, a field and an assignment here, plus a
   * lookup in bind.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btReply,
      @NonNull Button btTextMessageViewReason, @NonNull ConstraintLayout clCustomer,
      @NonNull ConstraintLayout clInmate, @NonNull Guideline guideline1,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline18, @NonNull Guideline guideline2,
      @NonNull ShapeableImageView ivCustomer, @NonNull ShapeableImageView ivInmate,
      @NonNull LinearLayout llGradientBar, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvDocuments, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvVideos, @NonNull TextView tvAttachedDocuments,
      @NonNull TextView tvAttachedPhotos, @NonNull TextView tvAttachedVideos,
      @NonNull TextView tvCustomerDate, @NonNull TextView tvCustomerModerated,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameInitials,
      @NonNull TextView tvInmateDate, @NonNull TextView tvInmateModerated,
      @NonNull TextView tvInmateName, @NonNull TextView tvInmateNameInitials,
      @NonNull TextView tvTextMessage) {
    this.rootView = rootView;
    this.btReply = btReply;
    this.btTextMessageViewReason = btTextMessageViewReason;
    this.clCustomer = clCustomer;
    this.clInmate = clInmate;
    this.guideline1 = guideline1;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.ivCustomer = ivCustomer;
    this.ivInmate = ivInmate;
    this.llGradientBar = llGradientBar;
    this.llTopBar = llTopBar;
    this.rvDocuments = rvDocuments;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.tvAttachedDocuments = tvAttachedDocuments;
    this.tvAttachedPhotos = tvAttachedPhotos;
    this.tvAttachedVideos = tvAttachedVideos;
    this.tvCustomerDate = tvCustomerDate;
    this.tvCustomerModerated = tvCustomerModerated;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameInitials = tvCustomerNameInitials;
    this.tvInmateDate = tvInmateDate;
    this.tvInmateModerated = tvInmateModerated;
    this.tvInmateName = tvInmateName;
    this.tvInmateNameInitials = tvInmateNameInitials;
    this.tvTextMessage = tvTextMessage;
  }

  /**
   * This returns the same LinearLayout instance on every call, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with a null parent and no attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root. With true, LayoutInflater would
    // return parent, which is not the tree bind expects.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Whenever attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is handed to bind whether or not it was attached, so a missing child throws even
    // after the view was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The ids are tried in the order below, and the first null ends the search. For example, with
    // guideline2 and tvTextMessage both absent, the break happens at guideline2 and id holds
    // R.id.guideline2.
    missingId: {
      id = R.id.btReply;
      // findChildViewById returns null for an absent id and searches only below rootView, so the
      // root view itself can never satisfy any of these ids.
      Button btReply = ViewBindings.findChildViewById(rootView, id);
      if (btReply == null) {
        break missingId;
      }

      id = R.id.btTextMessageViewReason;
      Button btTextMessageViewReason = ViewBindings.findChildViewById(rootView, id);
      if (btTextMessageViewReason == null) {
        break missingId;
      }

      id = R.id.clCustomer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.clInmate;
      ConstraintLayout clInmate = ViewBindings.findChildViewById(rootView, id);
      if (clInmate == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The six guidelines are checked one after another: 1, 15, 16, 17, 18 and then 2.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      // Both image lookups expect ShapeableImageView; a plain ImageView under either id would fail
      // the inferred cast.
      ShapeableImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivInmate;
      ShapeableImageView ivInmate = ViewBindings.findChildViewById(rootView, id);
      if (ivInmate == null) {
        break missingId;
      }

      id = R.id.llGradientBar;
      LinearLayout llGradientBar = ViewBindings.findChildViewById(rootView, id);
      if (llGradientBar == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      // The three lists are checked in the order documents, photos, videos, and their heading
      // texts only after all three.
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tvAttachedDocuments;
      TextView tvAttachedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedDocuments == null) {
        break missingId;
      }

      id = R.id.tvAttachedPhotos;
      TextView tvAttachedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedPhotos == null) {
        break missingId;
      }

      id = R.id.tvAttachedVideos;
      TextView tvAttachedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachedVideos == null) {
        break missingId;
      }

      // The customer texts (date, moderated, name, initials) are all checked before the matching
      // inmate texts.
      id = R.id.tvCustomerDate;
      TextView tvCustomerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerModerated;
      TextView tvCustomerModerated = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerModerated == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameInitials;
      TextView tvCustomerNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameInitials == null) {
        break missingId;
      }

      id = R.id.tvInmateDate;
      TextView tvInmateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateDate == null) {
        break missingId;
      }

      id = R.id.tvInmateModerated;
      TextView tvInmateModerated = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateModerated == null) {
        break missingId;
      }

      id = R.id.tvInmateName;
      TextView tvInmateName = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateName == null) {
        break missingId;
      }

      id = R.id.tvInmateNameInitials;
      TextView tvInmateNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInmateNameInitials == null) {
        break missingId;
      }

      id = R.id.tvTextMessage;
      TextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // This is reached only after all twenty-nine lookups succeed. The cast throws a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, btReply,
          btTextMessageViewReason, clCustomer, clInmate, guideline1, guideline15, guideline16,
          guideline17, guideline18, guideline2, ivCustomer, ivInmate, llGradientBar, llTopBar,
          rvDocuments, rvPhotos, rvVideos, tvAttachedDocuments, tvAttachedPhotos, tvAttachedVideos,
          tvCustomerDate, tvCustomerModerated, tvCustomerName, tvCustomerNameInitials, tvInmateDate,
          tvInmateModerated, tvInmateName, tvInmateNameInitials, tvTextMessage);
    }
    // The name is reported in package:type/entry form, e.g.
    // "com.obvano.obvano:id/tvTextMessage" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding exists, so callers never get one with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
