/*
 * Builds the first screen state once. It picks the starting account and records it as the
 * transaction account. It then builds the amount hint and validates the preset amount. Finally it
 * turns the transfer verdict into one of three view states, publishes that state and logs a start
 * event. It reads and writes only through the view model, so that model's transfer data must
 * already hold the accounts and the transaction data.
 */
package transfer3

import app.me2me.ui.Me2MeStrings
import ru.telvoro.me2me.domain.entity.TransferInfoEntity
import ru.telvoro.me2me.presentation.model.BankModel
import ru.telvoro.me2me.presentation.model.InitialStateModel
import ru.telvoro.me2me.presentation.model.bankName
import ru.telvoro.uiext.formatSignedAmount
import ru.telvoro.uiext.stripZeroDecimals

/**
 * Handles loading the initial state of the transfer screen
 */
internal class InitialStateLoader(
    private val viewModel: Me2MeTransferViewModel
) {
    suspend fun load() {
        val txState = viewModel.transferData
        val data = txState.transactionData
        val bank = BankModel(
            nameRu = data.bankNameRu,
            nameEn = data.bankNameEn,
        )
        // A valid transfer carries its own account, while the other verdicts fall back to the
        // first listed account, so the account list must not be empty or first() throws.
        val selectedAccount = if (viewModel.transferInfo is TransferInfoEntity.ValidTransfer) {
            (viewModel.transferInfo as TransferInfoEntity.ValidTransfer).accountToTransfer
        } else {
            txState.accounts.first()
        }
        // This must run before the model is built so that transactionAccount is set;
        // findAccountIndex throws if the id is not in the list.
        viewModel.selectAccount(selectedAccount.id)
        // A null balance makes requireNotNull throw, which stops loading before any state is
        // shown.
        val initialStateModel = InitialStateModel(
            accounts = txState.accounts,
            initialIndex = viewModel.findAccountIndex(selectedAccount.id),
            amountHelperTextModel = viewModel.buildAmountHelperText(
                requireNotNull(selectedAccount.balance).toDouble(),
                data.amount,
                data.fee,
            ),
            bank = bank
        )
        viewModel.amountInputActions.validateAmount(data.amount)

        // The when covers all three verdicts; each state keeps the same initialStateModel and adds
        // one message built from the bank name or the amount.
        val initialState = when (viewModel.transferInfo) {
            is TransferInfoEntity.ValidTransfer -> InitialState(
                initialStateModel = initialStateModel,
                cellSwitchTitle = viewModel.resourceManager.getFormattedString(
                    resId = Me2MeStrings.me2me_approve_future_transfers,
                    argument = bank.bankName()
                )
            )
            is TransferInfoEntity.NotEnoughMoney -> NotEnoughBalanceErrorState(
                initialStateModel = initialStateModel,
                notEnoughMoneyMessage = viewModel.resourceManager.getFormattedString(
                    resId = Me2MeStrings.me2me_not_enough_balance,
                    argument = data.amount.formatSignedAmount().stripZeroDecimals()
                )
            )
            is TransferInfoEntity.TimeHasExpired -> TransactionTimeHasExpired(
                initialStateModel = initialStateModel,
                allowFutureTransfersMessage = viewModel.resourceManager.getFormattedString(
                    resId = Me2MeStrings.me2me_allow_future_transfers,
                    argument = bank.bankName()
                )
            )
        }
        viewModel.updateState(initialState)
        viewModel.amplitudeActions.sendEvent(
            eventName = "Transfer_Started",
            mapOf(
                "type" to "me2me_transfer",
                "entry_point" to viewModel.transferData.transactionData.sourceScreen,
                "bank" to bank.nameRu
            )
        )
    }
}
