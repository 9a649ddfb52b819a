package prirelix.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts [GhostOfferLambda] in the given scope as an async job: mode 0 runs its variant 1,
 * any other mode its variant 2.
 */
class OfferLaunchSuspendLambda(
    private val viewModel: PremiumGhostOfferViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Deferred<Any?> {
    /**
     * Returns the Deferred without awaiting it; the caller awaits it and handles its failure.
     */
    override suspend fun invoke(scope: CoroutineScope): Deferred<Any?> {
        return when (mode) {
            // The caller passes mode 1 for the offer and mode 0 for the request status.
            0 -> scope.async(block = GhostOfferLambda(viewModel, null, 1))
            else -> scope.async(block = GhostOfferLambda(viewModel, null, 2))
        }
    }
}
