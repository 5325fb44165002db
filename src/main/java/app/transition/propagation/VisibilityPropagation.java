package app.transition.propagation;

import android.view.View;

import androidx.transition.TransitionValues;

public abstract class VisibilityPropagation extends TransitionPropagation {

    /**
     * Keys for the captured visibility and view center. PROPAGATION_PROPERTIES lists both, and
     * subclasses read them back through getViewVisibility, getViewX and getViewY.
     */
    private static final String PROPNAME_VISIBILITY =
            "android:visibilityPropagation:visibility";
    private static final String PROPNAME_VIEW_CENTER =
            "android:visibilityPropagation:center";

    private static final String[] PROPAGATION_PROPERTIES = {
            PROPNAME_VISIBILITY,
            PROPNAME_VIEW_CENTER
    };

    /**
     * Index 0 is the horizontal center and index 1 the vertical one. Null values or a missing
     * center both give -1.
     */
    private static int getCenterCoordinate(TransitionValues transitionValues, int index) {
        if (transitionValues == null) {
            return -1;
        }
        int[] loc = (int[]) transitionValues.values.get(PROPNAME_VIEW_CENTER);
        return loc == null ? -1 : loc[index];
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A value already stored under "android:visibility:visibility" takes precedence over the
        // view's current visibility.
        Integer visibility = (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }
        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);
        // The center is in screen coordinates and includes translation, with half the size rounded
        // down. For example, screen x 100, translationX 10.4 and width 51 give 100 + 10 + 25 =
        // 135.
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;
        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }

    @Override
    public String[] getPropagationProperties() {
        return PROPAGATION_PROPERTIES;
    }

    /**
     * Returns the visibility captured in <code>transitionValues</code>.
     *
     * @param transitionValues The TransitionValues object to query for the visibility of a view.
     * @return the captured visibility, or {@link View#GONE} when none was captured.
     */
    public int getViewVisibility(TransitionValues transitionValues) {
        // Subclasses treat the GONE fallback as not visible, so null start values make them pick
        // the end values.
        if (transitionValues == null) {
            return View.GONE;
        }
        Integer visibility = (Integer) transitionValues.values.get(PROPNAME_VISIBILITY);
        return visibility == null ? View.GONE : visibility;
    }

    /**
     * Returns the horizontal center captured in <code>transitionValues</code>.
     *
     * @param transitionValues The TransitionValues object to query for the center of a view.
     * @return the horizontal center, or -1 when none was captured.
     */
    public int getViewX(TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 0);
    }

    /**
     * Returns the vertical center captured in <code>transitionValues</code>.
     *
     * @param transitionValues The TransitionValues object to query for the center of a view.
     * @return the vertical center, or -1 when none was captured.
     */
    public int getViewY(TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 1);
    }
}
