/*
 * Sends credit card courier and pick-up orders either to an in-process demo implementation or to
 * the network LDP API. The demo flag is checked on each call, so a flag change applies without a
 * new instance.
 */
package ldp.order

import ru.telvoro.tortezo.NetworkActions
import ru.telvoro.tortezo.data.network.api.ldp.LdpApi
import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto
import ru.telvoro.core.model.DemoMode

internal class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
) : LdpApi {
    /**
     * Obtained once at construction, even when demo mode is on.
     */
    private val networkLdpApi = networkActions.getLdpApi()
    private val demoLdpApi = DemoLdpApi()

    override suspend fun orderCreditCardCourier(dto: CreditCardCourierDto) = if (isDemo.isEnabled()) {
        demoLdpApi.orderCreditCardCourier(dto)
    } else {
        networkLdpApi.orderCreditCardCourier(dto)
    }

    override suspend fun orderCreditCardPickUp(dto: CreditCardPickUpDto) = if (isDemo.isEnabled()) {
        demoLdpApi.orderCreditCardPickUp(dto)
    } else {
        networkLdpApi.orderCreditCardPickUp(dto)
    }
}
