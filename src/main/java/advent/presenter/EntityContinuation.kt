@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.presenter

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.advent.domain.entity.AdventEntity

/**
 * Keeps the suspended state of AdventViewModel.selectWeek: five untyped locals, the entity result,
 * an integer kept across the suspension, the last result and the resume label. The completion
 * passed in is resumed once selectWeek returns its value.
 */
internal class EntityContinuation(
    val viewModel: AdventViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var fourthLocal: Any? = null
    var entityResult: AdventEntity? = null
    var fifthLocal: Any? = null
    var savedNumber = 0
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // selectWeek is re-entered with this object as its continuation and continues from label
        // and the fields saved here.
        return viewModel.selectWeek(null, 0, this)
    }
}
