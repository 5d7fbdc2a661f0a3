package unnamed;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final int[] types;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] bytes;
    int size;
    final int capacity;

    private volatile String name;

    static final TreeMap<Integer, RoomSQLiteQuery> pool = new TreeMap<>();

    /**
     * Reuses the smallest pooled query whose capacity is at least size: size 3 takes a pooled 5
     * before a 10; otherwise a new query of exactly size is made.
     */
    public static RoomSQLiteQuery acquire(String name, int size) {
        synchronized (pool) {
            Map.Entry<Integer, RoomSQLiteQuery> entry = pool.ceilingEntry(size);
            if (entry != null) {
                // The query is taken out of the pool so that no other caller gets it while it is
                // in use.
                pool.remove(entry.getKey());
                RoomSQLiteQuery query = entry.getValue();
                query.init(name, size);
                return query;
            }
        }
        // Built outside the lock, because a new instance is not shared yet.
        RoomSQLiteQuery query = new RoomSQLiteQuery(size);
        query.init(name, size);
        return query;
    }

    private RoomSQLiteQuery(int capacity) {
        this.capacity = capacity;
        // One extra slot because SQLite argument indexes start at 1; slot 0 is never bound.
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

    public void release() {
        synchronized (pool) {
            // The pool is keyed by capacity, so a released query replaces a pooled one of the same
            // capacity, which is dropped.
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
    public String getSql() {
        // The name given to acquire is the SQL text.
        return name;
    }

    @Override
    public int getArgCount() {
        return size;
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 bytes.
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        // Only the first size arguments are bound, even when the capacity is larger.
        for (int i = 1; i <= size; ++i) {
            // A slot whose code matches no case is skipped, so SQLite leaves it null.
            switch (types[i]) {
                case 1:
                    program.bindNull(i);
                    break;
                case 2:
                    program.bindLong(i, longs[i]);
                    break;
                case 3:
                    program.bindDouble(i, doubles[i]);
                    break;
                case 4:
                    program.bindString(i, strings[i]);
                    break;
                case 5:
                    program.bindBlob(i, bytes[i]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = 5;
        bytes[index] = value;
    }

    @Override
    public void clearBindings() {
        // Every slot goes back to type 1; old longs and doubles remain, but they are not read
        // while the type is 1.
        Arrays.fill(types, 1);
        Arrays.fill(strings, null);
        Arrays.fill(bytes, null);
    }

    @Override
    public void close() {

    }
}
