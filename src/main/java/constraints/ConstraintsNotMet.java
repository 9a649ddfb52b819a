/*
 * A ConstraintState that carries one int reason and has value semantics: its equality, hash and
 * text are all derived from that int alone.
 */
package constraints;

import app.util.ListStringAppender;

public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int value) {
        this.reason = value;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(object instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) object;
        return this.reason == other.reason;
    }

    @Override
    public int hashCode() {
        int reason = this.reason;
        // Equal reasons give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(reason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        return ListStringAppender.appendIntPart(sb, this.reason, ')');
    }
}
