/*
 * Chooses on every call between the network RestApi and a MockedRestApi wrapping that same network
 * instance, reading DemoMode at call time, so switching demo mode affects the next request without
 * rebuilding this object.
 */
package fenvirix.impl

import ru.telvoro.fenvirix.NetworkActions
import ru.telvoro.fenvirix.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode
import app.autotest.MockInterceptor

// Routes calls to the mocked API while demo mode is enabled.
class DemoAwareRestApi(private val isDemo: DemoMode,
                       networkActions: NetworkActions,
                       autoTestMocker: MockInterceptor) : RestApi {

    private val networkRestApi = networkActions.getRestApi()
    private val mockedRestApi = MockedRestApi(autoTestMocker, networkRestApi)

    override suspend fun getAccessBlock() =
        (if (isDemo.isEnabled()) mockedRestApi else networkRestApi).getAccessBlock()

    override suspend fun getAccessBlockV2() =
        (if (isDemo.isEnabled()) mockedRestApi else networkRestApi).getAccessBlockV2()
}
