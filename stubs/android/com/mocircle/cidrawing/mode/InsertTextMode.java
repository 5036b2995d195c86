// Stand-in for the CiDrawing library (not served by any registry): a tap places the text element there, in the stroke colour and typeface.
package com.mocircle.cidrawing.mode;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.mocircle.cidrawing.element.TextElement;
import com.mocircle.cidrawing.operation.InsertElementOperation;

public class InsertTextMode extends DrawingMode {
    private TextElement textElement;

    public void setTextElement(TextElement textElement) {
        this.textElement = textElement;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || textElement == null) {
            return;
        }
        textElement.paint = new Paint(board.getDrawingContext().getPaint());
        textElement.paint.setStyle(Paint.Style.FILL);
        textElement.x = event.getX();
        textElement.y = event.getY();
        board.getOperationManager().executeOperation(new InsertElementOperation(textElement));
        textElement = null;
    }
}
