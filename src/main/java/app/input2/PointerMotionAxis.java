/*
 * Wraps one int axis value; two instances are equal exactly when their values match, and hashCode
 * uses the same int, so equal axes hash alike.
 */
package app.input2;

import app.util.ext.GeneralUtils;

public final class PointerMotionAxis {
    public final int value;

    public PointerMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PointerMotionAxis) && this.value == ((PointerMotionAxis) obj).value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return GeneralUtils.concatCharInt("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ')', this.value);
    }
}
