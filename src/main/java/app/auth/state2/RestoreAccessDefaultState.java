/*
 * View state with no fields, reached through the shared INSTANCE.
 */
package app.auth.state2;

import ru.telvoro.core.mvvm.CoreViewState;

public final class RestoreAccessDefaultState implements CoreViewState {

    public static final RestoreAccessDefaultState INSTANCE = new RestoreAccessDefaultState();
}
