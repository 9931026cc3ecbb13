/*
 * Byte channel contract adding end and remaining-data checks plus buffer fill and flush.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface BufferedByteChannel extends ByteChannel {
  boolean isAtEnd();

  boolean hasRemaining();

  int fillBuffer(ByteBuffer buffer) throws IOException;

  void flushBuffer() throws IOException;
}
