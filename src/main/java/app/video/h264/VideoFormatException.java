package app.video.h264;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** A video tag in a codec this reader does not handle. */
final class VideoFormatException extends ParserException {
    VideoFormatException(String message) {
        super(message, null, false, C.DATA_TYPE_MEDIA);
    }
}
