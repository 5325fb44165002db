package subtitle;

import c2.r0_2;

import f2.g_2;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import q3.i_2;
import q3.j_2;
import q3.n_2;
import q3.o_2;

/**
 * Keeps a pool of 10 input buffers and 2 output buffers. Queued input waits in a priority queue
 * until the playback position reaches its time w.
 */
abstract class AbstractSubtitleDecoder implements j_2 {

    private final ArrayDeque availableInputBuffers;
    private final ArrayDeque availableOutputBuffers;
    private final PriorityQueue queuedInputBuffers;

    private SubtitleInputBuffer pendingInput;
    private long positionUs;
    private long sequenceCounter;

    public AbstractSubtitleDecoder() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new SubtitleInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Calling t() on an output buffer clears it and puts it back into
            // availableOutputBuffers.
            availableOutputBuffers.add(new CallbackSubtitleOutputBuffer(outputBuffer -> releaseOutputBuffer((o_2) outputBuffer)));
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void a() {}

    @Override
    public void b(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void e(Object obj) {
        queueInputBuffer((n_2) obj);
    }

    @Override
    public void flush() {
        // Puts every queued and pending input buffer back, so the pool holds all 10 again. Output
        // buffers held by the caller return only through t().
        sequenceCounter = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer((SubtitleInputBuffer) r0_2.h((SubtitleInputBuffer) queuedInputBuffers.poll()));
        }
        if (pendingInput != null) {
            releaseInputBuffer(pendingInput);
            pendingInput = null;
        }
    }

    @Override
    public n_2 d() {
        // Only one input buffer may be out at a time, and it must come back through
        // queueInputBuffer before the next one is handed out. This returns null while all 10 are
        // queued.
        c2.a_2.g(pendingInput == null);
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        pendingInput = (SubtitleInputBuffer) availableInputBuffers.pollFirst();
        return pendingInput;
    }

    @Override
    public o_2 c() {
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Takes due buffers (w at or before positionUs) in priority order and stops at the first
        // one that yields output. If no output buffer is free, it returns null and leaves the
        // queue untouched.
        while (!queuedInputBuffers.isEmpty() && ((SubtitleInputBuffer) r0_2.h((SubtitleInputBuffer) queuedInputBuffers.peek())).w <= positionUs) {
            SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) r0_2.h((SubtitleInputBuffer) queuedInputBuffers.poll());
            // Buffers with o() set sort after all others. They produce an output with flag 4 and
            // are not decoded.
            if (inputBuffer.o()) {
                o_2 outputBuffer = (o_2) r0_2.h((o_2) availableOutputBuffers.pollFirst());
                outputBuffer.i(4);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isSubtitleReady()) {
                i_2 subtitle = createSubtitle();
                o_2 outputBuffer = (o_2) r0_2.h((o_2) availableOutputBuffers.pollFirst());
                outputBuffer.u(inputBuffer.w, subtitle, Long.MAX_VALUE);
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

    protected final o_2 dequeueOutputBuffer() {
        return (o_2) availableOutputBuffers.pollFirst();
    }

    protected abstract void decode(n_2 inputBuffer);

    protected abstract i_2 createSubtitle();

    protected abstract boolean isSubtitleReady();

    protected final long getPositionUs() {
        return positionUs;
    }

    public void queueInputBuffer(n_2 inputBuffer) {
        c2.a_2.a(inputBuffer == pendingInput);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        if (subtitleInputBuffer.n()) {
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            // Ties on w are broken by sequenceNumber, so buffers with equal times come out in the
            // order they were queued.
            subtitleInputBuffer.sequenceNumber = sequenceCounter++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        pendingInput = null;
    }

    protected void releaseOutputBuffer(o_2 outputBuffer) {
        outputBuffer.j();
        availableOutputBuffers.add(outputBuffer);
    }

    private void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
        inputBuffer.j();
        availableInputBuffers.add(inputBuffer);
    }

    private static final class CallbackSubtitleOutputBuffer extends o_2 {
        private g_2.a_2 listener;

        public CallbackSubtitleOutputBuffer(g_2.a_2 listener) {
            this.listener = listener;
        }

        @Override
        public final void t() {
            listener.a(this);
        }
    }

    private static final class SubtitleInputBuffer extends n_2 implements Comparable {
        private long sequenceNumber;

        /**
         * Order is: o() buffers last, then w ascending, then sequenceNumber. Only the sign of the
         * long delta is used, because casting it to int could lose it. For example, a delta of
         * 2^32 would become 0.
         */
        public int compare(SubtitleInputBuffer other) {
            if (o() != other.o()) {
                return o() ? 1 : -1;
            }
            long delta = w - other.w;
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
            return compare((SubtitleInputBuffer) o);
        }
    }
}
