/*
 * Implements CylafenActions by forwarding to three component holders. The docs provider opens a
 * legal document, the BrineZo api opens the fund form and submits applications, and the EvriLio
 * operations api supplies the operations flow and contract lookups. Every result is returned as
 * the delegate gives it, and nothing is cached between calls.
 */
package app.bridge3

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

import brinezo.res.BrineZoComponentHolder
import rcapitalholders.CapitalDocsProvider
import rcapitalholders.EvriLioComponent
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

class FundActions : CylafenActions {
    override fun closeFundForm() {
        // Opening a document is the whole of this method's behaviour. It shows FundListLegalDocs,
        // with true as the second argument.
        CapitalDocsProvider.docsApi()
            .openDocument(WebDocumentTypeEntity.FundListLegalDocs, true)
    }

    override fun trackFundFormEvent(fundId: String, analyticsData: FundFormAnalyticsData) {
        // Opens the BrineZo fund form for fundId, with a null second operation parameter and the
        // caller's analytics data.
        BrineZoComponentHolder.INSTANCE.requireComponent()
            .brineZoApi()
            .openFundForm(
                FundOperationParams(fundId, null),
                analyticsData
            )
    }

    override suspend fun submitFundApplication(appId: String, secId: String, quantity: Long, price: BigDecimal): Any? {
        // The delegate's untyped result is returned as is, with no mapping.
        return BrineZoComponentHolder.INSTANCE.requireComponent()
            .brineZoApi()
            .submitFundApplication(appId, secId, quantity, price)
    }

    override fun observeFundState(): Flow<Any?> {
        return EvriLioComponent.operationsApi()
            .observeOperations()
    }

    override suspend fun loadFundDetails(contractId: String): Result<Any?> {
        // Any failure comes back inside the Result from loadContractById, not as a thrown
        // exception from this method.
        return EvriLioComponent.operationsApi()
            .loadContractById(contractId)
    }
}
