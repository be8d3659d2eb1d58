package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Replacement for the support library's themed TextView: the platform TextView.
 */
public class ThemedTextView extends TextView {

    /**
     * Unlike AppCompatTextView, applies no background tint.
     */
    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
