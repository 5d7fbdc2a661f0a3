/*
 * Wraps another JobScheduler and drops a scheduled job when an entry of the same group, with a
 * matching deadline, is recorded to start within one window after the new job (15 minutes by
 * default). Accepted jobs have their delays rounded up to a window multiple before they are
 * recorded and passed on. The entries list is shared state guarded by synchronizing on itself.
 * cancel removes entries by id before it optionally schedules again.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThrottledScheduler extends JobScheduler {

    public static final long DEFAULT_WINDOW = TimeUnit.SECONDS.toMillis(900);
    final long windowMillis;
    /**
     * The same window in nanoseconds, for comparison with the clock.nanoTime() based entry times.
     */
    final long windowNanos;

    private final JobScheduler delegate;
    private final Clock clock;
    private final List<Entry> entries = new ArrayList<>();

    public ThrottledScheduler(JobScheduler delegate, Clock clock) {
        this(delegate, clock, DEFAULT_WINDOW);
    }

    public ThrottledScheduler(JobScheduler delegate, Clock clock, long windowMillis) {
        this.delegate = delegate;
        this.clock = clock;
        this.windowMillis = windowMillis;
        this.windowNanos = TimeUnit.MILLISECONDS.toNanos(windowMillis);
    }

    private boolean matchesWindow(Entry entry, ScheduledJob job, long untilNanos,
                                  Long untilEndNanos) {
        // Jobs of different groups never block each other.
        if (entry.job.getGroup() != job.getGroup()) return false;

        if (untilEndNanos != null) {
            // A deadline on only one side never matches; both must have one, or both must lack
            // one.
            if (entry.endNanos == null) return false;

            final long diff = entry.endNanos - untilEndNanos;
            // The recorded deadline must fall 1 ns to one window after the new one.
            if (diff < 1L || diff > windowNanos) return false;
        } else if (entry.endNanos != null) return false;

        final long diff = entry.nanos - untilNanos;
        // With a 900 s window, an entry recorded at time T with an earliest delay of 900 s blocks
        // a job scheduled at T with 100 s, because the gap is 800 s, inside (0, 900 s].
        return diff > 0L && diff <= windowNanos;
    }

    private boolean addIfNew(ScheduledJob job) {
        final long nowNanos = clock.nanoTime();
        final long until = nowNanos + TimeUnit.MILLISECONDS.toNanos(job.getEarliestMillis());
        final Long untilEnd =
                job.getLatestMillis() == null ? null
                        : nowNanos + TimeUnit.MILLISECONDS.toNanos(job.getLatestMillis());

        synchronized (entries) {
            for (final Entry entry : entries) {
                if (matchesWindow(entry, job, until, untilEnd)) return false;
            }

            // Round the job's times up to the next window boundary
            final long newEarliest = ((job.getEarliestMillis() / windowMillis) + 1L) * windowMillis;
            // With a 900 000 ms window, 100 000 becomes 900 000; an exact multiple such as 900 000
            // still moves up to 1 800 000.
            job.setEarliestMillis(newEarliest);

            final Long newLatest;
            if (job.getLatestMillis() != null) {
                newLatest = (job.getLatestMillis() / windowMillis + 1L) * windowMillis;
                job.setLatestMillis(newLatest);
            } else {
                newLatest = null;
            }

            // Entries hold absolute times from this call's nanoTime plus the rounded delays, so
            // later calls compare against the rounded slot, not the requested one.
            entries.add(
                    new Entry(
                            nowNanos + TimeUnit.MILLISECONDS.toNanos(newEarliest),
                            newLatest != null
                                    ? nowNanos + TimeUnit.MILLISECONDS.toNanos(newLatest)
                                    : null,
                            job));
        }

        return true;
    }

    private void removeJob(ScheduledJob job) {
        synchronized (entries) {
            // Iterating backwards lets remove(i) run without skipping the element that shifts into
            // place; every entry with the same id is removed.
            for (int i = entries.size() - 1; i >= 0; i--) {
                final Entry entry = entries.get(i);
                if (entry.job.getId().equals(job.getId())) {
                    entries.remove(i);
                }
            }
        }
    }

    @Override
    public void clearAll() {
        synchronized (entries) {
            entries.clear();
        }
        delegate.clearAll();
    }

    @Override
    public void start(Context context, JobListener listener) {
        super.start(context, listener);

        delegate.start(
                context,
                new JobListener() {
                });
    }

    @Override
    public void schedule(ScheduledJob job) {
        if (addIfNew(job)) delegate.schedule(job);
    }

    @Override
    public void cancel(ScheduledJob job, boolean reschedule) {
        removeJob(job);
        // The delegate is always told not to reschedule; rescheduling goes back through schedule
        // so it is throttled again.
        delegate.cancel(job, false);

        if (reschedule) schedule(job);
    }

    static class Entry {

        final long nanos;
        final Long endNanos;
        final ScheduledJob job;

        public Entry(long nanos, Long endNanos, ScheduledJob job) {
            this.nanos = nanos;
            this.endNanos = endNanos;
            this.job = job;
        }
    }
}
