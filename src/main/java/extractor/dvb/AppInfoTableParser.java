/*
 * Decodes one section whose first byte is table id 0x74 into metadata. decode picks the table,
 * parseAppInfo walks the section header and then each application entry with its descriptor loop,
 * and parseTransportProtocolDescriptor reads URLs within one descriptor's bounds. For each entry a
 * base URL from a 0x02 descriptor is joined with an initial path from a 0x15 descriptor. Entries
 * lacking either part are dropped, and a section with no complete entry yields null.
 */
package extractor.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import androidx.media3.common.util.ParsableBitArray;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Parser for the application information table. Only body of the table and application descriptors
 * are parsed. The application informations for the applications are output as metadata entries,
 * {@code AppInfoTable}.
 */
public final class AppInfoTableParser extends SimpleMetadataDecoder {

  @Override
  protected Metadata decode(MetadataInputBuffer input, ByteBuffer buffer) {
    byte[] data = buffer.array();
    int tableId = buffer.get();
    if (tableId == 0x74) {
      // The bit array reads from index 0 of the backing array, so the table id byte already
      // consumed by buffer.get() is read again; the first skip in parseAppInfo covers it.
      return parseAppInfo(new ParsableBitArray(data, buffer.limit()));
    }
    // Any other table id produces no metadata.
    return null;
  }

  private static Metadata parseAppInfo(ParsableBitArray data) {
    data.skipBits(12); // table_id, section_syntax_indicator, reserved_future_use, reserved
    int sectionLength = data.readBits(12);
    // section_length counts the bytes after the length field, so this is the offset where the
    // trailing CRC begins; for example, after 24 bits the position is 3, and a length of 100 gives
    // 3 + 100 - 4 = 99.
    int endOfSection = data.getBytePosition() + sectionLength - 4 /* crc bits */;

    data.skipBits(44); // table_id_extension, reserved, version_number, current_next_indicator
    // The common descriptors are skipped whole: their 12-bit loop length is read and that many
    // bytes are passed over.
    data.skipBytes(data.readBits(12)); // common_descriptor_loop_length
    data.skipBits(16); // reserved_future_use

    ArrayList<AppInfoTable> tables = new ArrayList<>();

    // Each pass reads one application entry until the CRC is reached.
    while (data.getBytePosition() < endOfSection) {
      data.skipBits(48); // application_identifier
      int applicationId = data.readBits(8);
      data.skipBits(4); // reserved

      int applicationDescriptorsLoopLength = data.readBits(12);
      // Byte offset bounding this entry's descriptors, used both as the loop limit and to realign
      // afterwards.
      int endOfLoop = data.getBytePosition() + applicationDescriptorsLoopLength;
      String baseUrl = null;
      String initialPath = null;
      while (data.getBytePosition() < endOfLoop) {
        int descriptorTag = data.readBits(8);
        int descriptorLength = data.readBits(8);
        int endOfDescriptor = data.getBytePosition() + descriptorLength;
        if (descriptorTag == 0x02) {
          String url = parseTransportProtocolDescriptor(data, endOfDescriptor);
          // Keep the previous base URL when the descriptor carries none
          if (url != null) {
            baseUrl = url;
          }
        } else if (descriptorTag == 0x15) {
          initialPath = data.readBytesAsString(descriptorLength, Charsets.US_ASCII);
        }
        // Jumping to the descriptor end skips unknown tags and any bytes a parser left unread;
        // positions are bytes, so they are multiplied by 8 for the bit reader.
        data.setPosition(endOfDescriptor * 8);
      }
      // Realigns to the loop end even if the last descriptor ran past it.
      data.setPosition(endOfLoop * 8);

      // An entry is kept only when both a base URL and an initial path were found; the URL is
      // their plain concatenation.
      if (baseUrl != null && initialPath != null) {
        tables.add(new AppInfoTable(applicationId, baseUrl + initialPath));
      }
    }

    // Null rather than empty metadata when no application qualified.
    return tables.isEmpty() ? null : new Metadata(tables);
  }

  /**
   * limit is the byte offset where this descriptor ends; the caller resets the position to it
   * afterwards.
   */
  private static String parseTransportProtocolDescriptor(ParsableBitArray data, int limit) {
    int protocolId = data.readBits(16);
    data.skipBits(8); // transport_protocol_label
    String url = null;
    // Any other protocol id returns null, so the caller keeps whatever base URL it already had.
    if (protocolId == 0x0003) {
      // Each pass reads one URL and skips its extensions, each given as a length byte followed by
      // that many bytes.
      while (data.getBytePosition() < limit) {
        int urlLength = data.readBits(8);
        url = data.readBytesAsString(urlLength, Charsets.US_ASCII);
        int urlExtensionCount = data.readBits(8);
        for (int i = 0; i < urlExtensionCount; i++) {
          int urlExtensionLength = data.readBits(8);
          data.skipBytes(urlExtensionLength);
        }
      }
    }
    // The last base URL of the descriptor wins
    return url;
  }
}
