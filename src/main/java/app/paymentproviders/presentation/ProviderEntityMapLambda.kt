/*
 * Suspend function of two arguments that maps a provider entity to a UI item with the view model's
 * providersMapper. Each invoke builds a fresh copy holding the entity and runs its body at once.
 * The body never suspends, so the mapped item is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentproviders.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity

/**
 * Maps a provider entity to its UI item.
 */
class ProviderEntityMapLambda(
    @JvmField val viewModel: PaymentProvidersViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var providerEntity: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = ProviderEntityMapLambda(viewModel, completion as Continuation<Any?>)
        lambda.providerEntity = value
        return lambda
    }

    override fun invoke(entity: Any?, continuation: Any?): Any? {
        return (create(entity, continuation as Continuation<*>) as ProviderEntityMapLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read and cast before the failure check; a value that is not a ProviderEntity throws
        // ClassCastException.
        val entity = providerEntity as PaymentProvidersEntity.ProviderEntity
        result.throwOnFailure()
        return viewModel.providersMapper.map(entity)
    }
}
