/*
 * Events from the goals list screen; only OnCardClick carries data, the goalId of the tapped card,
 * while the other cases are singletons.
 */
package ru.telvoro.pririnix.presentation.model.widget

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface GoalsListEvent : CoreViewEvent {
    public data object OnResumed : GoalsListEvent

    public data object RetryClick : GoalsListEvent

    public data object CreateGoalClick : GoalsListEvent

    public data class OnCardClick(
        public val goalId: Long,
    ) : GoalsListEvent
}
