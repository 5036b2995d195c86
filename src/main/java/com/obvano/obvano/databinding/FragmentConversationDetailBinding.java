/*
 * Wraps an inflated conversation-detail layout in one object with a typed, non-null field for each
 * view the code uses, so callers work with fields rather than id searches. The two inflate
 * overloads build the tree from R.layout.fragment_conversation_detail and pass its root to bind,
 * which is the only caller of the private constructor. bind resolves 29 ids in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * Every field holds a plain view, never a nested binding, and each is final and set once.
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

public final class FragmentConversationDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout.
   * getRoot is the only way to reach this field from outside.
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
   * Fields, parameters and lookups follow the names in text order, which is why guideline2 comes
   * after guideline18. Comparing "guideline18" with "guideline2", the first differing character is
   * '1' against '2', so 18 sorts first. The same comparison puts guideline1 first, since it is a
   * prefix of guideline15.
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
   * Typed as the Material ShapeableImageView. A view of another class under this id makes its
   * assignment in bind throw ClassCastException.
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
   * The three RecyclerViews are only found and typed here. This class sets no adapter or layout
   * manager on them, and a RecyclerView without a layout manager shows nothing, so a caller must
   * supply both.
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
   * Parameter order matches both the field order and the argument order of the call that ends
   * bind, so the three must change together. Twelve of the parameters are TextViews, so swapping
   * two of them still compiles and quietly stores each view in the other's field.
   */
  private FragmentConversationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btReply, @NonNull Button btTextMessageViewReason,
      @NonNull ConstraintLayout clCustomer, @NonNull ConstraintLayout clInmate,
      @NonNull Guideline guideline1, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull Guideline guideline2,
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
   * Returns the exact LinearLayout object that bind received, not a new one, so changes made
   * through it affect the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the inflater has no container to build layout
   * parameters for the root. The caller places the returned root itself.
   */
  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater, so the inflater uses parent only for the root's
    // layout parameters and returns the inflated view itself. With true, it would return parent,
    // and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_conversation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Reads an existing tree and inflates nothing. It needs the root itself to be a LinearLayout and
   * every one of the 29 ids to be present under it.
   */
  @NonNull
  public static FragmentConversationDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Only the first missing view in field order is reported. For example, with rvPhotos and
    // tvTextMessage both absent, rvPhotos is checked first and is the one named, and the later
    // lookups never run.
    missingId: {
      id = R.id.btReply;
      // A null result means no view with this id is under rootView. The test right after it sends
      // control to the error instead of leaving a null field.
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

      // The cast to LinearLayout runs only after all 29 lookups pass. A root of another type
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentConversationDetailBinding((LinearLayout) rootView, btReply,
          btTextMessageViewReason, clCustomer, clInmate, guideline1, guideline15, guideline16,
          guideline17, guideline18, guideline2, ivCustomer, ivInmate, llGradientBar, llTopBar,
          rvDocuments, rvPhotos, rvVideos, tvAttachedDocuments, tvAttachedPhotos, tvAttachedVideos,
          tvCustomerDate, tvCustomerModerated, tvCustomerName, tvCustomerNameInitials, tvInmateDate,
          tvInmateModerated, tvInmateName, tvInmateNameInitials, tvTextMessage);
    }
    // id still holds the failed lookup, because each break comes right after its own assignment.
    // For example, a missing reply button gives a name such as
    // "com.obvano.obvano:id/btReply".
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so a caller that wants to catch a missing view must
    // catch that type. The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
