/*
 * A text view that reads a font code, two colors, a background mode and four corner radii from the
 * MyCustomTextView styleable. It sets a CornerBackgroundFactory background when a color is present
 * and then applies an asset typeface. Its applyFont knows a sixth code beyond the five Nunito
 * weights. setColor lets callers rebuild the rounded background after inflation.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cbtf.liveline.R;


import drawables.CornerBackgroundFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomTextView extends AppCompatTextView {
    private final void applyFont(int fontStyle) {
        // Codes 1 to 5 load the Nunito light, regular, medium, semi-bold and bold files, and 6
        // loads a separate bold font file. Every other code falls to the default branch and keeps
        // the current typeface.
        switch (fontStyle) {
            case 1:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_light.ttf"));
                return;
            case 2:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_regular.ttf"));
                return;
            case 3:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_medium.ttf"));
                return;
            case 4:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_semi_bold.ttf"));
                return;
            case 5:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/nunito_bold.ttf"));
                return;
            case 6:
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/juventus_fans_bold.ttf"));
                return;
            default:
                return;
        }
    }

    public MyCustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MyCustomTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026yleable.MyCustomTextView)");
        // Absent in XML, the code is 4, giving semi-bold.
        int fontStyle = typedArray.getInt(7, 4);
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        int backgroundMode = typedArray.getInt(2, 0);
        int secondColor = typedArray.getColor(0, 0);
        int firstColor = typedArray.getColor(1, 0);
        float topLeftRadius = typedArray.getDimension(5, defaultRadius);
        float topRightRadius = typedArray.getDimension(6, defaultRadius);
        float bottomRightRadius = typedArray.getDimension(4, defaultRadius);
        float bottomLeftRadius = typedArray.getDimension(3, defaultRadius);
        // If both colors read as 0, the background is left as the superclass set it. Corner radii
        // are truncated, so 3.99 becomes 3.
        if (secondColor != 0 || firstColor != 0) {
            setBackground(new CornerBackgroundFactory().build(getContext(), firstColor, secondColor, (int) topLeftRadius, (int) topRightRadius, (int) bottomRightRadius, (int) bottomLeftRadius, backgroundMode));
        }
        typedArray.recycle();
        applyFont(fontStyle);
    }

    /**
     * The parameters come second color first, while build is called with firstColor ahead of
     * secondColor. Radii go through the same float-to-int truncation as in the constructor. Unlike
     * the constructor, this sets a background even when both colors are 0.
     */
    public final void setColor(int secondColor, int firstColor, float topLeft, float topRight, float bottomRight, float bottomLeft, int backgroundMode) {
        CornerBackgroundFactory cornerBackgroundFactory = new CornerBackgroundFactory();
        Context context = getContext();
        int topLeftPx = (int) topLeft;
        int topRightPx = (int) topRight;
        int bottomRightPx = (int) bottomRight;
        int bottomLeftPx = (int) bottomLeft;
        setBackground(cornerBackgroundFactory.build(context, firstColor, secondColor, topLeftPx, topRightPx, bottomRightPx, bottomLeftPx, backgroundMode));
    }
}
