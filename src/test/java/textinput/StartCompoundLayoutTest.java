/*
 * Tests StartCompoundLayout, the start row of a text field that holds a start icon and a prefix
 * text. startRow builds a TextInputLayout with an EditText, turns attr/value pairs into an
 * AttributeSet, resolves it against ATTRS and hands the styled result to the row's constructor.
 * The tests check when the row, icon and prefix show, that clearing the icon clears its
 * description, that a negative icon size is refused, and the prefix end offset.
 */
package textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.renrezo.hasiyahqotrinnada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import styled.StyledAttributes;

@RunWith(RobolectricTestRunner.class)
public class StartCompoundLayoutTest {

    /** The attrs at the indexes that StartCompoundLayout reads (59 to 70; 62 and 63 unused). */
    private static final int[] ATTRS = new int[71];

    static {
        int[] read = {R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, 0, 0,
                R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable,
                R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode};
        // obtainStyledAttributes returns values in the order of ATTRS, so the attr at ATTRS[59] is
        // the one the row reads at index 59. read has 12 entries, filling 59 to 70, hence the
        // length of 71; entries left at 0 resolve to no value.
        System.arraycopy(read, 0, ATTRS, 59, read.length);
    }

    /** A start row for a text field with an EditText, styled by attr/value pairs. */
    static StartCompoundLayout startRow(Object... attrValues) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextInputLayout field = new TextInputLayout(activity);
        field.editText = new EditText(activity);
        field.editText.setPaddingRelative(12, 0, 0, 0);
        field.addView(field.editText);
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        // Steps by two over attr/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // and a wrong type throws ClassCastException.
        for (int i = 0; i < attrValues.length; i += 2) {
            builder.addAttribute((Integer) attrValues[i], (String) attrValues[i + 1]);
        }
        AttributeSet set = builder.build();
        return new StartCompoundLayout(field, new StyledAttributes(activity.obtainStyledAttributes(set, ATTRS)));
    }

    static final Object[] ICON = {R.attr.startIconDrawable, "@android:drawable/ic_menu_search",
            R.attr.startIconContentDescription, "Search"};

    @Test
    public void rowShowsOnlyWithAnIconOrAPrefix() {
        assertEquals(View.GONE, startRow().getVisibility());
        // An empty prefix counts as no prefix, so the row stays hidden.
        assertEquals(View.GONE, startRow(R.attr.prefixText, "").getVisibility());

        StartCompoundLayout prefixOnly = startRow(R.attr.prefixText, "Rp");
        assertEquals(View.VISIBLE, prefixOnly.getVisibility());
        assertEquals(View.VISIBLE, prefixOnly.prefixTextView.getVisibility());
        assertEquals(View.GONE, prefixOnly.startIconView.getVisibility());

        StartCompoundLayout iconOnly = startRow(ICON);
        assertEquals(View.VISIBLE, iconOnly.getVisibility());
        assertEquals(View.GONE, iconOnly.prefixTextView.getVisibility());
    }

    @Test
    public void clearingTheIconHidesItAndItsDescription() {
        StartCompoundLayout row = startRow(ICON);
        assertEquals("Search", row.startIconView.getContentDescription());
        row.setStartIconDrawable(null);
        assertEquals(View.GONE, row.startIconView.getVisibility());
        assertNull(row.startIconView.getContentDescription());
        // With neither icon nor prefix left, the whole row hides as well.
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void negativeStartIconSizeIsRefused() {
        // The error is thrown while the row is built, inside startRow.
        assertThrows(IllegalArgumentException.class, () -> startRow(R.attr.startIconMinSize, "-4px"));
    }

    @Test
    public void prefixEndOffsetFollowsTheIconAfterAMeasure() {
        StartCompoundLayout withIcon = startRow(R.attr.startIconDrawable, "@android:color/black",
                R.attr.prefixText, "Rp");
        withIcon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // a colour has no size: the icon takes its 48dp default (48px at mdpi), then its 4px end margin; beside an icon the prefix has no start padding
        assertEquals(0, withIcon.prefixTextView.getPaddingStart());
        assertEquals(52, withIcon.getPrefixEndOffset());

        StartCompoundLayout prefixOnly = startRow(R.attr.prefixText, "Rp");
        prefixOnly.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Without an icon the offset is 12, the same as the EditText's start padding set in
        // startRow.
        assertEquals(12, prefixOnly.getPrefixEndOffset());
    }
}
