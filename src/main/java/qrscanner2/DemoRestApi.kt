package qrscanner2

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.qrscanner.NetworkActions
import ru.telvoro.qrscanner.data.network.api.RestApi
import ru.telvoro.qrscanner.data.network.dto.QrRequest

class DemoRestApi(
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions,
    private val isDemo: DemoMode
) : RestApi {

    private val realApi = networkActions.restApi
    /**
     * Both paths share the single restApi taken from networkActions at construction.
     */
    private val mockingApi = MockingRestApi(autoTestMocker, realApi)

    /**
     * isDemo.isEnabled() is read on each call, so toggling demo mode applies to the next request.
     */
    override suspend fun parseQrScanResult(request: QrRequest) =
        (if (isDemo.isEnabled()) mockingApi else realApi).parseQrScanResult(request)
}
