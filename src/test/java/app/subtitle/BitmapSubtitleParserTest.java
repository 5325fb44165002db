/*
 * Feeds BitmapSubtitleParser hand-built sections joined by concat and collects every
 * CuesWithTiming it emits. The first test expects one 2 by 1 bitmap cue whose position and line
 * sit at the centre. The second test leaves out the PALETTE section and expects an emitted entry
 * whose cue list is empty.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapSubtitleParserTest {

    /**
     * allCues asks the parser for everything in the payload, and each emitted CuesWithTiming is
     * appended to the returned list in order.
     */
    private static List<CuesWithTiming> parse(byte[] payload) {
        List<CuesWithTiming> out = new ArrayList<>();
        SubtitleParser parser = new BitmapSubtitleParser();
        parser.parse(payload, SubtitleParser.OutputOptions.allCues(), out::add);
        return out;
    }

    private static final byte[] PALETTE = {0x14, 0, 7, 0, 0, 1, (byte) 128, (byte) 128, (byte) 128, (byte) 255};
    private static final byte[] OBJECT = {0x15, 0, 13, 0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1};
    private static final byte[] DISPLAY = {0x16, 0, 19, 0x02, (byte) 0xD0, 0x01, (byte) 0xE0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x68, 0, (byte) 0xF0};
    private static final byte[] END = {(byte) 0x80, 0, 0};

    /**
     * Joins the sections back to back in argument order.
     */
    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    @Test
    public void pgsSectionsGiveOnePlacedBitmapCue() {
        List<CuesWithTiming> result = parse(concat(PALETTE, OBJECT, DISPLAY, END));
        Cue cue = result.get(0).cues.get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(2, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        // The right-hand pixel must come out as opaque grey, 0xFF808080.
        assertEquals(0xFF808080, bitmap.getPixel(1, 0));
        assertEquals(0.5f, cue.position, 0.001f); // window x 360 of 720
        assertEquals(0.5f, cue.line, 0.001f);     // window y 240 of 480
    }

    @Test
    public void bitmapWithoutPaletteGivesNoCue() {
        // Without the palette section the parser still emits one entry, but with no cues, so
        // get(0) must succeed.
        assertTrue(parse(concat(OBJECT, DISPLAY, END)).get(0).cues.isEmpty());
    }
}
