package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Bytes in segments of 8192: writes fill the last segment, moves take from the first.
 */
public class Buffer {
    static final int SEGMENT_SIZE = 8192;

    long size;
    private final ArrayDeque<Segment> segments = new ArrayDeque<>();

    private static final class Segment {
        final byte[] data = new byte[SEGMENT_SIZE];
        int pos;
        int limit;
    }

    private Segment writableTail() {
        Segment tail = segments.peekLast();
        if (tail == null || tail.limit == SEGMENT_SIZE) {
            tail = new Segment();
            segments.addLast(tail);
        }
        return tail;
    }

    /**
     * The bytes that fill whole segments: all but those of a last segment that can still take
     * more.
     */
    public long completeSegmentByteCount() {
        Segment tail = segments.peekLast();
        if (tail == null) {
            return 0;
        }
        return tail.limit < SEGMENT_SIZE ? size - (tail.limit - tail.pos) : size;
    }

    public void write(byte[] source) {
        write(source, 0, source.length);
    }

    private void write(byte[] source, int offset, int count) {
        while (count > 0) {
            Segment tail = writableTail();
            int n = Math.min(count, SEGMENT_SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            tail.limit += n;
            offset += n;
            count -= n;
            size += n;
        }
    }

    public int write(ByteBuffer source) {
        int count = source.remaining();
        while (source.hasRemaining()) {
            Segment tail = writableTail();
            int n = Math.min(source.remaining(), SEGMENT_SIZE - tail.limit);
            source.get(tail.data, tail.limit, n);
            tail.limit += n;
            size += n;
        }
        return count;
    }

    /**
     * Moves the first byteCount bytes of the source to the end of this buffer.
     */
    public void write(Buffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " of a buffer of " + source.size);
        }
        while (byteCount > 0) {
            Segment head = source.segments.peekFirst();
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            write(head.data, head.pos, n);
            head.pos += n;
            source.size -= n;
            byteCount -= n;
            if (head.pos == head.limit) {
                source.segments.removeFirst();
            }
        }
    }
}
