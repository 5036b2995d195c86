// Stand-in for the CiDrawing library (not served by any registry): a drag turns the element about its centre.
package com.mocircle.cidrawing.mode.transformation;

import android.graphics.Matrix;

public class RotateMode extends TransformMode {
    public RotateMode(boolean selectedOnly) {
        super(selectedOnly);
    }

    @Override
    protected void transform(Matrix matrix, float startX, float startY, float x, float y) {
        double start = Math.atan2(startY - centerY, startX - centerX);
        double now = Math.atan2(y - centerY, x - centerX);
        matrix.postRotate((float) Math.toDegrees(now - start), centerX, centerY);
    }
}
