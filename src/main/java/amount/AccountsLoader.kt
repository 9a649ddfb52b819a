/*
 * Loads what the amount screen starts with. It sets a loading state, then fetches the account list
 * and, if the initial params do not already carry one, a repeat response at the same time. It then
 * shows either an error state or picks a source account, stores its dropdown index and starts
 * draft restoring. The accounts request runs in an async on the given scope, and the repeat
 * response is loaded through the view model's launchCoroutine. That repeat job is joined only on
 * the success branch. All results are written back into the view model's state, accountSelection
 * and amountModel.
 */
package amount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.a2d.domain.entity.RepeatResponseEntity
import ru.telvoro.a2d.presentation.model.amount.A2DAmountState
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import strings.StringRes
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles

class AccountsLoader(
    val viewModel: A2DAmountViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val resourceManager = viewModel.resourceManager
        val interactor = viewModel.interactor
        val initialParams = viewModel.initialParams
        // The loading state is set before either request starts, so progress shows while both run.
        viewModel.state.value = A2DAmountState.Loading(true)
        viewModel.prepareLoading()

        // Because this is async, the accounts load in parallel with the repeat response. The await
        // below suspends until the list arrives, and a failure of getAccounts is rethrown there.
        val accountsDeferred = scope.async {
            interactor.a2DRepository.getAccounts()
        }
        // This is a var because the launched coroutine assigns it. It is read only after
        // responseJob has been joined.
        var repeatResponse: RepeatResponseEntity? =
            (initialParams as? InitialParamsEntity.Repeat)?.repeatResponseEntity
        // Without a repeat response in the params it is loaded alongside the accounts
        val responseJob = if (repeatResponse == null) {
            // Errors from loading the repeat response go to showRepeatError rather than into the
            // accounts flow.
            viewModel.launchCoroutine(onError = { viewModel.showRepeatError(it) }) {
                repeatResponse = viewModel.loadRepeatResponse()
            }
        } else {
            null
        }

        val accounts = accountsDeferred.await()
        val draftValue = (initialParams as? InitialParamsEntity.FromDraft)?.draftData

        // The branch order matters. The empty list is checked first, so a history repeat with an
        // empty requestId still gets the empty-accounts error when there are no accounts.
        when {
            accounts.isEmpty() -> {
                viewModel.analyticsHandler.log(EMPTY_ACCOUNT_LIST_EVENT)
                viewModel.state.value = A2DAmountState.ErrorState(
                    drawableRes = ViennaIconIds.vienna_icon_rouble_currency,
                    titleRes = resourceManager.getString(StringRes.a2d_amount_empty_accounts_description),
                    buttonRes = resourceManager.getString(StringRes.a2d_amount_empty_account_button_text),
                    style = ViennaStyles.TorleViaAccent,
                    click = { viewModel.openPrimaryScreenAndFinish() },
                )
            }

            // A repeat from transaction history with an empty requestId gets an error state whose
            // button opens the payment methods list.
            initialParams is InitialParamsEntity.Repeat.TransactionsHistoryRepeat && initialParams.requestId.isEmpty() -> {
                viewModel.state.value = A2DAmountState.ErrorState(
                    drawableRes = ViennaIconIds.vienna_icon_heart_broken,
                    titleRes = resourceManager.getString(StringRes.a2d_repeat_requisites_error_subtitle),
                    buttonRes = resourceManager.getString(StringRes.a2d_transfer_via_requisites),
                    style = ViennaStyles.TorleViaAccent,
                    click = { viewModel.openPaymentMethodsList() },
                )
            }

            else -> {
                // This waits for the repeat response before it is read. On the two error branches
                // the job is never joined.
                responseJob?.join()
                val repeatResponseData = repeatResponse
                viewModel.accountSelection.accounts = accounts
                // The list is non-empty here because the first branch handled the empty case, so
                // first() cannot throw. For example, a sourceAccountId that matches no account
                // falls back to the first account.
                val accountToSelect = if (initialParams is InitialParamsEntity.FromAccounts) {
                    accounts.firstOrNull { it.id == initialParams.sourceAccountId } ?: accounts.first()
                } else {
                    accounts.first()
                }
                // The repeat source value matches an account if it equals either the account id as
                // a string or its cba. A match takes priority over accountToSelect.
                val repeatAccount = repeatResponseData?.let { repeatData ->
                    accounts.firstOrNull { account ->
                        listOf(account.id.toString(), account.cba).contains(repeatData.source.value)
                    }
                }
                viewModel.accountSelection.setTransactionAccount(repeatAccount ?: accountToSelect)
                // The index is looked up from the account that was just set, so the dropdown shows
                // the same account that accountSelection holds.
                viewModel.amountModel = viewModel.amountModel.copy(
                    accountDropDownSelectedIndex = viewModel.indexOfAccount(viewModel.accountSelection.getTransactionAccount().id),
                )

                val repeatDraftId = repeatResponseData?.addData?.draftId
                val draftId = draftValue?.draftId

                // restoreDraft receives both the repeat draft id and the plain draft id, either of
                // which may be null. Its errors go to showDraftError.
                viewModel.launchCoroutine(onError = { viewModel.showDraftError(it) }) {
                    viewModel.restoreDraft(repeatDraftId, draftId)
                }
                if (draftValue != null) {
                    viewModel.launchCoroutine {
                        // A draft without a sum is edited as "0".
                        viewModel.editDraftSum(draftValue.sumValue ?: "0")
                    }
                }
            }
        }
    }

    private companion object {
        private const val EMPTY_ACCOUNT_LIST_EVENT = "no_accounts_list"
    }
}
