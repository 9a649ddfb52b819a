/*
 * Dispatches one suspend call on a fixed integer code: each code casts its single argument to the
 * type it expects, then calls a REST API method, emits a constant into a flow collector, or waits
 * for frames in a loop until its scope ends. An argument of the wrong type fails with
 * ClassCastException.
 */
package androidx.paging

import androidx.compose.runtime.withFrameNanos
import coroutinestate.CoroutineContexts
import frames.FrameCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.result2.InfoLoading
import app.dalrarel.constants.ResultHolder
import ru.telvoro.ixberix.data.network.api.RestApi
import ru.telvoro.jalnorix.data.network.api.RestApi as JalnoRixRestApi
import ru.telvoro.feedback.data.network.api.RestApi as FeedbackRestApi
import ru.telvoro.dordelia.data.network.api.RestApi as DordeLiaRestApi
import ru.telvoro.brimemex.data.network.api.RestApi as BrimeMexRestApi

/**
 * Several suspend lambdas in one class; [kind] picks the body that [invoke] runs.
 */
class RestApiSuspendLambda private constructor(
    val kind: Int,
    val block: (suspend () -> Any?)?,
) : suspend (Any?) -> Any? {

    constructor(kind: Int) : this(kind, null)

    /**
     * Kind 14 matches no numbered branch, so invoke reaches the else branch and runs block.
     */
    constructor(block: suspend () -> Any?) : this(14, block)

    /**
     * The result is the API method's return value, or Unit for the emit and frame-loop branches.
     */
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // No initialize action is known here, so the emitted flag is false.
            val initializeAction: f3_2? = null
            (arg as FlowCollector<Boolean>).emit(initializeAction == f3_2.LAUNCH_INITIAL_REFRESH)
        }
        1 -> (arg as RestApi).getAutoUpdateContent()
        2 -> (arg as RestApi).getContent()
        3 -> (arg as RestApi).getUpdateMethodsContent()
        4 -> (arg as FlowCollector<Any?>).emit(InfoLoading.INSTANCE)
        5 -> (arg as JalnoRixRestApi).getApplicationFlow()
        6 -> {
            val scope = arg as CoroutineScope
            // Runs the frame callback on every frame while the scope is active.
            while (CoroutineContexts.isActive(scope.coroutineContext)) {
                // Each call suspends until the next frame, and the loop rechecks isActive after
                // it.
                withFrameNanos(FrameCallback(12))
            }
            Unit
        }
        7 -> (arg as FlowCollector<Boolean>).emit(false)
        8 -> (arg as FlowCollector<Boolean>).emit(false)
        9 -> (arg as FlowCollector<Boolean>).emit(false)
        10 -> (arg as FeedbackRestApi).getSurveys()
        11 -> (arg as DordeLiaRestApi).getAllFunds()
        12 -> (arg as BrimeMexRestApi).getPaymentOnlineTypes()
        13 -> (arg as FlowCollector<Any?>).emit(ResultHolder.INSTANCE)
        else -> {
            arg as CoroutineScope
            // The cast above only checks the argument type; block is called without it.
            block!!()
            Unit
        }
    }
}
