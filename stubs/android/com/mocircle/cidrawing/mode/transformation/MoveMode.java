// Stand-in for the CiDrawing library (not served by any registry): a drag moves the element.
package com.mocircle.cidrawing.mode.transformation;

import android.graphics.Matrix;

public class MoveMode extends TransformMode {
    public MoveMode(boolean selectedOnly) {
        super(selectedOnly);
    }

    @Override
    protected void transform(Matrix matrix, float startX, float startY, float x, float y) {
        matrix.postTranslate(x - startX, y - startY);
    }
}
