/*
 * Lets a scrollable child keep gestures that an enclosing ViewPager2 would otherwise take. Each
 * intercepted event goes to handleInterceptTouchEvent, which finds the nearest ViewPager2
 * ancestor. It sets the parent's disallow-intercept flag according to whether the first child can
 * scroll along the pager's axis. touchStartX and touchStartY carry the down position to later move
 * events.
 */
package com.belnebex.liveline.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    private float touchStartX;
    private float touchStartY;
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final boolean canScrollInDirection(int orientation, float delta) {
        // The sign is negated because content scrolls opposite to the finger: a delta of 30 asks
        // whether the child can scroll in direction -1. Orientation 0 is horizontal and 1 is
        // vertical; any other value throws.
        int direction = -((int) Math.signum(delta));
        if (orientation == 0) {
            View child = getChild();
            return child != null && child.canScrollHorizontally(direction);
        } else if (orientation != 1) {
            throw new IllegalArgumentException();
        } else {
            View child = getChild();
            return child != null && child.canScrollVertically(direction);
        }
    }

    private final View getChild() {
        if (!(getChildCount() > 0)) {
            return null;
        }
        return getChildAt(0);
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager2, if any.
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    private final void handleInterceptTouchEvent(MotionEvent motionEvent) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager's axis, the method returns
            // without changing the disallow flag.
            if (!canScrollInDirection(orientation, -1.0f) && !canScrollInDirection(orientation, 1.0f)) {
                return;
            }
            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. On down the child claims the gesture,
            // and each ViewGroup passes the request up to the pager.
            if (motionEvent.getAction() == 0) {
                this.touchStartX = motionEvent.getX();
                this.touchStartY = motionEvent.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == 2) {
                float dx = motionEvent.getX() - this.touchStartX;
                float dy = motionEvent.getY() - this.touchStartY;
                boolean isHorizontal = orientation == 0;
                // Movement along the pager's own axis is weighted by half
                float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);
                int slop = this.touchSlop;
                // Example with a horizontal pager and a slop of 16: dx 40 and dy 10 scale to 20
                // and 10, so the slop is passed and the move follows the pager's axis. The child
                // keeps the gesture only if canScrollHorizontally(-1) is true.
                if (scaledDx > ((float) slop) || scaledDy > ((float) slop)) {
                    boolean disallowIntercept = true;
                    // Control goes back to the pager when the move is mostly across its axis or
                    // the child cannot scroll in the dragged direction.
                    if (isHorizontal == (scaledDy > scaledDx) || !canScrollInDirection(orientation, isHorizontal ? dx : dy)) {
                        disallowIntercept = false;
                    }
                    getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                }
            }
        }
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        handleInterceptTouchEvent(motionEvent);
        // The host never adds interception of its own; it only adjusts the parent's flag and
        // returns FrameLayout's own decision.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
