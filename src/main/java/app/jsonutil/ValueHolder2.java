/*
 * Wraps a transient value and a flag, with a null check on a configuration object when it is
 * built. Equality compares File, URL and URI values with equals and every other value by identity.
 * Serialization always resolves to the shared EMPTY instance. clampOffsetAndLength is a static
 * helper that fits an offset and length pair into a given length.
 */
package app.jsonutil;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.Objects;

public final class ValueHolder2 implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final ValueHolder2 EMPTY;
    public static final ValueHolder2 NULL_REF;

    public final boolean flag;

    public final transient Object value;

    static {
        EMPTY = new ValueHolder2(null);
        NULL_REF = new ValueHolder2(null);
    }

    public ValueHolder2(boolean flag, Object value, com.fasterxml.jackson.core.d_2 config) {
        this.flag = flag;
        this.value = value;

        // getClass throws a NullPointerException when config is null, so a missing config is
        // rejected when the object is built.
        config.getClass();
    }

    public ValueHolder2(Object value) {
        this(false, value, com.fasterxml.jackson.core.d_2.o);
    }

    /**
     * Example with length 10: {12, 5} becomes {10, 0}, and {-3, 20} becomes {0, 10}. With {2, -1},
     * the negative count is replaced by 8.
     */
    public static void clampOffsetAndLength(int length, int[] offsetAndLength) {
        int offset = offsetAndLength[0];
        if (offset < 0) {
            offset = 0;
        } else if (offset >= length) {
            offset = length;
        }

        offsetAndLength[0] = offset;

        int count = offsetAndLength[1];
        int maxCount = length - offset;
        if (count >= 0 && count <= maxCount) {
            return;
        }

        offsetAndLength[1] = maxCount;
    }

    private void readObject(ObjectInputStream input) throws IOException {
    }

    private void writeObject(ObjectOutputStream output) throws IOException {
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other == null || !(other instanceof ValueHolder2)) {
                return false;
            }

            Object otherValue = ((ValueHolder2) other).value;
            Object ownValue = this.value;
            if (ownValue == null) {
                return otherValue == null;
            } else if (otherValue == null) {
                return false;
            } else if (!(ownValue instanceof File) && !(ownValue instanceof URL) && !(ownValue instanceof URI)) {
                if (ownValue != otherValue) {
                    return false;
                }

                return true;
            } else {
                return ownValue.equals(otherValue);
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Objects.hashCode, so a null value hashes to 0.
        return Objects.hashCode(this.value);
    }

    /**
     * Every deserialized instance is replaced by EMPTY, so the original flag and value are not
     * restored.
     */
    public Object readResolve() {
        return EMPTY;
    }
}
