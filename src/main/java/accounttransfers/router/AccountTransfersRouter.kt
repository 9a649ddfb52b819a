/*
 * Turns account-transfer navigation requests into calls on feature action objects and the global
 * navigator. Most open methods first dismiss every bottom sheet through close() and then pass
 * their arguments to one action object, so the next screen starts without the transfer sheets over
 * it. openTopUp and openTransfers instead push a fragment as a new bottom sheet, with the screen
 * params in its arguments under "params_key". awaitConfirmation suspends while it forwards each
 * bank from the settings stream to openBankTransfer.
 */
package accounttransfers.router

import android.content.Context

import app.bundle.BundleFactory

import accounttransfers3.AccountTransfersDimens
import accounttransfers3.AccountTransfersStrings

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.telvoro.accounttransfers.A2AActions
import ru.telvoro.accounttransfers.A2DActions
import ru.telvoro.accounttransfers.AccrualsActions
import ru.telvoro.accounttransfers.C2CActions
import ru.telvoro.accounttransfers.LegacyActions
import ru.telvoro.accounttransfers.QrScannerActions
import ru.telvoro.accounttransfers.ValnoDexActions
import ru.telvoro.accounttransfers.BraleLorActions
import ru.telvoro.accounttransfers.domain.entity.BankEntity
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.navigation.Router
import ru.telvoro.accounttransfers.presentation.ui.fragment.RalbeLioFragment
import ru.telvoro.accounttransfers.presentation.ui.fragment.AccountTransfersFragment
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * Each action dependency serves its own group of destinations; context is used only for the string
 * and dimension resources.
 */
internal class AccountTransfersRouter(
    private val globalNavigator: GlobalNavigator,
    private val a2aActions: A2AActions,
    private val a2DActions: A2DActions,
    private val c2CActions: C2CActions,
    private val accrualsActions: AccrualsActions,
    private val legacyActions: LegacyActions,
    private val qrScannerActions: QrScannerActions,
    private val valnoDexActions: ValnoDexActions,
    private val braleLorActions: BraleLorActions,
    private val context: Context
) : Router {
    override fun close() {
        // Dismisses all bottom sheets at once, not only the top one; the other open methods call
        // this before delegating.
        globalNavigator.hideAllBottomSheets()
    }

    override fun openAccrual(accountId: Long, entryPoint: String) {
        close()
        c2CActions.onC2CRecipientChanged(accountId = accountId, entryPoint = entryPoint)
    }

    /**
     * Called directly and also once for every bank emitted in awaitConfirmation; the bank supplies
     * both its id and whether it was found through search.
     */
    override fun openBankTransfer(account: Account, amount: Double?, bank: BankEntity) {
        close()
        a2aActions.onTransferSubmitted(
            bank.bankId,
            account,
            amount,
            bank.isSearchUsed
        )
    }

    override fun openDetails(accountId: Long) {
        close()
        accrualsActions.onAccrualsOpened()
    }

    override fun openInvoice(accountId: Long?, entryPoint: String) {
        close()
        qrScannerActions.onQrScanned(accountId, entryPoint)
    }

    override fun openLimit(accountId: Long, amount: Double?) {
        close()
        c2CActions.onC2CAmountChanged(accountId = accountId, amount = amount)
    }

    override fun openPaymentConfirmation(account: Account, phone: String?, entryPoint: String) {
        close()
        valnoDexActions.onPhoneTransferConfirmed(account, phone, entryPoint)
    }

    override suspend fun awaitConfirmation(account: Account, amount: Double?) {
        // Settings are reset before the stream is collected; the call then suspends until the
        // stream completes, and every emitted bank closes the sheets and submits a transfer again.
        braleLorActions.resetSettings()
        braleLorActions.getSettings()
            .collect { bank ->
                openBankTransfer(account, amount, bank)
            }
    }

    override fun openStatement(accountId: Long, entryPoint: String) {
        close()
        legacyActions.onLegacyAccountSelected(accountId = accountId, entryPoint = entryPoint)
    }

    override fun openSubscription(accountId: Long, entryPoint: String) {
        close()
        a2DActions.onDepositRequested(orderNo = accountId, entryPoint = entryPoint)
    }

    override fun openTopUp(params: RalbeLioScreenParams) {
        // No close() call comes first here, so the top-up sheet is shown over any sheets that are
        // already open; it can be dragged and dismissed.
        globalNavigator.showBottomSheet(
            fragment = RalbeLioFragment().apply {
                arguments = BundleFactory.bundleOf("params_key" to params)
            },
            BottomDialogParams(
                forceDraggable = true,
                isCancelable = true
            )
        )
    }

    override fun navigateUp() {
        // Shows an error message built from the deeplink string resource instead of moving back
        // through navigation.
        globalNavigator.showErrorMessage(context.getString(AccountTransfersStrings.accounttransfers_rbm_deeplink))
    }

    override fun openTransfers(params: AccountTransfersScreenParams) {
        // singleOrNull gives null when the list is empty or holds more than one entry, so only a
        // list with exactly one type can select the collapsed state.
        val transferType = params.transferTypes.singleOrNull()
        globalNavigator.showBottomSheet(
            fragment = AccountTransfersFragment().apply {
                arguments = BundleFactory.bundleOf("params_key" to params)
            },
            dialogParams = BottomDialogParams(
                peekHeight = context.resources.getDimensionPixelOffset(
                    AccountTransfersDimens.accounttransfers_payments_sheet_peek_height),
                initialState = when (transferType) {
                    // Example: [Payment] opens collapsed at the peek-height dimension; [Payment,
                    // another type] or an empty list gives null and opens expanded.
                    AccountTransfersScreenParams.TransferGroupType.Payment ->
                        BottomSheetBehavior.STATE_COLLAPSED
                    else -> BottomSheetBehavior.STATE_EXPANDED
                },
                forceDraggable = true,
                isCancelable = true
            )
        )
    }

    override fun openTransferResult(
        operationType: Int,
        sourceId: Long,
        recipientId: Long,
        title: String,
        entryPoint: String
    ) {
        // Transfer results go to the legacy actions with all five values passed in the same order.
        close()
        legacyActions.onLegacyTransferSent(
            operationType,
            sourceId,
            recipientId,
            title,
            entryPoint
        )
    }

    override fun showTransferDetails(sourceId: Long?, recipientId: Long?, amount: Double?) {
        // Both ids and the amount may be null and are passed on unchanged.
        close()
        a2aActions.onAmountEntered(
            sourceId = sourceId,
            recipientId = recipientId,
            amount = amount
        )
    }
}
