/*
 * Runs the injected checks under a mutex and folds their mapped outcomes into one StableBase,
 * which is kept in result. runChecks opens a coroutine scope. startChecks then creates a lazy
 * async job for each check not yet in pendingChecks. runAllChecks awaits those jobs in insertion
 * order and drops any that fail with HttpException or ServerException. combineResults maps each
 * entity and records every check whose map gives StableHolderFirst in pendingChecks, so later
 * calls skip it. The mutex lets only one caller at a time update pendingChecks and result.
 */
package ru.telvoro.core.infrastructure.neccessarychecks

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import ru.telvoro.core.exception.ServerException
import compose.stable.StableBase
import compose.stable.StableHolderFirst
import compose.stable.StableHolderSecond
import compose.stable.StableSupport

class NecessaryChecksRepositoryImpl(
    private val necessaryServerChecks: Set<NecessaryCheck<*>>
) : NecessaryChecksRepository {

    private val mutex = Mutex()
    /**
     * Holds the last combined outcome. It starts as StableHolderSecond and is returned unchanged
     * when no checks are left to run.
     */
    private val result = AtomicReference<StableBase>(StableHolderSecond.INSTANCE)
    private val continuations: MutableSet<Continuation<StableBase>> = Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * Checks whose map returned StableHolderFirst. They are left out of every later run, and the
     * set only grows, always under the mutex.
     */
    private val pendingChecks = mutableSetOf<NecessaryCheck<*>>()

    override suspend fun runChecks(): StableBase {
        return coroutineScope {
            runAllChecks(this)
        }
    }

    private suspend fun runAllChecks(scope: CoroutineScope): StableBase {
        mutex.withLock {
            val deferredChecks: LinkedHashMap<NecessaryCheck<*>, Deferred<NecessaryCheck.CheckEntity>> =
                startChecks(scope)

            val deferredResults = mutableMapOf<NecessaryCheck<*>, NecessaryCheck.CheckEntity>()

            // Awaiting is what starts each lazy job, so the checks run one after another in the
            // map's insertion order.
            deferredChecks.forEach { (necessaryCheck, deferred) ->
                try {
                    val res = deferred.await()
                    deferredResults[necessaryCheck] = res
                } catch (e: HttpException) {
                    // a failed check is left out of the results
                } catch (e: ServerException) {
                    // a failed check is left out of the results
                }
            }

            // When every check is already pending, nothing ran, so the result from an earlier call
            // is kept.
            if (deferredChecks.isNotEmpty()) {
                result.set(
                    combineResults(
                        deferredChecks,
                        deferredResults
                    )
                )
            }

            continuations.forEach { cont -> cont.resume(result.get()) }
            continuations.clear()

            return result.get()
        }
    }

    // checks are started lazily and only run once awaited
    private fun startChecks(scope: CoroutineScope): LinkedHashMap<NecessaryCheck<*>, Deferred<NecessaryCheck.CheckEntity>> {
        val deferredChecks = LinkedHashMap<NecessaryCheck<*>, Deferred<NecessaryCheck.CheckEntity>>()

        (necessaryServerChecks - pendingChecks).forEach { necessaryCheck ->
            deferredChecks[necessaryCheck] = scope.async(
                start = CoroutineStart.LAZY,
            ) {
                necessaryCheck.runCheck()
            }
        }

        return deferredChecks
    }

    private fun combineResults(
        deferredChecks: Map<NecessaryCheck<*>, Deferred<NecessaryCheck.CheckEntity>>,
        deferredResults: Map<NecessaryCheck<*>, NecessaryCheck.CheckEntity>
    ): StableBase {
        // Uses insertion order, so when several checks report a StableSupport error, the one from
        // the earliest check is returned.
        val errors = mutableSetOf<StableSupport>()

        deferredChecks.forEach { (necessaryCheck, deferred) ->
            if (!deferred.isCancelled) {
                val errorModel = deferredResults.getValue(necessaryCheck)
                when (val error = necessaryCheck.map(errorModel)) {
                    is StableHolderFirst -> pendingChecks.add(necessaryCheck)
                    is StableSupport -> errors.add(error)
                    else -> {}
                }
            }
        }

        // Any error takes precedence. For example, with three checks of which two are already
        // pending, if the third maps to StableHolderFirst, then pendingChecks reaches 3, which
        // equals 3, so StableHolderFirst is returned; otherwise the result is StableHolderSecond.
        if (errors.isNotEmpty())
            return errors.first()
        else if (pendingChecks.size == necessaryServerChecks.size)
            return StableHolderFirst.INSTANCE
        else
            return StableHolderSecond.INSTANCE
    }
}
