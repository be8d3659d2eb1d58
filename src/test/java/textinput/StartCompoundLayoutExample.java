/*
 * Uses StartCompoundLayoutTest.startRow to build a row with the prefix Rp and a search icon
 * described as Search, then measures it without size limits. It prints which parts show, the
 * icon's measured width, the prefix paddings and the prefix end offset. It asserts nothing.
 */
package textinput;

import android.view.View;

import com.renrezo.hasiyahqotrinnada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Example (mvn test -Dtest=StartCompoundLayoutExample): a text field's start row, measured. */
@RunWith(RobolectricTestRunner.class)
public class StartCompoundLayoutExample {

    @Test
    public void run() {
        StartCompoundLayout row = StartCompoundLayoutTest.startRow(R.attr.prefixText, "Rp",
                R.attr.startIconDrawable, "@android:drawable/ic_menu_search", R.attr.startIconContentDescription, "Search");
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        System.out.println("row shown: " + (row.getVisibility() == View.VISIBLE));
        System.out.println("icon shown: " + (row.startIconView.getVisibility() == View.VISIBLE)
                + ", " + row.startIconView.getMeasuredWidth() + "px wide, described as " + row.startIconView.getContentDescription());
        System.out.println("prefix \"" + row.prefixTextView.getText() + "\" shown: " + (row.prefixTextView.getVisibility() == View.VISIBLE)
                + ", padding start " + row.prefixTextView.getPaddingStart() + " end " + row.prefixTextView.getPaddingEnd());
        // Read after measure, because StartCompoundLayoutTest shows the offset follows the icon's
        // measured width.
        System.out.println("prefix end offset: " + row.getPrefixEndOffset());
    }
}
