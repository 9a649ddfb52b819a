/*
 * Holds the grouped account actions for the screen state; the list starts empty until groups are
 * supplied.
 */
package ru.telvoro.accounttransfers.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccountTransfersState(
    val actionGroups: List<AccountActionGroupModel> = emptyList()
) : CoreViewState
