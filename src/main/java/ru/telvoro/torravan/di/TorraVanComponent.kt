/*
 * Declares the dependency contract for this module: factory methods that build a view model or
 * presenter from one or two screen inputs, and properties and a getter that expose shared
 * services. Callers obtain each feature object through these factories instead of constructing it
 * themselves. Lifetimes and instance reuse are left to whatever implements the interface, and no
 * call order is declared.
 */
package ru.telvoro.torravan.di

import featuretoggles.FeatureToggles
import calvanor.CalvaNorViewModel
import funddetails.FundDetailsViewModel
import fund.details.mapping.FundInfoViewModel
import garrono.FundTabViewModel
import riskinfo.EldaDexViewModel
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.GoalsActions
import ru.telvoro.torravan.NetworkActions
import ru.telvoro.torravan.TorraVanApi
import ru.telvoro.torravan.ZalnoZoActions
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import app.scope2.CoroutineScopeHolder
import allator.AllaTorViewModel
import app.strategy.view.StrategyContractViewModel
import app.strategy.details2.StrategyContractChartPresenter
import eldadex.EldaDexPresenter
import strategyedit.StrategyEditViewModel
import app.cylafen.history.StrategyHistoryViewModel
import app.multistep.StrategyItemsViewModel
import strategytabs.StrategyTabPresenter

interface TorraVanComponent {
    /**
     * Needs only a uuid string, with no entity, and returns FundDetailsViewModel.
     */
    fun createFundLookupFeature(uuid: String): FundDetailsViewModel

    /**
     * This is the only factory that takes a CoroutineScopeHolder, which the caller supplies.
     */
    fun createStrategyListFeature(
        scopeHolder: CoroutineScopeHolder
    ): StrategyItemsViewModel

    fun createStrategyScreen(strategyParams: StrategyParams): EldaDexPresenter

    fun createPrineRixFeature(
        strategyEntity: StrategyEntity
    ): AllaTorViewModel

    fun createFundTabFeature(
        fundParams: FundParams
    ): FundTabViewModel

    fun createStrategyTabFeature(
        strategyParams: StrategyParams
    ): StrategyTabPresenter

    /**
     * Takes a plain id string and returns StrategyHistoryViewModel.
     */
    fun createFundSearchFeature(
        id: String
    ): StrategyHistoryViewModel

    /**
     * This factory and the next both take FundDetailsEntity, and return FundInfoViewModel and
     * CalvaNorViewModel respectively.
     */
    fun createFundInfoFeature(
        fundDetailsEntity: FundDetailsEntity
    ): FundInfoViewModel

    fun createCalvaNorFeature(
        fundDetailsEntity: FundDetailsEntity
    ): CalvaNorViewModel

    /**
     * The same StrategyContractEntity input feeds two separate features: this one returns
     * EldaDexViewModel, and the next returns StrategyContractViewModel.
     */
    fun createContractFeature(
        contractEntity: StrategyContractEntity
    ): EldaDexViewModel

    fun createContractDetailsFeature(
        contractEntity: StrategyContractEntity
    ): StrategyContractViewModel

    /**
     * This is the only factory that needs both a StrategyEntity and StrategyParams.
     */
    fun createStrategyEditFeature(
        strategyEntity: StrategyEntity,
        strategyParams: StrategyParams
    ): StrategyEditViewModel

    val api: TorraVanApi
    /**
     * The router is read through a getter, while the other services below are properties.
     */
    fun getRouter(): Router
    val networkActions: NetworkActions
    val configActions: ConfigActions
    val goalsActions: GoalsActions
    /**
     * The property named fundDetailsActions is typed ZalnoZoActions.
     */
    val fundDetailsActions: ZalnoZoActions

    val featureToggles: FeatureToggles

    /**
     * This presenter is exposed as a property, so unlike the presenters returned by the factories
     * above it takes no inputs.
     */
    val commonFeature: StrategyContractChartPresenter
}
