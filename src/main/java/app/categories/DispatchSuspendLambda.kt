/*
 * Packs many small two-argument suspend lambdas into one class, where the `variant` field picks
 * which body runs. A template instance is built with only a variant. Each call to `invoke` asks
 * `create` for a fresh instance with the same variant, stores the first argument in `input`, and
 * runs `invokeSuspend` at once. That method switches on the variant, casts `input` to the type
 * that body expects, and returns straight away. The results are boolean tests on `SimpleLce`
 * states or events, mappings of entities to models, copies of cache or storage entities with
 * fields reset, or `Unit` after logging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories

import androidx.paging.c0_2
import androidx.paging.c1_2
import app.actor.BaseState
import app.actor.DataStoreStateOther
import app.operations3.OperationCellItem
import app.storage3.LocalStorageEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.StrategyOperationModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.businessmodel.successoperation.SuccessOperationEvents
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import storage.serialization.ZenbeTraProtoCacheModel

/**
 * Acts as a suspend function value of two parameters, the value and a continuation, so one class
 * can stand in for every variant listed in `invokeSuspend`.
 */
class DispatchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set by `create` on the new instance before `invokeSuspend` reads it. It stays null on the
     * template, and a value of the wrong type makes the variant's cast throw.
     */
    var input: Any? = null

    // Selects which of the merged lambda bodies this instance runs.
    val variant: Int

    /**
     * Builds the template form: arity 2 and no completion continuation. Calls through `invoke`
     * never run its body directly; they get a bound copy from `create`.
     */
    constructor(
        variant: Int,
    ) : super(2, null) {
        this.variant = variant
    }

    /**
     * Used by `create` to bind the caller's continuation as the new instance's completion, with
     * the variant copied unchanged.
     */
    constructor(
        arity: Int,
        variant: Int,
        continuation: Continuation<Any?>?,
    ) : super(arity, continuation) {
        this.variant = variant
    }

    /**
     * Returns a new instance rather than reusing this one, so concurrent calls keep separate
     * `input` values. Variants 0 to 28 map to themselves, and any other value, negatives included,
     * becomes 29. For example, a template with variant 35 produces an instance with variant 29.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (variant) {
            0 -> DispatchSuspendLambda(
                arity = 2,
                variant = 0,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            1 -> DispatchSuspendLambda(
                arity = 2,
                variant = 1,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            2 -> DispatchSuspendLambda(
                arity = 2,
                variant = 2,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            3 -> DispatchSuspendLambda(
                arity = 2,
                variant = 3,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            4 -> DispatchSuspendLambda(
                arity = 2,
                variant = 4,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            5 -> DispatchSuspendLambda(
                arity = 2,
                variant = 5,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            6 -> DispatchSuspendLambda(
                arity = 2,
                variant = 6,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            7 -> DispatchSuspendLambda(
                arity = 2,
                variant = 7,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            8 -> DispatchSuspendLambda(
                arity = 2,
                variant = 8,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            9 -> DispatchSuspendLambda(
                arity = 2,
                variant = 9,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            10 -> DispatchSuspendLambda(
                arity = 2,
                variant = 10,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            11 -> DispatchSuspendLambda(
                arity = 2,
                variant = 11,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            12 -> DispatchSuspendLambda(
                arity = 2,
                variant = 12,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            13 -> DispatchSuspendLambda(
                arity = 2,
                variant = 13,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            14 -> DispatchSuspendLambda(
                arity = 2,
                variant = 14,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            15 -> DispatchSuspendLambda(
                arity = 2,
                variant = 15,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            16 -> DispatchSuspendLambda(
                arity = 2,
                variant = 16,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            17 -> DispatchSuspendLambda(
                arity = 2,
                variant = 17,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            18 -> DispatchSuspendLambda(
                arity = 2,
                variant = 18,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            19 -> DispatchSuspendLambda(
                arity = 2,
                variant = 19,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            20 -> DispatchSuspendLambda(
                arity = 2,
                variant = 20,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            21 -> DispatchSuspendLambda(
                arity = 2,
                variant = 21,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            22 -> DispatchSuspendLambda(
                arity = 2,
                variant = 22,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            23 -> DispatchSuspendLambda(
                arity = 2,
                variant = 23,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            24 -> DispatchSuspendLambda(
                arity = 2,
                variant = 24,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            25 -> DispatchSuspendLambda(
                arity = 2,
                variant = 25,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            26 -> DispatchSuspendLambda(
                arity = 2,
                variant = 26,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            27 -> DispatchSuspendLambda(
                arity = 2,
                variant = 27,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            28 -> DispatchSuspendLambda(
                arity = 2,
                variant = 28,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
            else -> DispatchSuspendLambda(
                arity = 2,
                variant = 29,
                continuation = continuation as Continuation<Any?>?,
            ).apply { input = value }
        }
    }

    /**
     * `p1` becomes `input`, and `p2` must be a `Continuation` or the cast throws. No body
     * suspends, so the value returned here is the lambda's own result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The success result passed in starts the body. Because `invokeSuspend` is called
        // directly, the answer comes back on this same call.
        return (create(p1, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch casts `input` first, so the cast also checks that the caller supplied the
        // right type for this variant.
        return when (variant) {
            0 -> (input as SimpleLce<*>).isData()
            // The input may be null here. Any non-null `IndexedValue` gives true, and null gives
            // false.
            1 -> (input as IndexedValue<*>?) != null
            2 -> {
                // The logger is read and checked each time. The "Sent" message is built only after
                // both the null check and `o(2)` pass, so nothing is formatted when those fail.
                val value = input as c1_2

                val logger = c0_2.b
                if (logger != null && logger.o(2))
                    logger.n(2, "Sent $value")

                Unit
            }
            3 -> {
                val value = input as StrategyOperationEntity

                // Maps the entity one to one into an `OperationCellItem` through its constructor
                // reference.
                value
                    .let(::OperationCellItem)
            }
            4 -> {
                val value = input as SimpleLce<*>

                // True when the state holds data or an error, and false while loading.
                value.isData() || value.isError()
            }
            5 -> {
                val value = input as SimpleLce<*>

                // Same test as variant 4: a data state gives true, and a loading state gives
                // false.
                value.isData() || value.isError()
            }
            6 -> {
                val value = input as SimpleLce<*>

                value.isData() || value.isError()
            }
            7 -> {
                val value = input as SimpleLce<*>

                value.isData() || value.isError()
            }
            8 -> {
                val value = input as SimpleLce<*>

                value.isData() || value.isError()
            }
            9 -> {
                val value = input as SimpleLce<*>

                value.isData() || value.isError()
            }
            10 -> {
                val value = input as SimpleLce<*>

                value.isData() || value.isError()
            }
            11 -> {
                val value = input as ZenbeTraProtoCacheModel

                // `copy` keeps every other field as it was. This variant also drops `transfers`,
                // while variant 12 keeps them.
                value.copy(
                    transfers = null,
                    isCacheValid = false,
                    error = null,
                )
            }
            12 -> {
                val value = input as ZenbeTraProtoCacheModel

                // Only validity and error are reset here, so cached transfers survive. Variant 11
                // is the one that also clears `transfers`.
                value.copy(
                    isCacheValid = false,
                    error = null,
                )
            }
            13 -> {
                val value = input as SimpleLce<*>

                // Stricter than variants 4 to 10: an error state gives false here.
                value.isData()
            }
            14 -> {
                val value = input as SimpleLce<*>

                // Passes any state that is not loading, so both a data state and an error state
                // give true.
                value.isLoading().not()
            }
            15 -> {
                val value = input as SuccessOperationEvents

                // Equality against one enum constant, so every other event gives false.
                value == SuccessOperationEvents.DONE_CLICK
            }
            16 -> {
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
            17 -> {
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
            18 -> {
                val value = input as LocalStorageEntity

                // Builds a new entity rather than copying the old one. `hasArrest` carries over
                // from the input, and `showArrestBanner` is always false.
                LocalStorageEntity(
                    hasArrest = value.hasArrest,
                    showArrestBanner = false,
                )
            }
            19 -> {
                val value = input as SimpleLce<*>

                value.isData()
            }
            20 -> {
                val value = input as StrategyOperationEntity

                // Wraps the entity into a `StrategyOperationModel` through its constructor
                // reference.
                value.let(::StrategyOperationModel)
            }
            21 -> {
                val value = input as Collection<*>

                // The cast is to a non-null `Collection`, so a null input throws instead of being
                // wrapped.
                IterableHolder(value, 1)
            }
            22 -> {
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
            23 -> {
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
            24 -> {
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
            25 -> {
                val value = input as SimpleLce<*>

                value.isData()
            }
            26 -> {
                // Gives `Unit` for any String, but the cast still throws for null or for a value
                // that is not a String.
                val value = input as String

                Unit
            }
            27 -> {
                val value = input as BaseState

                // True for any `BaseState` except an instance of `DataStoreStateOther` or its
                // subtypes.
                value !is DataStoreStateOther
            }
            28 -> {
                val value = input as SuccessOperationEvents

                // Same test as variant 15.
                value == SuccessOperationEvents.DONE_CLICK
            }
            else -> {
                // Runs for variant 29. Because `create` maps unknown variants to 29, this loading
                // test is what runs for them when called through `invoke`.
                val value = input as SimpleLce<*>

                value.isLoading().not()
            }
        }
    }
}
