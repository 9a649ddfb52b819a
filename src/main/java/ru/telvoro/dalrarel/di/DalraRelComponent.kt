/*
 * Declares the quote feature's dependency graph as an interface. Accessor methods hand out
 * collaborators such as the API, router, resource manager, action holders and global navigator.
 * The create methods return view models built from parameters the caller supplies. Callers first
 * obtain the component, then either fetch a dependency or pass screen parameters to a factory; the
 * interface itself sets no call order.
 */
package ru.telvoro.dalrarel.di

import app.broker.model.OtcInfoMode
import app.chart.details.ChartMapper
import app.chart.details.EmitentDescriptionDependencies
import app.chart.details.FundDescriptionDependencies
import app.chart.details.QuoteDetailsMapper
import app.chart.state.FullScreenChartViewModel
import app.chart.state.OtcTradeInfoViewModel
import app.chart.state.QuotesViewModel
import app.dalrarel.adapter.QuotesListMapper
import app.dalrarel.tasks.QuoteTaskScreenDecorator
import app.holder.MoneyFormatter
import dalrarel.details.QuoteDetailsBondCouponViewModel
import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel
import dalrarel.details.QuoteDetailsFundDescriptionViewModel
import dalrarel.details.QuoteDetailsViewModel
import dalrarel.details.QuoteDetailsViewModel2
import dalrarel.impl.QuotesSearchViewModel
import broker.security.CapitalDetailsDependencies
import quotedetails.listeners.AppActionsHolder
import url.UrlBuilder
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.DalraRelApi
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.domain.entity.Nkd
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Компонент для feature-модуля с котировками
 */
interface DalraRelComponent {

    fun getDalraRelApi(): DalraRelApi

    /**
     * The accessors from here to getSettingsProvider return mappers, view models, holders and
     * dependency sets, so callers should choose one by its return type, not by its method name.
     */
    fun getChartRepository(): EmitentDescriptionDependencies

    fun getRouter(): Router

    fun getResourceManager(): ResourceManager

    fun getQuotesFeature(): QuoteDetailsMapper

    fun getNavigationFeature(): QuotesSearchViewModel

    fun getChartNavigator(): ChartMapper

    fun getOrderCreateFeature(): QuotesViewModel

    fun getQuoteStreamFeature(): AppActionsHolder

    fun getNewsFeature(): QuotesListMapper

    fun getAlertsFeature(): MoneyFormatter

    fun getFeatureFlags(): UrlBuilder

    fun getQuotesAnalytics(): CapitalDetailsDependencies

    fun getAnalyticsTracker(): QuoteTaskScreenDecorator

    fun getSettingsProvider(): FundDescriptionDependencies

    fun getConfigActions(): ConfigActions

    fun getMessagesActions(): MessagesActions

    fun getTorraVanActions(): TorraVanActions

    fun getGlobalNavigator():GlobalNavigator

    /**
     * Combines an OtcInfoMode with OrderCreateParams to obtain an OtcTradeInfoViewModel.
     */
    fun createOrderCreate(orderType: OtcInfoMode, data: OrderCreateParams):
            OtcTradeInfoViewModel

    /**
     * The amount is passed as a String, together with the Nkd entity, to obtain the bond coupon
     * view model.
     */
    fun createAssetDetails(amount: String, nkd: Nkd):
            QuoteDetailsBondCouponViewModel

    fun createFullScreenChart(request: FullScreenChartParams): FullScreenChartViewModel

    /**
     * Takes the same QuoteDetailsParams as createQuoteDetailsScreen but returns
     * QuoteDetailsViewModel2, so one params object can drive either view model.
     */
    fun createQuoteDetails(params: QuoteDetailsParams):
            QuoteDetailsViewModel2

    fun createQuoteDetailsScreen(params: QuoteDetailsParams):
            QuoteDetailsViewModel

    /**
     * Has the same parameters as createQuoteChart, a code string and a SecurityId, but returns the
     * fund description view model instead of the emitent description one.
     */
    fun createSecurityChart(code: String, security: SecurityId):
            QuoteDetailsFundDescriptionViewModel

    fun createQuoteChart(code: String, security: SecurityId):
            QuoteDetailsEmitentDescriptionViewModel

}
