/*
 * Keeps a two-dimensional velocity in one long and does its arithmetic through static methods on
 * that long. Each method unpacks both floats, works per component and packs the result back, and
 * box wraps a long when an object is needed.
 */
package app.swipe.math;

// x is stored as float bits in the upper 32 bits, y in the lower 32 bits.
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final Velocity box(long v) {
        return new Velocity(v);
    }

    // Bit 1 of defaultMask keeps x from value, bit 2 keeps y from value.
    public static long copy(float x, float y, int defaultMask, long value) {
        // After the shift, the int cast keeps only the low 32 bits, so the sign extension from >>
        // does not matter.
        float newX = (defaultMask & 1) != 0 ? Float.intBitsToFloat((int) (value >> 32)) : x;
        float newY = (defaultMask & 2) != 0 ? Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) : y;
        long xBits = Float.floatToRawIntBits(newX);
        // Masking y's bits with 0xFFFFFFFFL stops a negative int from filling the upper half with
        // ones and overwriting x. For example, copy(5, 6, 1, packed (1, 2)) keeps x at 1 and takes
        // y as 6.
        return Float.floatToRawIntBits(newY) & 0xFFFFFFFFL | xBits << 32;
    }

    public static final boolean isZero(long value) {
        // Only +0.0 in both components gives 0L; a -0.0 component sets a sign bit and fails this
        // test.
        return value == 0L;
    }

    public static final float getX(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getY(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }

    public static final long minus(long value, long other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Each component is added separately, so (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long plus(long value, long other) {
        float valueX = Float.intBitsToFloat((int) (value >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + valueX;
        float valueY = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
        float y = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)) + valueY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    public static final long times(long value, float other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) * other;
        float y = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) * other;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static String describe(long value) {
        return "(" + getX(value) + ", " + getY(value) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bits count as equal.
        return (obj instanceof Velocity) && this.packedValue == ((Velocity) obj).getPackedValue();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
