package core.events

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана
 */
data class StrategyDynamicsState(
    val items: ArrayList<Any>
) : CoreViewState
