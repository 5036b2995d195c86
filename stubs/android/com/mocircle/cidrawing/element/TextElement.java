// Stand-in for the CiDrawing library (not served by any registry): a line of text placed on the drawing.
package com.mocircle.cidrawing.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class TextElement extends DrawElement {
    private String text = "";
    private float textSize = 24;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float x, y;

    public TextElement(Context context) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public RectF getBounds() {
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new RectF(x + bounds.left, y + bounds.top, x + bounds.right, y + bounds.bottom);
    }

    @Override
    protected void drawElement(Canvas canvas) {
        paint.setTextSize(textSize);
        canvas.drawText(text, x, y, paint);
    }
}
