package textstyle;

import android.widget.TextView;

/**
 * Replacement for the support library's TextView helper.
 */
public final class TextStyleHelper {

    private TextStyleHelper() {
    }

    /**
     * Needs API 23, unlike TextViewCompat.
     */
    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
