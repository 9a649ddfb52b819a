// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mainproducts

import app.mainscreen2.MainScreenEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.mainv2.domain.entity.FenviRixEntity
import ru.telvoro.mainv2.domain.entity.DocumentsToSignEntity
import ru.telvoro.mainv2.domain.entity.KycVerificationSuggestionEntity

/**
 * Wraps one of five suggestion loads in a performance span as a two-argument suspend lambda;
 * spanIndex picks which load runs and the screen event from which the span is timed to
 * ImportSuggestions.
 */
private class SpanSuspendLambda(
    @JvmField val host: SuggestionsInteractorImpl,
    completion: Continuation<Any?>?,
    @JvmField val spanIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null
    /**
     * Zero until the body has been started and one afterwards, so a later invokeSuspend call is
     * treated as the resumption that carries the body's final value.
     */
    private var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (spanIndex) {
        0 -> SpanSuspendLambda(host, completion as Continuation<Any?>, 0).also { it.scope = value }
        1 -> SpanSuspendLambda(host, completion as Continuation<Any?>, 1).also { it.scope = value }
        2 -> SpanSuspendLambda(host, completion as Continuation<Any?>, 2).also { it.scope = value }
        3 -> SpanSuspendLambda(host, completion as Continuation<Any?>, 3).also { it.scope = value }
        else -> SpanSuspendLambda(host, completion as Continuation<Any?>, 4).also { it.scope = value }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (spanIndex) {
        0 -> (create(first as CoroutineScope, second as Continuation<*>) as SpanSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(first as CoroutineScope, second as Continuation<*>) as SpanSuspendLambda).invokeSuspend(Result.success(Unit))
        2 -> (create(first as CoroutineScope, second as Continuation<*>) as SpanSuspendLambda).invokeSuspend(Result.success(Unit))
        3 -> (create(first as CoroutineScope, second as Continuation<*>) as SpanSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(first as CoroutineScope, second as Continuation<*>) as SpanSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed after the span body suspended: the body has already produced the final value
        if (state != 0) return result.getOrThrow()
        // On first entry a failed result is rethrown before the state flips, so the span is never
        // started.
        result.getOrThrow()
        state = 1
        // Each branch catches any failure from the span, including a failed cast of its value, and
        // turns it into null for the entity loads or false for the two boolean checks; for
        // example, index 1 yields true only if withSpanSuspend returns true.
        val spanBody: suspend () -> Any? = when (spanIndex) {
            0 -> suspend {
                runCatching {
                    // The ActionLambda passed as the body gets the same index as this branch and
                    // no completion of its own.
                    host.performanceSender.withSpanSuspend(
                        from = MainScreenEvent.FenviRix,
                        to = MainScreenEvent.ImportSuggestions,
                        body = ActionLambda(host, null, 0)
                    ) as FenviRixEntity
                }.getOrNull()
            }
            1 -> suspend {
                runCatching {
                    host.performanceSender.withSpanSuspend(
                        from = MainScreenEvent.Arrest,
                        to = MainScreenEvent.ImportSuggestions,
                        body = ActionLambda(host, null, 1)
                    ) as Boolean
                }.getOrDefault(false)
            }
            2 -> suspend {
                runCatching {
                    host.performanceSender.withSpanSuspend(
                        from = MainScreenEvent.CardFraudOperation,
                        to = MainScreenEvent.ImportSuggestions,
                        body = ActionLambda(host, null, 2)
                    ) as Boolean
                }.getOrDefault(false)
            }
            3 -> suspend {
                runCatching {
                    host.performanceSender.withSpanSuspend(
                        from = MainScreenEvent.DocumentsToSign,
                        to = MainScreenEvent.ImportSuggestions,
                        body = ActionLambda(host, null, 3)
                    ) as DocumentsToSignEntity
                }.getOrNull()
            }
            else -> suspend {
                runCatching {
                    host.performanceSender.withSpanSuspend(
                        from = MainScreenEvent.KycVerification,
                        to = MainScreenEvent.ImportSuggestions,
                        body = ActionLambda(host, null, 4)
                    ) as KycVerificationSuggestionEntity
                }.getOrNull()
            }
        }
        // Starts the body without a dispatcher hop and passes this object as its continuation: a
        // body that finishes at once returns its value here, while one that suspends returns the
        // marker and later resumes this object, reaching the state check above.
        return spanBody.startCoroutineUninterceptedOrReturn(this)
    }
}
