/*
 * Provides an executor that passes each intent or action to a list of handler lambdas, each run
 * with the executor as its receiver. Messages, labels, forwarded actions and state reads all go to
 * callbacks that init stores once, so init must come before any of those calls. Handlers launch
 * their work in the given ContextScope, and dispose cancels that scope.
 */
@file:OptIn(InternalMviKotlinApi::class)

package zenmetix

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import app.coroutine.context.ContextScope
import kotlinx.coroutines.cancel
import app.mvi2.AtomicReferenceImpl
import app.mvi2.getOrThrow
import app.mvi2.setOnce
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.CoroutineScope

class CoroutineExecutor(
    private val scope: ContextScope,
    private val intentHandlers: List<CoroutineExecutorScope<Any, Any, Any, Any>.(Any) -> Boolean>,
    private val actionHandlers: List<CoroutineExecutorScope<Any, Any, Any, Any>.(Any) -> Boolean>
) : Executor<Any, Any, Any, Any, Any>,
    CoroutineScope by scope,
    CoroutineExecutorScope<Any, Any, Any, Any> {

    /**
     * Holds the store callbacks; it is null until init runs.
     */
    private val callbacksHolder = AtomicReferenceImpl<Executor.Callbacks<Any, Any, Any, Any>?>(null)

    override fun init(callbacks: Executor.Callbacks<Any, Any, Any, Any>) {
        callbacksHolder.setOnce(callbacks)
    }

    override fun publish(label: Any) {
        callbacksHolder.getOrThrow().onLabel(label)
    }

    override fun dispatch(message: Any) {
        callbacksHolder.getOrThrow().onMessage(message)
    }

    // Handlers are tried in order until one reports the action as handled.
    override fun executeAction(action: Any) {
        actionHandlers.any { it(this, action) }
    }

    override fun executeIntent(intent: Any) {
        // any stops at the first handler that returns true. With handlers [a → false, b → true,
        // c], c never runs. If no handler returns true, or the list is empty, the intent has no
        // effect.
        intentHandlers.any { it(this, intent) }
    }

    override fun forward(action: Any) {
        callbacksHolder.getOrThrow().onAction(action)
    }

    override fun state(): Any {
        // Reads the store's current state from the callbacks on each call rather than caching it.
        return callbacksHolder.getOrThrow().state
    }

    override fun dispose() {
        scope.cancel(null)
    }
}
