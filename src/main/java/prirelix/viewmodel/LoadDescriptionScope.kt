package prirelix.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Coroutine scope holder that runs parallel data loading for the description screen.
 *
 * Starts 4 interactor requests in parallel (tariff, privileges, checkStatus, scorings),
 * awaits their results one by one, reports failures and the description view to analytics,
 * and updates the ViewModel state.
 */
internal class LoadDescriptionScope(private val viewModel: PrireLixViewModel) {

    /**
     * All four requests start at once. A failing child cancels the others, and its error leaves
     * load() after a single trackError call.
     */
    suspend fun load() = coroutineScope {
        val tariffDeferred = async {
            viewModel.interactor.getTariff(useCache = true)
        }
        val privilegesDeferred = async {
            viewModel.interactor.getListPrivileges()
        }
        val checkStatusDeferred = async {
            viewModel.interactor.checkStatus()
        }
        val scoringsDeferred = async {
            viewModel.interactor.getScorings()
        }

        // Each failure is reported to analytics before it is rethrown
        val tariff = runCatching { tariffDeferred.await() }.onFailure {
            // Only the first await that throws is tracked, even when it throws only because a
            // sibling's failure cancelled the scope.
            viewModel.analyticsHandler.trackError("failed_to_load_tariff")
        }.getOrThrow()

        val privileges = runCatching { privilegesDeferred.await() }.onFailure {
            viewModel.analyticsHandler.trackError("failed_to_load_list_privileges")
        }.getOrThrow()

        // Only wasRequest is kept from the status result.
        val isApplicationCreate = runCatching { checkStatusDeferred.await().wasRequest }.onFailure {
            viewModel.analyticsHandler.trackError("failed_to_load_status")
        }.getOrThrow()

        val scoringStatus = runCatching { scoringsDeferred.await() }.onFailure {
            viewModel.analyticsHandler.trackError("failed_to_load_scoring")
        }.getOrThrow()

        // Analytics for description view
        val analytics = viewModel.analyticsHandler
        // Reached only when all four loads succeed; banner_name is always null for this view.
        analytics.amplitudeActions.sendEvent(
            "Premium_Banking_Description_View",
            mapOf(
                "entry_point" to analytics.entryPoint,
                "isApplicationCreate" to isApplicationCreate,
                "scoring_status" to scoringStatus,
                "banner_name" to null,
                "is_free" to analytics.isFree(),
                "qty_privileges" to analytics.privilegesHolder.count,
            ),
        )

        // After any failure above, the state is left unchanged.
        viewModel.updateState {
            State.Description.from(
                tariff = tariff,
                privileges = privileges,
                scoringStatus = scoringStatus,
                isApplicationCreate = isApplicationCreate,
            )
        }
    }
}
