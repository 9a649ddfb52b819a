/*
 * Implements many feature-module action interfaces in one object, and each override except the
 * empty onBrokerClick answers by looking up a component or holder at call time and handing its
 * arguments on unchanged. The only state is flavor, set in the constructor. Nothing is cached: the
 * three RestApi members create a new service through AppComponent's network API on each access,
 * and the base URL is recomputed on each read. The companion object holds stateless gradient
 * builders. They split colorStops pairs into two parallel lists and pack x and y offsets into one
 * Long before handing them to c0_2 or n0_2.
 */
package app.otp.di

import android.content.Context
import android.content.Intent

import androidx.fragment.app.g0_2

import app.features.FeatureFlag

import app.bridge3.AppDependencies
import app.bridge3.AppComponent
import app.bridge3.MediatorImpl
import app.bridge3.ServiceLocator2
import app.bridge3.AppDependencies12

import j3.c0_2
import j3.n0_2
import j3.s_2

import ru.telvoro.evrilio.di.EvriLioComponent

import app.network.NetworkUrls
import app.fennoro.QualificationDi
import app.onlinechat.OnlineChatHolder
import brinezo.res.BrineZoComponentHolder
import analytics7.AmplitudeComponentHolder
import crypto2.CryptoMediator

import ru.telvoro.fenvirix.di.FenviRixInterceptionModule
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.Mediator
import ru.telvoro.fenrovik.FenroVikApi
import ru.telvoro.otpv2.di.OtpInterceptionModule
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.torravan.AmplitudeActions
import ru.telvoro.torravan.AppActions
import ru.telvoro.torravan.PdfViewerActions
import ru.telvoro.torravan.EvriLioActions
import ru.telvoro.torravan.CylaFenCylaLiaActions
import ru.telvoro.torravan.SessionActions
import ru.telvoro.belvitor.NetworkActions
import ru.telvoro.belvitor.data.network.api.RestApi
import ru.telvoro.ixveren.SuccessScreenActions
import ru.telvoro.evrilio.ConfigActions
import ru.telvoro.evrilio.IxveRenActions
import ru.telvoro.evrilio.ValraTraActions
import ru.telvoro.belrino.PelvaLinActions
import ru.telvoro.valratra.presentation.model.ValraTraParams
import ru.telvoro.rcapitalroportfolio.BannerActions
import ru.telvoro.rcapitalroportfolio.BrokerActions

/**
 * Routes the action interfaces of the CylaFen feature modules to their implementations.
 * [flavor] selects the variant for the actions that switch on it.
 */
class CylaFenActionsProvider(@JvmField val flavor: Int) :
    OtpInterceptionModule,
    FenviRixInterceptionModule,
    Mediator,
    AmplitudeActions,
    AppActions,
    PdfViewerActions,
    EvriLioActions,
    CylaFenCylaLiaActions,
    SessionActions,
    NetworkActions,
    ru.telvoro.zalnozo.PdfViewerActions,
    ru.telvoro.ixveren.AmplitudeActions,
    ru.telvoro.ixveren.AppActions,
    ru.telvoro.ixveren.NetworkActions,
    ru.telvoro.ixveren.PdfViewerActions,
    SuccessScreenActions,
    ru.telvoro.evrilio.AmplitudeActions,
    ru.telvoro.evrilio.AppActions,
    ConfigActions,
    ru.telvoro.evrilio.NetworkActions,
    IxveRenActions,
    ValraTraActions,
    ru.telvoro.evrilio.CylaFenCylaLiaActions,
    PelvaLinActions,
    ru.telvoro.belrino.NetworkActions,
    ru.telvoro.rcapitalroportfolio.AmplitudeActions,
    BannerActions,
    BrokerActions {

    constructor(mediator: Mediator, flavor: Int) : this(flavor)

    /**
     * The suspend operations below each fetch the operations API from EvriLioComponent
     * per call and forward their arguments unchanged.
     */
    override suspend fun fetchStrategyStatus(strategy: StrategyContractEntity) {
        // Because EvriLioComponent is asked anew on each call, a different operations API returned
        // later is used by the next call without rebuilding this provider.
        EvriLioComponent
            .getOperationsApi()
            .fetchStrategyStatus(strategy)
    }

    override suspend fun fetchOperationsPage(params: StrategyOperationParams) {
        EvriLioComponent
            .getOperationsApi()
            .fetchOperationsPage(params)
    }

    /**
     * force and shouldReset are handed on in the order they arrive; both are Boolean, so swapping
     * them here would swap their meaning without any compile error.
     */
    override suspend fun loadCylaLia(
        params: StrategyOperationParams,
        force: Boolean,
        shouldReset: Boolean
    ) {
        EvriLioComponent
            .getOperationsApi()
            .loadCylaLia(params, force, shouldReset)
    }

    /**
     * The contract-based fetches below take the whole StrategyContractEntity rather than an id, so
     * callers need a loaded contract before calling them.
     */
    override suspend fun fetchContractOperations(strategy: StrategyContractEntity) {
        EvriLioComponent
            .getOperationsApi()
            .fetchContractOperations(strategy)
    }

    override suspend fun fetchContractDetails(strategy: StrategyContractEntity) {
        EvriLioComponent
            .getOperationsApi()
            .fetchContractDetails(strategy)
    }

    override suspend fun fetchStrategyContract(strategy: StrategyContractEntity) {
        EvriLioComponent
            .getOperationsApi()
            .fetchStrategyContract(strategy)
    }

    override suspend fun fetchContractHistory(strategy: StrategyContractEntity) {
        EvriLioComponent
            .getOperationsApi()
            .fetchContractHistory(strategy)
    }

    /**
     * Success screens go through MediatorImpl rather than EvriLioComponent, and this call suspends
     * for as long as showSuccessScreen does.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    /**
     * The QUALIFICATION toggle is read from CryptoMediator on each call, so a change to the toggle
     * shows on the next check rather than being fixed when this provider was built.
     */
    override fun isEnabled(): Boolean = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag.QUALIFICATION)

    /**
     * Resolved from ServiceLocator2.network on every read.
     */
    override val baseUrl: String
        get() = NetworkUrls.getBaseUrl(ServiceLocator2.network)

    /**
     * Builds the chat intent for the given context through OnlineChatHolder.instance.api.
     */
    override fun createIntent(context: Context): Intent = when (flavor) {
        14 -> OnlineChatHolder.instance.api.createChatIntent(context)
        else -> OnlineChatHolder.instance.api.createChatIntent(context)
    }

    override fun onBrokerClick() {
        // Nothing to do here
    }

    /**
     * Strategy navigation and confirmation go through getCylaLiaApi, not the
     * getOperationsApi used by the fetch methods.
     */
    override fun startStrategyOperation(strategyParams: StrategyOperationParams) {
        EvriLioComponent
            .getCylaLiaApi()
            .startStrategyOperation(strategyParams)
    }

    /**
     * Only the id string is passed on, unlike the contract-based methods below that take a
     * StrategyContractEntity.
     */
    override fun openStrategyById(strategyId: String) {
        EvriLioComponent
            .getCylaLiaApi()
            .openStrategyById(strategyId)
    }

    /**
     * Qualification is reached through QualificationDi, not EvriLioComponent; this method does not
     * consult isEnabled, so any flag check is left to the caller.
     */
    override fun openQualification(strategyId: String) {
        // The bare strategyId is wrapped in ValraTraParams before being passed on.
        QualificationDi.getValraTraComponent().getQualificationApi()
            .openQualification(ValraTraParams(strategyId))
    }

    override fun openContractDetails(contract: StrategyContractEntity) {
        EvriLioComponent
            .getCylaLiaApi()
            .openContractDetails(contract)
    }

    override fun showCylaLia(contract: StrategyContractEntity) {
        EvriLioComponent
            .getCylaLiaApi()
            .showCylaLia(contract)
    }

    override fun closeContract(contract: StrategyContractEntity) {
        EvriLioComponent
            .getCylaLiaApi()
            .closeContract(contract)
    }

    /**
     * Takes the same StrategyOperationParams type as startStrategyOperation, so one params object
     * can feed both the start and the confirm step.
     */
    override fun confirmStrategyOperation(strategyParams: StrategyOperationParams) {
        EvriLioComponent
            .getCylaLiaApi()
            .confirmStrategyOperation(strategyParams)
    }

    override fun openContractSign(contract: StrategyContractEntity) {
        EvriLioComponent
            .getCylaLiaApi()
            .openContractSign(contract)
    }

    /**
     * Creates a belvitor RestApi through AppComponent's network API with its defaults on every
     * read; a caller that wants one instance should keep the returned object.
     */
    override val restApi: RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(RestApi::class.java)

    /**
     * Hands the event name and params map to the Amplitude API in AmplitudeComponentHolder; the
     * map type allows null values, and they are passed on as they are.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>): Unit = when (flavor) {
        5 -> AmplitudeComponentHolder.amplitudeApi
            .sendEvent(event, params)

        13 -> AmplitudeComponentHolder.amplitudeApi
            .sendEvent(event, params)

        18 -> AmplitudeComponentHolder.amplitudeApi
            .sendEvent(event, params)

        else -> AmplitudeComponentHolder.amplitudeApi
            .sendEvent(event, params)
    }

    /**
     * url, fileName and displayName all share the String type, so the order kept here is the only
     * thing that keeps them apart on the way to AppDependencies' PDF viewer.
     */
    override fun openPdf(url: String, fileName: String, displayName: String): Unit = when (flavor) {
        7 -> AppDependencies.getPdfViewerApi().openPdf(url, fileName, displayName)

        12 -> AppDependencies.getPdfViewerApi().openPdf(url, fileName, displayName)

        else -> AppDependencies.getPdfViewerApi().openPdf(url, fileName, displayName)
    }

    /**
     * The app-store request is answered by calling openOtherScreen on the FenroVikApi from
     * AppDependencies12, with no arguments.
     */
    override fun openAppStore() {
        AppDependencies12.getFenroVikApi().openOtherScreen()
    }

    /**
     * This is the evrilio RestApi, a different type from the belvitor restApi
     * above, though it is built the same way on every read.
     */
    override val operationsRestApi: ru.telvoro.evrilio.data.network.api.RestApi
        get() = AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.evrilio.data.network.api.RestApi::class.java)

    /**
     * fundCode and analyticsData may be null and are passed on as they are; isOnline and
     * showAmountScreen keep their order for the same reason as the Boolean pair in loadCylaLia.
     */
    override fun openFundOrderForm(
        fundId: String,
        fundCode: String?,
        analyticsData: FundFormAnalyticsData?,
        isOnline: Boolean,
        showAmountScreen: Boolean
    ) {
        EvriLioComponent
            .getOperationsApi()
            .openFundOrderForm(fundId, fundCode, analyticsData, isOnline, showAmountScreen)
    }

    override fun openFundDetailsForm(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ) {
        EvriLioComponent
            .getOperationsApi()
            .openFundDetailsForm(fundDetails, analyticsData)
    }

    /**
     * Opening and tracking take the same pair of arguments, so a caller can pass one fundDetails
     * and analyticsData to both openFundDetailsForm and this method.
     */
    override fun trackFundFormOpened(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ) {
        EvriLioComponent
            .getOperationsApi()
            .trackFundFormOpened(fundDetails, analyticsData)
    }

    /**
     * The fragment factories and fund operations below use BrineZoComponentHolder, while
     * the fund form methods above use EvriLioComponent.
     */
    override fun createFundFragment(
        fund: Fund,
        analyticsData: FundFormAnalyticsData
    ): g0_2 =
        BrineZoComponentHolder.INSTANCE.requireComponent().getBrineZoApi()
            .createFundFragment(fund, analyticsData)

    /**
     * BrineZoComponentHolder.INSTANCE is looked up for each fragment, and the g0_2 built by the
     * BrineZo API is returned as it is.
     */
    override fun createFundDetailsFragment(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ): g0_2 =
        BrineZoComponentHolder.INSTANCE.requireComponent().getBrineZoApi()
            .createFundDetailsFragment(fundDetails, analyticsData)

    override fun startFundOperation(fundParams: FundOperationParams, analyticsData: FundFormAnalyticsData?) {
        BrineZoComponentHolder.INSTANCE.requireComponent().getBrineZoApi()
            .startFundOperation(fundParams, analyticsData)
    }

    /**
     * This is the ixveren RestApi, exposed as a function rather than a property. It
     * is built on every call.
     */
    override fun getRestApi(): ru.telvoro.ixveren.data.network.api.RestApi =
        AppComponent.getNetworkApi()
            .createServiceWithDefaults(ru.telvoro.ixveren.data.network.api.RestApi::class.java)

    /**
     * Takes the same arguments as startFundOperation but calls a differently named BrineZo method,
     * so the caller's choice between the two decides which BrineZo entry point runs.
     */
    override fun startFundOperationFlow(fundParams: FundOperationParams, analyticsData: FundFormAnalyticsData?) {
        BrineZoComponentHolder.INSTANCE.requireComponent().getBrineZoApi()
            .startFundOperationFlow(fundParams, analyticsData)
    }

    companion object {

        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        @JvmStatic
        fun horizontalGradient(
            vararg colorStops: Pair<Float, s_2>,
            startX: Float = 0f,
            endX: Float = Float.POSITIVE_INFINITY
        ): c0_2 = linearGradient(
            *colorStops,
            start = (startX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
            end = (endX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        )

        /**
         * start and end must already be packed. horizontalGradient with its defaults passes start
         * 0 and end 0x7F80000000000000, which is x as the raw bits of positive infinity and y as
         * 0.
         */
        @JvmStatic
        fun linearGradient(vararg colorStops: Pair<Float, s_2>, start: Long, end: Long): c0_2 {
            // The pairs are split into two lists of equal length in the same order, so colors[i]
            // and stops[i] describe the same stop; an empty vararg gives two empty lists.
            val colors = ArrayList<s_2>(colorStops.size)
            for (stop in colorStops) {
                colors.add(s_2(stop.second.a))
            }
            // Stop positions are copied as given; nothing here sorts them or checks their range.
            val stops = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                stops.add(stop.first)
            }
            return c0_2(colors, stops, start, end)
        }

        /**
         * Splits the pairs the same way as linearGradient, but takes no offsets, so only the two
         * lists reach n0_2.
         */
        @JvmStatic
        fun sweepGradient(vararg colorStops: Pair<Float, s_2>): n0_2 {
            val colors = ArrayList<s_2>(colorStops.size)
            for (stop in colorStops) {
                colors.add(s_2(stop.second.a))
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                stops.add(stop.first)
            }
            return n0_2(colors, stops)
        }

        /**
         * Unlike the vararg builders, this takes colors with no positions and passes null as the
         * stop list to c0_2.
         */
        @JvmStatic
        fun verticalGradientOf(
            colors: List<s_2>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): c0_2 {
            // x is 0 in the high half. startY is masked to its low 32 bits because toLong
            // sign-extends: for -1f, the raw bits 0xBF800000 would become 0xFFFFFFFFBF800000 and
            // fill the x half with ones.
            val start = (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            // With the default endY of Float.POSITIVE_INFINITY, the packed end is
            // 0x000000007F800000.
            val end = (0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return c0_2(colors, null, start, end)
        }

        /**
         * Packs y the same way as verticalGradientOf, but keeps per-stop positions by going
         * through linearGradient.
         */
        @JvmStatic
        fun verticalGradient(
            vararg colorStops: Pair<Float, s_2>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): c0_2 = linearGradient(
            *colorStops,
            start = (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
            end = (0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        )
    }
}
