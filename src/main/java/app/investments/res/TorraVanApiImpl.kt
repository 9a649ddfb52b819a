/*
 * Implements TorraVanApi as a thin adapter that forwards strategy and fund actions to
 * StrategyRouter or Router and renders two Compose content blocks. Each dependency is a provider
 * lambda invoked at the moment of use, so the router, analytics and content objects are looked up
 * on every call rather than held. The two strategy detail openings differ only in the StrategyType
 * they pass: TM sends two analytics events first, while IIA sends none.
 */
package app.investments.res

import androidx.compose.runtime.Composable
import app.scope2.CoroutineScopeHolder
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.TorraVanApi
import ru.telvoro.torravan.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.CalvaNorContent
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.PrineRixContent

class TorraVanApiImpl(
    // Accepted for the constructor signature, not used here
    openIiaItemsFactory: () -> Any,
    private val router: () -> Router,
    private val strategyRouter: () -> StrategyRouter,
    // Accepted for the constructor signature, not used here
    strategyIiaAnalytics: () -> Any,
    private val strategyTmAnalytics: () -> StrategyTmAnalytics,
    private val calvaNorContent: () -> CalvaNorContent,
    private val prineRixContent: () -> PrineRixContent,
) : TorraVanApi {

    /**
     * The component comes from TorraVanLocator on every call and is bound to the caller's
     * coroutine scope.
     */
    override fun createStrategyScreen(coroutineScope: CoroutineScopeHolder) =
        TorraVanLocator.instance.getTorraVanComponent().strategyScreenComponent(coroutineScope)

    override fun openStrategyOperation(operation: StrategyOperationEntity) {
        strategyRouter().openOperation(operation)
    }

    override fun openStrategyContract(contract: StrategyContractEntity) {
        // Builds the params from the contract with the fourth argument fixed to null and the
        // source always set to Portfolio.
        strategyRouter().openStrategy(
            contract.strategy.type,
            StrategyParams(
                contract.strategy.id,
                contract.strategy.title,
                contract.docNumber,
                null,
                contract.id,
                source = StrategySourceScreen.Portfolio,
            ),
        )
    }

    /**
     * The string is passed straight to openCategory without any checks.
     */
    override fun openFundById(category: String) {
        strategyRouter().openCategory(category)
    }

    override fun openFundDetails(params: FundParams) {
        router().openFundDetails(params)
    }

    override fun openEldaDex(params: StrategyParams) {
        // Analytics fire before navigation, and a null source or title is sent as an empty string
        // rather than skipped.
        strategyTmAnalytics().trackTmScreen(params.source?.screen.orEmpty())
        strategyTmAnalytics().trackTmTab(params.strategyTitle.orEmpty())
        strategyRouter().openEldaDex(StrategyType.TM, params)
    }

    override fun openIiaEldaDex(params: StrategyParams) {
        // Uses the same navigation as openEldaDex, but with the IIA type and no analytics calls.
        strategyRouter().openEldaDex(StrategyType.IIA, params)
    }

    @Composable
    override fun showFundContent(fundId: String?) {
        // A null fundId is passed through to RenderContent unchanged.
        calvaNorContent().RenderContent(fundId = fundId)
    }

    @Composable
    override fun showStrategyContract(
        entity: StrategyContractEntity?,
        chartValueSelected: (String) -> Unit,
    ) {
        // Chart value selections from the content are forwarded to chartValueSelected.
        prineRixContent().RenderContent(
            contract = entity,
            valueSelectedListener = chartValueSelected,
        )
    }
}
