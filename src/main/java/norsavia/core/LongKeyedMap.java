/*
 * Maps long keys to values in parallel arrays sorted by key, searched by binary search over the
 * first size slots. Slots holding TOMBSTONE count as empty: gc drops them when garbage is set, and
 * put reuses one at the insertion point or compacts before growing.
 */
package norsavia.core;

public final class LongKeyedMap implements Cloneable {
    public static final Object TOMBSTONE = new Object();
    public boolean garbage;
    public long[] keys;
    public Object[] values;
    public int size;

    /**
     * Capacity is the smallest 2^n - 12 at least the needed bytes, divided by 8: for 80 bytes, 2^7
     * - 12 = 116, so 14 slots.
     */
    public LongKeyedMap() {
        // Smallest (2^n - 12) byte size holding 80 bytes of keys
        int byteSize = 80;
        for (int shift = 4; shift < 32; shift++) {
            if (byteSize <= (1 << shift) - 12) {
                byteSize = (1 << shift) - 12;
                break;
            }
        }
        this.keys = new long[byteSize / 8];
        this.values = new Object[byteSize / 8];
        this.size = 0;
    }

    /**
     * Both arrays are copied so later puts on either map leave the other alone; value objects are
     * shared.
     */
    @Override
    public final Object clone() {
        LongKeyedMap longKeyedMap = null;
        try {
            longKeyedMap = (LongKeyedMap) super.clone();
            longKeyedMap.keys = (long[]) this.keys.clone();
            longKeyedMap.values = (Object[]) this.values.clone();
            return longKeyedMap;
        } catch (CloneNotSupportedException e) {
            return longKeyedMap;
        }
    }

    @Override
    public final String toString() {
        if (this.garbage) {
            gc();
        }
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            if (this.garbage) {
                gc();
            }
            stringBuilder.append(this.keys[i]);
            stringBuilder.append('=');
            if (this.garbage) {
                gc();
            }
            Object obj = this.values[i];
            // A map stored in itself prints a placeholder instead of recursing forever.
            if (obj != this) {
                stringBuilder.append(obj);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    // Compacts the arrays by dropping removed entries
    public final void gc() {
        // Shifts survivors left in order and nulls each vacated slot: values [A, TOMBSTONE, B]
        // with size 3 become [A, B, null] with size 2.
        int oldSize = this.size;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int target = 0;
        int source = 0;
        while (source < oldSize) {
            Object obj = valueArray[source];
            if (obj != TOMBSTONE) {
                if (source != target) {
                    keyArray[target] = keyArray[source];
                    valueArray[target] = obj;
                    valueArray[source] = null;
                }
                target++;
            }
            source++;
        }
        this.garbage = false;
        this.size = target;
    }

    public final void put(long key, Integer value) {
        int foundIndex = ArrayUtils.binarySearchLongs(this.keys, this.size, key);
        int i;
        if (foundIndex >= 0) {
            this.values[foundIndex] = value;
            return;
        }
        // A negative result is complemented into the insertion point, e.g. -3 becomes 2.
        i = foundIndex ^ -1;
        // A TOMBSTONE at an in-range insertion point is overwritten in place; order holds since
        // the new key is below the old one there.
        if (i >= this.size || this.values[i] != TOMBSTONE) {
            // Compaction runs only when full and dirty, and moves entries, so the insertion point
            // is searched again.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
                i = ArrayUtils.binarySearchLongs(this.keys, this.size, key) ^ -1;
            }
            if (this.size >= this.keys.length) {
                // With 14 entries, 15 * 8 = 120 bytes rounds up to 2^8 - 12 = 244, so the arrays
                // grow to 30 slots.
                int byteSize = (this.size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    if (byteSize <= (1 << shift) - 12) {
                        byteSize = (1 << shift) - 12;
                        break;
                    }
                }
                int capacity = byteSize / 8;
                long[] newKeys = new long[capacity];
                Object[] newValues = new Object[capacity];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            int moveCount = this.size - i;
            if (moveCount != 0) {
                System.arraycopy(this.keys, i, this.keys, i + 1, moveCount);
                System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
            return;
        }
        this.keys[i] = key;
        this.values[i] = value;
    }
}
