/*
 * Snapshot of the whole refill screen. It holds the title and subtitle, the selected broker and
 * bank accounts, the amount model, the resident status with a flag for its change, optional tax
 * state and tips, the loading and enabled flags of the next button, and the bottom text list.
 */
package app.bradefen

import account.defaults.AccountModel2
import gartero.ui.util.StateUpdate
import ru.telvoro.rcapitalcommon.domain.entity.tips.TipsEntity

data class StateData2(
    val title: String,
    val subtitle: String,
    val selectedBrokerAccount: BrokerAccountState2,
    val selectedBankAccount: AccountModel2,
    val amountModel: AmountModel2,
    val isResident: Boolean?,
    val isResidentStatusChanged: Boolean,
    val taxState: StateUpdate<*>?,
    val tipsMessage: TipsEntity?,
    val nextButtonEnabled: Boolean,
    val nextButtonLoading: Boolean,
    val bottomText: List<*>
) {
    /**
     * Reports the class name as StateData, without the 2 suffix, and nests the toString output of
     * each field.
     */
    override fun toString(): String =
        "StateData(title=$title, subtitle=$subtitle, selectedBrokerAccount=$selectedBrokerAccount, " +
            "selectedBankAccount=$selectedBankAccount, amountModel=$amountModel, isResident=$isResident, " +
            "isResidentStatusChanged=$isResidentStatusChanged, taxState=$taxState, tipsMessage=$tipsMessage, " +
            "nextButtonEnabled=$nextButtonEnabled, nextButtonLoading=$nextButtonLoading, bottomText=$bottomText)"
}
