/*
 * Java code can call these helpers as static methods through @JvmStatic. Most methods are aliases.
 * Event factories end in a MutableEventFlow built from replay, extra buffer and overflow policy,
 * and state factories in a MutableStateFlow2 holding the given value. Views wrap their argument in
 * StateFlowView or SharedFlowView, and operators forward to kotlinx.coroutines unchanged. The
 * four-argument factories all route through the mask form of createEventFlow, so any change there
 * reaches every one of them.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlin.coroutines.CoroutineContext

/**
 * Flow helpers of the app: factories of event and state flows with their read-only views,
 * and the few operators the callers use, under the app's names.
 */
object FlowUtils {

    // ---- event flows ----

    /**
     * New event flow. [defaults] is a bit mask of the arguments to take at their defaults:
     * 1 replay (0), 2 extra buffer (0), 4 overflow policy (SUSPEND).
     */
    @JvmStatic
    fun <T> createEventFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        MutableEventFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )

    @JvmStatic
    @JvmOverloads
    fun <T> createEventFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableEventFlow<T> = MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    /**
     * Mask example: mutableEventFlow(3, 8, DROP_OLDEST, 5) sets bits 1 and 4, so replay becomes 0
     * and overflow becomes SUSPEND, while the extra buffer of 8 is kept. A null overflow becomes
     * SUSPEND whatever the mask.
     */
    @JvmStatic
    fun <T> mutableEventFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    @JvmOverloads
    fun <T> mutableEventFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableEventFlow<T> = MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    /**
     * Takes a non-null overflow and no mask, so all three arguments are used as given.
     */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableEventFlow<T> =
        MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    fun <T> createDefault(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createMutableFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createMutableEventFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableEventFlow<T> =
        createEventFlow(replay, extraBufferCapacity, onBufferOverflow, defaults)

    /**
     * Builds MutableEventFlow directly, so changes to the mask form of createEventFlow do not
     * reach this or the two overloads below.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> eventFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableEventFlow<T> = MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    @JvmOverloads
    fun <T> mutableSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableEventFlow<T> = MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    @JvmOverloads
    fun <T> mutableFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableEventFlow<T> = MutableEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    // ---- state flows ----

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    /**
     * Each call makes a new flow. Two calls with the same value give independent flows, so holders
     * must share the instance.
     */
    @JvmStatic
    fun <T> stateFlow(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    /**
     * Overloads the four-argument createFlow by arity: createFlow(x) always gives a state flow,
     * createFlow(a, b, c, d) an event flow.
     */
    @JvmStatic
    fun <T> createFlow(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> mutableState(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> createMutableState(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> mutableStateFlowOf(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> createMutable(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow2<T> = MutableStateFlow2(value)

    // ---- read-only views ----

    @JvmStatic
    fun <T> asReadOnly(flow: MutableStateFlow<T>): Flow3<T> = StateFlowView(flow)

    /**
     * A MutableStateFlow is also a MutableSharedFlow, so Kotlin picks the more specific state
     * overload for it and returns Flow3.
     */
    @JvmStatic
    fun <T> asReadOnly(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    @JvmStatic
    fun <T> readOnly(flow: MutableStateFlow<T>): Flow3<T> = StateFlowView(flow)

    @JvmStatic
    fun <T> readOnly(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    /**
     * The view only delegates: values set on flow are seen through it, and it cannot be cast back
     * to MutableStateFlow since it is another object.
     */
    @JvmStatic
    fun <T> asStateFlow(flow: MutableStateFlow<T>): Flow3<T> = StateFlowView(flow)

    @JvmStatic
    fun <T> asFlow(flow: MutableStateFlow<T>): Flow3<T> = StateFlowView(flow)

    @JvmStatic
    fun <T> asFlow(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    @JvmStatic
    fun <T> asSharedFlow(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    @JvmStatic
    fun <T> asReadOnlyFlow(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    @JvmStatic
    fun <T> asEventFlow(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    @JvmStatic
    fun <T> f(flow: MutableSharedFlow<T>): Flow2<T> = SharedFlowView(flow)

    /** Any flow as a plain cold [Flow]. */
    @JvmStatic
    fun <T> toFlow(flow: Flow<T>): Flow<T> = flow

    /**
     * Returns its argument itself; no operator is added.
     */
    @JvmStatic
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow

    @JvmStatic
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow

    // ---- operators ----

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Drops only a value equal to the one just before it: 1, 1, 2, 1 gives 1, 2, 1.
     */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /**
     * capacity must be non-negative or a Channel constant such as Channel.UNLIMITED; other
     * negatives throw IllegalArgumentException.
     */
    @JvmStatic
    fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /**
     * take rejects a count of zero or below with IllegalArgumentException. For example, take(2) on
     * 5, 6, 7 emits 5 and 6, then cancels upstream.
     */
    @JvmStatic
    fun <T> limit(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)

    // ---- terminal operators ----

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /**
     * Starts collecting in scope at once and returns the Job; cancelling the Job or scope stops
     * it.
     */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun <T> launchCollection(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /**
     * These suspend helpers return only when flow completes, which a shared flow never does unless
     * it is cancelled.
     */
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    suspend fun <T> collectValues(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    /**
     * A new value cancels the action still running for the previous one.
     */
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /**
     * Throws NoSuchElementException on an empty flow such as EmptyFlowHolder.emptyFlow.
     */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

    /**
     * Throws NoSuchElementException if flow ends with no value matching predicate.
     */
    suspend fun <T> awaitFirst(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    /**
     * For a flow of nullable T, a null first value and an empty flow both give null.
     */
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()
}
