/*
 * Implements RestApi by forwarding each call either to the network RestApi from NetworkActions or
 * to an asset-backed AssetRestApi. The choice is made per call from the demo mode flag.
 */
package dalrarix.impl2

import android.content.Context
import ru.telvoro.dalrarix.NetworkActions
import ru.telvoro.dalrarix.data.network.api.RestApi
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.entity.TariffRequest
import ru.telvoro.core.model.DemoMode

internal class DemoSwitchingRestApi(
    context: Context,
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    private val remoteApi = networkActions.restApi

    private val localApi = AssetRestApi(context, networkActions.gson)

    /**
     * The flag is read on every call, so toggling demo mode affects the next request without
     * recreating this object.
     */
    override suspend fun checkRenvoNoForCardAvailable(request: CheckRenvoNoRequest) =
        (if (isDemo.isEnabled()) localApi else remoteApi).checkRenvoNoForCardAvailable(request)

    override suspend fun getCcTariffs(request: TariffRequest) =
        (if (isDemo.isEnabled()) localApi else remoteApi).getCcTariffs(request)
}
