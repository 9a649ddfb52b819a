/*
 * A single shared IndividualInfoState instance that has no fields of its own.
 */
package individualinfo;

import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoState;

public final class IndividualInfoStateDefault implements IndividualInfoState {
    public static final IndividualInfoStateDefault INSTANCE = new IndividualInfoStateDefault();
}
