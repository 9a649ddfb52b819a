@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.presenter

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.advent.domain.entity.AdventEntity

/**
 * Keeps the suspended state of AdventViewModel.selectDay: one untyped local, the entity, the last
 * result and the resume label. On resumption it re-enters selectDay with itself as continuation,
 * so selectDay continues from these fields.
 */
internal class EntityFlagContinuation(
    val viewModel: AdventViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var entity: AdventEntity? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return viewModel.selectDay(null, 0, false, this)
    }
}
