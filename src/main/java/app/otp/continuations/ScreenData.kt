/*
 * Combines the contract, account, fee and type-B deduction states with return conditions and a
 * loading flag into one ViewState.
 */
package app.otp.continuations

import account.defaults.AccountModel

data class ScreenData(
    val contractInfoState: ContractInfoState,
    val selectedAccount: AccountModel,
    val feeInfoState: FeeInfoState,
    val taxDeductionTypeBState: ViewStateBase,
    val moneyReturnConditions: String,
    val needShowLoading: Boolean
) : ViewState()
