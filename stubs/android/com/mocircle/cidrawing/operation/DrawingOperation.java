// Stand-in for the CiDrawing library (not served by any registry): a change to the drawing that can be undone.
package com.mocircle.cidrawing.operation;

import com.mocircle.cidrawing.DrawingBoard;

public abstract class DrawingOperation {
    /** Makes the change; false when there was nothing to change. */
    public abstract boolean run(DrawingBoard board);

    public abstract void undo(DrawingBoard board);
}
