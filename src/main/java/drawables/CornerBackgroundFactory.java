package drawables;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the rounded backgrounds of the custom views and of the More menu rows: a GradientDrawable
 * with its own radius on each corner. Mode 0 fills with the first colour, mode 1 runs a left-to-right
 * gradient from the first to the second colour, mode 2 fills with the first colour and draws a 2 px
 * stroke in the second.
 */
public final class CornerBackgroundFactory {

    public GradientDrawable build(Context context, int firstColor, int secondColor, int topLeft, int topRight,
            int bottomRight, int bottomLeft, int mode) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (mode == 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[] {firstColor, secondColor});
        } else {
            drawable.setColor(firstColor);
            if (mode == 2) {
                drawable.setStroke(2, secondColor);
            }
        }
        return drawable;
    }

    public GradientDrawable createRoundedBackground(Context context, int firstColor, int secondColor, int radius) {
        return build(context, firstColor, secondColor, radius, radius, radius, radius, 0);
    }

    /** Corners in the order top-left, top-right, bottom-right, bottom-left; mode as in {@link #build}. */
    public GradientDrawable createCornerBackground(Context context, int firstColor, int secondColor, int topLeft,
            int topRight, int bottomRight, int bottomLeft, int mode) {
        return build(context, firstColor, secondColor, topLeft, topRight, bottomRight, bottomLeft, mode);
    }
}
