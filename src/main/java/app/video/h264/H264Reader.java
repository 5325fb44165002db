/*
 * Turns tagged video packets that carry H.264 into samples for a media3 TrackOutput. parseHeader
 * reads the frame type and codec from one header byte and must run before parsePayload, which uses
 * the stored frame type. A packet of type 0 is parsed once as an AVC configuration, which declares
 * the track format and fixes the NAL length field size. Packets of type 1 are then rewritten from
 * length-prefixed NAL units into units prefixed with start codes, and samples before the first key
 * frame are dropped.
 */
package app.video.h264;

import androidx.media3.common.Format;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.container.NalUnitUtil;

import androidx.media3.extractor.AvcConfig;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.ParserException;

final class H264Reader extends VideoPayloadReader {

    private final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * The buffer has four bytes so that a length field of up to 4 bytes can be right-aligned and
     * read as one unsigned int.
     */
    private final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
    private int nalLengthSize;
    private boolean sampleWritten;

    private boolean configParsed;

    private int frameType;

    public H264Reader(TrackOutput output) {
        super(output);
    }

    @Override
    protected boolean parseHeader(ParsableByteArray data) throws VideoFormatException {
        int header = data.readUnsignedByte();
        // The high nibble is the frame type and the low nibble the codec id, so header 0x17 gives
        // frame type 1 and codec 7.
        int frameType = (header >> 4) & 0x0F;
        int videoCodec = (header & 0x0F);

        if (videoCodec != 7) {
            throw new VideoFormatException("Video format not supported: " + videoCodec);
        }
        this.frameType = frameType;
        // The frame type is stored before the return, so parsePayload sees it even when frame type
        // 5 makes this return false.
        return frameType != 5;
    }

    @Override
    protected boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();
        // The 24-bit field is scaled by 1000 and added to timeUs, so a field of 40 gives timeUs +
        // 40000.
        long ts = timeUs + data.readInt24() * 1000L;

        // A configuration packet after the first one falls through to the final return false and
        // is ignored. A NAL packet that arrives before any configuration is ignored the same way.
        if (packetType == 0 && !configParsed) {
            // The rest of the packet is copied into its own array so that AvcConfig parses it from
            // position 0.
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(videoSequence.getData(), 0, data.bytesLeft());

            AvcConfig config = AvcConfig.parse(videoSequence);
            nalLengthSize = config.nalUnitLengthFieldLength;
            Format format = new Format.Builder()
                    .setSampleMimeType("video/avc")
                    .setCodecs(config.codecs)
                    .setWidth(config.width)
                    .setHeight(config.height)
                    .setPixelWidthHeightRatio(config.pixelWidthHeightRatio)
                    .setInitializationData(config.initializationData)
                    .build();
            output.format(format);
            configParsed = true;
            return false;
        } else if (packetType == 1 && configParsed) {

            boolean keyFrame = frameType == 1;
            // Until a sample has been written, non-key frames are skipped, so output starts at a
            // key frame.
            if (!(sampleWritten || keyFrame)) {
                return false;
            }

            // Zero the top three bytes of the array that we'll use to decode nal unit lengths, in case
            // they're only 1 or 2 bytes long.
            byte[] nalLengthData = nalLengthBuffer.getData();
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            // With a 2-byte length field, for example, the bytes go to indexes 2 and 3 behind two
            // zeros, so 0x01 0xF4 reads as 500.
            int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;

            // Read and write each nal unit in the sample.
            int sampleSize = 0;
            while (data.bytesLeft() > 0) {
                // A trailing fragment shorter than the length field, or a length past the end of
                // the packet, stops the loop. The units copied so far still form the sample.
                if (data.bytesLeft() < nalLengthSize) {
                    break;
                }
                data.readBytes(nalLengthBuffer.getData(), nalUnitLengthFieldLengthDiff, nalLengthSize);
                nalLengthBuffer.setPosition(0);
                int nalUnitLength = nalLengthBuffer.readUnsignedIntToInt();
                if (nalUnitLength < 0 || nalUnitLength > data.bytesLeft()) {
                    break;
                }

                // Write a start code for the nal unit.
                nalStartCode.setPosition(0);
                // The 4-byte start code takes the place of the length field, so a 500-byte unit
                // adds 504 to sampleSize.
                output.sampleData(nalStartCode, 4);
                sampleSize += 4;

                // Write the nal unit itself.
                output.sampleData(data, nalUnitLength);
                sampleSize += nalUnitLength;
            }
            // Flag 1 marks a key frame. sampleSize counts every byte passed to sampleData for this
            // packet, start codes included.
            output.sampleMetadata(ts, keyFrame ? 1 : 0, sampleSize, 0, null);
            sampleWritten = true;
            return true;
        }
        return false;
    }

}
