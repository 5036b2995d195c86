// Stand-in for the CiDrawing library (not served by any registry): a picture placed on the drawing.
package com.mocircle.cidrawing.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public class PhotoElement extends DrawElement {
    private Bitmap bitmap;
    private boolean lockAspectRatio;
    public float x, y;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Resizing keeps the width:height ratio. */
    public void setLockAspectRatio(boolean lockAspectRatio) {
        this.lockAspectRatio = lockAspectRatio;
    }

    public boolean isLockAspectRatio() {
        return lockAspectRatio;
    }

    @Override
    public RectF getBounds() {
        return new RectF(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
    }

    @Override
    protected void drawElement(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, null);
    }
}
