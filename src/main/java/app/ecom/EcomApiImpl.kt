/*
 * Routes Ecom PIN checks either to a demo implementation or to the API from NetworkActions. Both
 * are created lazily, so the remote API is obtained only on the first non-demo call.
 */
package app.ecom

import factories.LazyFactory
import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi
import ru.telvoro.ccdetails.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.ccdetails.di.NetworkActions
import ru.telvoro.core.model.DemoMode

class EcomApiImpl(
    private val demoMode: DemoMode,
    networkActions: NetworkActions
) : EcomApi {
    
    private val remoteEcomApi: EcomApi by lazy {
        networkActions.getEcomApi()
    }
    
    private val demoEcomApi: DefaultEcomApi by lazy {
        LazyFactory(25).invoke() as DefaultEcomApi
    }
    
    override suspend fun checkPinChangeAvailable(cardId: Long) {
        // Demo mode is read on every call, so toggling it redirects the next call without
        // rebuilding either API.
        val api = if (demoMode.isEnabled()) {
            demoEcomApi
        } else {
            remoteEcomApi
        }
        api.checkPinChangeAvailable(cardId)
    }
    
    override suspend fun checkShouldSetPin(dto: CheckPinsetRequestDto) =
        if (demoMode.isEnabled()) {
            demoEcomApi
        } else {
            remoteEcomApi
        }.checkShouldSetPin(dto)
}
