/*
 * An edit text that reads a font code, four corner radii, two colors and a background mode from
 * the MyCustomEditText styleable. It sets a rounded CornerBackgroundFactory background only when a
 * color is given. The matching Nunito asset font is applied last, after the TypedArray is
 * recycled.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomEditText extends AppCompatEditText {
    /**
     * Code 1 loads light, 2 regular, 3 medium, 4 semi-bold and 5 bold; anything else, such as 0,
     * leaves the inherited typeface.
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

    public MyCustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyCustomEditText);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026yleable.MyCustomEditText)");
        // Without the attribute the code is 4, the semi-bold face.
        int fontStyle = typedArray.getInt(7, 4);
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        int backgroundMode = typedArray.getInt(2, 0);
        int secondColor = typedArray.getColor(0, 0);
        int firstColor = typedArray.getColor(1, 0);
        // Each radius falls back to default_corner_radius on its own, so setting only one corner
        // keeps the default on the other three.
        float topLeftRadius = typedArray.getDimension(5, defaultRadius);
        float topRightRadius = typedArray.getDimension(6, defaultRadius);
        float bottomRightRadius = typedArray.getDimension(4, defaultRadius);
        float bottomLeftRadius = typedArray.getDimension(3, defaultRadius);
        // A color of 0, whether unset or explicitly fully transparent, counts as missing; with
        // both at 0 the existing background is kept.
        if (secondColor != 0 || firstColor != 0) {
            setBackground(new CornerBackgroundFactory().build(context, firstColor, secondColor, (int) topLeftRadius, (int) topRightRadius, (int) bottomRightRadius, (int) bottomLeftRadius, backgroundMode));
        }
        typedArray.recycle();
        applyFont(fontStyle);
    }
}
