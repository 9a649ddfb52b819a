/*
 * Routes every loan API call either to a mocked implementation or to a network-backed one,
 * depending on the demo-mode flag. Each overridden method forwards its arguments unchanged to the
 * implementation that currentApi() picks. Neither implementation is built until it is first
 * needed.
 */
package app.ldp

import app.autotest.MockInterceptor

import ru.telvoro.syridor.NetworkActions
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.entity.CancelReasonRequestEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.core.model.DemoMode

internal class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpApi {
    /**
     * Created on first use only, so a session that stays in demo mode never builds the network
     * client.
     */
    private val remoteLdpApi by lazy { LdpApiImpl(networkActions) }
    /**
     * The mock receives this wrapper as its mockMapper.
     */
    private val mockedLdpApi by lazy { MockedLdpApi(autoTestMocker, mockMapper = this) }

    /**
     * The flag is read on every call rather than once, so switching demo mode changes the target
     * of every later request without rebuilding this object.
     */
    fun currentApi(): LdpApi {
        return if (isDemo.isEnabled()) {
            mockedLdpApi
        } else {
            remoteLdpApi
        }
    }

    override suspend fun acceptLoanOfferV2(
        acceptLoanOfferV2RequestDto: AcceptLoanOfferV2Request,
    ): LoanInfoResult<Unit> {
        return currentApi().acceptLoanOfferV2(acceptLoanOfferV2RequestDto)
    }

    override suspend fun getCancelReasons(): ApiResult<List<CancelReason>, ApiError?> {
        return currentApi().getCancelReasons()
    }

    override suspend fun getDocument(
        id: String,
        documentType: String,
    ): ApiResult<DocumentDto, ApiError?> {
        return currentApi().getDocument(id, documentType)
    }

    override suspend fun getDocumentV2(
        id: String,
        documentType: String,
    ): LoanInfoResult<DocumentDtoV2> {
        return currentApi().getDocumentV2(id, documentType)
    }

    override suspend fun recalculateOfferWithUpSale(
        recalculateUpSaleWithRequestEntity: RecalculateOfferWithUpSaleRequestEntity,
    ): LoanInfoResult<Unit> {
        return currentApi().recalculateOfferWithUpSale(recalculateUpSaleWithRequestEntity)
    }

    override suspend fun sendSelectedReason(
        applicationId: String,
        cancelReasonRequest: CancelReasonRequestEntity,
    ): ApiResult<ApplicationResponse, ApiError?> {
        return currentApi().sendSelectedReason(applicationId, cancelReasonRequest)
    }
}
