// Stand-in for the CiDrawing library (not served by any registry): an ellipse.
package com.mocircle.cidrawing.element.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleElement extends ShapeElement {
    @Override
    protected void drawShape(Canvas canvas, Paint paint) {
        canvas.drawOval(getBounds(), paint);
    }
}
