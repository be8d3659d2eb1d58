package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import styled.StyledAttributes;

/**
 * Replacement for Material's resource helpers that the start row calls.
 */
public final class MaterialResources {

    private MaterialResources() {
    }

    /** Whether the font scale is at least 1.3. */
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /** The colour state list of the attribute at index, resolved through its resource if it has one. */
    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        int resId = attributes.typedArray.getResourceId(index, 0);
        return resId != 0 ? context.getColorStateList(resId) : attributes.getColorStateList(index);
    }
}
