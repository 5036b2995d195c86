// Stand-in for the CiDrawing library (not served by any registry): hands out drawing boards.
package com.mocircle.cidrawing;

public class DrawingBoardManager {
    private static final DrawingBoardManager INSTANCE = new DrawingBoardManager();

    public static DrawingBoardManager getInstance() {
        return INSTANCE;
    }

    public DrawingBoard createDrawingBoard() {
        return new DrawingBoard();
    }
}
