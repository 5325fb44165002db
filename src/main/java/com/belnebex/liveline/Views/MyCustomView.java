/*
 * A plain view whose background is always replaced with one from CornerBackgroundFactory. It uses
 * a single color from index 0 for both color slots, one radius from index 1 on every corner, and
 * mode 0.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomView extends View {
    public MyCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyCustomView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026R.styleable.MyCustomView)");
        // An unset color reads as 0 and is still passed on; an unset radius falls back to
        // default_corner_radius.
        int color = typedArray.getColor(0, 0);
        float radius = typedArray.getDimension(1, defaultRadius);
        setBackground(new CornerBackgroundFactory().build(getContext(), color, color, (int) radius, (int) radius, (int) radius, (int) radius, 0));
        typedArray.recycle();
    }
}
