/*
 * Binds the item_textview_sticker layout, exposing its LinearLayout root as parent and one text
 * view. It has only one required child, so bind checks it directly instead of breaking out of a
 * labeled block.
 */
package com.obvano.obvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvano.obvano.R;

public final class ItemTextviewStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvSticker;

  private ItemTextviewStickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvSticker) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvSticker = tvSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_textview_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewStickerBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before the tvSticker check.
    LinearLayout parent = (LinearLayout) rootView;

    int id = R.id.tvSticker;
    TextView tvSticker = ViewBindings.findChildViewById(rootView, id);
    // A missing tvSticker throws NullPointerException naming its resource, and no holder is
    // created.
    if (tvSticker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTextviewStickerBinding((LinearLayout) rootView, parent, tvSticker);
  }
}
