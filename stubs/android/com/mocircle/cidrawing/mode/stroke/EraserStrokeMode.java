// Stand-in for the CiDrawing library (not served by any registry): a free-hand line that clears what it passes over.
package com.mocircle.cidrawing.mode.stroke;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class EraserStrokeMode extends SmoothStrokeMode {
    @Override
    protected Paint strokePaint() {
        Paint paint = super.strokePaint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
