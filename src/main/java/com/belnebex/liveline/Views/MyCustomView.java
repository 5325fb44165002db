package com.belnebex.liveline.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.cbtf.liveline.R;

import resources.Styleables;

import drawables.CornerBackgroundFactory;

import qf.m_2;

public final class MyCustomView extends View {
    public MyCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m_2.f(context, "mContext");
        m_2.f(attributeSet, "attrs");
        // One radius, this default or the attribute value, is applied to all four corners.
        float defaultRadius = getResources().getDimension(R.dimen.default_corner_radius);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.MyCustomView);
        m_2.e(typedArray, "context.obtainStyledAttr\u2026R.styleable.MyCustomView)");
        int color = typedArray.getColor(0, 0);
        float radius = typedArray.getDimension(1, defaultRadius);
        // The single color is passed as both colors with mode 0. The background is always
        // replaced, even when the color is 0.
        setBackground(new CornerBackgroundFactory().build(getContext(), color, color, (int) radius, (int) radius, (int) radius, (int) radius, 0));
        typedArray.recycle();
    }
}
