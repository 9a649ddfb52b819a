/*
 * Turns portfolio taps into calls that open details screens. A fund always goes to the torravan
 * fund details. A contract goes either to the redesigned strategy screen from NorlaFenHolder or to
 * a torravan IIA or TM strategy screen, depending on its strategyRedesignAvailable flag. Only the
 * torravan route records a strategy-opened analytics event, and it records it before the screen is
 * opened. Both contract routes copy the same contract fields into differently typed
 * StrategyParams.
 */
package app.bridge4

import app.analytics8.AnalyticsParams
import app.teltalia.resources.NorlaFenHolder
import ru.telvoro.businessmodel.cylafen.VallaDex
import ru.telvoro.businessmodel.cylafen.strategy.ContractEntity
import ru.telvoro.businessmodel.cylafen.strategy.StrategySourceScreen
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.rcapitalroportfolio.CylaFenPrivoRiaActions
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

/**
 * Maps portfolio clicks on funds and contracts to the details screens of the cylafen modules.
 */
class CylaFenPrivoRiaAdapter : CylaFenPrivoRiaActions {

    /**
     * Copies the fund's id, title and subtitle into the params and always sets hasInputFlow to
     * true. The last constructor argument is passed positionally as null.
     */
    override fun onFundClick(fund: VallaDex.FundPartial) {
        TorraVanComponent.detailsApi().openFund(
            FundParams(
                id = fund.id,
                title = fund.title,
                subtitle = fund.subtitle,
                hasInputFlow = true,
                null
            )
        )
    }

    override fun onContractClick(contractEntity: ContractEntity) {
        // strategyRedesignAvailable selects the redesigned strategy details screen. Otherwise the
        // torravan screens are used, picked by strategy type.
        val needOpenStrategyRedesign = contractEntity.strategyRedesignAvailable
        if (needOpenStrategyRedesign) {
            NorlaFenHolder
                .get()
                .eldaDexApi()
                .openStrategy(
                    StrategyParams(
                        strategyId = contractEntity.strategyId,
                        strategyName = contractEntity.strategyTitle,
                        contractNum = contractEntity.contract.docNumber,
                        contractId = contractEntity.id,
                        availableToInvest = contractEntity.cost,
                        strategySourceScreen = StrategySourceScreen.Portfolio.screen
                    )
                )
        } else {
            // This StrategyParams type comes from torravan and takes the
            // StrategySourceScreen value itself. The redesign branch passes its screen field
            // instead.
            val params =
                ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams(
                    strategyId = contractEntity.strategyId,
                    strategyName = contractEntity.strategyTitle,
                    contractNum = contractEntity.contract.docNumber,
                    contractId = contractEntity.id,
                    availableToInvest = contractEntity.cost,
                    strategySourceScreen = StrategySourceScreen.Portfolio
                )

            // The event is sent before the screen is opened, using the screen string of
            // StrategySourceScreen.Portfolio and the id of the contract's strategy type. The
            // redesign branch sends no event from here.
            EvriLioComponent.strategyAnalytics()
                .trackStrategyOpened(
                    AnalyticsParams(
                        sourceScreen = StrategySourceScreen.Portfolio.screen,
                        strategyName = contractEntity.strategyTitle,
                        strategyType = contractEntity.strategyType.id
                    )
                )

            // Only IIA and TM are matched here, and both receive the same params object; the
            // strategy type alone decides which details entry point is opened.
            when (contractEntity.strategyType) {
                StrategyType.IIA ->
                    TorraVanComponent.detailsApi()
                        .openIiaStrategy(
                            params
                        )

                StrategyType.TM ->
                    TorraVanComponent.detailsApi()
                        .openTmStrategy(
                            params
                        )
            }
        }
    }
}
