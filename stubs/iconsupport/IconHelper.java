package iconsupport;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Replacement for Material's text field icon helpers: tint, drawable state, clickability and
 * scale type of an icon.
 */
public final class IconHelper {

    private IconHelper() {
    }

    /** Tints a mutated copy of the icon with the list and mode, when either is given. */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null || (tintList == null && tintMode == null)) {
            return;
        }
        drawable = drawable.mutate();
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
        if (tintMode != null) {
            drawable.setTintMode(tintMode);
        }
        icon.setImageDrawable(drawable);
    }

    /** Tints the icon with the colour that the list gives for the layout's drawable state. */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton icon, ColorStateList tintList) {
        // Uses the layout's drawable state alone; Material merges the icon's own state into it
        // first.
        Drawable drawable = icon.getDrawable();
        if (drawable == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        int color = tintList.getColorForState(layout.getDrawableState(), tintList.getDefaultColor());
        drawable = drawable.mutate();
        drawable.setTintList(ColorStateList.valueOf(color));
        icon.setImageDrawable(drawable);
    }

    /** The icon is clickable and focusable only while it has a click or long-click listener. */
    public static void updateIconClickable(CheckableImageButton icon, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClick = icon.hasOnClickListeners();
        boolean hasOnLongClick = onLongClickListener != null;
        boolean clickable = hasOnClick || hasOnLongClick;
        icon.setFocusable(clickable);
        icon.setClickable(hasOnClick);
        icon.setLongClickable(hasOnLongClick);
        icon.setImportantForAccessibility(clickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** Maps the values of android:scaleType (0 matrix to 7 centerInside); others give CENTER. */
    public static ImageView.ScaleType toScaleType(int value) {
        // ImageView.ScaleType lists its constants in the order of those values.
        return value >= 0 && value <= 7 ? ImageView.ScaleType.values()[value] : ImageView.ScaleType.CENTER;
    }
}
