// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.referral

import counter.CounterStateUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mimemex.domain.entity.AffiliateCounterEntity

/**
 * Лямбда функция загрузки счётчика приглашений.
 *
 */
internal class ProductDetailsLoadLambda(
    private val viewModel: ProductDetailsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Создаёт экземпляр корутины.
     *
     * @param value Значение, которое нужно связать с корутиной.
     * @param completion Завершение.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProductDetailsLoadLambda(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Инвоцирует корутину.
     *
     * @param p1 Значение входного параметра.
     * @param p2 Продолжение выполнения корутины.
     * @see create
     * @see invokeSuspend
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (create(p1, p2) as ProductDetailsLoadLambda)
            .invokeSuspend(Result.success(Unit))
    }

    var label: Int = 0

    /**
     * Возобновляет продолжение корутины. Объект [result] содержит
     * либо успешный результать, либо исключение
     *
     * @param result Результат.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read again on every resume; model is a val of the view model, so it is the same object
        // each time.
        val model = viewModel.model

        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call, so a later resume goes to branch 1.
                label = 1

                val info = viewModel.repository.createReferral(
                    gpc = model.gpc,
                    lpc = model.lpc,
                    completion = this
                )

                // If the repository suspended, return now; its value comes back through branch 1.
                if (info === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                info
            }
            1 -> {
                // A failed createReferral is rethrown here instead of being treated as data.
                result.throwOnFailure()

                // On resume, the value produced by createReferral.
                result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }.also { info ->
            val entity = info as AffiliateCounterEntity
            // Both paths end here. The value must be an AffiliateCounterEntity, or the cast throws
            // before the state is updated.
            viewModel.updateState(CounterStateUpdate(entity, 22))
        }

        return Unit
    }
}
