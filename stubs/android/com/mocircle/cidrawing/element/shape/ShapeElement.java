// Stand-in for the CiDrawing library (not served by any registry): a shape spanned between two points, outlined in the stroke colour and filled with the fill colour.
package com.mocircle.cidrawing.element.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.mocircle.cidrawing.element.DrawElement;

public abstract class ShapeElement extends DrawElement {
    public final RectF rect = new RectF();
    public Paint stroke = new Paint();
    public Paint fill;

    @Override
    public RectF getBounds() {
        RectF bounds = new RectF(rect);
        bounds.sort();
        return bounds;
    }

    @Override
    protected void drawElement(Canvas canvas) {
        if (fill != null) {
            drawShape(canvas, fill);
        }
        drawShape(canvas, stroke);
    }

    protected abstract void drawShape(Canvas canvas, Paint paint);
}
