// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referral

import app.flows.SwitchingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Продолжение корутины для метода emit из класса SwitchingFlowCollector
 *
 */
class ChannelEmitContinuation(
    val owner: SwitchingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    // Значения, сохраняемые между приостановками.
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    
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
        // The sign bit marks a resume. The lower bits keep the state number; for example, 2
        // becomes 0x80000002.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this object, which carries the stored result and the flagged label.
        return owner.emit(null as Any?, this)
    }
}
