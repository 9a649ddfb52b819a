/*
 * Packs a text size into one long. Static methods read its unit type and float value, while an
 * instance only wraps the long for equality, hashing and printing.
 */
package app.swipe.math;

import packing.LazyFactory;

// The upper 32 bits hold the unit type, the lower 32 bits the float value.
public final class TextUnit {
    public static final TextUnitType[] types = new TextUnitType[]{new TextUnitType(0), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long Unspecified = LazyFactory.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean rawEquals(long value, long other) {
        return value == other;
    }

    public static final long getType(long value) {
        // Only bits 32 to 39 choose the type, and an index above 2 in those bits throws
        // ArrayIndexOutOfBoundsException.
        return types[(int) ((value & 0xFF00000000L) >>> 32)].value;
    }

    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }

    public static final boolean isEm(long value) {
        return (value & 0xFF00000000L) == 8589934592L;
    }

    public static String describe(long value) {
        long type = getType(value);
        // For example, type 4294967296 with value 12.0f gives "12.0.sp", while an Unspecified type
        // prints no number.
        return TextUnitType.rawEquals(type, 0L) ? "Unspecified" : TextUnitType.rawEquals(type, 4294967296L) ? getValue(value) + ".sp" : TextUnitType.rawEquals(type, 8589934592L) ? getValue(value) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so two values are equal only when both the type and the float bits
        // match.
        return other instanceof TextUnit && this.packedValue == ((TextUnit) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
