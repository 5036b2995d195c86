// Stand-in for the CiDrawing library (not served by any registry): a rectangle.
package com.mocircle.cidrawing.element.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectElement extends ShapeElement {
    @Override
    protected void drawShape(Canvas canvas, Paint paint) {
        canvas.drawRect(getBounds(), paint);
    }
}
