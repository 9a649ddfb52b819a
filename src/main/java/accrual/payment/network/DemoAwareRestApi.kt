/*
 * Sends every RestApi call either to the network API or to an AutoTestRestApi built from the same
 * HTTP client and network API. The choice is made again for each call, so switching demo mode
 * needs no new instance.
 */
package accrual.payment.network

import ru.telvoro.taldaza.NetworkActions
import ru.telvoro.taldaza.data.network.api.RestApi
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.core.model.DemoMode

/**
 * [RestApi] that delegates to [AutoTestRestApi] while demo mode is enabled
 * and to the network API otherwise.
 */
class DemoAwareRestApi(val isDemo: DemoMode, networkActions: NetworkActions) : RestApi {

    val remoteApi: RestApi = networkActions.restApi
    /**
     * Created once when the class is constructed, even if demo mode is never turned on.
     */
    val autoTestApi = AutoTestRestApi(networkActions.httpClient, networkActions.restApi)

    /**
     * Evaluated on every access. A change to demo mode affects the next call, while a suspended
     * call keeps the API it started with.
     */
    val delegate: RestApi
        get() = when {
            isDemo.isEnabled() -> autoTestApi
            else -> remoteApi
        }

    override suspend fun getPhoto(id: String) = delegate.getPhoto(id)

    override suspend fun getAccounts() = delegate.getAccounts()

    override suspend fun pay(request: AccrualPaymentEntity) = delegate.pay(request)

    override suspend fun payZhku(request: AccrualPaymentZhkuEntity) = delegate.payZhku(request)

    override suspend fun payFns(request: AccrualPaymentFnsEntity) = delegate.payFns(request)

    override suspend fun payEns(request: AccrualPaymentEnsEntity) = delegate.payEns(request)
}
