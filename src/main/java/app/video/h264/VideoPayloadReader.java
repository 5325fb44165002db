package app.video.h264;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

/** Reads the payload of FLV video tags into a track: a tag header, then its payload. */
abstract class VideoPayloadReader {

    protected final TrackOutput output;

    protected VideoPayloadReader(TrackOutput output) {
        this.output = output;
    }

    /**
     * Reads one tag: its header, then (when the header says so) its payload at timeUs. Returns
     * whether a sample was written.
     */
    public final boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        return parseHeader(data) && parsePayload(data, timeUs);
    }

    /** Reads the tag header; false skips the payload. */
    protected abstract boolean parseHeader(ParsableByteArray data) throws ParserException;

    /** Reads the payload; true when a sample was written. */
    protected abstract boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException;
}
