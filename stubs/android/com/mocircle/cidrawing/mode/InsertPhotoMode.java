// Stand-in for the CiDrawing library (not served by any registry): a tap places the photo there.
package com.mocircle.cidrawing.mode;

import android.view.MotionEvent;

import com.mocircle.cidrawing.element.PhotoElement;
import com.mocircle.cidrawing.operation.InsertElementOperation;

public class InsertPhotoMode extends DrawingMode {
    private PhotoElement photoElement;

    public void setPhotoElement(PhotoElement photoElement) {
        this.photoElement = photoElement;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || photoElement == null) {
            return;
        }
        photoElement.x = event.getX() - photoElement.getBitmap().getWidth() / 2f;
        photoElement.y = event.getY() - photoElement.getBitmap().getHeight() / 2f;
        board.getOperationManager().executeOperation(new InsertElementOperation(photoElement));
        photoElement = null;
    }
}
