// Stand-in for the ColorPickerView library (not served by any registry): told of each colour picked.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser);
}
