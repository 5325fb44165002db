/*
 * Checks RadialPropagation's start delays for two views in a 300 by 400 FrameLayout: one at the
 * epicenter and one moved away by translation. The propagation is attached to a 300 ms Fade with a
 * fixed epicenter rectangle. captured runs captureValues on each view to build the
 * TransitionValues passed to getStartDelay. The 500 in the expected values is the diagonal,
 * hypot(300, 400).
 */
package app.transition.propagation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PropagationTest {

    /**
     * Builds TransitionValues holding only what the propagation itself captures for the view,
     * which is all getStartDelay receives here.
     */
    private static TransitionValues captured(androidx.transition.TransitionPropagation propagation, View view) {
        TransitionValues values = new TransitionValues(view);
        propagation.captureValues(values);
        return values;
    }

    @Test
    public void radialDelayGrowsWithDistanceFromTheEpicenter() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View near = new View(root.getContext());
        View far = new View(root.getContext());
        root.addView(near);
        root.addView(far);
        root.layout(0, 0, 300, 400);
        near.layout(0, 0, 20, 20);       // centre (10, 10)
        far.layout(0, 0, 20, 20);
        // The far view is moved by translation rather than layout, so the expected delay relies on
        // the propagation counting translation when it finds the view's centre.
        far.setTranslationX(140);        // centre moved to (150, 200)
        far.setTranslationY(190);

        RadialPropagation propagation = new RadialPropagation();
        Transition transition = new Fade().setDuration(300);
        transition.setPropagation(propagation);
        assertSame(propagation, transition.getPropagation());
        transition.setEpicenterCallback(new Transition.EpicenterCallback() {
            @Override public Rect onGetEpicenter(Transition t) { return new Rect(0, 0, 20, 20); }
        });

        // views appearing: end values, positive delay; distance / diagonal(500) * 300 / 3
        assertEquals(0, propagation.getStartDelay(root, transition, null, captured(propagation, near)));
        // Worked out: hypot(140, 190) is about 236.0, and 300 / 3 * 236.0 / 500 is about 47.2, so
        // the far view must wait 47 ms, while the near view, at distance 0, waits 0.
        assertEquals(Math.round(300 / 3f * (float) Math.hypot(140, 190) / 500f),
                propagation.getStartDelay(root, transition, null, captured(propagation, far)));
        // a view visible at the start leaves first: negative delay
        assertEquals(-Math.round(300 / 3f * (float) Math.hypot(140, 190) / 500f),
                propagation.getStartDelay(root, transition, captured(propagation, far), captured(propagation, far)));
    }
}
