/*
 * Value wrapper around a single packed int. Equality and hashing use only that int, and toString
 * embeds it in a PointerKeyboardModifiers(packedValue=...) label.
 */
package app.pointer;

import app.util.ext.GeneralUtils;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue2) {
        this.packedValue = packedValue2;
    }

    public final String toString() {
        return GeneralUtils.concatCharInt("PointerKeyboardModifiers(packedValue=", ')', this.packedValue);
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return this.packedValue == ((PointerKeyboardModifiers) other).packedValue;
    }
}
