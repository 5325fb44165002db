package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the AutoScrollViewPager library, which no registry here serves: a ViewPager that
 * advances one page every interval while auto-scroll is on. Only the members the app calls.
 * At the last page (or the first, going left) cycle mode wraps round; otherwise it stops there.
 */
public class AutoScrollViewPager extends ViewPager {

    public enum Direction { LEFT, RIGHT }

    public enum SlideBorderMode { NONE, CYCLE, TO_PARENT }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500;
    private Direction direction = Direction.RIGHT;
    private boolean cycle = true;
    private boolean borderAnimation = true;
    private SlideBorderMode slideBorderMode = SlideBorderMode.NONE;
    private boolean autoScrolling;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!autoScrolling) {
                return;
            }
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    /**
     * This stub stores the border mode but never reads it, so a swipe past the first or last page
     * behaves as in a plain ViewPager; in the library the mode decides whether that swipe wraps
     * round or passes to the parent view.
     */
    public void setSlideBorderMode(SlideBorderMode slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void startAutoScroll() {
        autoScrolling = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(advance);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + (direction == Direction.RIGHT ? 1 : -1);
        if (next < 0 || next >= count) {
            if (!cycle) {
                return;
            }
            setCurrentItem(next < 0 ? count - 1 : 0, borderAnimation);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
