// Stand-in for the ExpansionPanel library (not served by any registry): a plain view; the only
// callers, view bindings, use it as a type.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ExpansionLayout extends View {
    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
