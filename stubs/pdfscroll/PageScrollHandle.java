/*
 * Only a label; the viewer's DefaultScrollHandle can also be dragged to scroll.
 */
package pdfscroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Replacement for the PDF viewer's scroll handle: a label at the view's end edge that shows the
 * page number that the view sets.
 */
public final class PageScrollHandle extends TextView {

    public PageScrollHandle(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setPadding(16, 8, 16, 8);
    }
}
