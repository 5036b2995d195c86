// Stand-in for the CiDrawing library (not served by any registry): a drag scales the element about its centre.
package com.mocircle.cidrawing.mode.transformation;

import android.graphics.Matrix;

public class ResizeMode extends TransformMode {
    public ResizeMode(boolean selectedOnly) {
        super(selectedOnly);
    }

    @Override
    protected void transform(Matrix matrix, float startX, float startY, float x, float y) {
        float start = Math.max(1f, (float) Math.hypot(startX - centerX, startY - centerY));
        float scale = (float) Math.hypot(x - centerX, y - centerY) / start;
        matrix.postScale(scale, scale, centerX, centerY);
    }
}
