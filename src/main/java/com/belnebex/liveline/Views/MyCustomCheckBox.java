/*
 * A check box whose only custom feature is its font: the constructor reads one integer style code
 * from the MyCustomCheckBox styleable, recycles the array, then applies the matching Nunito asset
 * typeface.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.cbtf.liveline.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyCustomCheckBox extends AppCompatCheckBox {
    /**
     * Codes 1 through 5 pick light, regular, medium, semi-bold and bold; any other value returns
     * without touching the current typeface.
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

    public MyCustomCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyCustomCheckBox);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026yleable.MyCustomCheckBox)");
        // Index 7 falls back to 4 when unset, so semi-bold is the default. The value is copied out
        // before recycle because the array must not be read afterwards.
        int fontStyle = typedArray.getInt(7, 4);
        typedArray.recycle();
        applyFont(fontStyle);
    }
}
