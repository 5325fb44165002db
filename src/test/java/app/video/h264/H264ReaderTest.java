/*
 * Feeds H264Reader FLV video tag bodies, each in a ParsableByteArray with a tag time in
 * microseconds. It then inspects the format, sample rows and bytes that RecordingTrackOutput
 * recorded. consume returns false for the configuration tag and for a frame that arrives before
 * any configuration, and true once a frame is written. The first test expects the length-prefixed
 * NAL unit to come out with a four-byte start code. The second test expects a tag with a different
 * leading byte to raise ParserException.
 */
package app.video.h264;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testutil.RecordingTrackOutput;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class H264ReaderTest {

    /** FLV AVC sequence header: a baseline 32x32 SPS and a PPS, 4-byte NAL lengths. */
    private static final byte[] CONFIG_TAG = {0x17, 0, 0, 0, 0,
            1, 0x42, 0, 0x1E, (byte) 0xFF, (byte) 0xE1, 0, 7, 0x67, 0x42, 0, 0x1E, (byte) 0xDA, 0x25, (byte) 0x90,
            1, 0, 4, 0x68, (byte) 0xCE, 0x38, (byte) 0x80};
    /** A keyframe tag 40 ms after the tag time with one 3-byte NAL unit. */
    private static final byte[] FRAME_TAG = {0x17, 1, 0, 0, 40, 0, 0, 0, 3, 0x65, (byte) 0x88, (byte) 0x84};

    @Test
    public void configThenKeyframeGiveFormatAndStartCodedSample() throws Exception {
        RecordingTrackOutput output = new RecordingTrackOutput();
        H264Reader reader = new H264Reader(output);
        assertFalse(reader.consume(new ParsableByteArray(CONFIG_TAG), 0));
        // A tag time of 2,000,000 us plus the frame's 40 ms offset gives the sample time 2,040,000
        // checked below.
        assertTrue(reader.consume(new ParsableByteArray(FRAME_TAG), 2_000_000));

        assertEquals("video/avc", output.format.sampleMimeType);
        assertEquals(32, output.format.width);
        assertEquals(32, output.format.height);
        // The expected row pairs the sample time 2,040,000 with 1, media3's key-frame flag value,
        // and 7 bytes: the 3 NAL bytes plus the 4-byte start code.
        assertArrayEquals(new long[] {2_040_000, 1, 7}, output.samples.get(0));
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84}, output.data.toByteArray());
    }

    @Test
    public void framesBeforeConfigAreDroppedAndOtherCodecsRejected() throws Exception {
        RecordingTrackOutput output = new RecordingTrackOutput();
        H264Reader reader = new H264Reader(output);
        // Without a prior configuration tag, the frame is consumed with no output and consume
        // reports false.
        assertFalse(reader.consume(new ParsableByteArray(FRAME_TAG), 0));
        assertTrue(output.samples.isEmpty());
        assertThrows(ParserException.class, () -> reader.consume(new ParsableByteArray(new byte[] {0x12, 1, 0, 0, 0}), 0));
    }
}
