package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Replacement for Material's text field layout, with the members that the start row uses: its
 * EditText (set by the caller) and updateDummyDrawables(), which here only re-lays the field out
 * after the row changed.
 */
public class TextInputLayout extends LinearLayout {

    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    public void updateDummyDrawables() {
        requestLayout();
    }
}
