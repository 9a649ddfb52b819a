/*
 * Wraps an LdpApi so that each call first registers a path mock for the matching method on the
 * autotest interceptor and then delegates to the wrapped API. Registration repeats on every call,
 * and each method names its own JSON response resources.
 */
package ldp.api

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plmarketplace.data.network.api.LdpApi
import ru.telvoro.plmarketplace.domain.entity.MarketplaceLoanPartnerLeadEntity
import ru.telvoro.plmarketplace.domain.entity.MarketplaceScreenEntity

// Registers canned responses for each call before delegating to the wrapped API.
class MockedLdpApi(
    private val autoTestMocker: MockInterceptor,
    private val ldpApi: LdpApi
) : LdpApi {

    override suspend fun createPartnerLead(): OtpConfirmationResult<MarketplaceLoanPartnerLeadEntity> {
        // Lead creation registers two responses, each pairing a status code with a JSON resource.
        autoTestMocker.registerPathMock(ldpApi::createPartnerLead).respondOk(403, "plmarketplace_lead_ao.json")
            .respondError(200, "plmarketplace_lead_success_result.json")
        return ldpApi.createPartnerLead()
    }

    override suspend fun getLoanPartnerUrl(leadId: String): MarketplaceLoanPartnerLeadEntity {
        autoTestMocker.registerPathMock(ldpApi::getLoanPartnerUrl).respondOk(
            200,
            "plmarketplace_lead_success_result.json"
        )
        return ldpApi.getLoanPartnerUrl(leadId)
    }

    /**
     * The id argument is passed through unchanged to the wrapped call.
     */
    override suspend fun getMarketplaceScreenData(id: String): MarketplaceScreenEntity {
        autoTestMocker.registerPathMock(ldpApi::getMarketplaceScreenData).respondOk(
            200,
            "plmarketplace_screen_data.json"
        )
        return ldpApi.getMarketplaceScreenData(id)
    }

}
