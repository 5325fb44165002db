/*
 * Decodes ICY stream metadata: the bytes are read as text, then key='value'; pairs are scanned for
 * StreamTitle and StreamUrl, compared case-insensitively. The raw bytes are always kept in the
 * resulting IcyInfo, even when no text could be decoded.
 */
package media.icy;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    /**
     * Lazy groups stop at the first =' and the first ';, and DOTALL lets a value span lines. For
     * example, "StreamTitle='Song';StreamUrl='x';" gives title "Song" and url "x".
     */
    private static final Pattern ICY_PATTERN = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    /**
     * The decoders are fields reused across calls, so each is reset after use to avoid carrying
     * state into the next buffer.
     */
    private final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
    private final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();

    // Tries UTF-8 first, then ISO-8859-1; returns null if neither decodes the data.
    private String decodeText(ByteBuffer buffer) {
        try {
            return utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
            try {
                return latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
                return null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        } finally {
            // Rewinding here is what lets decode copy all bytes from position 0 after the text has
            // been consumed.
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
        }
    }

    @Override
    protected Metadata decode(MetadataInputBuffer input, ByteBuffer buffer) {

        String text = decodeText(buffer);

        // Copies the full buffer up to its limit; this only works because decodeText left the
        // position at zero.
        byte[] rawData = new byte[buffer.limit()];
        buffer.get(rawData);

        if (text == null) {
            return new Metadata(new Metadata.Entry[]{new IcyInfo(rawData, null, null)});
        }

        Matcher matcher = ICY_PATTERN.matcher(text);

        String url = null;
        String title = null;

        int searchStart = 0;
        while (matcher.find(searchStart)) {

            // The next search starts after this match. A repeated key overwrites the earlier
            // value, so the last one wins.
            searchStart = matcher.end();
            String key = matcher.group(1);
            String value = matcher.group(2);

            if (key != null) {
                String lowerKey = Ascii.toLowerCase(key);
                switch (lowerKey) {
                    case "streamtitle":
                        title = value;
                        break;
                    case "streamurl":
                        url = value;
                        break;
                }
            }
        }
        return new Metadata(new Metadata.Entry[]{new IcyInfo(rawData, title, url)});
    }
}
