// Stand-in for the CiDrawing library (not served by any registry): a drag changes the element under it (or the selected one); the change can be undone.
package com.mocircle.cidrawing.mode.transformation;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.mocircle.cidrawing.element.DrawElement;
import com.mocircle.cidrawing.mode.DrawingMode;
import com.mocircle.cidrawing.operation.TransformOperation;

public abstract class TransformMode extends DrawingMode {
    private final boolean selectedOnly;
    private DrawElement target;
    private final Matrix before = new Matrix();
    private float startX, startY;
    protected float centerX, centerY;

    /** selectedOnly: a drag changes only a selected element. */
    protected TransformMode(boolean selectedOnly) {
        this.selectedOnly = selectedOnly;
    }

    /** The change for a drag from the start point to (x, y), applied to the matrix as it was. */
    protected abstract void transform(Matrix matrix, float startX, float startY, float x, float y);

    @Override
    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                target = board.getElementManager().hit(event.getX(), event.getY());
                if (target == null || (selectedOnly && !board.getElementManager().getSelection().contains(target))) {
                    target = board.getElementManager().getSelection().isEmpty() ? null : board.getElementManager().getSelection().get(0);
                }
                if (target != null) {
                    before.set(target.matrix);
                    RectF bounds = new RectF(target.getBounds());
                    before.mapRect(bounds);
                    centerX = bounds.centerX();
                    centerY = bounds.centerY();
                }
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (target == null) {
                    return;
                }
                target.matrix.set(before);
                transform(target.matrix, startX, startY, event.getX(), event.getY());
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    board.getOperationManager().executeOperation(new TransformOperation(target, before, target.matrix));
                    target = null;
                }
                break;
            default:
        }
        board.refresh();
    }
}
