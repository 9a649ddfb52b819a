package app.multistep

import ru.telvoro.core.mvvm.CoreViewEvent

/** Events of the strategy list, handled by [StrategyEventHandler.handleEvent]. */
sealed class ViewEvent : CoreViewEvent
