// Stand-in for the CiDrawing library (not served by any registry): the view that shows a board's layers and passes touches to its mode.
package com.mocircle.cidrawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mocircle.cidrawing.DrawingBoard;
import com.mocircle.cidrawing.ElementManager;
import com.mocircle.cidrawing.element.DrawElement;

public class CiDrawingView extends View {
    private final Paint selectionPaint = new Paint();
    private DrawingBoard board;

    public CiDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setColor(Color.BLUE);
        selectionPaint.setStrokeWidth(2);
    }

    public void setDrawingBoard(DrawingBoard board) {
        this.board = board;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (board == null || board.getDrawingContext().getDrawingMode() == null) {
            return false;
        }
        board.getDrawingContext().getDrawingMode().onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (board == null) {
            return;
        }
        // A layer of its own, so that eraser strokes clear only the drawing.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (ElementManager.Layer layer : board.getElementManager().getLayers()) {
            for (DrawElement element : layer.getElements()) {
                element.draw(canvas);
            }
        }
        if (board.getDrawingContext().getDrawingMode() != null && board.getDrawingContext().getDrawingMode().getPreview() != null) {
            board.getDrawingContext().getDrawingMode().getPreview().draw(canvas);
        }
        canvas.restoreToCount(saved);
        for (DrawElement element : board.getElementManager().getSelection()) {
            RectF bounds = new RectF(element.getBounds());
            element.matrix.mapRect(bounds);
            canvas.drawRect(bounds, selectionPaint);
        }
    }
}
