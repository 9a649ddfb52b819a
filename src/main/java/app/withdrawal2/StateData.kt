/*
 * Holds the withdrawal screen state: contract info, selected account, amount field, optional fee,
 * tips, tax block, and next-button flags that default to off.
 */
package app.withdrawal2

import account.defaults.AccountModel2
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel

data class StateData(
    val contractInfoState: ContractInfoState,
    val selectedAccount: AccountModel2,
    val amountModel: AmountModel,
    val feeInfo: String? = null,
    val tipsMessage: String,
    val taxModel: PaymentModel = EmptyPaymentModel,
    val nextButtonLoading: Boolean = false,
    val nextButtonEnabled: Boolean = false
)
