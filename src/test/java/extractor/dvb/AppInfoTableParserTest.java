/*
 * Tests AppInfoTableParser as a media3 MetadataDecoder on a section built by hand. aitSection
 * assembles the descriptors for one application, wraps them in a body, and puts a section header
 * in front whose length counts that body. decode then feeds the bytes through a
 * MetadataInputBuffer. Table id 0x74 yields one AppInfoTable whose url joins the base URL and the
 * path, while table id 0x42 yields null.
 */
package extractor.dvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInfoTableParserTest {

    private static Metadata decode(byte[] section) {
        MetadataInputBuffer input = new MetadataInputBuffer();
        // The buffer must be sized before put(); flip() then sets the limit to the written length
        // and rewinds, so the decoder reads from the first byte.
        input.ensureSpaceForWrite(section.length);
        input.data.put(section).flip();
        MetadataDecoder decoder = new AppInfoTableParser();
        return decoder.decode(input);
    }

    /** An AIT section with one application: base URL descriptor 0x02 and path descriptor 0x15. */
    private static byte[] aitSection(int tableId, String base, String path) {
        ByteArrayOutputStream descriptors = new ByteArrayOutputStream();
        byte[] b = base.getBytes(StandardCharsets.US_ASCII);
        byte[] p = path.getBytes(StandardCharsets.US_ASCII);
        descriptors.write(0x02);
        // The descriptor length counts the protocol id (2 bytes), the label, the base length byte,
        // the base itself and the extension count, giving 5 + b.length; the 22-character base used
        // below gives 27.
        descriptors.write(5 + b.length);
        descriptors.write(0x00);
        descriptors.write(0x03); // protocol_id 3 (HTTP)
        descriptors.write(0x00); // label
        descriptors.write(b.length);
        descriptors.write(b, 0, b.length);
        descriptors.write(0x00); // no URL extensions
        descriptors.write(0x15);
        descriptors.write(p.length);
        descriptors.write(p, 0, p.length);
        byte[] d = descriptors.toByteArray();

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[] {0x00, 0x10, (byte) 0xC1, 0x00, 0x00}, 0, 5); // extension, version, numbers
        body.write(0xF0);
        body.write(0x00); // no common descriptors
        body.write(0xF0);
        body.write(0x00); // application loop length (not read)
        body.write(new byte[] {0, 0, 0, 1, 0, 2}, 0, 6); // application_identifier
        body.write(0x01); // control code: AUTOSTART
        // The application's descriptor loop length takes 12 bits: its high bits share a byte with
        // 0xF0 and its low 8 bits follow.
        body.write(0xF0 | (d.length >> 8));
        body.write(d.length & 0xFF);
        body.write(d, 0, d.length);
        body.write(new byte[4], 0, 4); // CRC_32
        byte[] bodyBytes = body.toByteArray();

        ByteArrayOutputStream section = new ByteArrayOutputStream();
        section.write(tableId);
        // The section length counts every body byte, the CRC included. For "index.html" the
        // descriptors take 29 + 12 = 41 bytes and the body 22 + 41 = 63, so this byte is 0xB0 and
        // the next one is 63.
        section.write(0xB0 | (bodyBytes.length >> 8));
        section.write(bodyBytes.length & 0xFF);
        section.write(bodyBytes, 0, bodyBytes.length);
        return section.toByteArray();
    }

    @Test
    public void aitSectionGivesApplicationUrl() {
        Metadata metadata = decode(aitSection(0x74, "http://tv.example/app/", "index.html"));
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(1, metadata.length());
        assertEquals(AppInfoTable.CONTROL_CODE_AUTOSTART, table.controlCode);
        // The url is the base followed directly by the path, so the base's trailing slash supplies
        // the separator.
        assertEquals("http://tv.example/app/index.html", table.url);
    }

    @Test
    public void otherTableIdGivesNoMetadata() {
        // These are the same bytes with a different table id, and decode returns null rather than
        // an empty Metadata.
        assertNull(decode(aitSection(0x42, "http://tv.example/", "a.html")));
    }
}
