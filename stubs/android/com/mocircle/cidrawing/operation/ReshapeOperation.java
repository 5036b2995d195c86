// Stand-in for the CiDrawing library (not served by any registry): returns the selected elements to their shape as first drawn, dropping their transformations.
package com.mocircle.cidrawing.operation;

import android.graphics.Matrix;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.element.DrawElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReshapeOperation extends DrawingOperation {
    private final Map<DrawElement, Matrix> before = new LinkedHashMap<>();

    @Override
    public boolean run(DrawingBoard board) {
        before.clear();
        for (DrawElement element : new ArrayList<>(board.getElementManager().getSelection())) {
            before.put(element, new Matrix(element.matrix));
            element.matrix.reset();
        }
        return !before.isEmpty();
    }

    @Override
    public void undo(DrawingBoard board) {
        for (Map.Entry<DrawElement, Matrix> entry : before.entrySet()) {
            entry.getKey().matrix.set(entry.getValue());
        }
    }
}
