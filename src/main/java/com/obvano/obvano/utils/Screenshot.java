/*
 * Renders a view's current drawing into a new ARGB_8888 bitmap of the view's size.
 */
package com.obvano.obvano.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A picture of what a view currently shows.
 */
public class Screenshot {
    public static Bitmap takescreenshot(View view) {
        // Math.max(1, ...) stops a view that is not yet laid out, with zero size, from making
        // createBitmap throw; such a view gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
