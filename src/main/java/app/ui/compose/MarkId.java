/*
 * Immutable pair of an int code and a selection flag, equal to another MarkId only when both
 * fields match.
 */
package app.ui.compose;

import app.common3.CommonUtils2;

public final class MarkId {
    public final int code;
    public final boolean isSelected;

    public MarkId(int code, boolean isSelected) {
        this.code = code;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkId)) {
            return false;
        }
        MarkId markId = (MarkId) obj;
        if (this.code != markId.code) {
            return false;
        }
        return this.isSelected == markId.isSelected;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the code plus the flag's hash; code 2 with true gives 62 + 1231 =
        // 1293.
        return Boolean.hashCode(this.isSelected) + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        // Passes the code first and the flag last, with the literal pieces between, to
        // CommonUtils2.concatWithFlag.
        return CommonUtils2.concatWithFlag(this.code, "MarkId(code=", ", isSelected=", ")", this.isSelected);
    }
}
