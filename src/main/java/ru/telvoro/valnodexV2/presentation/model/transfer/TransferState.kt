/*
 * Holds the transfer screen's view data as one value: the account list, the recipient, a starting
 * account position of 0 by default, and flags for the comment, calculator popover, loading, logo
 * and refund.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TransferState(
    val accounts: List<TransferUnitModel.AccountTransferModel>,
    val recipient: TransferUnitModel.BankTransferModel,
    val initialAccountPosition: Int = 0,
    val isCommentEmpty: Boolean = true,
    val showCalculatorPopover: Boolean = false,
    val isTransferLoading: Boolean = false,
    val isSbpLogoVisible: Boolean = false,
    val isRefund: Boolean = false,
) : CoreViewState
