package styled;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Replacement for the support library's wrapper of a caller's styled attributes.
 */
public final class StyledAttributes {

    public final TypedArray typedArray;

    public StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /**
     * Unlike TintTypedArray, resource ids are not resolved through AppCompatResources.
     */
    public Drawable getDrawable(int index) {
        return typedArray.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }
}
