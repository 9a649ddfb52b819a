/*
 * A CoreViewState with no fields, exposed as one shared INSTANCE.
 */
package dalberel.presentation.viewmodel;

import ru.telvoro.core.mvvm.CoreViewState;

public final class EmptyViewState implements CoreViewState {
    public static final EmptyViewState INSTANCE = new EmptyViewState();
}
