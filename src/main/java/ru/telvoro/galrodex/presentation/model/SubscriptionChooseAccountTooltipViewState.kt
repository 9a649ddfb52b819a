/*
 * Immutable state for the choose-account tooltip, holding a single flag, show.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class SubscriptionChooseAccountTooltipViewState(
    val show: Boolean,
) : CoreViewState
