/*
 * Loads the account and its details, then fetches the close status concurrently and writes all
 * three into state in a single update. It then starts separate loaders for stories, installments,
 * the change-limit state, insurance, tariffs and the initial tab, and subscribes to the SBP
 * streams. isLoading is set before the account fetch and cleared once the loader launch calls have
 * returned. The SBP streams run in viewModelScope rather than the given scope, so they are not
 * tied to the caller's scope.
 */
package app.accountdetails

import androidx.lifecycle.viewModelScope
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InitAccountDetailsAction(
    private val viewModel: AccountDetailsViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // isLoading is set before the suspending account fetch, so it is already shown while that
        // fetch runs.
        viewModel.updateState { copy(isLoading = true) }
        val accountPair = viewModel.accountDetailsInteractor
            .getAccountDetails(viewModel.accountId)
        val account = accountPair.first
        val details = accountPair.second
        // The close status is fetched in parallel with the analytics call. isOperationSuspended is
        // read from the state at the moment the async body runs.
        val closeStatusTask = scope.async {
            viewModel.accountCloseStatusInteractor.getCloseStatus(
                account.cba,
                (viewModel.stateData as AccountDetailsState).isOperationSuspended
            )
        }
        viewModel.analyticsTracker.trackAccountDetails(viewModel.entryPoint, account, details)
        // The state is taken before waiting for the close status
        val state = viewModel.stateData as AccountDetailsState
        // await suspends here until the close status is ready. The cast throws if the result is
        // not an AccountCloseStatus.
        viewModel.updateState(
            state.copy(
                account = account,
                accountCloseStatus = closeStatusTask.await() as AccountCloseStatus,
                accountDetailsEntity = details
            )
        )
        // Each loader runs in its own coroutine, so a slow or failing one does not block the
        // others.
        viewModel.launchCoroutine({ }) {
            LoadStoryAction(viewModel).run()
        }
        viewModel.launchCoroutine {
            LoadInstallmentsAction(
                viewModel,
                account.cba,
                account.creditInfo?.agreementId
            ).run()
        }
        viewModel.launchCoroutine({ }) {
            viewModel.subscribeToChangeLimitState(
                account.cba,
                account.creditInfo?.creditLimit
            )
        }
        viewModel.launchCoroutine({ }) {
            LoadInsuranceStatusAction(viewModel, account.cba).run()
        }
        viewModel.launchCoroutine({ }) {
            LoadTariffsAction(viewModel, account).run()
        }
        // isLoading is cleared after the launch calls return; later loaders such as the
        // initial-tab lookup may still be running.
        viewModel.updateState { copy(isLoading = false) }
        viewModel.launchCoroutine({ }) {
            ResolveInitialTabAction(viewModel, account.id).run()
        }
        viewModel.launchCoroutine({ }) {
            viewModel.observeSbpState()
        }
        // Each emitted SBP query goes through SubmitQueryAction. The empty catch swallows an
        // error, and the stream then ends.
        viewModel.sbpInteractor.observeSbpState()
            .onEach { query -> SubmitQueryAction(viewModel).run(query) }
            .catch { }
            .launchIn(viewModel.viewModelScope)
        // The cba is read back from the state that was updated above. Each emitted Boolean feeds
        // the info-items toggle.
        viewModel.sbpInteractor.createSbpLink(
            (viewModel.stateData as AccountDetailsState).account.cba
        ).onEach { value ->
            InfoItemsToggleAction(viewModel).run(value)
        }.catch { }.launchIn(viewModel.viewModelScope)
        viewModel.observeAccountDetails()
        // Any installments tab state other than UNKNOWN requests that the info tab is shown on
        // entry.
        if (viewModel.installmentsInfoState.value != AccountDetailsTab.UNKNOWN) {
            viewModel.updateState { copy(showInfoTabOnEntry = true) }
        }
    }
}
