/*
 * Withdrawal-success screen state carrying only a required subtitle, marked immutable for Compose.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class RequestWithdrawalSuccessState(
    val subtitle: String,
) : CoreViewState
