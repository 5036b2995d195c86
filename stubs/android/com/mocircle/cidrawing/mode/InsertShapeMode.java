// Stand-in for the CiDrawing library (not served by any registry): a drag spans a new shape of the chosen type from where it starts to where it ends.
package com.mocircle.cidrawing.mode;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.mocircle.cidrawing.DrawingContext;
import com.mocircle.cidrawing.element.DrawElement;
import com.mocircle.cidrawing.element.shape.ShapeElement;
import com.mocircle.cidrawing.operation.InsertElementOperation;

public class InsertShapeMode extends DrawingMode {
    private Class<? extends ShapeElement> shapeType;
    private ShapeElement shape;

    public void setShapeType(Class<? extends ShapeElement> shapeType) {
        this.shapeType = shapeType;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (shapeType == null) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    shape = shapeType.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                DrawingContext.BoardPaint paint = board.getDrawingContext().getPaint();
                shape.stroke = new Paint(paint);
                shape.stroke.setStyle(Paint.Style.STROKE);
                if (paint.getStyle() != Paint.Style.STROKE) {
                    shape.fill = new Paint(paint);
                    shape.fill.setStyle(Paint.Style.FILL);
                    shape.fill.setColor(paint.getSecondaryColor());
                }
                shape.rect.set(event.getX(), event.getY(), event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (shape != null) {
                    shape.rect.right = event.getX();
                    shape.rect.bottom = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (shape != null) {
                    shape.rect.right = event.getX();
                    shape.rect.bottom = event.getY();
                    board.getOperationManager().executeOperation(new InsertElementOperation(shape));
                    shape = null;
                }
                break;
            default:
        }
        board.refresh();
    }

    @Override
    public DrawElement getPreview() {
        return shape;
    }
}
