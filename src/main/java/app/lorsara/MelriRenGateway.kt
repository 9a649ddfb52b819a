package app.lorsara

import ru.telvoro.carddetailsv2.MelriRenActions
import ru.telvoro.carddetailsv2.domain.usecase.MelriRenUseCase

/**
 * Шлюз взаимодействия с процессом сбора email от клиента.
 * @property actions MelriRenActions.
 */
class MelriRenGateway(
    private val actions: MelriRenActions
) : MelriRenUseCase {

    /** Делегирует сбор email в MelriRenActions. */
    override suspend fun collectEmail() { actions.collectEmail() }
}
