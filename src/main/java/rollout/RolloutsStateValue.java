/*
 * Immutable RolloutsState that wraps one set of rollout assignments; equality and hashing go to
 * that set, and equals accepts any RolloutsState.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateValue extends RolloutsState {
    public final Set rolloutAssignments;

    /**
     * A null set is rejected here, so equals and hashCode can use the field without checks; the
     * set is kept as passed, so later changes to it show through.
     */
    public RolloutsStateValue(Set set) {
        if (set == null) {
            throw new NullPointerException("Null rolloutAssignments");
        }
        this.rolloutAssignments = set;
    }

    @Override // com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
    public final Set getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof RolloutsState) && this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
