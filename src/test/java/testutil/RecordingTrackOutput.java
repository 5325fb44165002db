/*
 * Serves as both the extractor output and its only track. track hands back this same object for
 * any id and type, so samples of every track land in the same fields, and a later format replaces
 * an earlier one.
 */
package testutil;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Keeps the format, sample bytes and sample times/flags/sizes written to it (one track). */
public final class RecordingTrackOutput implements TrackOutput, ExtractorOutput {
    public Format format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<long[]> samples = new ArrayList<>(); // {timeUs, flags, size}

    @Override public TrackOutput track(int id, int type) { return this; }
    @Override public void endTracks() {}
    @Override public void seekMap(SeekMap seekMap) {}
    @Override public void format(Format format) { this.format = format; }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        byte[] buffer = new byte[length];
        int read = input.read(buffer, 0, length);
        // read may return fewer bytes or a negative value at end of input; only bytes actually
        // read are kept, and the count goes back to the extractor unchanged.
        if (read > 0) data.write(buffer, 0, read);
        return read;
    }

    @Override
    public void sampleData(ParsableByteArray bytes, int length, int sampleDataPart) {
        byte[] buffer = new byte[length];
        bytes.readBytes(buffer, 0, length);
        data.write(buffer, 0, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        // The offset and cryptoData are not kept.
        samples.add(new long[] {timeUs, flags, size});
    }
}
