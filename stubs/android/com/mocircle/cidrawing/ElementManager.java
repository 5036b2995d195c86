// Stand-in for the CiDrawing library (not served by any registry): the layers of a board and the elements selected in the current one.
package com.mocircle.cidrawing;

import com.mocircle.cidrawing.element.DrawElement;

import java.util.ArrayList;
import java.util.List;

public class ElementManager {
    private final List<Layer> layers = new ArrayList<>();
    private Layer current;
    final List<DrawElement> selection = new ArrayList<>();

    public void createNewLayer() {
        layers.add(new Layer());
    }

    public void selectFirstVisibleLayer() {
        current = layers.isEmpty() ? null : layers.get(0);
    }

    public Layer[] getLayers() {
        return layers.toArray(new Layer[0]);
    }

    public Layer getCurrentLayer() {
        return current;
    }

    public List<DrawElement> getSelection() {
        return selection;
    }

    /** The topmost element of the current layer at the point, or null. */
    public DrawElement hit(float x, float y) {
        List<DrawElement> elements = current.elements;
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).contains(x, y)) {
                return elements.get(i);
            }
        }
        return null;
    }

    public static class Layer {
        final List<DrawElement> elements = new ArrayList<>();

        public DrawElement[] getElements() {
            return elements.toArray(new DrawElement[0]);
        }

        public List<DrawElement> elements() {
            return elements;
        }
    }
}
