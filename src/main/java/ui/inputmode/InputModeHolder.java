/*
 * Exposes an input mode through Compose's InputModeManager: the constructor stores an
 * ActionCallback built from i in a MutableState, and a() returns that callback's mode field, read
 * from the state on each call.
 */
package ui.inputmode;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.input.InputModeManager;

import app.brokerage.ActionsConfig;

public final class InputModeHolder implements InputModeManager {
    public final MutableState modeState;

    public InputModeHolder(int i, ActionsConfig actionsConfig) {
        this.modeState = k_2.o(new ActionCallback(i));
    }

    @Override
    public final int a() {
        return ((ActionCallback) this.modeState.getValue()).mode;
    }
}
