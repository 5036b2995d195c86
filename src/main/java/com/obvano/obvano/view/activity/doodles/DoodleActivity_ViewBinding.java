/*
 * Binds the doodle screen's drawing canvas, tool buttons, colour and stroke controls, text-entry
 * widgets and progress bar to fields on the activity, looking each one up by resource id. The
 * constructor assigns all of them in a single pass, and unbind clears the same list in the same
 * order. The views come from the drawing and colour-picker libraries as well as the platform, so
 * each layout element must be exactly the class named in its lookup.
 */
package com.obvano.obvano.view.activity.doodles;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mocircle.cidrawing.view.CiDrawingView;
import com.obvano.obvano.R;

import top.defaults.colorpicker.ColorPickerView;

public class DoodleActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; null after unbinding.
   */
  private DoodleActivity target;

  public DoodleActivity_ViewBinding(DoodleActivity target) {
    // Searches from the decor view, which contains the whole window, so the doodle layout must
    // already be inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  public DoodleActivity_ViewBinding(DoodleActivity target, View source) {
    // The target is stored before any lookup, so if a later lookup throws, the binding still
    // refers to the activity and the fields assigned up to that point stay set.
    this.target = target;

    // A missing id or a view of a different class throws an IllegalStateException that quotes the
    // field description, which aborts construction.
    target.italic = Utils.findRequiredViewAsType(source, R.id.italic, "field 'italic'", CheckBox.class);
    target.bold = Utils.findRequiredViewAsType(source, R.id.bold, "field 'bold'", CheckBox.class);
    target.textSizeSpinner = Utils.findRequiredViewAsType(source, R.id.textSizeSpinner, "field 'textSizeSpinner'", Spinner.class);
    // The element with id drawing_view must be a CiDrawingView or one of its subclasses, or the
    // type check in this lookup fails.
    target.drawingView = Utils.findRequiredViewAsType(source, R.id.drawing_view, "field 'drawingView'", CiDrawingView.class);
    // The eight tool buttons are all bound as plain ImageViews; this class attaches no click
    // handling to them.
    target.pen_button = Utils.findRequiredViewAsType(source, R.id.pen_button, "field 'pen_button'", ImageView.class);
    target.line_button = Utils.findRequiredViewAsType(source, R.id.line_button, "field 'line_button'", ImageView.class);
    target.text_button = Utils.findRequiredViewAsType(source, R.id.text_button, "field 'text_button'", ImageView.class);
    target.eraser_button = Utils.findRequiredViewAsType(source, R.id.eraser_button, "field 'eraser_button'", ImageView.class);
    target.rect_button = Utils.findRequiredViewAsType(source, R.id.rect_button, "field 'rect_button'", ImageView.class);
    target.circle_button = Utils.findRequiredViewAsType(source, R.id.circle_button, "field 'circle_button'", ImageView.class);
    target.transform_button = Utils.findRequiredViewAsType(source, R.id.transform_button, "field 'transform_button'", ImageView.class);
    target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
    // Requires the layout to declare the library's ColorPickerView under id colorPicker.
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.colorPicker, "field 'colorPicker'", ColorPickerView.class);
    target.colorPickerLayout = Utils.findRequiredViewAsType(source, R.id.colorPickerLayout, "field 'colorPickerLayout'", RelativeLayout.class);
    target.imageView_select = Utils.findRequiredViewAsType(source, R.id.imageView_select, "field 'imageView_select'", ImageView.class);
    // The six stroke layouts are looked up one at a time, so all six ids from stroke1Layout to
    // stroke6Layout must exist in the layout.
    target.stroke1Layout = Utils.findRequiredViewAsType(source, R.id.stroke1Layout, "field 'stroke1Layout'", RelativeLayout.class);
    target.stroke2Layout = Utils.findRequiredViewAsType(source, R.id.stroke2Layout, "field 'stroke2Layout'", RelativeLayout.class);
    target.stroke3Layout = Utils.findRequiredViewAsType(source, R.id.stroke3Layout, "field 'stroke3Layout'", RelativeLayout.class);
    target.stroke4Layout = Utils.findRequiredViewAsType(source, R.id.stroke4Layout, "field 'stroke4Layout'", RelativeLayout.class);
    target.stroke5Layout = Utils.findRequiredViewAsType(source, R.id.stroke5Layout, "field 'stroke5Layout'", RelativeLayout.class);
    target.stroke6Layout = Utils.findRequiredViewAsType(source, R.id.stroke6Layout, "field 'stroke6Layout'", RelativeLayout.class);
    target.relativelayout_textbox = Utils.findRequiredViewAsType(source, R.id.relativelayout_textbox, "field 'relativelayout_textbox'", RelativeLayout.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
    target.strokeOptionsLayout = Utils.findRequiredViewAsType(source, R.id.strokeOptionsLayout, "field 'strokeOptionsLayout'", LinearLayout.class);
    // This EditText is separate from the text-size spinner and the bold and italic checkboxes
    // bound above; each is a field of its own.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.drawingLayout = Utils.findRequiredViewAsType(source, R.id.drawingLayout, "field 'drawingLayout'", RelativeLayout.class);
    target.backgroundColor_image = Utils.findRequiredViewAsType(source, R.id.backgroundColor_image, "field 'backgroundColor_image'", ImageView.class);
    target.strokecolor_image = Utils.findRequiredViewAsType(source, R.id.strokecolor_image, "field 'strokecolor_image'", ImageView.class);
    target.fillColor_image = Utils.findRequiredViewAsType(source, R.id.fillColor_image, "field 'fillColor_image'", ImageView.class);
    target.textView_tip = Utils.findRequiredViewAsType(source, R.id.textView_tip, "field 'textView_tip'", TextView.class);
    // The field name progressBar does not match its id, progressBar_main, so a rename in the
    // layout must be reflected here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_main, "field 'progressBar'", ProgressBar.class);
    target.drawing_background = Utils.findRequiredViewAsType(source, R.id.drawing_background, "field 'drawing_background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DoodleActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if a later step fails, unbind cannot run again.
    this.target = null;

    // Each assignment drops the activity's reference to a bound view, including the drawing view
    // and colour picker, so none of them outlive the unbind.
    target.italic = null;
    target.bold = null;
    target.textSizeSpinner = null;
    target.drawingView = null;
    target.pen_button = null;
    target.line_button = null;
    target.text_button = null;
    target.eraser_button = null;
    target.rect_button = null;
    target.circle_button = null;
    target.transform_button = null;
    target.image_button = null;
    target.colorPicker = null;
    target.colorPickerLayout = null;
    target.imageView_select = null;
    target.stroke1Layout = null;
    target.stroke2Layout = null;
    target.stroke3Layout = null;
    target.stroke4Layout = null;
    target.stroke5Layout = null;
    target.stroke6Layout = null;
    target.relativelayout_textbox = null;
    target.textLayout = null;
    target.strokeOptionsLayout = null;
    target.editText = null;
    target.drawingLayout = null;
    target.backgroundColor_image = null;
    target.strokecolor_image = null;
    target.fillColor_image = null;
    target.textView_tip = null;
    target.progressBar = null;
    target.drawing_background = null;
  }
}
