// Stand-in for the CiDrawing library (not served by any registry): elements joined so that they move and change together.
package com.mocircle.cidrawing.element;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class GroupElement extends DrawElement {
    public final List<DrawElement> children = new ArrayList<>();

    @Override
    public RectF getBounds() {
        RectF bounds = new RectF();
        for (DrawElement child : children) {
            RectF childBounds = new RectF(child.getBounds());
            child.matrix.mapRect(childBounds);
            bounds.union(childBounds);
        }
        return bounds;
    }

    @Override
    protected void drawElement(Canvas canvas) {
        for (DrawElement child : children) {
            child.draw(canvas);
        }
    }
}
