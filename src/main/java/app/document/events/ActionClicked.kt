package app.document.events

import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity

//Клик по действию виджета
data class ActionClicked(val action: WidgetActionEntity) : StrategyViewEvent()
