package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink that keeps bytes in a buffer and hands them on in whole segments.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeBytes(byte[] source) throws IOException;
}
