/*
 * A transfer event that carries an integer index. Two instances are equal exactly when their
 * indexes match, and the hash and the text form come from that index alone.
 */
package accounttransfers2;

import app.util.CommonUtils2;

public final class OnTransferClick extends TransferEvent2 {
    public final int index;

    public OnTransferClick(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof OnTransferClick)) {
            return false;
        }
        return this.index == ((OnTransferClick) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.index, "OnTransferClick(index=", ")");
    }
}
