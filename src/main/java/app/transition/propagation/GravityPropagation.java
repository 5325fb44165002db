/*
 * Gives each view in a transition a start delay in proportion to its distance from one edge of the
 * scene root, chosen by the gravity setting. getStartDelay picks the start or end values, reads
 * the view center stored by VisibilityPropagation.captureValues, and works out the root's bounds
 * on screen. It then asks getDistanceToEdge for a distance and getEdgeLength for the length used
 * to turn that distance into a fraction. The fraction scales the transition duration divided by
 * speed.
 */
package app.transition.propagation;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * This {@link TransitionPropagation} delays each view by its distance from the edge opposite
 * to the gravity side of the scene root, plus its offset from the epicenter along that edge.
 */
public class GravityPropagation extends VisibilityPropagation {
    /**
     * Divisor of the duration: at a fraction of 1 the delay is a third of the duration. The
     * fraction can exceed 1 because the epicenter offset is added to the edge distance.
     */
    private float speed = 3;
    private int gravity = Gravity.BOTTOM;

    /**
     * Sets the gravity that decides which edge the distances are measured for.
     *
     * @param gravity one of {@link Gravity#TOP}, {@link Gravity#BOTTOM}, {@link Gravity#START},
     *                {@link Gravity#END}, {@link Gravity#LEFT}, {@link Gravity#RIGHT};
     *                any other value gives no delay
     */
    public void setGravity(int gravity) {
        // The value is not checked; unrecognized gravities make getDistanceToEdge return 0.
        this.gravity = gravity;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues,
                              TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int viewCenterY, viewCenterX;
        TransitionValues values = startValues;
        // A view still visible at the start, or one with no end values, uses its start position
        // and a negative delay. Otherwise the end values and a positive delay are used; this
        // includes a view with no start values, since getViewVisibility gives GONE for null.
        int directionMultiplier = -1;
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            values = endValues;
            directionMultiplier = 1;
        }
        viewCenterX = getViewX(values);
        viewCenterY = getViewY(values);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Bounds include translation, matching how captureValues adds translation to each view's
        // center.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX, epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the root's center on screen is used instead.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distance = getDistanceToEdge(sceneRoot, viewCenterX, viewCenterY, epicenterX,
                epicenterY, left, top, right, bottom);
        // Example: gravity BOTTOM, root at top 0 with height 1000, view center y 500 on the
        // epicenter's x, and a duration of 300. The distance is 500, the fraction 0.5, and an
        // appearing view gets 300 × 1 / 3 × 0.5 = 50 ms.
        float distanceFraction = distance / getEdgeLength(sceneRoot);

        long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is used.
        if (duration < 0) {
            duration = 300;
        }
        return Math.round(duration * directionMultiplier / speed * distanceFraction);
    }

    private int getDistanceToEdge(View sceneRoot, int viewCenterX, int viewCenterY,
                                  int epicenterX, int epicenterY, int left, int top, int right,
                                  int bottom) {
        // START and END become LEFT or RIGHT from the root's layout direction; in right-to-left
        // layouts START maps to RIGHT.
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            if (ViewCompat.getLayoutDirection(sceneRoot)
                    == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.LEFT;
            }
        } else if (gravity == Gravity.END) {
            if (ViewCompat.getLayoutDirection(sceneRoot)
                    == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.LEFT;
            } else {
                gravity = Gravity.RIGHT;
            }
        }

        switch (gravity) {
            case Gravity.LEFT:
                // For LEFT the distance is measured from the right edge, plus the vertical offset
                // from the epicenter.
                return (right - viewCenterX) +
                        Math.abs(epicenterY - viewCenterY);
            case Gravity.RIGHT:
                return (viewCenterX - left) +
                        Math.abs(epicenterY - viewCenterY);
            case Gravity.TOP:
                return (bottom - viewCenterY) +
                        Math.abs(epicenterX - viewCenterX);
            case Gravity.BOTTOM:
                return (viewCenterY - top) +
                        Math.abs(epicenterX - viewCenterX);
        }
        // Any gravity not handled above gives distance 0, hence no delay.
        return 0;
    }

    /**
     * Horizontal gravities divide by the root's width; all others, including unrecognized ones,
     * divide by its height.
     */
    private int getEdgeLength(ViewGroup sceneRoot) {
        int gravity = this.gravity;
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT ||
                gravity == Gravity.START || gravity == Gravity.END) {
            return sceneRoot.getWidth();
        }
        return sceneRoot.getHeight();
    }
}
