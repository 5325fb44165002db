package subtitle;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Keeps a pool of 10 input buffers and 2 output buffers. Queued input waits in a priority queue
 * until the playback position reaches its timeUs.
 */
abstract class AbstractSubtitleDecoder implements SubtitleDecoder {

    private final ArrayDeque availableInputBuffers;
    private final ArrayDeque availableOutputBuffers;
    private final PriorityQueue queuedInputBuffers;

    private CeaInputBuffer pendingInput;
    private long positionUs;
    private long sequenceCounter;
    private long outputStartTimeUs = C.TIME_UNSET;

    public AbstractSubtitleDecoder() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new CeaInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Calling release() on an output buffer clears it and puts it back into
            // availableOutputBuffers.
            availableOutputBuffers.add(new CallbackSubtitleOutputBuffer(outputBuffer -> releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer)));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void release() {}

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        // Puts every queued and pending input buffer back, so the pool holds all 10 again. Output
        // buffers held by the caller return only through release().
        sequenceCounter = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer((CeaInputBuffer) Util.castNonNull((CeaInputBuffer) queuedInputBuffers.poll()));
        }
        if (pendingInput != null) {
            releaseInputBuffer(pendingInput);
            pendingInput = null;
        }
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() {
        // Only one input buffer may be out at a time, and it must come back through
        // queueInputBuffer before the next one is handed out. This returns null while all 10 are
        // queued.
        Assertions.checkState(pendingInput == null);
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        pendingInput = (CeaInputBuffer) availableInputBuffers.pollFirst();
        return pendingInput;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Takes due buffers (timeUs at or before positionUs) in priority order and stops at the first
        // one that yields output. If no output buffer is free, it returns null and leaves the
        // queue untouched.
        while (!queuedInputBuffers.isEmpty() && ((CeaInputBuffer) Util.castNonNull((CeaInputBuffer) queuedInputBuffers.peek())).timeUs <= positionUs) {
            CeaInputBuffer inputBuffer = (CeaInputBuffer) Util.castNonNull((CeaInputBuffer) queuedInputBuffers.poll());
            // End-of-stream buffers sort after all others. They produce an output with flag 4 and
            // are not decoded.
            if (inputBuffer.isEndOfStream()) {
                SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) Util.castNonNull((SubtitleOutputBuffer) availableOutputBuffers.pollFirst());
                outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isSubtitleReady()) {
                Subtitle subtitle = createSubtitle();
                SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) Util.castNonNull((SubtitleOutputBuffer) availableOutputBuffers.pollFirst());
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            } else {
                // Input that does not complete a subtitle still goes back to the pool. Any state
                // built up by decode stays in the subclass.
                releaseInputBuffer(inputBuffer);
            }
        }
        return null;
    }

    protected final SubtitleOutputBuffer getAvailableOutputBuffer() {
        return (SubtitleOutputBuffer) availableOutputBuffers.pollFirst();
    }

    protected abstract void decode(SubtitleInputBuffer inputBuffer);

    protected abstract Subtitle createSubtitle();

    protected abstract boolean isSubtitleReady();

    protected final long getPositionUs() {
        return positionUs;
    }

    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        Assertions.checkArgument(inputBuffer == pendingInput);
        CeaInputBuffer subtitleInputBuffer = (CeaInputBuffer) inputBuffer;
        if (subtitleInputBuffer.timeUs != C.TIME_END_OF_SOURCE && outputStartTimeUs != C.TIME_UNSET
                && subtitleInputBuffer.timeUs < outputStartTimeUs) {
            // Input before the output start time is not decoded.
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            // Ties on timeUs are broken by sequenceNumber, so buffers with equal times come out in the
            // order they were queued.
            subtitleInputBuffer.sequenceNumber = sequenceCounter++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        pendingInput = null;
    }

    protected void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }

    private void releaseInputBuffer(CeaInputBuffer inputBuffer) {
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    private static final class CallbackSubtitleOutputBuffer extends SubtitleOutputBuffer {
        private DecoderOutputBuffer.Owner listener;

        public CallbackSubtitleOutputBuffer(DecoderOutputBuffer.Owner listener) {
            this.listener = listener;
        }

        @Override
        public final void release() {
            listener.releaseOutputBuffer(this);
        }
    }

    private static final class CeaInputBuffer extends SubtitleInputBuffer implements Comparable {
        private long sequenceNumber;

        /**
         * Order is: end-of-stream buffers last, then timeUs ascending, then sequenceNumber. Only the sign of the
         * long delta is used, because casting it to int could lose it. For example, a delta of
         * 2^32 would become 0.
         */
        public int compare(CeaInputBuffer other) {
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long delta = timeUs - other.timeUs;
            if (delta == 0) {
                delta = sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }

        @Override
        public int compareTo(Object o) {
            return compare((CeaInputBuffer) o);
        }
    }
}
