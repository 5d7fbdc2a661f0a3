package unnamed;

import java.io.InterruptedIOException;

public class Timeout {
    /** The System.nanoTime() value at which the deadline is reached. */
    private long deadlineNanos;
    private boolean hasDeadline;

    public static final Timeout NONE = new Timeout() {
        @Override
        public void throwIfReached() {
        }
    };

    /**
     * Throws an {@link InterruptedIOException} if the deadline has been reached or if the current
     * thread has been interrupted.
     */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException("thread interrupted");
        }

        if (hasDeadline && deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
