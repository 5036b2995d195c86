/*
 * Resolves the six views that ObvanoPhotoAlbum marks with BindView by their ids in a source view
 * and assigns them to the activity's fields, then clears those fields again on unbind. The
 * one-argument constructor uses the window's decor view as the source. findRequiredViewAsType
 * fails if a view is missing or has the wrong type, and the field description it is given names
 * the field in that failure.
 */
package com.obvano.obvano.view.activity.textbehindphotoalbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvano.obvano.R;

public class ObvanoPhotoAlbum_ViewBinding implements Unbinder {
  private ObvanoPhotoAlbum target;

  public ObvanoPhotoAlbum_ViewBinding(ObvanoPhotoAlbum target) {
    // The decor view covers the whole activity layout, so it works as the lookup root once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ObvanoPhotoAlbum_ViewBinding(ObvanoPhotoAlbum target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.imageView_back, "field 'back'", ImageView.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.imageView_left, "field 'imageViewLeft'", ImageView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageView_right, "field 'imageViewRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPager'", ViewPager.class);
    target.textViewToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textViewToolbarTitle'", TextView.class);
    target.textViewTapToSelect = Utils.findRequiredViewAsType(source, R.id.textView_tap_to_select, "field 'textViewTapToSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    ObvanoPhotoAlbum target = this.target;
    // unbind works only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.imageViewLeft = null;
    target.imageViewRight = null;
    target.viewPager = null;
    target.textViewToolbarTitle = null;
    target.textViewTapToSelect = null;
  }
}
