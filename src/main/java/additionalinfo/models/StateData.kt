/*
 * Immutable screen data, changed through copy: fund info, selected account, amount, fee and tips
 * text, and button flags.
 */
package additionalinfo.models

import account.defaults.AccountModel

data class StateData(
    val fundInfoState: FundInfoState,
    val selectedAccount: AccountModel,
    val amountModel: AmountModel,
    val feeInfo: String?,
    val tipsMessage: String,
    val nextButtonEnabled: Boolean,
    val nextButtonLoading: Boolean,
)
