/*
 * An immutable pair of an int value and a shouldEmit flag, with value equality over both fields.
 */
package app.emit.model;

import app.common3.CommonUtils2;

public final class EmittableValue {
    public final boolean shouldEmit;
    public final int value;

    public EmittableValue(int value, boolean shouldEmit) {
        this.value = value;
        this.shouldEmit = shouldEmit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmittableValue)) {
            return false;
        }
        EmittableValue emittableValue = (EmittableValue) obj;
        return this.value == emittableValue.value && this.shouldEmit == emittableValue.shouldEmit;
    }

    @Override
    public final int hashCode() {
        // Example: value 2 with shouldEmit true gives 2*31 + 1231 = 1293. With shouldEmit false it
        // gives 2*31 + 1237 = 1299.
        return Boolean.hashCode(this.shouldEmit) + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatWithFlag(this.value, "EmittableValue(value=", ", shouldEmit=", ")", this.shouldEmit);
    }
}
