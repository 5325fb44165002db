/*
 * Turns a binary subtitle payload into bitmap cues. parse limits the buffer to the given slice,
 * inflates it if it is compressed, and then reads segments, each made of a type byte, a two-byte
 * length and a body. DecoderState collects the palette, the display and window geometry and the
 * pixel data across segments. The end segment builds a cue from them and resets them. All cues
 * from one call go out as a single CuesWithTiming that replaces the cues shown before.
 */
package app.subtitle;

import android.graphics.Bitmap;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class BitmapSubtitleParser implements SubtitleParser {

  private final ParsableByteArray inflatedBuffer;
  private final ParsableByteArray buffer;
  private final DecoderState state;

  private Inflater inflater;


  public BitmapSubtitleParser() {
    this.buffer = new ParsableByteArray();
    this.inflatedBuffer = new ParsableByteArray();
    this.state = new DecoderState();
  }

  // Payloads starting with a zlib header byte are inflated in place.
  private void inflatePayload(ParsableByteArray buffer) {
    // If inflation fails, the buffer is left as it was and the raw bytes are parsed.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        // After this, reads come from the inflated bytes, starting at position 0.
        buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
      }
    }
  }

  private static Cue parseSegment(ParsableByteArray buffer, DecoderState state) {
    int limit = buffer.limit();
    int sectionType = buffer.readUnsignedByte();
    int sectionLength = buffer.readUnsignedShort();
    // Example: the header is read at position 10, so the body starts at 13; with sectionLength 12,
    // the next section starts at 25.
    int nextSectionPosition = buffer.getPosition() + sectionLength;

    Cue cue = null;
    // A section that runs past the limit moves the position to the limit, which leaves fewer than
    // 3 bytes and ends the loop in parse.
    if (nextSectionPosition > limit) {
      buffer.setPosition(limit);
      return null;
    }
    switch (sectionType) {
      case 0x14:
        state.readClut(buffer, sectionLength);
        break;
      case 0x15:
        state.readObject(buffer, sectionLength);
        break;
      case 0x16:
        state.readDisplayDefinition(buffer, sectionLength);
        break;
      case 0x80:
        cue = state.buildBitmap();
        // Reset after each built image, so the next image needs its own palette, definition and
        // object segments.
        state.reset();
        break;
      default:
        // ignore
        break;
    }
    // Always jumps to the end of the section, whatever the reader consumed. Readers that return
    // early or read less therefore stay in step.
    buffer.setPosition(nextSectionPosition);
    return cue;
  }

  @Override
  public int getCueReplacementBehavior() {
    return Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
  }

  @Override
  public void parse(byte[] data, int offset, int length, OutputOptions options, Consumer output) {
    // The limit is offset + length, so reads stop at the end of the given slice.
    buffer.reset(data, offset + length);
    buffer.setPosition(offset);
    inflatePayload(buffer);
    // Cleared on each call, so nothing carries over from an earlier payload.
    state.reset();
    ArrayList<Cue> cues = new ArrayList<>();
    // A segment header needs 3 bytes; a shorter tail is ignored.
    while (buffer.bytesLeft() >= 3) {
      Cue cue = parseSegment(buffer, state);
      if (cue != null) {
        cues.add(cue);
      }
    }
    // Start time and duration are left unset.
    CuesWithTiming cuesWithTiming = new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L);
    output.accept(cuesWithTiming);
  }

  private static final class DecoderState {

    private final ParsableByteArray data;
    /**
     * 256 entries, one for each possible unsigned byte index.
     */
    private final int[] palette;

    private int displayWidth;
    private int displayHeight;
    private int windowX;
    private int windowY;
    private int bitmapWidth;
    private int bitmapHeight;
    private boolean clutDefined;

    public DecoderState() {
      data = new ParsableByteArray();
      palette = new int[256];
    }

    private void readObject(ParsableByteArray data, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }
      data.skipBytes(3);
      boolean nonModifyingColorFlag = (data.readUnsignedByte() & 0x80) != 0;
      int remaining = sectionLength - 4;
      // The flagged fragment carries the total data length and the bitmap size.
      if (nonModifyingColorFlag) {
        if (remaining < 7) {
          return;
        }
        int topFieldDataBlockLength = data.readUnsignedInt24();
        if (topFieldDataBlockLength < 4) {
          return;
        }
        bitmapWidth = data.readUnsignedShort();
        bitmapHeight = data.readUnsignedShort();
        // The stated length includes the 4 bytes of width and height. Example: 1004 gives a
        // 1000-byte buffer.
        this.data.reset(topFieldDataBlockLength - 4);
        remaining = sectionLength - 11;
      }
      int position = this.data.getPosition();
      int limit = this.data.limit();
      // Copies no more than the space left in the buffer. Example: an 1000-byte buffer with 600
      // filled takes at most 400 bytes from this section, even if it holds more.
      if (position < limit && remaining > 0) {
        int bufferRemaining = limit - position;
        int min = Math.min(remaining, bufferRemaining);
        data.readBytes(this.data.getData(), position, min);
        this.data.setPosition(position + min);
      }
    }

    private void readDisplayDefinition(ParsableByteArray data, int sectionLength) {
      // 19 bytes are exactly the fields read: 2 + 2 + 11 skipped + 2 + 2.
      if (sectionLength < 19) {
        return;
      }
      displayWidth = data.readUnsignedShort();
      displayHeight = data.readUnsignedShort();
      data.skipBytes(11);
      windowX = data.readUnsignedShort();
      windowY = data.readUnsignedShort();
    }

    private void readClut(ParsableByteArray data, int sectionLength) {
      // Example: a length of 12 gives 2 entries (12 / 5). A length of 13 fails the check and keeps
      // the old palette.
      if (sectionLength % 5 != 2) {
        // The section length must be a multiple of five plus two.
        return;
      }
      data.skipBytes(2);
      // Entries not listed in this table become 0, that is, fully transparent.
      Arrays.fill(palette, 0);
      int entryCount = sectionLength / 5;
      for (int i = 0; i < entryCount; i++) {
        int clutEntryId = data.readUnsignedByte();
        int y = data.readUnsignedByte();
        int cr = data.readUnsignedByte();
        int cb = data.readUnsignedByte();
        int t = data.readUnsignedByte();
        // Converts YCrCb to RGB. Each channel is clamped to 0..255, and t becomes the alpha byte.
        double r = y + 1.4020 * (cr - 128);
        double g = y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128);
        double b = y + 1.7720 * (cb - 128);
        //@formatter:off
        palette[clutEntryId] = ((t & 0xFF) << 24)
                | (Util.constrainValue((int) r, 0, 255) << 16)
                | (Util.constrainValue((int) g, 0, 255) << 8)
                | Util.constrainValue((int) b, 0, 255);
        //@formatter:on
      }
      clutDefined = true;
    }

    public Cue buildBitmap() {
      // A cue is built only when every size is known, the palette is set and the pixel buffer has
      // been filled exactly to its limit.
      if (displayWidth == 0 || displayHeight == 0 || bitmapWidth == 0 || bitmapHeight == 0
              || data.limit() == 0 || data.getPosition() != data.limit() || !clutDefined) {
        return null;
      }

      // Stops the int multiply below from overflowing.
      if ((long) bitmapWidth * bitmapHeight > Integer.MAX_VALUE) {
        return null;
      }

      data.setPosition(0);
      int[] argbBitmapData = new int[bitmapWidth * bitmapHeight];
      int argbBitmapDataIndex = 0;
      while (argbBitmapDataIndex < argbBitmapData.length) {
        // A non-zero byte is one pixel in that palette colour. A zero byte starts a run described
        // by the next byte.
        int code = data.readUnsignedByte();
        if (code != 0) {
          int endIndex = argbBitmapDataIndex + 1;
          argbBitmapData[argbBitmapDataIndex] = palette[code];
          argbBitmapDataIndex = endIndex;
        } else {
          int switchBits = data.readUnsignedByte();
          // A zero switch byte writes no pixels, and decoding goes on with the next byte.
          if (switchBits == 0) {
            continue;
          }
          // Example: 0x00 0xC1 0x02 0x05. Bit 0x40 gives a run of (1 << 8) | 0x02 = 258, and bit
          // 0x80 takes palette[5]. Without bit 0x80, the run is transparent 0.
          int runLength = (switchBits & 0x40) == 0
                  ? switchBits & 0x3F
                  : (switchBits & 0x3F) << 8 | data.readUnsignedByte();
          int color = (switchBits & 0x80) == 0 ? 0 : palette[data.readUnsignedByte()];
          // A run that passes the end of the bitmap is cut at the last pixel.
          int endIndex = Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length);
          Arrays.fill(argbBitmapData, argbBitmapDataIndex, endIndex, color);
          argbBitmapDataIndex = endIndex;
        }
      }

      Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, bitmapWidth, bitmapHeight,
              Bitmap.Config.ARGB_8888);
      // Placement and size are fractions of the display. Example: windowX 480 on a display 1920
      // wide gives position 0.25.
      return new Cue.Builder()
              .setBitmap(bitmap)
              .setPosition((float) windowX / displayWidth)
              .setPositionAnchor(Cue.ANCHOR_TYPE_START)
              .setLine((float) windowY / displayHeight, Cue.LINE_TYPE_FRACTION)
              .setLineAnchor(Cue.ANCHOR_TYPE_START)
              .setSize((float) bitmapWidth / displayWidth)
              .setBitmapHeight((float) bitmapHeight / displayHeight)
              .build();
    }

    /**
     * Called by parse before each payload and after each built cue.
     */
    public void reset() {
      displayWidth = 0;
      displayHeight = 0;
      windowX = 0;
      windowY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      data.reset(0);
      clutDefined = false;
    }
  }

}
