package demo.network

import app.autotest.MockInterceptor
import ru.telvoro.sydetia.NetworkActions
import ru.telvoro.sydetia.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

/**
 * Демо компонент для обеспечения работы моков rest-api feature-компонента
 */
class DemoAwareRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Obtained once at construction; the direct path and the mocking wrapper both use this same
     * instance.
     */
    val restApi: RestApi = networkActions.getRestApi()

    /**
     * The wrapper still makes its calls through restApi, so demo responses pass through the same
     * client.
     */
    val mockingRestApi = MockingRestApi(
        restApi = restApi,
        autoTestMocker = autoTestMocker
    )

    // The demo mode is checked on every call, so switching it takes effect immediately
    override suspend fun getCashbackInfoEntity() =
        (if (isDemo.isEnabled()) mockingRestApi else restApi).getCashbackInfoEntity()

    override suspend fun getSubscriptionBenefitsDetailsEntity(id: Int) =
        (if (isDemo.isEnabled()) mockingRestApi else restApi).getSubscriptionBenefitsDetailsEntity(id)

    override suspend fun getSubscriptionOffersEntity() =
        (if (isDemo.isEnabled()) mockingRestApi else restApi).getSubscriptionOffersEntity()
}
