package extractor.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import c2.f0_2;

import f3.b_2;
import f3.c_2;

import i9.e_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Parser for the application information table. Only body of the table and application descriptors
 * are parsed. The application informations for the applications are output as metadata entries,
 * {@code AppInfoTable}.
 */
public final class AppInfoTableParser extends c_2 {

  /**
   * Only table_id 0x74, the application information section, is parsed; any other table yields
   * null.
   */
  @Override
  protected Metadata b(b_2 input, ByteBuffer buffer) {
    byte[] data = buffer.array();
    int tableId = buffer.get();
    if (tableId == 0x74) {
      return parseAppInfo(new f0_2(data, buffer.limit()));
    }
    return null;
  }

  private static Metadata parseAppInfo(f0_2 data) {
    data.r(12); // table_id, section_syntax_indicator, reserved_future_use, reserved
    int sectionLength = data.h(12);
    // section_length includes the 4-byte CRC_32, so the application loop stops before it. A length
    // of 100 with the field ending at byte 3 ends the loop at byte 99.
    int endOfSection = data.d() + sectionLength - 4 /* crc bits */;

    data.r(44); // table_id_extension, reserved, version_number, current_next_indicator
    data.s(data.h(12)); // common_descriptor_loop_length
    data.r(16); // reserved_future_use

    ArrayList<AppInfoTable> tables = new ArrayList<>();

    while (data.d() < endOfSection) {
      data.r(48); // application_identifier
      int applicationId = data.h(8);
      data.r(4); // reserved

      int applicationDescriptorsLoopLength = data.h(12);
      int endOfLoop = data.d() + applicationDescriptorsLoopLength;
      // Reset for each application so a URL or path never carries over to the next one.
      String baseUrl = null;
      String initialPath = null;
      while (data.d() < endOfLoop) {
        int descriptorTag = data.h(8);
        int descriptorLength = data.h(8);
        int endOfDescriptor = data.d() + descriptorLength;
        if (descriptorTag == 0x02) {
          String url = parseTransportProtocolDescriptor(data, endOfDescriptor);
          // Keep the previous base URL when the descriptor carries none
          if (url != null) {
            baseUrl = url;
          }
        } else if (descriptorTag == 0x15) {
          initialPath = data.l(descriptorLength, e_2.a);
        }
        // The next descriptor starts at endOfDescriptor whatever the branch read, so unknown tags
        // are passed over.
        data.p(endOfDescriptor * 8);
      }
      data.p(endOfLoop * 8);

      // Applications lacking either part are dropped. "a/" plus "b.html" gives "a/b.html", with no
      // separator added.
      if (baseUrl != null && initialPath != null) {
        tables.add(new AppInfoTable(applicationId, baseUrl + initialPath));
      }
    }

    return tables.isEmpty() ? null : new Metadata(tables);
  }

  private static String parseTransportProtocolDescriptor(f0_2 data, int limit) {
    int protocolId = data.h(16);
    data.r(8); // transport_protocol_label
    String url = null;
    // Other protocol ids return null, which keeps any earlier base URL.
    if (protocolId == 0x0003) {
      while (data.d() < limit) {
        int urlLength = data.h(8);
        url = data.l(urlLength, e_2.a);
        int urlExtensionCount = data.h(8);
        for (int i = 0; i < urlExtensionCount; i++) {
          int urlExtensionLength = data.h(8);
          data.s(urlExtensionLength);
        }
      }
    }
    // The last base URL of the descriptor wins
    return url;
  }
}
