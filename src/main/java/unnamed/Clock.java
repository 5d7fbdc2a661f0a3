package unnamed;

public interface Clock {
    long nanoTime();
}
