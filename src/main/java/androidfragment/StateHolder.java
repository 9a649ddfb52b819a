/*
 * Keeps one Compose MutableState in a final field for passing around.
 */
package androidfragment;

import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final MutableState state;

    public StateHolder(MutableState mutableState) {
        this.state = mutableState;
    }
}
