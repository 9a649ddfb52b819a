/*
 * Screen state for loaded strategy content, holding the contract, optional info and balance tips,
 * the partial withdrawal load status, optional buy text and whether closing is available.
 */
package norlafen.state

import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.norlafen.presentation.viewmodel.strategy.StrategyState.ScreenState

data class Content(
    val infoMessage: MessageTips?,
    val balanceMessage: MessageTips?,
    val contract: StrategyContractEntity,
    val partialWithdraw: SimpleLce<*>,
    val buyText: String?,
    val closeAvailable: Boolean
) : ScreenState
