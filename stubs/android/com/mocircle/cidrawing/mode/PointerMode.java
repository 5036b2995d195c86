// Stand-in for the CiDrawing library (not served by any registry): a tap selects the element under it, or adds it to the selection; a tap on nothing clears it.
package com.mocircle.cidrawing.mode;

import android.view.MotionEvent;

import com.mocircle.cidrawing.element.DrawElement;

import java.util.List;

public class PointerMode extends DrawingMode {
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return;
        }
        DrawElement element = board.getElementManager().hit(event.getX(), event.getY());
        List<DrawElement> selection = board.getElementManager().getSelection();
        if (element == null) {
            selection.clear();
        } else if (!selection.remove(element)) {
            selection.add(element);
        }
        board.refresh();
    }
}
