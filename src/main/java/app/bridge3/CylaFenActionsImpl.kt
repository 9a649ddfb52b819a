/*
 * Routes four CylaFen entry points to three investment product APIs, building each parameter
 * object from the caller's ids plus fixed values. Strategy operations go to EvriLio's CylaLia API,
 * fund and strategy details screens go to TorraVan, and the fund order form goes to BrineZo. No
 * state is kept between calls, and each method looks up its API when called. Every screen is
 * marked with the "goal_screen" source and is opened in non-desktop view where that flag exists.
 */
package app.bridge3

import app.bridge4.TorraVanComponent
import app.bridge4.EvriLioComponent
import brinezo.res.BrineZoComponentHolder
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.pririnix.CylaFenActions

class CylaFenActionsImpl : CylaFenActions {
    override fun openCylaFenPage(strategyId: String, contractId: String) {
        // The strategy type is always TM and the currency is always RUB. The available balance is
        // an empty string and the name is null, so only the two ids come from the caller.
        val strategyParams = StrategyOperationParams(
            strategyId = strategyId,
            strategyType = StrategyType.TM,
            availableBalance = "",
            contractId = contractId,
            strategyName = null,
            currency = Currency.create(Currency.Name.RUB),
        )

        EvriLioComponent.getCylaLiaApi().openStrategyOperation(strategyParams)
    }

    override fun openCylaFenProduct(productId: String) {
        // Opens the fund details screen with just the product id. Every other descriptive field is
        // null, and the source is parsed from "goal_screen" by FundSourceScreen.fromValue.
        TorraVanComponent.getApi().openFund(
            FundParams(
                fundId = productId,
                fundName = null,
                fundCode = null,
                productSide = null,
                fundRegistrationNumber = null,
                isDesktopView = false,
                sourceScreen = FundSourceScreen.fromValue("goal_screen")
            )
        )
    }

    override fun openCylaFenTerms(strategyId: String, contractId: String) {
        // Opens the strategy details screen, not an operation. The strategy is marked as not
        // custom, and whether this is a first purchase is left null.
        TorraVanComponent.getApi().openStrategy(
            strategyParams = StrategyParams(
                strategyId = strategyId,
                strategyName = null,
                subjectId = null,
                strategyCode = null,
                contractId = contractId,
                isFirstPurchase = null,
                isCustomProduct = false,
                isDesktopView = false,
                sourceScreen = StrategySourceScreen.fromValue("goal_screen")
            )
        )
    }

    override fun openCylaFenHelp(productId: String) {
        // Opens a BUY order form for the fund, with no initial sum and an empty available sum in
        // the analytics data.
        BrineZoComponentHolder.requireComponent().getBrineZoApi().openFundOperation(
            fundParams = FundOperationParams(fundId = productId, initialSum = null),
            analyticsData = FundFormAnalyticsData(orderType = FundOrderType.BUY, availableSum = "", sourceScreen = FundSourceScreen.fromValue("goal_screen"))
        )
    }
}
