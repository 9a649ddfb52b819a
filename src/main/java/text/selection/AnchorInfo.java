/*
 * Immutable value that holds a selection anchor's direction, character offset and selectable id.
 * Equality covers all three fields, and the hash is built from the same three fields.
 */
package text.selection;

import app.common5.AnchorDirection;
import app.info.Utils2;

public final class AnchorInfo {
    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once. A null or any non-AnchorInfo argument fails
        // the instanceof check and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo otherInfo = (AnchorInfo)other;
        // The fields are compared one at a time, and the first mismatch returns false.
        if (this.direction != otherInfo.direction) {
            return false;
        }
        if (this.offset != otherInfo.offset) {
            return false;
        }
        return this.selectableId == otherInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        int base = this.direction.hashCode() * 31;
        // Every field that equals compares also feeds the hash, so equal instances hash alike. The
        // offset is mixed with the direction-derived base by combineHash, and the selectableId
        // hash is added last.
        return Long.hashCode(this.selectableId) + Utils2.combineHash(this.offset, base, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
