// Stand-in for the CiDrawing library (not served by any registry): a straight line; it has no fill.
package com.mocircle.cidrawing.element.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineElement extends ShapeElement {
    @Override
    protected void drawElement(Canvas canvas) {
        drawShape(canvas, stroke);
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint) {
        canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, paint);
    }
}
