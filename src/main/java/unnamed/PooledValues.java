package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledValues implements ValueVisitor, Packable {
    private final int[] types;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] bytes;
    int size;
    final int capacity;

    private volatile String name;

    static final TreeMap<Integer, PooledValues> pool = new TreeMap<>();

    public static PooledValues obtain(String name, int size) {
        synchronized (pool) {
            Map.Entry<Integer, PooledValues> entry = pool.ceilingEntry(size);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledValues pooledValues = entry.getValue();
                pooledValues.init(name, size);
                return pooledValues;
            }
        }
        PooledValues pooledValues = new PooledValues(size);
        pooledValues.init(name, size);
        return pooledValues;
    }

    private PooledValues(int capacity) {
        this.capacity = capacity;
        int arrayCapacity = capacity + 1;
        types = new int[arrayCapacity];
        longs = new long[arrayCapacity];
        doubles = new double[arrayCapacity];
        strings = new String[arrayCapacity];
        bytes = new byte[arrayCapacity][];
    }

    void init(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public void recycle() {
        synchronized (pool) {
            pool.put(capacity, this);
            trimPool();
        }
    }

    // Once the pool holds more than 15 instances, drop the largest ones until 10 remain.
    private static void trimPool() {
        if (pool.size() > 15) {
            int removeCount = pool.size() - 10;
            Iterator<Integer> it = pool.descendingKeySet().iterator();
            while (removeCount-- > 0) {
                it.next();
                it.remove();
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 bytes.
    @Override
    public void replay(ValueVisitor visitor) {
        for (int i = 1; i <= size; ++i) {
            switch (types[i]) {
                case 1:
                    visitor.onNull(i);
                    break;
                case 2:
                    visitor.onLong(i, longs[i]);
                    break;
                case 3:
                    visitor.onDouble(i, doubles[i]);
                    break;
                case 4:
                    visitor.onString(i, strings[i]);
                    break;
                case 5:
                    visitor.onBytes(i, bytes[i]);
                    break;
            }
        }
    }

    @Override
    public void onNull(int index) {
        types[index] = 1;
    }

    @Override
    public void onLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void onDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void onString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public void onBytes(int index, byte[] value) {
        types[index] = 5;
        bytes[index] = value;
    }

    @Override
    public void close() {

    }
}
