// Stand-in for the CiDrawing library (not served by any registry): runs operations and keeps them for undo and redo.
package com.mocircle.cidrawing;

import com.mocircle.cidrawing.operation.DrawingOperation;

import java.util.ArrayDeque;
import java.util.Deque;

public class OperationManager {
    private final DrawingBoard board;
    private final Deque<DrawingOperation> done = new ArrayDeque<>();
    private final Deque<DrawingOperation> undone = new ArrayDeque<>();

    OperationManager(DrawingBoard board) {
        this.board = board;
    }

    public void executeOperation(DrawingOperation operation) {
        if (operation.run(board)) {
            done.push(operation);
            undone.clear();
        }
        board.refresh();
    }

    public void undo() {
        if (!done.isEmpty()) {
            DrawingOperation operation = done.pop();
            operation.undo(board);
            undone.push(operation);
            board.refresh();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            DrawingOperation operation = undone.pop();
            operation.run(board);
            done.push(operation);
            board.refresh();
        }
    }
}
