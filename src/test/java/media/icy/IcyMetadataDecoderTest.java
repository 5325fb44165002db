/*
 * Tests IcyMetadataDecoder through a MetadataInputBuffer. decode copies a frame into the buffer,
 * runs the decoder and returns the first IcyInfo it produces. The frames are key='value' pairs,
 * each ending in a semicolon.
 */
package media.icy;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IcyMetadataDecoderTest {

    private static IcyInfo decode(byte[] frame) {
        MetadataInputBuffer input = new MetadataInputBuffer();
        input.ensureSpaceForWrite(frame.length);
        // flip() sets the limit to the frame length and rewinds, so the decoder sees exactly the
        // frame.
        input.data.put(frame).flip();
        MetadataDecoder decoder = new IcyMetadataDecoder();
        Metadata metadata = decoder.decode(input);
        return (IcyInfo) metadata.get(0);
    }

    @Test
    public void icyFrameGivesTitleAndUrl() {
        // Both keys are read from one frame: the title from StreamTitle and the url from
        // StreamURL.
        IcyInfo info = decode("StreamTitle='Live: IND v AUS';StreamURL='http://x/y';".getBytes(StandardCharsets.UTF_8));
        assertEquals("Live: IND v AUS", info.title);
        assertEquals("http://x/y", info.url);
    }

    @Test
    public void latin1FrameIsDecodedAfterUtf8Fails() {
        // In ISO-8859-1 the é is a single byte that is not valid UTF-8, so the title can only come
        // out right through Latin-1 decoding.
        IcyInfo info = decode("StreamTitle='Caf\u00e9';".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("Caf\u00e9", info.title);
    }
}
