/*
 * A ConstraintLayout that always replaces its background with one built by CornerBackgroundFactory
 * from two colors, four corner radii and a mode read from XML. setColor rebuilds the background at
 * runtime from the values passed to it. It neither reads nor updates the radius fields.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomConstraintLayout extends ConstraintLayout {
    /**
     * Field initializers run after the superclass constructor returns, so getResources() is usable
     * here, and these values act as fallbacks when the constructor reads the radii.
     */
    private float bottomLeftRadius = getResources().getDimension(R.dimen.default_corner_radius);
    private float bottomRightRadius = getResources().getDimension(R.dimen.default_corner_radius);
    private float topLeftRadius = getResources().getDimension(R.dimen.default_corner_radius);
    private float topRightRadius = getResources().getDimension(R.dimen.default_corner_radius);

    public MyCustomConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyCustomConstraintLayout);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026MyCustomConstraintLayout)");
        int backgroundMode = typedArray.getInt(2, 0);
        int firstColor = typedArray.getColor(1, 0);
        int secondColor = typedArray.getColor(0, 0);
        this.topLeftRadius = typedArray.getDimension(5, this.topLeftRadius);
        this.topRightRadius = typedArray.getDimension(6, this.topRightRadius);
        this.bottomRightRadius = typedArray.getDimension(4, this.bottomRightRadius);
        this.bottomLeftRadius = typedArray.getDimension(3, this.bottomLeftRadius);
        // Unlike the widgets that check for a non-zero color, this layout sets the background even
        // when both colors are 0.
        setBackground(new CornerBackgroundFactory().build(getContext(), firstColor, secondColor, (int) this.topLeftRadius, (int) this.topRightRadius, (int) this.bottomRightRadius, (int) this.bottomLeftRadius, backgroundMode));
        typedArray.recycle();
    }

    /**
     * The first argument is the second color and the second argument the first color; build
     * receives them the other way round, firstColor first. Radii are cut to ints before the call,
     * so 7.9 becomes 7.
     */
    public final void setColor(int secondColor, int firstColor, float topLeft, float topRight, float bottomRight, float bottomLeft, int backgroundMode) {
        setBackground(new CornerBackgroundFactory().build(getContext(), firstColor, secondColor, (int) topLeft, (int) topRight, (int) bottomRight, (int) bottomLeft, backgroundMode));
    }
}
