package app.transition.propagation;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Base for objects that give each view its own start delay within a transition. The keys returned
 * by getPropagationProperties must match the keys written by captureValues.
 */
public abstract class TransitionPropagation extends androidx.transition.TransitionPropagation {
    /**
     * Stores the values this propagation needs in the given TransitionValues record.
     *
     * @param transitionValues The holder of property values.
     */
    public abstract void captureValues(TransitionValues transitionValues);

    /**
     * Returns the start delay for the view described by the start or end values.
     *
     * @param sceneRoot       The root of the transition hierarchy
     * @param transition      The transition to which this capture propagation is attached.
     * @param startValues     The property values in the start TransitionValues
     * @param endValues       The property values in the end TransitionValues
     * @return the start delay, or 0 when both values are null.
     */
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
                                       TransitionValues startValues, TransitionValues endValues);

    /**
     * Returns the keys of the properties that this propagation stores in captureValues.
     */
    public abstract String[] getPropagationProperties();
}
