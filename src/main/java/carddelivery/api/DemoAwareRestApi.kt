/*
 * Routes card delivery network calls to a mock or a real backend according to demo mode. Every
 * method checks isDemo.isEnabled() on each call, so switching demo mode affects the next request.
 * Delivery points, subway list and access checks use the rmcp pair, and order OTP confirmation
 * uses the ldp pair.
 */
package carddelivery.api

import app.carddelivery.autotest.AutoTestLdpRestApi
import card.delivery.mock.MockRmcpRestApi
import carddelivery.model.AccessRequest2
import carddelivery.model.CreditCardOrderRequest2
import ru.telvoro.carddelivery.common.data.network.api.RestApi
import ru.telvoro.carddelivery.common.data.network.api.ldp.LdpRestApi
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.core.model.DemoMode

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    private val rmcpRestApi: RmcpRestApi,
    private val ldpRestApi: LdpRestApi,
    private val rmcpMockRestApi: MockRmcpRestApi,
    private val ldpMockRestApi: AutoTestLdpRestApi,
): RestApi {

    override suspend fun getDeliveryPoints2(
        latitude: Double,
        longitude: Double,
    ) =
        if (isDemo.isEnabled()){
            rmcpMockRestApi.getDeliveryPoints(latitude, longitude)
        } else {
            rmcpRestApi.getDeliveryPoints(latitude, longitude)
        }

    override suspend fun getSubwayList2() =
        if (isDemo.isEnabled()){
            rmcpMockRestApi.getSubwayList()
        } else {
            rmcpRestApi.getSubwayList()
        }

    override suspend fun checkAccessDeliveryPoints2(
        access: AccessRequest2,
    ) {
        // The result of the chosen call is dropped, so this method returns Unit in both branches,
        // unlike the expression-bodied methods that return the api response.
        if (isDemo.isEnabled()){
            rmcpMockRestApi.checkAccessDeliveryPoints(access)
        } else {
            rmcpRestApi.checkAccessDeliveryPoints(access)
        }
    }


    override suspend fun confirmOrderOtp(
        request: CreditCardOrderRequest2,
    ) =
        if (isDemo.isEnabled()){
            // Both the mock and the real ldp api are called through their V2 OTP confirmation
            // method.
            ldpMockRestApi.confirmOrderOtpV2(request)
        } else {
            ldpRestApi.confirmOrderOtpV2(request)
        }
}
