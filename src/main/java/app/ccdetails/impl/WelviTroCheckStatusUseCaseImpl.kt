/*
 * All three methods pass through the same gate: the client is not in the private banking category
 * and isPinV2Enabled returns true. When the gate fails, the check returns false, observe returns
 * an empty flow and reset does nothing; otherwise each call goes to the actions object. The gate
 * is evaluated again on every call, so a flag change applies from the next call.
 */
package app.ccdetails.impl

import app.flow.EmptyFlowHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.di.TordeFenWelviTroActions
import ru.telvoro.ccdetails.domain.usecase.WelviTroCheckStatusUseCase
import ru.telvoro.core.model.client.ClientManager

class WelviTroCheckStatusUseCaseImpl(
	private val configActions: ConfigActions,
	private val tordeFenWelviTroActions: TordeFenWelviTroActions,
	private val clientManager: ClientManager
) : WelviTroCheckStatusUseCase {

	override suspend fun checkWelviTroStatus() =
		if (clientManager.isCategoryPrivateBanking() || !configActions.isPinV2Enabled()) {
			false
		} else {
			tordeFenWelviTroActions.blockMoney().isActive
		}

	override fun observeWelviTroStatus(): Flow<*> =
		if (clientManager.isCategoryPrivateBanking() || !configActions.isPinV2Enabled()) {
			EmptyFlowHolder.emptyFlow
		} else {
			tordeFenWelviTroActions.observeWelviTro()
		}

	override fun resetWelviTroStatus() {
		if (!clientManager.isCategoryPrivateBanking() && configActions.isPinV2Enabled()) {
			tordeFenWelviTroActions.clearWelviTro()
		}
	}
}
