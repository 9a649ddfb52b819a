/*
 * View event for a tap on an operation's message, carrying the operation whose hint may be shown.
 */
package operations.history

import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

data class OperationMessageClickEvent(
    val entity: StrategyOperationEntity
) : ViewEvent() {
    override fun toString(): String = "OperationMessageClick(entity=$entity)"
}
