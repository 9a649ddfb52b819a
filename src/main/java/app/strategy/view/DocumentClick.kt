/*
 * View event that carries one strategy document entity to its handler.
 */
package app.strategy.view

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity

data class DocumentClick(
    val document: StrategyDocumentEntity,
) : BaseViewEvent()
