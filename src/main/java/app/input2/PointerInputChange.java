/*
 * Holds one pointer sample together with the sample before it, so readers can compare the current
 * and previous time, position and pressed state of a pointer id. The consumed flag is the only
 * mutable field. toString writes every field, passing the id and both positions through their
 * display formatters.
 */
package app.input2;

import app.pointer.PointerIds;

import geometry.OffsetMath;

public final class PointerInputChange {
    /**
     * Starts false and is not final, so code holding the change can mark it handled after
     * construction; isConsumed reads it directly.
     */
    public boolean consumed;
    public final long id;
    public final boolean pressed;
    public final float pressure;
    public final long uptimeMillis;

    public PointerInputChange(long id2, long uptimeMillis2, long position, boolean pressed2, float pressure2, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id2;
        this.uptimeMillis = uptimeMillis2;
        this.position = position;
        this.pressed = pressed2;
        this.pressure = pressure2;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /**
     * Each position is a single long value, shown in text through OffsetMath rather than as a raw
     * number.
     */
    public final long position;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long previousUptimeMillis;

    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndirectPointerInputChange(id=");
        sb.append((Object) PointerIds.toDisplayString(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) OffsetMath.toDisplayString(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) OffsetMath.toDisplayString(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(this.consumed);
        sb.append(')');
        return sb.toString();
    }
}
