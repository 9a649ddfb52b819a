/*
 * Implements the callbacks of the torravan actions interface by passing each request on to the
 * operations, details or documents APIs, with no state kept between calls. The two strategy
 * operation flows build StrategyOperationParams in the same positional layout: id, fixed strategy
 * type, name, null, contract id, false, and available amount. They differ only in which operation
 * they open, IIA or TM. Document links and strategy documents go to the active offers docs API,
 * and the composable content comes from the torravan details API.
 */
package app.bridge4

import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.calvaro.TorraVanActions

class TorraVanActionsImpl : TorraVanActions {
    override suspend fun fetchDetails(
        fundId: String,
        fundName: String,
        contractId: String,
        availableToInvest: Currency
    ) {
        // Regardless of the method name, this opens the IIA operation flow, passing fundId as the
        // id and fixing the strategy type to IIA.
        EvriLioComponent.operationsApi()
            .openIiaOperation(
                StrategyOperationParams(
                    fundId,
                    StrategyType.IIA,
                    fundName,
                    null,
                    contractId,
                    false,
                    availableToInvest
                )
            )
    }

    override suspend fun submitInvestment(
        strategyId: String,
        strategyName: String,
        contractId: String,
        isTaxEnabled: Boolean,
        availableToInvest: Currency
    ) {
        // The TM operation receives the params with the type fixed to TM, followed by isTaxEnabled
        // and a trailing false flag.
        EvriLioComponent.operationsApi()
            .openTmOperation(
                StrategyOperationParams(
                    strategyId,
                    StrategyType.TM,
                    strategyName,
                    null,
                    contractId,
                    false,
                    availableToInvest
                ),
                isTaxEnabled,
                false
            )
    }

    override fun navigateToLink(absoluteUrl: String) {
        // The absolute URL is wrapped as an HTML document with a null second field and opened with
        // the flag set to false.
        ActiveOffersHolder.docsApi()
            .openDocument(WebDocumentTypeEntity.HtmlDocument(absoluteUrl, null), false)
    }

    @Composable
    override fun renderContent(authToken: String) {
        // Because this is Composable, it must run inside composition; the details API emits its UI
        // at this call site using the token passed in.
        TorraVanComponent.detailsApi().Content(authToken)
    }

    override fun openFundForm(
        fundId: String,
        contractId: String,
        analytics: FundFormAnalyticsData,
        isEditing: Boolean,
        isTaxEnabled: Boolean
    ) {
        // Every argument, including the analytics data and both flags, is forwarded unchanged and
        // in the same order.
        EvriLioComponent.operationsApi()
            .openFundForm(
                fundId,
                contractId,
                analytics,
                isEditing,
                isTaxEnabled
            )
    }

    override fun openStrategy(strategyType: StrategyType) {
        // Opens the document list for the given strategy type through the docs API rather than a
        // strategy screen.
        ActiveOffersHolder.docsApi()
            .openDocuments(strategyType)
    }
}
