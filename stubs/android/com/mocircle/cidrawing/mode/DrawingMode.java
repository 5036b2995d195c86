// Stand-in for the CiDrawing library (not served by any registry): what a touch on the drawing does.
package com.mocircle.cidrawing.mode;

import android.view.MotionEvent;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.element.DrawElement;

public abstract class DrawingMode {
    protected DrawingBoard board;

    public void attach(DrawingBoard board) {
        this.board = board;
    }

    public abstract void onTouchEvent(MotionEvent event);

    /** The element being drawn and not yet put on the layer, or null. */
    public DrawElement getPreview() {
        return null;
    }
}
