/*
 * Start-side strip of a TextInputLayout: a horizontal row holding a checkable start icon button
 * followed by a prefix text view. The constructor reads optional styled attributes by index into
 * the icon's drawable, tint, size and scale type and the prefix's text and appearance. The row's
 * visibility follows its children through updateVisibility, which setStartIconVisible calls on
 * each change. onMeasure refreshes the prefix padding from the layout's EditText.
 */
package textinput;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.renrezo.hasiyahqotrinnada.R;

import iconsupport.IconHelper;

import ripple.RippleBackgrounds;

import styled.StyledAttributes;

import textstyle.TextStyleHelper;

import tint.TintModes;

import widget.ThemedTextView;

public final class StartCompoundLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final ThemedTextView prefixTextView;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;
    public CharSequence prefixText;
    /**
     * Starts at 0, the field default, and records the last size applied as the icon's minimum
     * width and height.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * When true, updateVisibility hides the prefix even if prefixText is set.
     */
    public boolean prefixTextHidden;

    public StartCompoundLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        this.setVisibility(View.GONE);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated without attaching to this row; it is added at the end of the constructor, ahead
        // of the prefix view.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.text_input_start_icon, this, false);
        // Only on API 22 and lower does the icon get a background from RippleBackgrounds.create,
        // with 4 dp converted to pixels and truncated by the int cast; at a density of 2.5, 4 dp
        // becomes 10 px.
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = this.startIconView.getContext();
            int addedPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, this.startIconView.getContext().getResources().getDisplayMetrics());
            Drawable layerDrawable = RippleBackgrounds.create(context, addedPadding);

            this.startIconView.setBackground(layerDrawable);
        }

        this.prefixTextView = new ThemedTextView(this.getContext(), null);
        // At a font scale of 1.3 or more the icon's end margin is zeroed, which also drops it from
        // the offset that getPrefixEndOffset computes.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParams startIconParams = (MarginLayoutParams) this.startIconView.getLayoutParams();
            startIconParams.setMarginEnd(0);
        }

        // clear the start icon's click and long-click handling
        View.OnLongClickListener iconOnLongClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        // startIconLongClickListener is still null at this point, so both updateIconClickable
        // calls receive null.
        IconHelper.updateIconClickable(this.startIconView, iconOnLongClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelper.updateIconClickable(this.startIconView, null);

        TypedArray typedArray = attributes.typedArray;
        // Each optional attribute is read only when present, so absent ones leave the tint list
        // and mode null.
        if (typedArray.hasValue(69)) {
            this.startIconTintList = MaterialResources.getColorStateList(this.getContext(), attributes, 69);
        }

        if (typedArray.hasValue(70)) {
            this.startIconTintMode = TintModes.parse(typedArray.getInt(70, -1), null);
        }

        if (typedArray.hasValue(66)) {
            // The tint list and mode are read above first, so setStartIconDrawable can apply them
            // when the drawable is non-null.
            this.setStartIconDrawable(attributes.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence description = typedArray.getText(65);
                if (this.startIconView.getContentDescription() != description) {
                    this.startIconView.setContentDescription(description);
                }
            }

            this.startIconView.setCheckable(typedArray.getBoolean(64, true));
        }

        // Falls back to the start_icon_min_size dimension, and a negative size throws. Because
        // startIconMinSize starts at 0, a size of 0 leaves the minimums untouched, while 48 sets
        // both the minimum width and height to 48.
        int startIconSize = typedArray.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.start_icon_min_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconMinSize) {
            this.startIconMinSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (typedArray.hasValue(68)) {
            this.startIconScaleType = IconHelper.toScaleType(typedArray.getInt(68, -1));
            this.startIconView.setScaleType(this.startIconScaleType);
        }

        this.prefixTextView.setVisibility(View.GONE);
        this.prefixTextView.setId(R.id.prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting current speech.
        this.prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextStyleHelper.setTextAppearance(this.prefixTextView, typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(61));
        }

        CharSequence prefixTextValue = typedArray.getText(59);
        // Empty or missing text becomes a null prefixText, which updateVisibility treats as no
        // prefix; the view still receives the raw value.
        this.prefixText = TextUtils.isEmpty(prefixTextValue) ? null : prefixTextValue;
        this.prefixTextView.setText(prefixTextValue);

        this.updateVisibility();

        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
    }

    public final void updatePrefixTextPadding() {
        EditText editText = this.textInputLayout.editText;
        // Does nothing until the layout has an EditText.
        if (editText == null) {
            return;
        }
        // With a visible icon the prefix needs no start padding; otherwise it takes the EditText's
        // start padding. Top and bottom copy the EditText's compound paddings so the prefix spans
        // the same vertical band.
        int startPadding = this.startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        int paddingTop = editText.getCompoundPaddingTop();
        int endPadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.prefix_end_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();

        this.prefixTextView.setPaddingRelative(startPadding, paddingTop, endPadding, paddingBottom);
    }

    /**
     * Sum of this row's start padding, the icon's measured width plus end margin when the icon is
     * visible, and the prefix's start padding. For example, padding 0, a 48 px icon with an 8 px
     * margin and prefix padding 0 give 56. It reads the measured width, so it is meaningful only
     * after a measure pass.
     */
    public final int getPrefixEndOffset() {
        int startOffset = 0;
        if (this.startIconView.getVisibility() == View.VISIBLE) {
            MarginLayoutParams iconParams = (MarginLayoutParams)this.startIconView.getLayoutParams();
            startOffset = this.startIconView.getMeasuredWidth() + iconParams.getMarginEnd();
        }

        return this.getPaddingStart() + startOffset + this.prefixTextView.getPaddingStart();
    }

    /**
     * A non-null drawable is tinted before the icon is shown, and then its drawable state is
     * refreshed. Null hides the icon and clears its click, long-click and content description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        this.startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconHelper.applyIconTint(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(this.textInputLayout, this.startIconView, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener iconOnLongClickListener = this.startIconLongClickListener;
            this.startIconView.setOnClickListener(null);
            IconHelper.updateIconClickable(this.startIconView, iconOnLongClickListener);
            this.startIconLongClickListener = null;

            this.startIconView.setOnLongClickListener(null);
            IconHelper.updateIconClickable(this.startIconView, null);

            if (this.startIconView.getContentDescription() != null) {
                this.startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Parsed as (icon is VISIBLE) != visible, so the body runs only when the requested state
        // differs, and repeated calls do no layout work.
        if (this.startIconView.getVisibility() == View.VISIBLE != visible) {
            this.startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            this.updatePrefixTextPadding();
            this.updateVisibility();
        }

    }

    public final void updateVisibility() {
        // The row is GONE only when both the icon and the prefix are hidden; updateDummyDrawables
        // is then called on the owning layout.
        int prefixTextVisibility = this.prefixText != null && !this.prefixTextHidden ? View.VISIBLE : View.GONE;
        this.setVisibility(this.startIconView.getVisibility() != View.VISIBLE && prefixTextVisibility != View.VISIBLE ? View.GONE : View.VISIBLE);
        this.prefixTextView.setVisibility(prefixTextVisibility);
        this.textInputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after every measure so the prefix keeps following the EditText's
        // current paddings.
        this.updatePrefixTextPadding();
    }
}
