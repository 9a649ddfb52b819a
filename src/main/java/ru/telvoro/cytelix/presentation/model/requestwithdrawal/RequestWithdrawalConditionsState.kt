/*
 * Withdrawal-request conditions screen state: name and phone are required, and the conditions list
 * defaults to empty.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel

@Immutable
internal data class RequestWithdrawalConditionsState(
    val name: String,
    val phone: String,
    val conditions: List<ConditionInfoModel> = emptyList(),
    val isLoading: Boolean = false,
) : CoreViewState
