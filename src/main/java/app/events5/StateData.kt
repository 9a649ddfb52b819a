/*
 * Holds one snapshot of the refill screen: contract info, chosen account, amount, fee text and
 * next-button flags.
 */
package app.events5

import account.defaults.AccountModel

data class StateData(
    val contractInfoState: ContractInfoState,
    val selectedAccount: AccountModel,
    val amountModel: AmountModel,
    val feeInfo: String?,
    val nextButtonEnabled: Boolean,
    val nextButtonLoading: Boolean
)
