// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.referral

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.mimemex.domain.entity.GalveTraEntity

/**
 * Лямбда функция преобразования бонуса GalveTraEntity.Bonus
 * маппером экрана бонусов.
 *
 */
internal class BonusMappingLambda(
    private val viewModel: BonusDetailsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<GalveTraEntity.Bonus, Continuation<Any?>, Any?> {
    
    /**
     * Создаёт экземпляр корутины.
     *
     * @param value Значение, которое нужно связать с корутиной.
     * @param completion Завершение.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call builds a fresh instance holding its own bonus, so concurrent mappings never
        // share that field.
        return BonusMappingLambda(viewModel, completion as Continuation<Any?>).apply {
            bonus = value as GalveTraEntity.Bonus?
        }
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
        p1: GalveTraEntity.Bonus,
        p2: Continuation<Any?>
    ): Any? {
        // Binds the argument and runs the body at once with a success result. The body has no
        // suspension point, so the mapped value is returned directly.
        return (create(p1, p2) as BonusMappingLambda)
            .invokeSuspend(Result.success(Unit))
    }
    
    var bonus: GalveTraEntity.Bonus? = null
    
    /**
     * Возобновляет продолжение корутины. Объект [result] содержит
     * либо успешный результать, либо исключение
     *
     * @param result Результат.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure handed in is rethrown before any mapping happens.
        result.throwOnFailure()
        
        // bonus is null only if create received null; then the mapping throws.
        return viewModel.bonusMapper.map(bonus!!)
    }
    
}
