/*
 * Single shared instance for the AutoUpdateViewState case.
 */
package states;

import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState;

public final class AutoUpdateState implements AutoUpdateViewState {
    public static final AutoUpdateState INSTANCE = new AutoUpdateState();
}
