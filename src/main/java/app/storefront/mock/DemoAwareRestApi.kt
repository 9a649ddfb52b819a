/*
 * Chooses between the real network RestApi and a mocking wrapper around it on every call,
 * depending on whether demo mode is enabled at that moment.
 */
package app.storefront.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.rcapitalstorefrontv2.NetworkActions
import ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val networkRestApi = networkActions.getRestApi()

    /**
     * The mocking API wraps the same network instance, so demo calls still go through it, with
     * canned responses registered first.
     */
    private val mockingRestApi = MockingRestApi(networkRestApi, autoTestMocker)

    /**
     * isEnabled() is checked on each request rather than once at construction, so switching demo
     * mode affects the next call.
     */
    override suspend fun getFilters() =
        if (isDemo.isEnabled()) mockingRestApi.getFilters() else networkRestApi.getFilters()

    override suspend fun getProductList() =
        if (isDemo.isEnabled()) {
            mockingRestApi.getProductList()
        } else {
            networkRestApi.getProductList()
        }

    override suspend fun getProductListV2() =
        if (isDemo.isEnabled()) {
            mockingRestApi.getProductListV2()
        } else {
            networkRestApi.getProductListV2()
        }
}
