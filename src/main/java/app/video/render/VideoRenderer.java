/*
 * Declares a video renderer that takes input stream formats, effects, an output surface and an
 * output listener, and exposes its VideoSink; registerInputStream can throw VideoSinkException.
 */
package app.video.render;

import android.view.Surface;

import androidx.media3.common.util.Size;

import androidx.media3.common.Format;

import java.util.List;

interface VideoRenderer {

  boolean isOutputReady();

  void registerInputStream(Format format)
      throws VideoSink.VideoSinkException;

  VideoSink getVideoSink();

  void setEffects(List effects);

  void setOutputSurface(
      Surface outputSurface, Size outputSurfaceInfo);

  void setOutputListener(OutputListener outputListener);

  void setStreamOffset(long streamOffsetUs);

  void enable();

  void release();
}
