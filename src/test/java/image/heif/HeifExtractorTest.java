/*
 * Tests HeifExtractor on a 40-byte file whose head is a 24-byte ftyp box with a chosen major
 * brand, followed by zero bytes. sniff() must accept the heic brand and refuse mp42. After
 * sniffing, read() is looped until end of input, and the whole file must come out through the
 * recording output as one key-frame sample of type image/heif.
 */
package image.heif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.PositionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testutil.RecordingTrackOutput;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeifExtractorTest {

    private static byte[] file(String brand) {
        byte[] bytes = new byte[40];
        // ISO-8859-1 turns each char into one byte; the box size \030 is 24, the combined length
        // of the size, type, brand, minor version and the two compatible brands.
        byte[] head = ("\0\0\0\030ftyp" + brand + "\0\0\0\0mif1heic").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        System.arraycopy(head, 0, bytes, 0, head.length);
        return bytes;
    }

    private static ExtractorInput input(byte[] bytes) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(bytes);
        // open() returns the 40-byte length, which bounds the extractor input.
        long length = source.open(new DataSpec(Uri.parse("data:image")));
        return new DefaultExtractorInput(source, 0, length);
    }

    @Test
    public void heicFileIsSniffedAndReadAsOneImageSample() throws Exception {
        byte[] heic = file("heic");
        Extractor extractor = new HeifExtractor();
        ExtractorInput input = input(heic);
        assertTrue(extractor.sniff(input));

        // Sniffing only peeks, so the peek position is reset and read() starts again at the first
        // byte.
        input.resetPeekPosition();
        RecordingTrackOutput output = new RecordingTrackOutput();
        extractor.init(output);
        PositionHolder position = new PositionHolder();
        while (extractor.read(input, position) != Extractor.RESULT_END_OF_INPUT) { }
        assertEquals("image/heif", output.format.sampleMimeType);
        // The sample data is the entire 40-byte file, the zero padding included.
        assertEquals(heic.length, output.data.size());
        assertEquals(C.BUFFER_FLAG_KEY_FRAME, output.samples.get(0)[1]);
    }

    @Test
    public void otherBrandIsNotSniffed() throws Exception {
        // mp42 is refused even though its compatible brands still list heic, so listing heic there
        // is not enough.
        assertFalse(new HeifExtractor().sniff(input(file("mp42"))));
    }
}
