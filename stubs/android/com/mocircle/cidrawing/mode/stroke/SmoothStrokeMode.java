// Stand-in for the CiDrawing library (not served by any registry): a free-hand pen in the stroke colour and width.
package com.mocircle.cidrawing.mode.stroke;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.mocircle.cidrawing.element.DrawElement;
import com.mocircle.cidrawing.element.StrokeElement;
import com.mocircle.cidrawing.mode.DrawingMode;
import com.mocircle.cidrawing.operation.InsertElementOperation;

public class SmoothStrokeMode extends DrawingMode {
    private StrokeElement stroke;
    private float lastX, lastY;

    protected Paint strokePaint() {
        Paint paint = new Paint(board.getDrawingContext().getPaint());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stroke = new StrokeElement(strokePaint());
                stroke.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroke != null) {
                    stroke.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (stroke != null) {
                    stroke.path.lineTo(x, y);
                    board.getOperationManager().executeOperation(new InsertElementOperation(stroke));
                    stroke = null;
                }
                break;
            default:
        }
        lastX = x;
        lastY = y;
        board.refresh();
    }

    @Override
    public DrawElement getPreview() {
        return stroke;
    }
}
