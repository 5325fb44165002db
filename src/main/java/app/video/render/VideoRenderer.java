package app.video.render;

import android.view.Surface;

import util.SurfaceInfo;

import androidx.media3.common.h_2;

import java.util.List;

interface VideoRenderer {

  boolean isOutputReady();

  /**
   * When the format cannot be registered, the failure is reported as a VideoSinkException.
   */
  void registerInputStream(h_2 format)
      throws VideoSink.VideoSinkException;

  VideoSink getVideoSink();

  void setEffects(List effects);

  void setOutputSurface(
      Surface outputSurface, SurfaceInfo outputSurfaceInfo);

  void setOutputListener(OutputListener outputListener);

  void setStreamOffset(long streamOffsetUs);

  void enable();

  void release();
}
