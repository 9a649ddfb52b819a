/*
 * Sealed, immutable in-profile tooltip state whose single case, State, carries the show flag.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class SubscriptionInProfileTooltipViewState : CoreViewState {
    data class State(
        val show: Boolean,
    ) : SubscriptionInProfileTooltipViewState()
}
