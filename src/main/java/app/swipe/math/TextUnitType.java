/*
 * Names the three unit type values, 0, 4294967296 and 8589934592, that TextUnit.types holds and
 * that its describe checks; any other long describes as Invalid.
 */
package app.swipe.math;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static final boolean rawEquals(long value, long other) {
        return value == other;
    }

    public static String describe(long value) {
        return rawEquals(value, 0L) ? "Unspecified" : rawEquals(value, 4294967296L) ? "Sp" : rawEquals(value, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the raw long, so two instances with the same value are
        // interchangeable.
        return obj instanceof TextUnitType && this.value == ((TextUnitType) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }
}
