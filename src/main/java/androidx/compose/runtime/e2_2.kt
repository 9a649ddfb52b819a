/*
 * Bundles eleven suspend bodies into one SuspendLambda class. The fixed stateId picks which body
 * invokeSuspend runs. In each body, label records where the body stopped. firstArg and secondArg
 * carry captured inputs and also locals that must survive a suspension, while thirdArg holds a
 * fixed captured input. A caller builds a template with one of the constructors and then calls
 * invoke, which uses create to copy the captures into a new instance, puts the call argument into
 * a field chosen by stateId, and starts that copy at label 0. The bodies drain a channel, complete
 * a deferred, set up Firebase Sessions, cache fetched domains, read a value between two calls on
 * its mutex, stream a read result followed by updates, and start a phone-call detector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.runtime

import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.SessionLifecycleServiceBinder
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import com.google.firebase.sessions.settings.SessionsSettings
import datasource.SSMobileRemoteDataSourceInteractionImpl
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import locking.LockedValue
import phonecalls.PhoneCallsDetectorController
import repository.AllowedDomainsRepository
import ru.telvoro.phonecallsdetector.infrastructure.analytics.PhoneCallsDetectorAnalyticsManager
import ru.telvoro.remoteconfigs.infrastructure.Cache
import tasks.Task
import tasks.TaskRunner

/**
 * Several suspend lambdas sharing one class; [stateId] selects the body that runs.
 */
internal class e2_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry and 1 to 3 after a suspension, depending
     * on the body; any value the body does not expect ends in the IllegalStateException branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chosen at construction and never changed; create copies it to every new instance, except
     * that an id above 9 becomes 10.
     */
    @JvmField
    val stateId: Int

    /**
     * Holds the invoke argument for several ids, and in other bodies is overwritten to hold a
     * local across a suspension, such as the deferred, the cache or the mutex.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured input for most ids; the channel-draining, locked-read and read-then-observe bodies
     * reuse it to keep the iterator, LockedValue or read result across a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Never reassigned, so bodies read it again on every resume instead of saving it.
     */
    @JvmField
    val thirdArg: Any?

    constructor(
        sessions: FirebaseSessions,
        context: CoroutineContext,
        binder: SessionLifecycleServiceBinder,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // The argument order differs from the generic constructor here: sessions goes into
        // firstArg, so this body receives nothing from the invoke argument.
        stateId = 6
        firstArg = sessions
        secondArg = context
        thirdArg = binder
    }

    /**
     * For id 3 the value is captured up front in firstArg, and create passes it on instead of
     * using its own argument.
     */
    constructor(
        flowSource: cq.j_2,
        collector: FlowCollector<Any?>,
        value: Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        stateId = 3
        secondArg = flowSource
        thirdArg = collector
        firstArg = value
    }

    /**
     * Leaves firstArg null; create fills it afterwards for ids that take an argument.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
        stateId = id
        secondArg = first
        thirdArg = second
    }

    /**
     * Used for bodies that capture one object; firstArg and secondArg start null.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
        stateId = id
        thirdArg = captured
    }

    /**
     * The function is stored as a SuspendLambda and read back in body 4 as a two-argument
     * function.
     */
    constructor(deferred: yp.n_2, function: Function2<*, *, *>, continuation: Continuation<Any?>?) : super(2, continuation) {
        stateId = 4
        secondArg = deferred
        thirdArg = function as SuspendLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Never runs the template itself. Each call builds a fresh instance through create and
        // starts it with a successful Unit result, so it begins at label 0 with its own fields.
        return (create(p1, p2 as Continuation<*>) as e2_2).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Routes the argument by id. For 0, 2, 4, 5 and 9 it lands in firstArg, for 10 or any
        // higher id it lands in secondArg, and 1, 3, 6, 7 and 8 drop it. For example,
        // create(scope, c) on a template of id 0 yields a copy with firstArg = scope and the same
        // secondArg and thirdArg.
        return when (stateId) {
            0 -> e2_2(secondArg, thirdArg, continuation, 0).also { it.firstArg = value }
            1 -> e2_2(thirdArg, continuation, 1)
            2 -> e2_2(secondArg, thirdArg, continuation, 2).also { it.firstArg = value }
            3 -> e2_2(secondArg as cq.j_2, thirdArg as FlowCollector<Any?>, firstArg, continuation)
            4 -> e2_2(secondArg as yp.n_2, thirdArg as Function2<*, *, *>, continuation).also { it.firstArg = value }
            5 -> e2_2(secondArg, thirdArg, continuation, 5).also { it.firstArg = value }
            6 -> e2_2(
                firstArg as FirebaseSessions,
                secondArg as CoroutineContext,
                thirdArg as SessionLifecycleServiceBinder,
                continuation
            )
            7 -> e2_2(secondArg, thirdArg, continuation, 7)
            8 -> e2_2(thirdArg, continuation, 8)
            9 -> e2_2(thirdArg, continuation, 9).also { it.firstArg = value }
            else -> e2_2(thirdArg, continuation, 10).also { it.secondArg = value }
        } as Continuation<Unit>
    }

    /**
     * Every branch follows the same pattern. Before a suspending call it sets label and saves the
     * locals it needs, and it returns COROUTINE_SUSPENDED if the callee suspended. On resume it
     * restores those locals from the fields and reads the callee's value from result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (stateId) {
            0 -> {
                val coroutine_SUSPENDED = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows if the body was started or resumed with a failure, so no step
                        // runs on a failed result.
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val renderer = secondArg as h2_2
                        val monotonicFrameClock = thirdArg as MonotonicFrameClock
                        label = 1
                        // Passes this as the continuation, so a suspended callee later resumes at
                        // label 1, which only checks result.
                        if (renderer.invoke(scope, monotonicFrameClock, this) === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                val coroutine_SUSPENDED2 = COROUTINE_SUSPENDED
                val channel: ReceiveChannel<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // On first entry the channel comes from thirdArg; after a suspension it is
                        // restored from firstArg, where it was saved before each hasNext.
                        channel = thirdArg as aq.h_2
                    }
                    1 -> channel = firstArg as ReceiveChannel<*>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: ChannelIterator<*>
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = aq.c_2(thirdArg as aq.h_2)
                        // Channel and iterator are saved before every hasNext call because the
                        // label 1 path restores both from these fields.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === coroutine_SUSPENDED2) {
                            return coroutine_SUSPENDED2
                        }
                    } else {
                        iterator = secondArg as ChannelIterator<*>
                        hasNext = result.getOrThrow()
                    }
                    // Each element is taken with next() and then discarded; only the side effects
                    // below run per element. The loop ends when hasNext yields false.
                    while (hasNext as Boolean) {
                        iterator.next()
                        // For every received element the flag is cleared first, then the check
                        // below reads under the lock on b3.p_2.c.
                        b4.g2_2.b.set(false)
                        // The null check and the c() call run while holding the lock, while
                        // b3.p_2.a() is called only after the lock is released.
                        val hasPendingChanges = synchronized(b3.p_2.c) {
                            val changes = b3.p_2.j.h
                            changes != null && changes.c()
                        }
                        if (hasPendingChanges) {
                            b3.p_2.a()
                        }
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === coroutine_SUSPENDED2) {
                            return coroutine_SUSPENDED2
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException cancels the channel as it is. Any other failure is
                    // wrapped by yp.c0_2.a with the consumer-failed message. In both cases the
                    // original error is rethrown.
                    channel.cancel(
                        e as? CancellationException
                            ?: yp.c0_2.a("Channel was consumed, consumer had failed", e)
                    )
                    throw e
                }
                // Reached only when hasNext returns false, so the channel is cancelled with no
                // cause after a normal end.
                channel.cancel(null)
                Unit
            }
            2 -> {
                val coroutine_SUSPENDED3 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val flowCollector = secondArg as FlowCollector<Any?>
                        // The channel is built from the scope passed to invoke, and its elements
                        // are handed to the collector with true as the third argument.
                        val channel: ReceiveChannel<*> = (thirdArg as cq.d_2).k(scope)
                        label = 1
                        val emitted = bq.u_2.r(flowCollector, channel, true, this)
                        if ((if (emitted !== COROUTINE_SUSPENDED) Unit else emitted) === coroutine_SUSPENDED3) {
                            return coroutine_SUSPENDED3
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val coroutine_SUSPENDED4 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Runs the s function of the captured flow source with the collector and
                        // the captured value; this body has no locals to save, so only label
                        // changes.
                        val block = (secondArg as cq.j_2).s
                        val flowCollector2 = thirdArg as FlowCollector<Any?>
                        val obj: Any? = firstArg
                        label = 1
                        if ((block as Function3<Any?, Any?, Any?, Any?>).invoke(flowCollector2, obj, this) === coroutine_SUSPENDED4) {
                            return coroutine_SUSPENDED4
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                val coroutine_SUSPENDED5 = COROUTINE_SUSPENDED
                val completableDeferred: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        completableDeferred = secondArg as CompletableDeferred<Any?>
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        // Any throwable from block, cancellation included, is caught here and
                        // forwarded to the deferred instead of ending this coroutine.
                        outcome = try {
                            // The scope is no longer needed after this call, so firstArg is reused
                            // to hold the deferred for the label 1 path.
                            firstArg = completableDeferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === coroutine_SUSPENDED5) {
                                return coroutine_SUSPENDED5
                            }
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        completableDeferred = firstArg as CompletableDeferred<Any?>
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The deferred completes with the value or with the exception. For example, if
                // block throws an IOException, the deferred fails with it while this body still
                // returns Unit.
                val failure = outcome.exceptionOrNull()
                if (failure == null) {
                    completableDeferred.complete(outcome.getOrNull())
                } else {
                    completableDeferred.completeExceptionally(failure)
                }
                Unit
            }
            5 -> {
                val scope = firstArg as CoroutineScope
                val coroutine_SUSPENDED6 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The captured Task is wrapped in androidx.room.r_2. It is passed to
                        // yp.c0_2.e with the invoke scope and the TaskRunner io dispatcher
                        // combined with yp.p1_2.o.
                        val deferred = yp.c0_2.e(
                            scope,
                            (secondArg as TaskRunner).dispatchers.io.plus(yp.p1_2.o),
                            null,
                            androidx.room.r_2(thirdArg as Task, null, 2),
                            2
                        )
                        // Before suspending, firstArg takes whatever nullOutSpilledVariable
                        // returns for the scope; the label 1 path never reads it.
                        firstArg = nullOutSpilledVariable(scope)
                        label = 1
                        // This body waits on the o call of the returned object and ignores its
                        // value.
                        if (deferred.o(this) === coroutine_SUSPENDED6) {
                            return coroutine_SUSPENDED6
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                // Sessions, context and binder are read again from the fields on each resume, so
                // none of them is saved before a suspension.
                val firebaseSessions = firstArg as FirebaseSessions
                val coroutine_SUSPENDED7 = COROUTINE_SUSPENDED
                run settings@{
                    val subscribers: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val dependencies = FirebaseSessionsDependencies
                            label = 1
                            // Suspends until the registered subscribers are available; the map
                            // arrives either directly or through result at label 1.
                            subscribers = dependencies.`getRegisteredSubscribers$com_google_firebase_firebase_sessions`(this)
                            if (subscribers === coroutine_SUSPENDED7) {
                                return coroutine_SUSPENDED7
                            }
                        }
                        1 -> subscribers = result.getOrThrow()
                        2 -> {
                            result.getOrThrow()
                            // Label 2 means settings were already updated before the suspension,
                            // so the subscriber scan is skipped and the code goes straight to the
                            // enabled check.
                            return@settings
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val values = (subscribers as Map<*, *>).values
                    // With an empty subscriber map the body ends immediately: settings are not
                    // updated and no client is bound.
                    if (values.isEmpty()) return Unit
                    // Stops at the first subscriber with data collection enabled. updateSettings
                    // runs at most once, however many subscribers qualify.
                    for (sessionSubscriber in values) {
                        if ((sessionSubscriber as SessionSubscriber).isDataCollectionEnabled) {
                            val sessionsSettings: SessionsSettings = firebaseSessions.b
                            label = 2
                            if (sessionsSettings.updateSettings(this) === coroutine_SUSPENDED7) {
                                return coroutine_SUSPENDED7
                            }
                            return@settings
                        }
                    }
                    // no subscriber collects data: nothing is set up
                    return Unit
                }
                // Checked only after updateSettings has completed, so the flag reflects the
                // updated settings.
                if (firebaseSessions.b.sessionsEnabled) {
                    val sessionLifecycleClient = SessionLifecycleClient(secondArg as CoroutineContext)
                    sessionLifecycleClient.bindToService(thirdArg as SessionLifecycleServiceBinder)
                    // The client is published only after bindToService has been called on it, and
                    // the lifecycle listener is added last.
                    SessionsActivityLifecycleCallbacks.lifecycleClient = sessionLifecycleClient
                    firebaseSessions.a.addLifecycleEventListener(nk.h_2())
                }
                Unit
            }
            7 -> {
                val coroutine_SUSPENDED8 = COROUTINE_SUSPENDED
                val cache: Cache
                val allowedDomains: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = secondArg as AllowedDomainsRepository
                        // The cache is taken from the repository before the network call and saved
                        // in firstArg, because only the cache is needed after resuming.
                        cache = repository.cache
                        val sSMobileRemoteDataSourceInteractionImpl: SSMobileRemoteDataSourceInteractionImpl =
                            repository.remoteDataSource
                        val domainsKey = thirdArg as String
                        firstArg = cache
                        label = 1
                        allowedDomains = sSMobileRemoteDataSourceInteractionImpl.getAllowedDomains(domainsKey, this)
                        if (allowedDomains === coroutine_SUSPENDED8) {
                            return coroutine_SUSPENDED8
                        }
                    }
                    1 -> {
                        cache = firstArg as Cache
                        allowedDomains = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after getAllowedDomains succeeds; if it fails, getOrThrow rethrows and
                // the cache is left unchanged.
                cache.save(allowedDomains as List<String>)
                Unit
            }
            8 -> {
                val coroutine_SUSPENDED9 = COROUTINE_SUSPENDED
                val mutex: iq.c_2
                val lockedValue: LockedValue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        lockedValue = thirdArg as LockedValue
                        mutex = lockedValue.mutex
                        // Both the mutex and the LockedValue are saved so that the label 1 path
                        // can read the value and make the closing call.
                        firstArg = mutex
                        secondArg = lockedValue
                        label = 1
                        if (mutex.a(this) === coroutine_SUSPENDED9) {
                            return coroutine_SUSPENDED9
                        }
                    }
                    1 -> {
                        lockedValue = secondArg as LockedValue
                        mutex = firstArg as iq.c_2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike the other bodies, this one returns the stored value itself rather than
                // Unit.
                try {
                    return lockedValue.value
                } finally {
                    // Runs in finally, so n(null) is called even if reading the value throws.
                    mutex.n(null)
                }
            }
            9 -> {
                val dataStore = thirdArg as t6.w_2
                val coroutine_SUSPENDED10 = COROUTINE_SUSPENDED
                val flowCollector: FlowCollector<Any?>
                val readResult: t6.h0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        flowCollector = firstArg as FlowCollector<Any?>
                        firstArg = flowCollector
                        label = 1
                        // The read is wrapped in androidx.room.r_2 with the store and runs through
                        // yp.c0_2.w on the context of the store's c. Its result is one of the
                        // t6.h0_2 cases handled below.
                        val read = yp.c0_2.w(dataStore.c.coroutineContext, androidx.room.r_2(dataStore, null, 4), this)
                        if (read === coroutine_SUSPENDED10) {
                            return coroutine_SUSPENDED10
                        }
                        // Reaching this line means the read did not suspend, so the result is
                        // taken as a t6.h0_2 without going through result.
                        readResult = read as t6.h0_2
                    }
                    1 -> {
                        flowCollector = firstArg as FlowCollector<Any?>
                        readResult = result.getOrThrow() as t6.h0_2
                    }
                    // Resuming after the emit, the read result was saved in secondArg and the
                    // collector in firstArg.
                    2 -> {
                        readResult = secondArg as t6.a_2
                        flowCollector = firstArg as FlowCollector<Any?>
                        result.getOrThrow()
                    }
                    // Label 3 is set only before the final collection, so resuming here means the
                    // whole stream finished.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // label 2 means the read value has already been emitted
                if (label == 1) {
                    // Only an a_2 result emits its b value before updates are streamed. For
                    // example, a read that yields a_2 sends its b to the collector first, then
                    // continues with the chain built below.
                    if (readResult is t6.a_2) {
                        firstArg = flowCollector
                        secondArg = readResult
                        label = 2
                        if (flowCollector.emit(readResult.b, this) === coroutine_SUSPENDED10) {
                            return coroutine_SUSPENDED10
                        }
                    } else {
                        // A j0_2 result or a z_2 result ends the body with an exception, the
                        // latter throwing its own b. An x_2 result returns without emitting
                        // anything, and any other case goes straight to streaming updates.
                        if (readResult is t6.j0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (readResult is t6.z_2) {
                            throw readResult.b
                        }
                        if (readResult is t6.x_2) {
                            return Unit
                        }
                    }
                }
                // Builds a chain from the updates source h.a. The chain uses a per-item read
                // lambda, a comparator from a55.b(27), a start step seeded with readResult,
                // a55.l_2 and a completion lambda over the store.
                val updates = dataStore.h.a
                val readLambda = t6.j_2(dataStore, null, 0)
                val map = androidx.paging.t2_2(readLambda, updates)
                val comparator = a55.b(27)
                val distinctUntilChanged = androidx.paging.t2_2(map, comparator, 3)
                val startLambda = s75.m(readResult, null, 6)
                val transformed = bq.j0_2(startLambda, distinctUntilChanged)
                val filterNot = a55.l_2(transformed, 23)
                val completionLambda = nk.n_2(dataStore, null)
                val dataFlow = bq.x_2(filterNot, completionLambda)
                // Saved locals are cleared before the last suspension, since nothing is restored
                // after label 3.
                firstArg = null
                secondArg = null
                label = 3
                // Collects the built flow into the same collector that may already have received
                // the first value.
                if (bq.u_2.q(this, dataFlow, flowCollector) === coroutine_SUSPENDED10) {
                    return coroutine_SUSPENDED10
                }
                Unit
            }
            else -> {
                // The controller and analytics manager come from thirdArg, and the scope comes
                // from the invoke argument in secondArg.
                val controller = thirdArg as PhoneCallsDetectorController
                val analyticsManager: PhoneCallsDetectorAnalyticsManager = controller.analyticsManager
                val scope = secondArg as CoroutineScope
                val coroutine_SUSPENDED11 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // If the feature is off, permissions are missing or a restriction applies,
                        // the body returns before anything is tracked or started.
                        if (!controller.featureToggle.isEnabled() ||
                            !controller.permissionChecker.hasPermissions() ||
                            controller.restrictionChecker.isRestricted()
                        ) {
                            return Unit
                        }
                        // A null result from the params provider also ends the body quietly,
                        // before the event flow is set up.
                        val pickupServiceInfoParams: Pair<*, *> = controller.paramsProvider.provide() ?: return Unit
                        val events = controller.eventsSource.events()
                        val onEvent = s75.m(controller, null, 11)
                        // The event pipeline is attached to the invoke scope before start is
                        // called, so events can be handled while start is suspended.
                        bq.u_2.y(bq.j0_2(events, onEvent, 1), scope)
                        analyticsManager.trackStart()
                        // Scope and params are not read on the label 1 path, so these fields get
                        // whatever nullOutSpilledVariable returns.
                        secondArg = nullOutSpilledVariable(scope)
                        firstArg = nullOutSpilledVariable(pickupServiceInfoParams)
                        label = 1
                        // If start throws, getOrThrow rethrows on resume, and trackFinish, the
                        // state refresh and the completion notice are all skipped.
                        if (controller.start(pickupServiceInfoParams, this) === coroutine_SUSPENDED11) {
                            return coroutine_SUSPENDED11
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after start completes. The order is fixed: finish tracking, then
                // reload all custom phone info from storage into the state, then notify
                // completion.
                analyticsManager.trackFinish()
                val store = controller.customPhoneInfoStore
                val customPhoneInfoState = store.customPhoneInfoState
                val allCustomPhoneInfo = store.storage.getAllCustomPhoneInfo()
                customPhoneInfoState.k(null, allCustomPhoneInfo)
                controller.completionNotifier.notifyCompleted()
                Unit
            }
        }
    }
}
