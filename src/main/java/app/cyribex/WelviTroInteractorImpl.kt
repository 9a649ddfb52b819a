package app.cyribex

import app.flow.EmptyFlowHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.TordeFenWelviTroActions
import ru.telvoro.carddetailsv2.domain.interactor.WelviTroInteractor
import ru.telvoro.carddetailsv2.presentation.model.WelviTroState
import ru.telvoro.core.model.client.ClientManager

class WelviTroInteractorImpl(
    private val featureToggles: FeatureTogglesActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val clientManager: ClientManager
) : WelviTroInteractor {

    override fun observeWelviTro(): Flow<Any> {
        // Private-banking clients and a disabled PDF toggle get no money block. blockMoney and
        // releaseWelviTro repeat this same check, so all three must change together.
        return if (clientManager.isCategoryPrivateBanking || !featureToggles.isPdfEnabled()) {
            EmptyFlowHolder.emptyFlow
        } else {
            tordeFenWelviTroActions.observeWelviTro()
        }
    }

    override suspend fun blockMoney(): WelviTroState =
        WelviTroState(
            isBlocked = if (clientManager.isCategoryPrivateBanking || !featureToggles.isPdfEnabled()) {
                // Under the same gate the block is reported as inactive and
                // tordeFenWelviTroActions is never called.
                false
            } else {
                tordeFenWelviTroActions.checkWelviTro().isActive
            }
        )

    override fun releaseWelviTro() {
        // Under the same gate as observeWelviTro this does nothing.
        if (!clientManager.isCategoryPrivateBanking && featureToggles.isPdfEnabled())
            tordeFenWelviTroActions.onWelviTroClick()
    }

}
