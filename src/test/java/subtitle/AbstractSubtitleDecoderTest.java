/*
 * Drives AbstractSubtitleDecoder through LineDecoder, a subclass that turns each input buffer's
 * UTF-8 text into a single cue. The queue helper fills a dequeued input buffer, sets its time and
 * queues it; the tests then move the playback position and dequeue outputs. The first test expects
 * outputs only once the position reaches their time, and in time order whatever order they were
 * queued in. It expects nothing for the input before the output start time, and no more output
 * while both output buffers are held. The second test expects an end-of-stream input to give an
 * end-of-stream output.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AbstractSubtitleDecoderTest {

    /** Each input buffer holds one caption line; it is ready as soon as it is decoded. */
    private static final class LineDecoder extends AbstractSubtitleDecoder {
        private String line;

        @Override public String getName() { return "LineDecoder"; }

        @Override
        protected void decode(SubtitleInputBuffer inputBuffer) {
            // After the flip in queue, the limit is the number of bytes written, so this copies
            // exactly the queued text and nothing past it.
            byte[] bytes = new byte[inputBuffer.data.limit()];
            inputBuffer.data.get(bytes);
            // The line is kept until the next decode, so isSubtitleReady is true from the first
            // decoded line on and createSubtitle wraps the latest one.
            line = new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        protected Subtitle createSubtitle() {
            return new StaticSubtitle(Collections.singletonList(new Cue.Builder().setText(line).build()));
        }

        @Override
        protected boolean isSubtitleReady() { return line != null; }
    }

    private static void queue(SubtitleDecoder decoder, long timeUs, String text) throws Exception {
        SubtitleInputBuffer input = decoder.dequeueInputBuffer();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        input.ensureSpaceForWrite(bytes.length);
        // flip sets the limit to the bytes just written and the position back to zero, which the
        // decode step relies on to read the whole text.
        input.data.put(bytes).flip();
        input.timeUs = timeUs;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void inputIsDecodedInTimeOrderOnceThePositionReachesIt() throws Exception {
        SubtitleDecoder decoder = new LineDecoder();
        decoder.setOutputStartTimeUs(1_000);
        queue(decoder, 500, "before start");
        queue(decoder, 3_000, "second");
        queue(decoder, 2_000, "first");

        decoder.setPositionUs(1_500);
        assertNull(decoder.dequeueOutputBuffer());

        decoder.setPositionUs(3_000);
        SubtitleOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(2_000, first.timeUs);
        assertEquals("first", first.getCues(2_500).get(0).text.toString());
        SubtitleOutputBuffer second = decoder.dequeueOutputBuffer();
        assertEquals("second", second.getCues(3_000).get(0).text.toString());
        // both output buffers are out: nothing more until one is released
        first.release();
        assertNull(decoder.dequeueOutputBuffer());
    }

    @Test
    public void endOfStreamInputGivesEndOfStreamOutput() throws Exception {
        SubtitleDecoder decoder = new LineDecoder();
        SubtitleInputBuffer input = decoder.dequeueInputBuffer();
        input.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        input.timeUs = C.TIME_END_OF_SOURCE;
        decoder.queueInputBuffer(input);
        // This is the largest possible position, so no time check can hold the end-of-stream
        // buffer back.
        decoder.setPositionUs(Long.MAX_VALUE);
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
    }
}
