/*
 * Read-only State whose value is the logical OR of two boolean MutableStates, worked out again on
 * every read.
 */
package app.notification.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class OrCombinedState
implements State {
    public final MutableState left;
    public final MutableState right;

    public OrCombinedState(MutableState mutableState, MutableState mutableState2) {
        this.left = mutableState;
        this.right = mutableState2;
    }

    @Override
    public final Object getValue() {
        // The OR short-circuits: right is not read when left is true. A null in either value read
        // throws when it is unboxed.
        return (Boolean)this.left.getValue() || (Boolean)this.right.getValue();
    }
}
