/*
 * Callbacks for video decoder and rendering events, plus EventDispatcher, which re-posts each
 * event onto a Handler so the listener receives it on that handler's thread. Each public
 * dispatcher method captures its arguments in a lambda and posts it, and a private dispatch method
 * then forwards them to the listener. With no listener, handler is null and every event is dropped
 * without posting. Only onVideoInputFormatChanged has a default body, so implementers may omit it.
 */
package app.video.render;

import android.os.Handler;
import android.os.SystemClock;

import static androidx.media3.common.util.Assertions.checkNotNull;
import static androidx.media3.common.util.Util.castNonNull;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;

public interface VideoRendererListener {

    default void onVideoInputFormatChanged(Format format) {
    }

  void onVideoFrameDropped(long eventTime, int droppedFrames);

  void onDecoderReleased(String decoderName);

  void onDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onVideoSizeChanged(VideoSize videoSize);

  void onDecoderReuseEvaluated(
      Format format,
      DecoderReuseEvaluation decoderReuseEvaluation);

  void onDroppedFramesReported(int frameCount, long intervalMs);

  void onVideoDisabled(DecoderCounters counters);

  void onRenderedFirstFrame(
      Object output, long renderTimeMs);

  void onVideoCodecError(Exception videoCodecError);

  void onVideoEnabled(DecoderCounters counters);

  final class EventDispatcher {
    private final Handler handler;
    private final VideoRendererListener listener;

    public EventDispatcher(
        Handler handler, VideoRendererListener listener) {
      // A listener requires a handler: checkNotNull throws if handler is null while listener is
      // not. Without a listener the handler is discarded, which turns every public method below
      // into a no-op.
      this.handler = listener != null ? checkNotNull(handler) : null;
      this.listener = listener;
    }

    /**
     * Dispatch methods run on the handler thread. castNonNull only narrows nullability, which
     * holds because tasks are posted only when a listener exists.
     */
    private void dispatchDecoderInitialized(String decoderName, long initializedTimestampMs,
                                            long initializationDurationMs) {
      castNonNull(listener).onDecoderInitialized(decoderName, initializedTimestampMs,
          initializationDurationMs);
    }

    private void dispatchDecoderReleased(String decoderName) {
      castNonNull(listener).onDecoderReleased(decoderName);
    }

    private void dispatchVideoDisabled(DecoderCounters counters) {
      // Calls ensureUpdated again on the handler thread, just before the listener reads the
      // counters.
      counters.ensureUpdated();
      castNonNull(listener).onVideoDisabled(counters);
    }

    private void dispatchDroppedFramesReported(int droppedFrameCount, long elapsedMs ) {
      castNonNull(listener)
          .onDroppedFramesReported(droppedFrameCount, elapsedMs);
    }

    private void dispatchVideoEnabled(DecoderCounters counters) {
      castNonNull(listener).onVideoEnabled(counters);
    }

    /**
     * Within one posted task the listener sees the raw format change first, then the reuse
     * evaluation.
     */
    private void dispatchFormatChanged(Format format,
                                       DecoderReuseEvaluation decoderReuseEvaluation) {
      castNonNull(listener).onVideoInputFormatChanged(format);
      castNonNull(listener).onDecoderReuseEvaluated(format, decoderReuseEvaluation);
    }

    private void dispatchRenderedFirstFrame(Object output, long elapsedMs) {
      castNonNull(listener).onRenderedFirstFrame(output, elapsedMs);
    }

    private void dispatchVideoFrameDropped(long elapsedMs, int droppedFramesSinceLastCall ) {
      castNonNull(listener).onVideoFrameDropped(elapsedMs, droppedFramesSinceLastCall);
    }

    private void dispatchCodecError(Exception videoCodecError) {
      castNonNull(listener).onVideoCodecError(videoCodecError);
    }

    private void dispatchVideoSizeChanged(VideoSize videoSize) {
      castNonNull(listener).onVideoSizeChanged(videoSize);
    }

    public void renderedFirstFrame(Object output) {
      if (handler != null) {
        // The timestamp is read on the calling thread before posting, so it records when the frame
        // was rendered rather than when the handler runs the task.
        final long elapsedMs = SystemClock.elapsedRealtime();
        handler.post(() -> dispatchRenderedFirstFrame(output, elapsedMs));
      }
    }

    /**
     * The caller supplies elapsedMs, unlike renderedFirstFrame, which reads the clock itself.
     */
    public void videoFrameDropped(long elapsedMs, int droppedFramesSinceLastCall ) {
      if (handler != null) {
        handler.post(() -> dispatchVideoFrameDropped(elapsedMs, droppedFramesSinceLastCall));
      }
    }

    public void codecError(Exception videoCodecError) {
      if (handler != null) {
        handler.post(() -> dispatchCodecError(videoCodecError));
      }
    }

    public void videoSizeChanged(VideoSize videoSize ) {
      if (handler != null) {
        handler.post(() -> dispatchVideoSizeChanged(videoSize));
      }
    }

    public void decoderInitialized(
        String decoderName,
        long initializedTimestampMs,
        long initializationDurationMs) {
      if (handler != null) {
        handler.post(() -> dispatchDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
      }
    }

    public void decoderReleased(String decoderName) {
      if (handler != null) {
        handler.post(() -> dispatchDecoderReleased(decoderName));
      }
    }

    /** Invokes {@link VideoRendererListener#onVideoDisabled(DecoderCounters)}. */
    public void videoDisabled(DecoderCounters decoderCounters){
      // Runs on the calling thread before posting, even when no listener is set.
      decoderCounters.ensureUpdated();
      if (handler != null) {
        handler.post(() -> dispatchVideoDisabled(decoderCounters));
      }
    }

    public void droppedFramesReported(int droppedFrameCount, long elapsedMs ) {
      if (handler != null) {
        handler.post(() -> dispatchDroppedFramesReported(droppedFrameCount, elapsedMs));
      }
    }

    /**
     * No ensureUpdated call here, unlike videoDisabled.
     */
    public void videoEnabled(DecoderCounters decoderCounters ) {
      if (handler != null) {
        handler.post(
            () -> dispatchVideoEnabled(decoderCounters));
      }
    }

    /** Invokes {@link VideoRendererListener#onVideoInputFormatChanged(Format)}. */
    public void formatChanged(Format format,
                              DecoderReuseEvaluation decoderReuseEvaluation
    ) {
      // The same posted task also delivers onDecoderReuseEvaluated.
      if (handler != null) {
        handler.post(
            () -> dispatchFormatChanged(format, decoderReuseEvaluation));
      }
    }

  }
}
