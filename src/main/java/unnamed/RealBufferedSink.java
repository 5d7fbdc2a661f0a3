/*
 * Buffers writes in memory in front of a Sink and passes data on only in complete segments, so
 * small writes are batched. flush and close push out whatever remains. Every write path fills the
 * buffer and then calls emitCompleteSegments. Once closed, every method except close, isOpen and
 * toString throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer = new Buffer();
    public final Sink sink;
    boolean closed;

    RealBufferedSink(Sink sink) {
        if (sink == null) throw new NullPointerException("sink == null");
        this.sink = sink;
    }

    @Override
    public void close() {
        if (closed) return;

        // close keeps going after a failed final write so the underlying sink is still closed; the
        // first error seen is rethrown, and only after closed is set.
        Throwable thrown = null;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;

        if (thrown != null) Util.sneakyRethrow(thrown);
    }

    public BufferedSink emitCompleteSegments() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // Only bytes in full segments are written; a partial tail stays buffered until more data
        // arrives or flush or close runs.
        long byteCount = buffer.completeSegmentByteCount();
        if (byteCount > 0) sink.write(buffer, byteCount);
        return this;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public void flush() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        // The partial tail is written first, then the downstream sink is flushed.
        sink.flush();
    }

    @Override
    public BufferedSink writeBytes(byte[] source) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.write(source);
        return emitCompleteSegments();
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public String toString() {
        return "buffer(" + sink + ")";
    }

    @Override
    public int write(ByteBuffer source) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        int byteCount = buffer.write(source);
        emitCompleteSegments();
        return byteCount;
    }
}
