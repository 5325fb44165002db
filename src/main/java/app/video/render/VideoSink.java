/*
 * Declares where rendered video frames go: a sink with its own output Surface, ready and ended
 * states, stream formats, playback position and speed, and release-time adjustment.
 * VideoSinkException wraps a failure together with the Format it concerns. SinkListener reports
 * size changes through a caller-chosen Executor, and FrameReleaseCallback computes adjusted frame
 * release times.
 */
package app.video.render;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;

import java.util.concurrent.Executor;

interface VideoSink {

  final class VideoSinkException extends Exception {

    public final Format format;

    public VideoSinkException(Throwable cause, Format format) {
      super(cause);
      this.format = format;
    }
  }

  interface SinkListener {
    void onSinkSizeChanged(
        VideoSink videoSink, VideoSize videoSize);
  }

  interface FrameReleaseCallback {

    long getAdjustedFrameRelease(
        long framePresentationTimeUs,
        long positionUs,
        long elapsedRealtimeUs,
        float playbackSpeed);

    void onNextFrameReleased(long framePresentationTimeUs);
  }

  boolean isInitialized();

  void setListener(SinkListener listener,
      Executor executor);

  /** Returns the output {@link Surface}. */
  Surface getSurface();

  /** Flushes this video sink. */
  void flush();

  boolean isEnded();

  boolean isReady();

  void setStreamFormat(int streamIndex, Format format);

  void onPositionChanged(long positionUs, long streamOffsetUs);

  long adjustReleaseTime(long releaseTimeNs, boolean bypassEarlyFrame);

  void setPlaybackSpeed(float speed);
}
