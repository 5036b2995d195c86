// Stand-in for the CiDrawing library (not served by any registry): a drag skews the element about its centre.
package com.mocircle.cidrawing.mode.transformation;

import android.graphics.Matrix;

public class SkewMode extends TransformMode {
    public SkewMode(boolean selectedOnly) {
        super(selectedOnly);
    }

    @Override
    protected void transform(Matrix matrix, float startX, float startY, float x, float y) {
        matrix.postSkew((x - startX) / 200f, (y - startY) / 200f, centerX, centerY);
    }
}
