/*
 * Provides a bootstrapper that runs a block in the given ContextScope, with itself as receiver, so
 * the block can launch coroutines and dispatch actions. init stores the action consumer once, and
 * dispatch passes each action to it, so init must come before any dispatch. dispose cancels the
 * shared scope, which stops any coroutines the block started.
 */
@file:OptIn(InternalMviKotlinApi::class)

package zenmetix

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import app.coroutine.context.ContextScope
import kotlinx.coroutines.cancel
import app.mvi2.AtomicReferenceImpl
import app.mvi2.getOrThrow
import app.mvi2.setOnce
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope
import kotlinx.coroutines.CoroutineScope

class CoroutineBootstrapper(
    private val block: CoroutineBootstrapperScope<Any>.() -> Unit,
    private val scope: ContextScope
) : Bootstrapper<Any>,
    CoroutineScope by scope,
    CoroutineBootstrapperScope<Any> {

    /**
     * Holds the store's action consumer; it is null until init runs.
     */
    private val actionConsumerHolder = AtomicReferenceImpl<((Any) -> Unit)?>(null)

    override fun dispatch(action: Any) {
        actionConsumerHolder.getOrThrow().invoke(action)
    }

    override fun init(actionConsumer: (Any) -> Unit) {
        actionConsumerHolder.setOnce(actionConsumer)
    }

    override fun dispose() {
        scope.cancel(null)
    }

    override fun invoke() {
        // Runs the block with this bootstrapper as its scope.
        block(this)
    }
}
