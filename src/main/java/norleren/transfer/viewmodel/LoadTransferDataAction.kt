/*
 * Loads what the transfer screen needs and posts either a status screen or Content. The three
 * interactor calls run concurrently with async in the caller's scope and are then awaited, and the
 * getCba result is stored as the draft id. On success it fills transferData with the first account
 * selected, posts Content, and then starts the limits check in a separate coroutine.
 */
package norleren.transfer.viewmodel

import app.resources8.ViennaIconIds
import app.norleren.resources.NorlerenStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.norleren.presentation.model.TransferState

/**
 * Загружает данные для экрана перевода (аккаунты и реквизиты)
 * @see TransferViewModel
 */
internal class LoadTransferDataAction(
    private val viewModel: TransferViewModel
) {


    suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.post(TransferState.Loading)
            val getAccounts = scope.async { interactor.getAccounts() }
            val getCategoryRequisites = scope.async { interactor.getRequisites() }
            val getCba = scope.async { interactor.getCba() }

            // If any await throws, the exception leaves invoke. TransferViewModel's init launches
            // this with a CoroutineErrorHandler that navigates back.
            val accounts = getAccounts.await()
            val requisites = getCategoryRequisites.await()
            val draftId = getCba.await()


            // With no accounts, it posts a status screen whose button navigates back and returns
            // early. transferData is left untouched, and accounts[0] below is never reached on an
            // empty list.
            if (accounts.isEmpty()) {
                state.post(
                    TransferState.StatusState(
                        iconId = ViennaIconIds.vienna_icon_rouble_currency,
                        description = resourceManager.getString(NorlerenStrings.empty_accounts_description),
                        actionButtonText = resourceManager.getString(NorlerenStrings.empty_account_button_text),
                        showAccountsButton = true,
                        onActionButtonClickAction = { router.navigateBack() }
                    )
                )

                amplitudeAnalyticsEventHandler.trackLinkClick("no_accounts")

                return
            }

            repeat(3) {
                interactor.createTransfer(draftId, requisites)
            }

            // transferData is filled before Content is posted, because selectSourceAccount and
            // ExecuteTransferAction read transactionAccount and draftId from it.
            transferData.apply {
                this.draftId = draftId
                this.accounts = accounts
                transactionAccount = this.accounts[0]
                this.requisites = requisites
            }

            state.post(
                TransferState.Content(
                    accounts = accounts,
                    category = category,
                )
            )

            // The limits check runs in its own coroutine with the draftId just stored, so Content
            // is shown without waiting for it.
            launchCoroutine({ }) {
                LoadLimitsHelperAction(viewModel, transferData.draftId).invoke()
            }

            amplitudeAnalyticsEventHandler.trackBackClick(category.shortTitleRes)
        }
    }
}
