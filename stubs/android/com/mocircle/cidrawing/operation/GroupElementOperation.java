// Stand-in for the CiDrawing library (not served by any registry): joins the selected elements (two or more) into one group.
package com.mocircle.cidrawing.operation;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.element.DrawElement;
import com.mocircle.cidrawing.element.GroupElement;

import java.util.List;

public class GroupElementOperation extends DrawingOperation {
    private final GroupElement group = new GroupElement();
    private int index;

    @Override
    public boolean run(DrawingBoard board) {
        List<DrawElement> elements = board.getElementManager().getCurrentLayer().elements();
        List<DrawElement> selection = board.getElementManager().getSelection();
        if (group.children.isEmpty()) {
            if (selection.size() < 2) {
                return false;
            }
            for (DrawElement element : elements) {
                if (selection.contains(element)) {
                    group.children.add(element);
                }
            }
        }
        index = elements.indexOf(group.children.get(0));
        elements.removeAll(group.children);
        elements.add(index, group);
        selection.clear();
        selection.add(group);
        return true;
    }

    @Override
    public void undo(DrawingBoard board) {
        List<DrawElement> elements = board.getElementManager().getCurrentLayer().elements();
        elements.remove(group);
        elements.addAll(index, group.children);
        board.getElementManager().getSelection().clear();
    }
}
