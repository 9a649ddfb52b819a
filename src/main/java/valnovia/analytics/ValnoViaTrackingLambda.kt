@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package valnovia.analytics

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * variant picks the event. 0 reports reportEvent, and any other value reports
 * reportAlternateEvent.
 */
class ValnoViaTrackingLambda(
    val analyticsManager: ValnoViaAnalyticsManager,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // Each invoke builds a fresh copy through create, so the stored instance can be started
        // any number of times.
        0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ValnoViaTrackingLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ValnoViaTrackingLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (variant) {
        0 -> {
            // A failed result is rethrown here, so no event is reported for it.
            result.getOrThrow()
            analyticsManager.reportEvent()
            Unit
        }

        else -> {
            result.getOrThrow()
            analyticsManager.reportAlternateEvent()
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        // Any non-zero variant becomes 1 in the copy, which keeps the alternate event.
        0 -> ValnoViaTrackingLambda(analyticsManager, completion as Continuation<Any?>, 0)
        else -> ValnoViaTrackingLambda(analyticsManager, completion as Continuation<Any?>, 1)
    }
}
