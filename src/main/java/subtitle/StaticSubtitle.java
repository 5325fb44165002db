package subtitle;

import java.util.Collections;
import java.util.List;

import q3.i_2;

/**
 * Has one event, at time 0 (h() is 1 and e(0) is 0). The same cue list applies at every
 * non-negative time.
 */
final class StaticSubtitle implements i_2 {

    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int h() {
        return 1;
    }

    @Override
    public long e(int index) {
        c2.a_2.a(index == 0);
        return 0;
    }

    @Override
    public int c(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List f(long timeUs) {
        // Return the list of cues unless timeUs is before 0.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
