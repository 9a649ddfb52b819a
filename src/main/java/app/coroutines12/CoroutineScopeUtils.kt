package app.coroutines12

import app.coroutine.context.ContextScope
import app.coroutine.context.MainDispatcherHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

object CoroutineScopeUtils {
    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScope {
        // A scope always gets a job so that it can be cancelled
        return ContextScope(if (context[Job] != null) context else context + CoroutineLauncher.newJob())
    }

    @JvmStatic
    fun createDefaultScope(): ContextScope {
        val context = CoroutineLauncher.newRootJob() + MainDispatcherHolder.dispatcher
        return ContextScope(context)
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
        // A scope without a job cannot be cancelled here, so this throws IllegalStateException
        // instead of doing nothing.
        val result = scope.coroutineContext[Job] as Job?
        if (result != null) {
            result.cancel(cause)
        } else {
            throw IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString())
        }
    }

    @JvmStatic
    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R {
        // The block runs in a child scope of the caller's context, and the call returns once the
        // block and every coroutine it started have completed.
        return coroutineScope(block)
    }

    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean {
        // A scope with no job is reported active, matching that cancelScope cannot cancel it.
        return (scope.coroutineContext[Job] as Job?)?.isActive ?: true
    }

    @JvmStatic
    fun withElement(scope: CoroutineScope, element: CoroutineContext.Element): ContextScope {
        // An element whose key is already present replaces the old one; otherwise the job is kept,
        // so both scopes are cancelled together.
        return ContextScope(scope.coroutineContext + element)
    }
}
