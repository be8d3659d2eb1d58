package android.support.v4.media.session;

import android.content.Context;
import android.content.res.ColorStateList;

import styled.StyledAttributes;

/**
 * Replacement for the support library's resource helpers that the start row calls.
 */
public final class a_2 {

    private a_2() {
    }

    /** Whether the font scale is at least 1.3. */
    public static boolean u(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /** The colour state list of the attribute at index, resolved through its resource if it has one. */
    public static ColorStateList n(Context context, StyledAttributes attributes, int index) {
        int resId = attributes.typedArray.getResourceId(index, 0);
        return resId != 0 ? context.getColorStateList(resId) : attributes.getColorStateList(index);
    }
}
