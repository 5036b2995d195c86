// Stand-in for the CiDrawing library (not served by any registry): a free-hand line, or an eraser line that clears what is under it.
package com.mocircle.cidrawing.element;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StrokeElement extends DrawElement {
    public final Path path = new Path();
    public final Paint paint;

    public StrokeElement(Paint paint) {
        this.paint = paint;
    }

    @Override
    public RectF getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Override
    protected void drawElement(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
