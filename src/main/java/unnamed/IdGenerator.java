package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message ids and notification ids.
 */
public final class IdGenerator {
    /**
     * There are 62 characters, so a 10-character id has 62^10 possible values.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * The counter starts at the current time mod 100000 (1234567 ms gives 34567), so ids from
     * separate process starts are unlikely to repeat.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private IdGenerator() {
    }

    /**
     * A random id of the given length, of letters and digits.
     */
    public static String generate(int length) {
        // A length of 0 gives an empty id, and a negative length throws.
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return id.toString();
    }

    /**
     * A new id each call, for notifications.
     */
    public static int nextId() {
        return NEXT_ID.incrementAndGet();
    }
}
