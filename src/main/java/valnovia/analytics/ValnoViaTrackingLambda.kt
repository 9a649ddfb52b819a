package valnovia.analytics

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import kotlin.coroutines.Continuation

/**
 * Effect block that reports one analytics step; variant picks the event. 0 reports logStep, and
 * any other value reports logResult. [completion] is not used: the block runs in the coroutine
 * of the effect that starts it.
 */
class ValnoViaTrackingLambda(
    val analyticsManager: ValnoViaAnalyticsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> analyticsManager.logStep()
            else -> analyticsManager.logResult()
        }
    }
}
