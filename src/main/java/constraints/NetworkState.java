/*
 * Immutable snapshot of four network flags that are set once in the constructor and exposed
 * through is-getters. equals compares all four flags, hashCode folds them into one int, and
 * toString lists each flag under an is-prefixed label.
 */
package constraints;

import app.util.ListStringAppender;

public final class NetworkState {

    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) object;
        // Flags are compared in field order, and the first mismatch returns false.
        if (this.connected != other.connected) return false;
        if (this.validated != other.validated) return false;
        if (this.metered != other.metered) return false;
        return this.notRoaming == other.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1, and with c, v, m and r as the connected, validated, metered
        // and notRoaming bits the result is ((c*31+v)*31+m)*31+r. With all four true that is
        // 29791+961+31+1 = 30784, so the 16 flag combinations map to distinct hashes from 0 to
        // 30784 and never overflow.
        int total = this.connected ? 1 : 0;
        total = total * 31;

        int validated = this.validated ? 1: 0;
        total = total + validated;
        total = total * 31;

        int metered = this.metered ? 1 : 0;
        total = total + metered;
        total = total * 31;

        int notRoaming = this.notRoaming ? 1 : 0;

        return total + notRoaming;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.connected);
        sb.append(", isValidated=");
        sb.append(this.validated);
        sb.append(", isMetered=");
        sb.append(this.metered);
        sb.append(", isNotRoaming=");
        return ListStringAppender.appendBooleanPart(sb, this.notRoaming, ')');
    }
}
