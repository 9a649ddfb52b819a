/*
 * Bundles contract info, the preselected account, fee and tips text, and the next-button loading
 * flag.
 */
package app.strategy.contract

import account.defaults.AccountModel2

data class StateData(
    val contractInfoState: ContractInfoState,
    val selectedAccount: AccountModel2,
    val feeInfo: String?,
    val tipsMessage: String,
    val isNextButtonLoading: Boolean,
)
