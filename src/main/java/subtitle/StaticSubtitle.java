package subtitle;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

/**
 * Has one event, at time 0 (getEventTimeCount() is 1 and getEventTime(0) is 0). The same cue list applies at every
 * non-negative time.
 */
final class StaticSubtitle implements Subtitle {

    private final List cues;

    public StaticSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        // Return the list of cues unless timeUs is before 0.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
