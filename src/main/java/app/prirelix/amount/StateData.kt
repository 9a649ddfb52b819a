/*
 * One snapshot of state: contract info, chosen account, amount field, fee text, tips text and
 * next-button flags.
 */
package app.prirelix.amount

import account.defaults.AccountModel2

data class StateData(
    val contractInfoState: ContractInfoState,
    val selectedAccount: AccountModel2,
    val amountModel: AmountModel,
    val feeInfo: String?,
    val tipsMessage: String,
    val nextButtonEnabled: Boolean,
    val nextButtonLoading: Boolean,
)
