// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referral

import app.collect.MultiFlowCollector
import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Продолжение корутины для метода emit из класса MultiFlowCollector
 *
 */
class FlowEmitContinuation(
    val owner: MultiFlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Значения, сохраняемые между приостановками.
    var spill0: Any? = null
    /**
     * Unlike the other slots, spill4, spill6 and spill8 have fixed types; spill8 is an Int that
     * starts at zero.
     */
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: FlowCollector<*>? = null
    var spill5: Any? = null
    var spill6: PagingData<*>? = null
    var spill7: Any? = null
    var spill8: Int = 0

    var result: Any? = null
    var label: Int = 0

    /**
     * Возобновляет продолжение корутины. Объект [result] содержит
     * либо успешный результать, либо исключение
     *
     * @param result Результат.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume. The state number stays in the lower bits; for
        // example, 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        // Re-enters emit with this object, which carries the stored result and the flagged label.
        return owner.emit(null, this)
    }
}
