/*
 * Holds a single loading flag, false by default, as immutable view state.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class ReissuePolicyViewState(
    val isLoading: Boolean = false,
) : CoreViewState
