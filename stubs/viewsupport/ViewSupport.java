package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Replacement for the support library's view helper: its map of views, which the start row only
 * reads.
 */
public final class ViewSupport {

    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
