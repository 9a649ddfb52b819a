// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referral

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.util2.ListFormatter

/**
 * Продолжение корутины для метода loadProducts из класса ProgramOverviewViewModel
 *
 */
class LoadListContinuation(
    val owner: ProgramOverviewViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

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
        // The sign bit marks a resume; the lower bits still hold the state number.
        label = label or Integer.MIN_VALUE
        val products = ProgramOverviewViewModel.loadProducts(
            owner,
            this
        )
        // A suspension is passed up unchanged; only a finished result is wrapped.
        if (products === COROUTINE_SUSPENDED) return products
        // The cast throws if loadProducts finishes with something other than a List.
        return ListFormatter(products as List<*>)
    }
}
