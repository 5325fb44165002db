/*
 * Swaps in a given Typeface for text both when it is measured and when it is drawn, so widths
 * match what is painted. Styles the old paint had but the new font lacks are emulated.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        super();
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    /**
     * Apply Typeface, faking bold or italic that the new typeface lacks.
     */
    private final void applyTypeface(Paint p, Typeface tf) {
        Typeface old = p.getTypeface();
        int oldStyle = old != null ? old.getStyle() : 0;
        // Style bits the old typeface had and the new one lacks, with 1 for bold and 2 for italic.
        // For example, an old bold-italic (3) and a new italic (2) give 3 & ~2 = 1, so only bold
        // is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & 1) != 0) {
            p.setFakeBoldText(true);
        }

        if ((fake & 2) != 0) {
            // A negative skew slants the glyphs to the right to stand in for italic.
            p.setTextSkewX(-0.25F);
        }
        p.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        this.applyTypeface(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.applyTypeface(paint, this.typeface);
    }
}
