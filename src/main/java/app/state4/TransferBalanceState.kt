/*
 * Holds the transfer balance screen model with a button loading flag, a checked flag, an optional
 * commission text, and the BIC and account number requisites.
 */
package app.state4

import ru.telvoro.jalnorix.presentation.model.TransferBalanceModel
import ru.telvoro.jalnorix.presentation.model.TransferRequisiteModel
import ru.telvoro.core.mvvm.CoreViewState

data class TransferBalanceState(
    val model: TransferBalanceModel,
    val buttonLoading: Boolean,
    val isChecked: Boolean,
    val transferCommission: String?,
    val bic: TransferRequisiteModel,
    val accountNumber: TransferRequisiteModel
) : CoreViewState
