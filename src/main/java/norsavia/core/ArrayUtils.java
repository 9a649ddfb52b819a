package norsavia.core;

public abstract class ArrayUtils {

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search over the first {@code size} elements of a sorted long[].
     * Returns the index of the key, or the bitwise complement of the insertion point.
     */
    public static int binarySearchLongs(long[] array, int size, long key) {
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift keeps mid correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // The result is always negative when the key is absent. A key between index 1 and index 2
        // gives -3, and size 0 gives -1.
        return ~low;
    }
}
