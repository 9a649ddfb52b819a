/*
 * A stateless singleton DataSearchState, with one shared instance serving every use.
 */
package datasearch;

import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState;

public final class IdleDataSearchState implements DataSearchState {
    public static final IdleDataSearchState INSTANCE = new IdleDataSearchState();
}
