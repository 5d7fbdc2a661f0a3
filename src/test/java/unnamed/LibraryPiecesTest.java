package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The library pieces nothing in the app calls: the buffered sink, the timeout, the job queue's
 * throttled scheduler and cached counter.
 */
public class LibraryPiecesTest {

    static class RecordingSink implements Sink {
        final Buffer received = new Buffer();
        final List<Long> writes = new ArrayList<>();
        int flushes;
        int closes;
        boolean failWrites;

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            if (failWrites) {
                throw new IOException("sink failed");
            }
            received.write(source, byteCount);
            writes.add(byteCount);
        }

        @Override
        public void flush() {
            flushes++;
        }

        @Override
        public void close() {
            closes++;
        }
    }

    @Test
    public void theBufferedSinkHandsOnWholeSegmentsFlushesAndClosesOnce() throws Exception {
        RecordingSink recording = new RecordingSink();
        RealBufferedSink sink = new RealBufferedSink(recording);
        sink.writeBytes(new byte[100]);
        assertTrue(recording.writes.isEmpty());
        sink.writeBytes(new byte[Buffer.SEGMENT_SIZE]);
        assertEquals(List.of((long) Buffer.SEGMENT_SIZE), recording.writes);
        assertEquals(100, sink.buffer.size);
        assertEquals(10, sink.write(ByteBuffer.wrap(new byte[10])));
        Buffer source = new Buffer();
        source.write(new byte[20000]);
        sink.write(source, 20000);
        assertEquals(0, source.size);
        assertEquals(8192 + 100 + 10 + 20000, recording.received.size + sink.buffer.size);
        assertTrue(sink.buffer.size < Buffer.SEGMENT_SIZE);

        sink.flush();
        assertEquals(0, sink.buffer.size);
        assertEquals(8192 + 100 + 10 + 20000, recording.received.size);
        assertEquals(1, recording.flushes);

        sink.close();
        sink.close();
        assertEquals(1, recording.closes);
        assertFalse(sink.isOpen());
        assertThrows(IllegalStateException.class, () -> sink.writeBytes(new byte[1]));

        // a failed last write is thrown after the sink is closed
        RecordingSink failing = new RecordingSink();
        RealBufferedSink failingSink = new RealBufferedSink(failing);
        failingSink.writeBytes(new byte[5]);
        failing.failWrites = true;
        assertEquals("sink failed", assertThrows(IOException.class, failingSink::close).getMessage());
        assertEquals(1, failing.closes);
    }

    @Test
    public void aTimeoutThrowsForAnInterruptedThreadButNoneNever() throws Exception {
        new Timeout().throwIfReached();
        Thread.currentThread().interrupt();
        assertThrows(InterruptedIOException.class, () -> new Timeout().throwIfReached());
        assertFalse(Thread.currentThread().isInterrupted());
        Thread.currentThread().interrupt();
        Timeout.NONE.throwIfReached();
        assertTrue(Thread.interrupted());
    }

    static class RecordingScheduler extends JobScheduler {
        final List<String> calls = new ArrayList<>();

        @Override
        public void start(Context context, JobListener listener) {
            calls.add("start");
        }

        @Override
        public void clearAll() {
            calls.add("clear");
        }

        @Override
        public void schedule(ScheduledJob job) {
            calls.add("schedule " + job.getId());
        }

        @Override
        public void cancel(ScheduledJob job, boolean reschedule) {
            calls.add("cancel " + job.getId());
        }
    }

    @Test
    public void theThrottledSchedulerBatchesAGroupsJobsIntoOneWindow() {
        RecordingScheduler delegate = new RecordingScheduler();
        ThrottledScheduler scheduler = new ThrottledScheduler(delegate, () -> 0L, 1000);
        scheduler.start(null, new JobListener() {
        });
        ScheduledJob first = new ScheduledJob("a", 1, 100, null);
        scheduler.schedule(first);
        assertEquals(1000, first.getEarliestMillis());
        scheduler.schedule(new ScheduledJob("b", 1, 200, null));
        scheduler.schedule(new ScheduledJob("c", 2, 200, null));
        ScheduledJob windowed = new ScheduledJob("d", 1, 300, 2500L);
        scheduler.schedule(windowed);
        assertEquals(Long.valueOf(3000), windowed.getLatestMillis());
        assertEquals(List.of("start", "schedule a", "schedule c", "schedule d"), delegate.calls);

        scheduler.cancel(first, false);
        scheduler.schedule(new ScheduledJob("b", 1, 200, null));
        assertEquals(List.of("start", "schedule a", "schedule c", "schedule d", "cancel a", "schedule b"), delegate.calls);
        scheduler.clearAll();
        scheduler.schedule(new ScheduledJob("e", 2, 200, null));
        assertEquals("schedule e", delegate.calls.get(delegate.calls.size() - 1));
    }

    static class CountingStore implements Store {
        final List<Value> values = new ArrayList<>();
        int counts;

        @Override
        public int count() {
            counts++;
            return values.size();
        }

        @Override
        public int countOf(Key key) {
            return values.size();
        }

        @Override
        public Value lookup(String id) {
            return null;
        }

        @Override
        public void replace(Value old, Value replacement) {
            values.set(values.indexOf(old), replacement);
        }

        @Override
        public boolean remove(Value value) {
            return values.remove(value);
        }

        @Override
        public Long timestampOf(Key key) {
            return null;
        }

        @Override
        public void add(Value value) {
            values.add(value);
        }

        @Override
        public Value poll(Key key) {
            return values.isEmpty() ? null : values.remove(0);
        }

        @Override
        public void clear() {
            values.clear();
        }

        @Override
        public boolean contains(Value value) {
            return values.contains(value);
        }

        @Override
        public Set<Value> keysOf(Key key) {
            return new HashSet<>(values);
        }

        @Override
        public void store(Value value) {
            values.add(value);
        }
    }

    @Test
    public void theCachedCounterCountsOnceUntilTheStoreChanges() {
        CountingStore store = new CountingStore();
        Value one = new Value() {
        };
        store.add(one);
        CachedCounter counter = new CachedCounter(store);
        Key key = new Key() {
        };
        assertEquals(1, counter.count());
        assertEquals(1, counter.count());
        assertEquals(1, store.counts);

        // a poll takes from the cached count; once it is used up nothing is asked of the store
        assertSame(one, counter.poll(key));
        store.add(new Value() {
        });
        assertEquals(0, counter.count());
        assertEquals(0, counter.countOf(key));
        assertEquals(null, counter.poll(key));

        // a change through the counter asks the store again
        counter.add(new Value() {
        });
        assertEquals(2, counter.count());
        assertEquals(2, store.counts);
    }
}
