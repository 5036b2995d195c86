// Stand-in for the CiDrawing library (not served by any registry): moves, turns, sizes or skews one element.
package com.mocircle.cidrawing.operation;

import android.graphics.Matrix;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.element.DrawElement;

public class TransformOperation extends DrawingOperation {
    private final DrawElement element;
    private final Matrix before;
    private final Matrix after;

    public TransformOperation(DrawElement element, Matrix before, Matrix after) {
        this.element = element;
        this.before = new Matrix(before);
        this.after = new Matrix(after);
    }

    @Override
    public boolean run(DrawingBoard board) {
        element.matrix.set(after);
        return true;
    }

    @Override
    public void undo(DrawingBoard board) {
        element.matrix.set(before);
    }
}
