// Stand-in for the CiDrawing library (not served by any registry): puts one element on the current layer.
package com.mocircle.cidrawing.operation;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.element.DrawElement;

public class InsertElementOperation extends DrawingOperation {
    private final DrawElement element;

    public InsertElementOperation(DrawElement element) {
        this.element = element;
    }

    @Override
    public boolean run(DrawingBoard board) {
        return board.getElementManager().getCurrentLayer().elements().add(element);
    }

    @Override
    public void undo(DrawingBoard board) {
        board.getElementManager().getCurrentLayer().elements().remove(element);
        board.getElementManager().getSelection().remove(element);
    }
}
