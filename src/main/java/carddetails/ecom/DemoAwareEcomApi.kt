/*
 * Routes card e-commerce checks to an in-app PinsetEcomApi when demo mode is enabled and otherwise
 * to the remote API from NetworkActions. Both delegates are built once at construction, and the
 * mode is read on every call.
 */
package carddetails.ecom

import ru.telvoro.carddetailsv2.NetworkActions
import ru.telvoro.carddetailsv2.data.network.api.ecom.EcomApi
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.core.model.DemoMode

internal class DemoAwareEcomApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions
) : EcomApi {

    private val remoteEcomApi = networkActions.getEcomApi()
    private val demoEcomApi: EcomApi = PinsetEcomApi()

    /**
     * Because the mode is checked per call, switching demo mode takes effect on the next request.
     */
    override suspend fun checkPinChangeAvailable(cardId: Long) {
        if (demoMode.isEnabled()) {
            demoEcomApi.checkPinChangeAvailable(cardId)
        } else {
            remoteEcomApi.checkPinChangeAvailable(cardId)
        }
    }

    override suspend fun checkShouldSetPin(params: CheckPinsetRequestDto) =
        if (demoMode.isEnabled()) {
            demoEcomApi.checkShouldSetPin(params)
        } else {
            remoteEcomApi.checkShouldSetPin(params)
        }

}
