/*
 * View event sent when a history operation is tapped.
 */
package app.cylafen.history

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

data class OperationClick(
    val operation: StrategyOperationEntity,
) : SybeZaComponent2()
