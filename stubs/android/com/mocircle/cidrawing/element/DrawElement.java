// Stand-in for the CiDrawing library (not served by any registry): something drawn on a layer, with its own transformation.
package com.mocircle.cidrawing.element;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class DrawElement {
    public final Matrix matrix = new Matrix();

    /** The element's extent before its transformation. */
    public abstract RectF getBounds();

    protected abstract void drawElement(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawElement(canvas);
        canvas.restore();
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        RectF bounds = new RectF(getBounds());
        bounds.inset(-20, -20);
        return bounds.contains(point[0], point[1]);
    }
}
