/*
 * Records one pointer's change between two events: current and previous time, position and pressed
 * state, plus the pointer type, scroll delta and optional historical samples. Positions are fixed,
 * but consumption is mutable and shared. A copy made by copyWith points at a root change, and
 * isConsumed and consume forward to that root, so consuming any copy marks all of them. toString
 * formats the packed id, the offsets and the type through helper formatters.
 */
package app.pointer;

import java.util.ArrayList;
import java.util.List;

import geometry.OffsetMath;

import kotlin.collections.CollectionsKt;

public final class PointerInputChange {
    /**
     * Packed id, shown through PointerIds.toDisplayString.
     */
    public final long id;
    public final long uptimeMillis;
    /**
     * Packed offset value, formatted by OffsetMath.offsetToString.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * This flag and consumedChange are used only while original is null; a copy reads and writes
     * its root's flags instead.
     */
    public boolean consumedDownChange;
    public boolean consumedChange;
    /**
     * Raw pointer type code; PointerType.typeToString names codes 1 to 4.
     */
    public final int type;
    public final long scrollDelta;
    /**
     * Stays null unless the full constructor sets it; getHistorical hides that null from callers.
     */
    public List historical;
    /**
     * Carried unchanged into copies; set to zero by the primary constructor.
     */
    public long consumedChanges;
    /**
     * Root change whose consumed flags this copy shares; null on changes built directly.
     */
    public PointerInputChange original;

    /**
     * Full constructor used by copyWith. It passes false for the consumed flags, then stores
     * historical and consumedChanges, overwriting the zero set by the delegate.
     */
    public PointerInputChange(long id2, long uptime, long position2, boolean pressed2, float pressure2, long prevEpochMillis, long prevPosition, boolean previousPressed2, int type2, List historical2, long scrollDelta2, long consumed) {
        this(id2, uptime, position2, pressed2, pressure2, prevEpochMillis, prevPosition, previousPressed2, false, type2, scrollDelta2);
        this.historical = historical2;
        this.consumedChanges = consumed;
    }

    /**
     * Convenience form: pressed is always false, the scroll delta is zero, and the ninth argument
     * becomes the initial consumed state.
     */
    public PointerInputChange(long id2, long uptime, long position2, float pressure2, long prevEpochMilis, long prevPosition, boolean previousPressed2, boolean previousDown, int type2) {
        this(id2, uptime, position2, false, pressure2, prevEpochMilis, prevPosition, previousPressed2, previousDown, type2, 0L);
    }

    public PointerInputChange(long id2, long uptimeMills, long position2, boolean pressed2, float pressure2, long prevUptimeMillis, long prevPosition, boolean previousPressed2, boolean previousDown, int type2, long scrollDelta2) {
        this.id = id2;
        this.uptimeMillis = uptimeMills;
        this.position = position2;
        this.pressed = pressed2;
        this.pressure = pressure2;
        this.previousUptimeMillis = prevUptimeMillis;
        this.previousPosition = prevPosition;
        this.previousPressed = previousPressed2;
        this.type = type2;
        this.scrollDelta = scrollDelta2;
        this.consumedChanges = 0L;
        // Both consumed flags start from the same argument, so a change created already consumed
        // reports isConsumed as true.
        this.consumedDownChange = previousDown;
        this.consumedChange = previousDown;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean getPressed() {
        return this.pressed;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final long getPreviousPosition() {
        return this.previousPosition;
    }

    public final boolean getPreviousPressed() {
        return this.previousPressed;
    }

    public final boolean isConsumed() {
        PointerInputChange change = this.original;
        // Follows original when present; only a change without an original uses its own flags, and
        // either flag being set counts as consumed.
        return change != null ? change.isConsumed() : this.consumedDownChange || this.consumedChange;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final List getHistorical() {
        List list = this.historical;
        // Changes built without samples report an empty list instead of null.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    public final String toString() {
        // Uses isConsumed rather than the raw flags, so a copy prints its root's consumed state.
        return "PointerInputChange(id=" + PointerIds.toDisplayString(this.id) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetMath.offsetToString(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + OffsetMath.offsetToString(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isConsumed() + ", type=" + PointerType.typeToString(this.type) + ", historical=" + getHistorical() + ",scrollDelta=" + OffsetMath.offsetToString(this.scrollDelta) + ")";
    }

    /**
     * Copies every field except position, previousPosition and historical, which the caller
     * supplies. The copy's original is self's original when set, otherwise self, so copying a copy
     * links to the same root rather than to the intermediate copy.
     */
    public static PointerInputChange copyWith(PointerInputChange self, long position2, long previousPosition2, ArrayList historical2) {
        PointerInputChange pointerInputChange = new PointerInputChange(self.id, self.uptimeMillis, position2, self.pressed, self.pressure, self.previousUptimeMillis, previousPosition2, self.previousPressed, self.type, historical2, self.scrollDelta, self.consumedChanges);
        PointerInputChange original2 = self.original;
        pointerInputChange.original = original2 == null ? self : original2;
        PointerInputChange original3 = self.original;
        if (original3 == null) {
            original3 = self;
        }
        pointerInputChange.original = original3;
        return pointerInputChange;
    }

    /**
     * Marks the root change rather than this copy. The copy's own flags stay false while
     * isConsumed reports true through the shared original.
     */
    public final void consume() {
        PointerInputChange change = this.original;
        if (change == null) {
            this.consumedDownChange = true;
            this.consumedChange = true;
            return;
        }
        change.consume();
    }
}
