/*
 * Gives each view in a transition a start delay in proportion to its straight-line distance from
 * the epicenter, divided by the scene root's diagonal. It chooses start or end values and the sign
 * of the delay just as GravityPropagation does, and reads the centers stored by
 * VisibilityPropagation.captureValues.
 */
package app.transition.propagation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class RadialPropagation extends VisibilityPropagation {
    /**
     * Divisor of the duration: a view one diagonal away is delayed by a third of the duration.
     */
    private float speed = 3;

    private static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.sqrt((x * x) + (y * y));
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues,
                              TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = -1;
        TransitionValues values = startValues;
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            values = endValues;
            directionMultiplier = 1;
        }
        int viewCenterX = getViewX(values);
        int viewCenterY = getViewY(values);
        Rect epicenter = transition.getEpicenter();

        int epicenterX, epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the root's center on screen is used, including translation; the
            // half-width and half-height use integer division.
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            epicenterX = Math.round(loc[0] + (sceneRoot.getWidth() / 2) +
                    sceneRoot.getTranslationX());
            epicenterY = Math.round(loc[1] + (sceneRoot.getHeight() / 2) +
                    sceneRoot.getTranslationY());
        }
        float distance = distance(viewCenterX, viewCenterY, epicenterX, epicenterY);
        // The root's diagonal: a 600 × 800 root gives 1000.
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        // Example: a view 500 px from the epicenter in that root has fraction 0.5, so with a
        // duration of 300 it gets 300 / 3 × 0.5 = 50 ms, negative when it is disappearing.
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();
        if (duration < 0) {
            duration = 300;
        }
        return Math.round(duration * directionMultiplier / speed * distanceFraction);
    }
}
