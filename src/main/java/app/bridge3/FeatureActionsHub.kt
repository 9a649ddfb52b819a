package app.bridge3

import analytics.AmplitudeAnalytics
import async.AsyncUtils
import app.balance.BalanceApiImpl
import components.AnalyticsComponent
import featureflags.CashbackFeatureFlag
import featureflags.FeatureFlag1
import featureflags.FeatureFlag2
import app.flow.FlowUtils
import mappers.ViewBundleMapper
import crypto2.CryptoMediator
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import openproduct.OpenProductModule
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardless.AmplitudeActions
import ru.telvoro.cardless.CacheActions
import ru.telvoro.cardless.CardlessDependencies
import ru.telvoro.cardless.OtpScreenActions
import ru.telvoro.cardless.data.network.api.RestApi
import ru.telvoro.tortezo.CardOrderActions
import ru.telvoro.tortezo.ConfigActions
import ru.telvoro.tortezo.GalveViaActions
import ru.telvoro.tortezo.LocationActions
import ru.telvoro.tortezo.MainProductsCacheActions
import ru.telvoro.tortezo.NetworkActions
import ru.telvoro.tortezo.PdfActions
import ru.telvoro.tortezo.SuccessScreenActions
import ru.telvoro.tortezo.data.network.api.ldp.LdpApi
import ru.telvoro.tortezo.domain.entity.AvailableOpenCardEntity
import ru.telvoro.cymeza.CymeZaDependencies
import ru.telvoro.zallelix.di.BannerActions
import ru.telvoro.zallelix.di.DeepLinkActions
import ru.telvoro.zallelix.di.MelriNexActions
import ru.telvoro.zallelix.di.MyTrackerActions
import ru.telvoro.zallelix.di.GalroDexActions
import ru.telvoro.cashorder.CashOrderDependencies
import ru.telvoro.cashorder.StoriesActions
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import successscreen.SuccessScreenApiImpl
import toggles.AppFeatureApis
import tracking.ClickTracker
import app.util.ext.GeneralUtils
import webview.WebViewLauncher

/**
 * One object serves the action interfaces of several feature modules. The kind only changes the
 * behaviour of sendEvent, and the factory methods below hand out new instances that differ only in
 * kind.
 */
class FeatureActionsHub(val kind: Int) :
    CardOrderActions,
    ConfigActions,
    GalveViaActions,
    LocationActions,
    MainProductsCacheActions,
    NetworkActions,
    PdfActions,
    SuccessScreenActions,
    ru.telvoro.cymeza.MainProductsCacheActions,
    ru.telvoro.cymeza.NetworkActions,
    CymeZaDependencies,
    AmplitudeActions,
    CacheActions,
    ru.telvoro.cardless.NetworkActions,
    OtpScreenActions,
    ru.telvoro.cardless.SuccessScreenActions,
    CardlessDependencies,
    ru.telvoro.cashorder.AmplitudeActions,
    ru.telvoro.cashorder.LocationActions,
    StoriesActions,
    CashOrderDependencies,
    ru.telvoro.zallelix.di.AmplitudeActions,
    BannerActions,
    MelriNexActions,
    ru.telvoro.zallelix.di.ConfigActions,
    DeepLinkActions,
    ru.telvoro.zallelix.di.PdfActions,
    MyTrackerActions,
    ru.telvoro.zallelix.di.NetworkActions,
    GalroDexActions {

    /**
     * The dependencies argument is not used. These instances get kind 2, which sendEvent sends to
     * the mediator's tracker.
     */
    constructor(dependencies: AppDependencies3) : this(2)

    override fun sendOfferEvent(offerId: String) {
        DiscountsMediator.melriNexApi().showOffer(offerId, "other")
    }

    override fun clearOfferEvent() {
        // Clearing sends an empty offer id to showOffers, with the same "other" source as
        // sendOfferEvent.
        DiscountsMediator.melriNexApi().showOffers("", "other")
    }

    override fun isZalleLixV2Enabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(CashbackFeatureFlag.CASHBACK_CALCULATOR_V2)
    }

    override suspend fun hasActivatedSubscriptions(): Boolean {
        // Only the first emitted value is read, and a null value gives false.
        val available = FlowUtils.firstValue(
            SubscriptionMediator.galroDexApi().subscriptionAvailable()
        ) as SubscriptionAvailable?
        return available?.activatedSubscriptionsExist ?: false
    }

    override fun openLink(url: String) {
        // The URL opens in the in-app web view through webViewMediator.
        WebViewLauncher.openWebView(ServiceLocator2.webViewMediator, url)
    }

    override fun clickCashOrderButton() {
        ((ModuleBridge.analyticsComponent() as AnalyticsComponent).clickTracker as ClickTracker)
            .trackElementClick("cash_order_button")
    }

    override fun getCardlessRestApi(): RestApi {
        // The cardless, cash order, card reissue and card unblocking APIs use the default service
        // settings. LdpApi is the only one configured explicitly.
        return AppComponent.getNetworkApi().createServiceWithDefaults(RestApi::class.java) as RestApi
    }

    override fun getCashOrderRestApi(): ru.telvoro.cashorder.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.cashorder.data.network.api.RestApi::class.java,
        ) as ru.telvoro.cashorder.data.network.api.RestApi
    }

    override suspend fun loadLocations(
        jwtToken: String?,
        objectId: String?,
    ) = OpenProductModule.component()
        .openProductApi()
        .fetchLocations(jwtToken, objectId)

    override suspend fun issueDigitalCard(
        cardDeliveryParams: CardDeliveryParams?,
    ) = OpenProductModule.component()
        .openProductApi()
        .issueCard(cardDeliveryParams)

    override suspend fun loadReissueType() = OpenProductModule.component()
        .openProductApi()
        .fetchReissueType()

    override suspend fun openSuccessScreen(
        params: SuccessScreenParams?,
    ) {
        (SuccessScreenMediator.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }

    override suspend fun openCardlessSuccessScreen(
        params: SuccessScreenParams?,
    ) {
        (SuccessScreenMediator.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }

    override fun getTorteZoRestApi(): ru.telvoro.tortezo.data.network.api.rest.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.tortezo.data.network.api.rest.RestApi::class.java,
        ) as ru.telvoro.tortezo.data.network.api.rest.RestApi
    }

    override fun getLdpApi(): LdpApi {
        // Built for coroutines with kotlinx serialization rather than the defaults.
        return AppComponent.getNetworkApi()
            .createService(
                LdpApi::class.java,
                NetworkAsyncMode.COROUTINES,
                JsonLibrary.KOTLINX_SERIALIZATION,
            ) as LdpApi
    }

    override suspend fun getAvailableOpenCards(): List<AvailableOpenCardEntity> {
        val products = AsyncUtils.await(
            AppDependencies3.galveViaApi().products()
        ) as List<CreditCardProductEntity>?
        return products!!
            .map { product ->
                AvailableOpenCardEntity(
                    product.gpc,
                    product.lpc,
                    product.productName,
                )
            }
    }

    override fun getCymeZaRestApi(): ru.telvoro.cymeza.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.cymeza.data.network.api.RestApi::class.java,
        ) as ru.telvoro.cymeza.data.network.api.RestApi
    }

    override suspend fun getAccounts(): List<Account> {
        // A null anywhere along the chain (no value, no data, no accounts) gives an empty list,
        // not an error.
        val lce = FlowUtils.firstValue(AppFeatureApis.mainProductsCacheApi().mainProducts()) as SimpleLce<*>?
        val entity = lce?.data as MainProductsEntity?
        val accounts = entity?.accounts
        return accounts ?: emptyList()
    }

    /**
     * Throws ClassCastException unless the balance API is BalanceApiImpl.
     */
    override fun observeBalances() = (AppDependencies9.getBalanceApi() as BalanceApiImpl).balances()

    override fun observeMainProduct(id: Long) = AppFeatureApis.mainProductsCacheApi().mainProduct(id)

    override fun observeAccount(id: Long) = AppFeatureApis.mainProductsCacheApi().account(id)

    override fun showPdf(link: String, fileName: String, displayName: String) {
        PdfMediator.pdfViewerApi()
            .openPdf(link, fileName, displayName)
    }

    /**
     * Does the same as showPdf, with the URL as the link.
     */
    override fun showPdfDocument(url: String, fileName: String, displayName: String) {
        PdfMediator.pdfViewerApi()
            .openPdf(url, fileName, displayName)
    }

    override fun sendEvent(event: String, params: Map<String, String?>) {
        // The kind this instance was created with picks the analytics backend.
        when (kind) {
            // Kind 11 comes from cardlessAmplitudeActions and 17 from cashOrderAmplitudeActions.
            // Every kind not listed, including 2, goes to the mediator's amplitude tracker.
            11 -> AmplitudeAnalytics.tracker().sendEvent(event, params)
            17 -> AmplitudeAnalytics.tracker().sendEvent(event, params)
            21 -> AmplitudeAnalytics.tracker().sendEvent(event, params)
            else -> AnalyticsMediator.amplitudeTracker().sendEvent(event, params)
        }
    }

    fun getNetworkTracker() = GeneralUtils.getTracker(ServiceLocator2.networkMediator)

    override fun loadTrackerBonusesConfig(trackerBonusesConfigLoadedListener: ViewBundleMapper?) {
        // The config id and the false flag are fixed, and a null listener is passed on as it is.
        TrackerMediator.trackerConfigApi()
            .loadConfig("3415", false, trackerBonusesConfigLoadedListener)
    }

    override fun isCacheLoaded(): Boolean {
        return ModuleBridge.productsCacheApi()
            .isLoaded()
    }

    override suspend fun reloadCache() = ModuleBridge.productsCacheApi().reload(5)

    /**
     * This makes the same call as reloadCache, reloading the products cache with 5 and returning
     * its result.
     */
    override suspend fun getCashOrderRestSection() = ModuleBridge.productsCacheApi().reload(5)

    override fun isPickupPointEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(FeatureFlag2.CREDIT_CARD_REISSUE_PICKUP_POINT)
    }

    override fun isCourierDeliveryHidden(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        // True means the flag is on, and that hides courier delivery.
        return api.isFeatureEnabled(FeatureFlag1.COURIER_DELIVERY_HIDE)
    }

    override fun cardlessExtraActions(): CardlessExtraActions {
        // Returns a new instance on each call, as do the other factory methods here.
        return CardlessExtraActions()
    }

    /**
     * The number only matters to sendEvent. Here, 17 routes events to AmplitudeAnalytics.
     */
    override fun cashOrderAmplitudeActions(): FeatureActionsHub {
        return FeatureActionsHub(17)
    }

    override fun cardlessNetworkActions(): FeatureActionsHub {
        return FeatureActionsHub(13)
    }

    override fun unblockingProductsCacheActions(): FeatureActionsHub {
        return FeatureActionsHub(8)
    }

    override fun cardlessCacheActions(): FeatureActionsHub {
        return FeatureActionsHub(12)
    }

    override fun cardlessAmplitudeActions(): FeatureActionsHub {
        return FeatureActionsHub(11)
    }

    override fun unblockingNetworkActions(): FeatureActionsHub {
        return FeatureActionsHub(9)
    }

    override fun cardlessSuccessScreenActions(): FeatureActionsHub {
        return FeatureActionsHub(15)
    }

    override fun cashOrderStoriesActions(): FeatureActionsHub {
        return FeatureActionsHub(19)
    }

    override fun cashOrderExtraActions(): CashOrderExtraActions {
        return CashOrderExtraActions()
    }

    override fun cashOrderLocationActions(): FeatureActionsHub {
        return FeatureActionsHub(18)
    }

    override fun cardlessOtpScreenActions(): FeatureActionsHub {
        return FeatureActionsHub(14)
    }

}
