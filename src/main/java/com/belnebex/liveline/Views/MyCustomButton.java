/*
 * A button that reads styled attributes from XML to pick one of five Nunito asset fonts and, if
 * either of two colors is set, takes a rounded background from CornerBackgroundFactory. The
 * constructor reads every attribute first, recycles the TypedArray, and only then calls applyFont,
 * which needs nothing from the array.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomButton extends AppCompatButton {
    /**
     * Style codes 1 to 5 map to light, regular, medium, semi-bold and bold. Any other code returns
     * early and keeps the typeface the superclass set. A new Typeface is loaded from assets on
     * every call.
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

    public MyCustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyCustomButton);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026styleable.MyCustomButton)");
        // When the attribute is absent the code defaults to 4, so an unstyled button gets the
        // semi-bold face.
        int fontStyle = typedArray.getInt(7, 4);
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        int secondColor = typedArray.getColor(0, 0);
        int firstColor = typedArray.getColor(1, 0);
        int backgroundMode = typedArray.getInt(2, 0);
        float topLeftRadius = typedArray.getDimension(5, defaultRadius);
        float topRightRadius = typedArray.getDimension(6, defaultRadius);
        float bottomRightRadius = typedArray.getDimension(4, defaultRadius);
        float bottomLeftRadius = typedArray.getDimension(3, defaultRadius);
        // Both colors default to 0, so the background is replaced only when at least one is
        // non-zero; otherwise the background set by the superclass constructor stays. Radii are
        // truncated to whole pixels, so 10.6 becomes 10.
        if (secondColor != 0 || firstColor != 0) {
            CornerBackgroundFactory cornerBackgroundFactory = new CornerBackgroundFactory();
            setBackground(cornerBackgroundFactory.build(context, firstColor, secondColor, (int) topLeftRadius, (int) topRightRadius, (int) bottomRightRadius, (int) bottomLeftRadius, backgroundMode));
        }
        typedArray.recycle();
        applyFont(fontStyle);
    }
}
