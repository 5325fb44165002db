/*
 * A spinner that reads two colors, a mode and four corner radii from the MyCustomSpinner
 * styleable. When either color is non-zero it swaps its background for one built by
 * CornerBackgroundFactory. It applies no font.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomSpinner extends AppCompatSpinner {
    public MyCustomSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyCustomSpinner);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026tyleable.MyCustomSpinner)");
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        int backgroundMode = typedArray.getInt(2, 0);
        int secondColor = typedArray.getColor(0, 0);
        int firstColor = typedArray.getColor(1, 0);
        // Corners missing from XML each fall back to default_corner_radius, and all four are
        // truncated to int pixels before the build call.
        float topLeftRadius = typedArray.getDimension(5, defaultRadius);
        float topRightRadius = typedArray.getDimension(6, defaultRadius);
        float bottomRightRadius = typedArray.getDimension(4, defaultRadius);
        float bottomLeftRadius = typedArray.getDimension(3, defaultRadius);
        // With both colors at 0 the spinner keeps the background given by its superclass
        // constructor.
        if (secondColor != 0 || firstColor != 0) {
            setBackground(new CornerBackgroundFactory().build(getContext(), firstColor, secondColor, (int) topLeftRadius, (int) topRightRadius, (int) bottomRightRadius, (int) bottomLeftRadius, backgroundMode));
        }
        typedArray.recycle();
    }
}
