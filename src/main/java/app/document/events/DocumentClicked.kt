package app.document.events

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity

//Клик по документу
data class DocumentClicked(val document: StrategyDocumentEntity) : StrategyViewEvent()
