/*
 * Binds the step_document layout, rooted at a LinearLayout, to a Button, a nested LinearLayout, a
 * RecyclerView and a TextView, with llDocument holding the root itself. inflate delegates to bind,
 * which checks the four child ids in order and builds the instance only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class StepDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUploadDocument;

  @NonNull
  public final LinearLayout llDocument;

  /**
   * A child LinearLayout found by id, distinct from llDocument, which is the root.
   */
  @NonNull
  public final LinearLayout llUploadedDocument;

  @NonNull
  public final RecyclerView rvUploadedDocuments;

  @NonNull
  public final TextView tvStepDocument;

  private StepDocumentBinding(@NonNull LinearLayout rootView, @NonNull Button btUploadDocument,
      @NonNull LinearLayout llDocument, @NonNull LinearLayout llUploadedDocument,
      @NonNull RecyclerView rvUploadedDocuments, @NonNull TextView tvStepDocument) {
    this.rootView = rootView;
    this.btUploadDocument = btUploadDocument;
    this.llDocument = llDocument;
    this.llUploadedDocument = llUploadedDocument;
    this.rvUploadedDocuments = rvUploadedDocuments;
    this.tvStepDocument = tvStepDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below handles it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.step_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks to the error path with id on that view; if rvUploadedDocuments is
    // missing, btUploadDocument and llUploadedDocument were found and tvStepDocument is never
    // searched.
    missingId: {
      id = R.id.btUploadDocument;
      Button btUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btUploadDocument == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById skips the root; a root
      // of another type throws ClassCastException.
      LinearLayout llDocument = (LinearLayout) rootView;

      id = R.id.llUploadedDocument;
      LinearLayout llUploadedDocument = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedDocument == null) {
        break missingId;
      }

      id = R.id.rvUploadedDocuments;
      RecyclerView rvUploadedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedDocuments == null) {
        break missingId;
      }

      id = R.id.tvStepDocument;
      TextView tvStepDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDocument == null) {
        break missingId;
      }

      return new StepDocumentBinding((LinearLayout) rootView, btUploadDocument, llDocument,
          llUploadedDocument, rvUploadedDocuments, tvStepDocument);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
