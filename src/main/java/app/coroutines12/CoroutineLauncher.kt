/*
 * Serves two kinds of callers: those that pass nullable arguments plus a defaults mask, and Kotlin
 * callers that use parameter defaults. The masked launch and async resolve the context and start
 * mode through contextOf and startOf, then call the library builder; launchAsync, startAsync and q
 * only forward to these. The withContext aliases and the job helpers likewise end in library
 * calls.
 */
package app.coroutines12

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine builders of the app. The forms with a `defaults` mask take the arguments whose bit
 * is set at their defaults: 1 the context (none added), 2 the start mode (DEFAULT).
 */
object CoroutineLauncher {

    /**
     * A null context also counts as the default whatever the mask: defaults 0 with null gives
     * EmptyCoroutineContext, and defaults 1 with a dispatcher still gives EmptyCoroutineContext.
     */
    private fun contextOf(context: CoroutineContext?, defaults: Int): CoroutineContext =
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context

    /**
     * Bit 2 is tested apart from bit 1: defaults 1 with LAZY keeps LAZY, while defaults 2 or 3
     * gives DEFAULT.
     */
    private fun startOf(start: CoroutineStart?, defaults: Int): CoroutineStart =
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start

    /**
     * Returns the Job at once; the block runs in the scope's context plus the resolved context.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(contextOf(context, defaults), startOf(start, defaults), block)

    /**
     * Takes four parameters, so on the JVM it does not clash with the five-parameter masked form.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    /** Minified name of the masked [launch]. */
    @JvmStatic
    fun q(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = launch(scope, context, start, block, defaults)

    /**
     * The block's result or failure comes back through the Deferred's await.
     */
    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> T,
        defaults: Int
    ): Deferred<T> = scope.async(contextOf(context, defaults), startOf(start, defaults), block)

    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = scope.async(context, start, block)

    @JvmStatic
    fun <T> launchAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> T,
        defaults: Int
    ): Deferred<T> = async(scope, context, start, block, defaults)

    @JvmStatic
    fun <T> startAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> T,
        defaults: Int
    ): Deferred<T> = async(scope, context, start, block, defaults)

    /**
     * Names the library function in full because an unqualified call would resolve to this member
     * and call itself.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * This and the next three aliases go through the member withContext, so they share its
     * behaviour.
     */
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** New job, a child of [parent] when one is given. */
    @JvmStatic
    @JvmOverloads
    fun newJob(parent: Job? = null): CompletableJob = Job(parent)

    @JvmStatic
    @JvmOverloads
    fun createJob(parent: Job? = null): CompletableJob = Job(parent)

    /** Job of a top-level scope: a failing child does not cancel its siblings. */
    @JvmStatic
    fun newRootJob(): CompletableJob = SupervisorJob()

    /**
     * The shared pool for CPU-bound work.
     */
    @JvmStatic
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /** Cancels the job of [context], with [cause] when given. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        // Cancels the context's Job and its children; a context without a Job is left as it is.
        context.cancel(cause)
    }

    /**
     * newJob and createJob call this private function rather than the library one, and it names
     * the library function in full so that it does not call itself.
     */
    private fun Job(parent: Job?): CompletableJob = kotlinx.coroutines.Job(parent)
}
