/*
 * Media3 Extractor that accepts a stream by peeking at its first box and leaves all parsing to a
 * SingleSampleExtractor with MIME type image/heif. init, read and seek forward directly to that
 * delegate, and release does nothing.
 */
package image.heif;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;


import java.io.IOException;

/**
 * HEIF экстрактор для ExoPlayer.
 * Делегирует чтение SingleSampleExtractor, sniff-ит бокс ftyp с брендом heic.
 */
public final class HeifExtractor implements Extractor {

    /**
     * A four-byte buffer reused by every peekFourCc call, with reset setting its position back to
     * zero before each fill.
     */
    private final ParsableByteArray scratch = new ParsableByteArray(4);
    private final SingleSampleExtractor delegate = new SingleSampleExtractor(
            -1,
            -1,
            "image/heif"
    );

    @Override
    public void release() {}

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    private boolean peekFourCc(ExtractorInput input, int fourCc) throws IOException {
        scratch.reset(4);
        input.peekFully(scratch.getData(), 0, 4);
        // readUnsignedInt reads the four bytes big-endian, so fourCc must be written in that byte
        // order.
        return scratch.readUnsignedInt() == fourCc;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder output) throws IOException {
        return delegate.read(input, output);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // This skips the box's four-byte size field without checking it. Each peekFourCc call then
        // moves the peek position on by four, so the two checks cover bytes 4–7 and 8–11.
        input.advancePeekPosition(4);
        // 'ftyp' box followed by the 'heic' brand
        return peekFourCc(input, 0x66747970)
                && peekFourCc(input, 0x68656963);
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }
}
