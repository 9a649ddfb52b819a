package app.document.events

import ru.telvoro.core.mvvm.CoreViewEvent

/** Events of the strategy signing screen, handled by [StrategySignViewModel.handleViewEvent]. */
sealed class StrategyViewEvent : CoreViewEvent
