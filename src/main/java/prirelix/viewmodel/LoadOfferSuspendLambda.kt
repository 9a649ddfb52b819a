/*
 * Loads the ghost offer and whether a request was already made, publishes a content state built
 * from them, then reports a description-view event and loads the scoring status only when no
 * request exists. If a load fails, its error event is sent and the failure rethrown, so the method
 * ends before any state update.
 */
package prirelix.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ru.telvoro.prirelix.domain.entity.CheckRequestEntity
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity
import app.payment2.SortComparator
import app.common.StringFormatter
import common.analytics.EventParams

/**
 * Loads the ghost offer and the request status, updates the screen state, reports the
 * description view and loads the scoring status when no request was made yet.
 */
class LoadOfferSuspendLambda(
    private val viewModel: PremiumGhostOfferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope returns only after its child jobs finish, so the offer load completes
        // before the request-status load starts.
        val offerDeferred = coroutineScope(OfferLaunchSuspendLambda(viewModel, 1))
        val checkRequestDeferred = coroutineScope(OfferLaunchSuspendLambda(viewModel, 0))

        val offerResult = runCatching { offerDeferred.await() as PremiumGhostOfferEntity }
        if (offerResult.exceptionOrNull() != null) {
            viewModel.analytics.sendErrorEvent("failed_to_get_list_of_privileges")
        }
        // Rethrows after the error event, so nothing below runs without an offer.
        val offer = offerResult.getOrThrow()

        val wasRequestResult = runCatching { (checkRequestDeferred.await() as CheckRequestEntity).wasRequest }
        if (wasRequestResult.exceptionOrNull() != null) {
            viewModel.analytics.sendErrorEvent("failed_to_load_status")
        }
        val wasRequest = wasRequestResult.getOrThrow()

        // The first two privileges are shown directly and the rest kept apart; five privileges
        // give 2 and 3, one privilege gives 1 and none.
        val privileges = offer.privileges.take(2)
        val morePrivileges = offer.privileges.drop(2)
        val conditionMapper = viewModel.conditionMapper
        val conditions = offer.conditions.map { conditionMapper.map(it) }.sortedWith(SortComparator(9))
        // True when any condition is done; passed to the state as the free-premium flag.
        val hasDoneCondition = conditions.any { it.isDone }
        viewModel.updateState(
            PremiumOfferStateLambda(viewModel, privileges, morePrivileges, offer, conditions, hasDoneCondition, wasRequest)
        )

        val analytics = viewModel.analytics
        // Built from all privileges, not only the first two shown on screen.
        val privilegeTitles = offer.privileges.mapIndexed { index, privilege ->
            StringFormatter.format(index, "{\"", privilege.title, "\":", "}")
        }
        val doneConditions = conditions.filter { it.isDone }.map { it.description }
        analytics.amplitudeActions.sendEvent(
            "Premium_Banking_Ghost_Description_View",
            EventParams.of(
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    "isApplicationCreate" to wasRequest,
                    "list_privileges" to privilegeTitles,
                    "free_conditions" to doneConditions
                )
            )
        )

        // Runs only after the state update and the view event have been issued.
        if (!wasRequest) {
            viewModel.loadScoringStatus()
        }
    }
}
