/*
 * A Material TextInputEditText whose constructor reads a font code, two colors, a mode and four
 * radii, as the other custom text fields do. It may install a CornerBackgroundFactory background,
 * then recycles the TypedArray and applies a Nunito asset font. All reads finish before recycle,
 * because a recycled TypedArray must not be read.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cbtf.liveline.R;
import com.google.android.material.textfield.TextInputEditText;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomTextInputEditText extends TextInputEditText {
    /**
     * Codes 1 to 5 select light, regular, medium, semi-bold and bold; other codes return and leave
     * the typeface alone.
     */
    private final void applyFont(int fontStyle) {
        if (fontStyle == 1) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_light.ttf"));
        } else if (fontStyle == 2) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_regular.ttf"));
        } else if (fontStyle == 3) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_medium.ttf"));
        } else if (fontStyle != 4) {
            if (fontStyle != 5) {
                return;
            }
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_bold.ttf"));
        } else {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_semi_bold.ttf"));
        }
    }

    public MyCustomTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyCustomTextInputEditText);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026yCustomTextInputEditText)");
        // The default of 4 means an unstyled field uses semi-bold.
        int fontStyle = typedArray.getInt(7, 4);
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        int backgroundMode = typedArray.getInt(2, 0);
        // Index 0 holds the value passed as the second color and index 1 the first; build takes
        // firstColor before secondColor.
        int secondColor = typedArray.getColor(0, 0);
        int firstColor = typedArray.getColor(1, 0);
        float topLeftRadius = typedArray.getDimension(5, defaultRadius);
        float topRightRadius = typedArray.getDimension(6, defaultRadius);
        float bottomRightRadius = typedArray.getDimension(4, defaultRadius);
        float bottomLeftRadius = typedArray.getDimension(3, defaultRadius);
        // Only a non-zero color in either slot triggers the new background; a radius such as 8.5
        // is truncated to 8.
        if (secondColor != 0 || firstColor != 0) {
            setBackground(new CornerBackgroundFactory().build(context, firstColor, secondColor, (int) topLeftRadius, (int) topRightRadius, (int) bottomRightRadius, (int) bottomLeftRadius, backgroundMode));
        }
        typedArray.recycle();
        applyFont(fontStyle);
    }
}
