/*
 * Adapts DalviNiaActions to SbpInteractor: link creation wraps the status flow for the given cba
 * in a SwitchingFlow, and the state flow is passed through, cast to Flow<Boolean>.
 */
package account.details.interactor

import app.cardless.flow.SwitchingFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.brimemex.DalviNiaActions
import ru.telvoro.brimemex.domain.interactor.SbpInteractor

class SbpInteractorImpl(
    private val dalviNiaActions: DalviNiaActions,
) : SbpInteractor {

    override fun createSbpLink(cba: String): SwitchingFlow {
        // 19 selects the SwitchingFlow variant applied to the status flow
        return SwitchingFlow(dalviNiaActions.observeSbpStatus(cba), 19)
    }

    override fun observeSbpState(): Flow<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return dalviNiaActions.observeSbp() as Flow<Boolean>
    }
}
