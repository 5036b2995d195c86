// Stand-in for the CiDrawing library (not served by any registry): the board's paint and current mode.
package com.mocircle.cidrawing;

import android.graphics.Paint;

import com.mocircle.cidrawing.mode.DrawingMode;

public class DrawingContext {
    private final DrawingBoard board;
    private final BoardPaint paint = new BoardPaint();
    private DrawingMode mode;

    DrawingContext(DrawingBoard board) {
        this.board = board;
    }

    public BoardPaint getPaint() {
        return paint;
    }

    public void setDrawingMode(DrawingMode mode) {
        this.mode = mode;
        mode.attach(board);
    }

    public DrawingMode getDrawingMode() {
        return mode;
    }

    /** The stroke paint, with a second (fill) colour for shapes. */
    public static class BoardPaint extends Paint {
        private int secondaryColor;

        public void setSecondaryColor(int color) {
            secondaryColor = color;
        }

        public int getSecondaryColor() {
            return secondaryColor;
        }
    }
}
