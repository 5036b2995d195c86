// Stand-in for the PasswordStrengthMeter library (not served by any registry): a plain view; the only
// caller, a view binding, uses it as a type.
package nu.aaro.gustav.passwordstrengthmeter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PasswordStrengthMeter extends View {
    public PasswordStrengthMeter(Context context) {
        super(context);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
