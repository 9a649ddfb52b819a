/*
 * Collects demo mode, the RestApi from NetworkActions and an autotest wrapper around that API.
 */
package paymentproviders.autotest

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.paymentproviders.NetworkActions
import ru.telvoro.paymentproviders.data.network.api.RestApi

class PaymentProvidersComponent(
    isDemo: DemoMode, networkActions: NetworkActions, autoTestMocker: MockInterceptor
) {
    val demoMode: DemoMode = isDemo

    /**
     * getRestApi runs once at construction. The same instance backs the autotest wrapper.
     */
    val restApi: RestApi = networkActions.getRestApi()

    val autoTestRestApi: AutoTestRestApi = AutoTestRestApi(autoTestMocker, restApi)
}
