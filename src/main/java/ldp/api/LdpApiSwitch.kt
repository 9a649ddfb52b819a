/*
 * Picks between the remote LDP API and a mocking wrapper around it for each of the three calls.
 * Demo mode is read on every call, so toggling it changes the route without recreating the switch.
 */
package ldp.api

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.plmarketplace.NetworkActions
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plmarketplace.data.network.api.LdpApi
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity
import ru.telvoro.plmarketplace.domain.entity.MarketplaceScreenEntity

// Sends every call to the mocked API while demo mode is enabled, otherwise to the remote one.
class LdpApiSwitch(
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : LdpApi {

    /**
     * Fetched once at construction and shared with the mocked wrapper.
     */
    private val remoteApi = networkActions.ldpApi

    /**
     * In demo mode, calls still reach this same remote API, but only after the wrapper has
     * registered canned responses.
     */
    private val mockedApi = MockedLdpApi(autoTestMocker, remoteApi)

    override suspend fun createPartnerLead(): OtpConfirmationResult<MarketplaceLoanPartnerLeadEntity> =
        if (demoMode.isEnabled()) mockedApi.createPartnerLead() else remoteApi.createPartnerLead()

    override suspend fun getLoanPartnerUrl(leadId: String): MarketplaceLoanPartnerLeadEntity =
        if (demoMode.isEnabled()) mockedApi.getLoanPartnerUrl(leadId) else remoteApi.getLoanPartnerUrl(leadId)

    override suspend fun getMarketplaceScreenData(productId: String): MarketplaceScreenEntity =
        if (demoMode.isEnabled()) mockedApi.getMarketplaceScreenData(productId) else remoteApi.getMarketplaceScreenData(
            productId
        )
}
