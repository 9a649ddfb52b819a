/*
 * Gets the production RestApi from NetworkActions once, when the component is built, and wraps it
 * in AutoTestRestApi, which registers mock responses before delegating each call.
 */
package transfers.autotest.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.transfersv2.NetworkActions

class TransfersMockComponent(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) {
    val demoMode = isDemo
    val restApi = networkActions.getRestApi()

    val restApiMock = AutoTestRestApi(
        autoTestMocker = autoTestMocker,
        restApi = restApi
    )
}
