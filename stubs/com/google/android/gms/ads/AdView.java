package com.google.android.gms.ads;

import adcore.AdRequestSpec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner (no network): a placeholder that its layout sizes and colours,
 * keeping the request it was given.
 */
public final class AdView extends View {

    public AdRequestSpec request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRequest(AdRequestSpec request) {
        this.request = request;
    }
}
