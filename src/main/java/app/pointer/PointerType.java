/*
 * Boxed form of a pointer type code, with static helpers so callers can work with the raw int and
 * box it only when needed. Codes 1 to 4 print as Touch, Mouse, Stylus and Eraser; any other value,
 * including 0 and negatives, prints as Unknown.
 */
package app.pointer;

public final class PointerType {
    public final int packedValue;

    public PointerType(int packedValue2) {
        this.packedValue = packedValue2;
    }

    public static final PointerType box(int packedValue2) {
        return new PointerType(packedValue2);
    }

    public static String typeToString(int type) {
        return type == 1 ? "Touch" : type == 2 ? "Mouse" : type == 3 ? "Stylus" : type == 4 ? "Eraser" : "Unknown";
    }

    /**
     * Compares two raw codes without boxing them.
     */
    public static final boolean equalsValue(int p1, int p2) {
        return p1 == p2;
    }

    public final String toString() {
        return typeToString(this.packedValue);
    }

    public final boolean equals(Object other) {
        return (other instanceof PointerType) && this.packedValue == ((PointerType) other).packedValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final int unbox() {
        return this.packedValue;
    }
}
