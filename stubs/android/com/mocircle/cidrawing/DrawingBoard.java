// Stand-in for the CiDrawing library (not served by any registry): one drawing: its view, layers, paint and mode, and its undo history.
package com.mocircle.cidrawing;

import com.mocircle.cidrawing.view.CiDrawingView;

public class DrawingBoard {
    private final ElementManager elementManager = new ElementManager();
    private final DrawingContext drawingContext = new DrawingContext(this);
    private final OperationManager operationManager = new OperationManager(this);
    private CiDrawingView view;

    public void setupDrawingView(CiDrawingView view) {
        this.view = view;
        view.setDrawingBoard(this);
    }

    public ElementManager getElementManager() {
        return elementManager;
    }

    public DrawingContext getDrawingContext() {
        return drawingContext;
    }

    public OperationManager getOperationManager() {
        return operationManager;
    }

    /** Redraws the view after a change. */
    public void refresh() {
        if (view != null) {
            view.invalidate();
        }
    }
}
