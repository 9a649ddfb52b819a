/*
 * View state for the operation group screen: the two group switches, an info text, whether account
 * picking is offered, and the picker titles.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Transfers start on and withdrawal off; the last three fields have no defaults, so every caller
 * must supply them.
 */
@Immutable
data class SelectOperationGroupsState(
    val isTransfersEnabled: Boolean = true,
    val isWithdrawalEnabled: Boolean = false,
    val operationTypesInfo: String = "",
    val isSelectOperationAccountsAvailable: Boolean,
    val selectTransfersAccountsTitle : String,
    val selectCashWithdrawalAccountsTitle : String

) : CoreViewState
