/*
 * One adapter implements the action and dependency interfaces of the profile, storefront,
 * storefront v2 and products modules. Almost every member is a one-line forward to a global
 * holder, provider or mediator object, and the class keeps no state besides variant. Feature
 * checks come from the feature toggle API in two ways: a flag passed to isFeatureEnabled, or an
 * A/B test value passed through VariantChecks.isEnabled. The factory methods at the end hand out
 * new adapters tagged with a variant number, which balance, sendEvent and openDeeplink read.
 */
package app.bridge3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics7.AmplitudeComponentHolder
import app.auth4.SsoHolder
import app.banner5.BannerApiImpl
import app.banner5.BannerComposables
import app.coroutine.context.DeepLinkArgs
import app.data.DelegatingAdapter
import app.flow.EmptyFlowHolder
import app.mainscreen2.MainScreenEvent
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.eldalin.EldaLinHolder
import app.storefront.ui.ConstantsHolder
import app.support2.NavigationHelper
import app.talnenor.TalneNorProvider
import crypto2.CryptoMediator
import experiments.ExperimentFlag
import features.FeatureFlag
import features.LoanToggleKey
import features.MainScreenFeatureFlag
import features.MortgageFeatureFlag
import features.ProductType
import features.ProfileFeatureFlag
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.products.data.network.api.RestApi
import ru.telvoro.products.data.network.api.loan.LdpRestApi
import ru.telvoro.sso.domain.entity.AuthEntrancePoint
import variants.VariantChecks

// variant tells which set of actions this instance serves; only a few members branch on it.
class ProductsActionsAdapter(val variant: Int) :
    // profile
    ru.telvoro.profile.AppActions,
    ru.telvoro.profile.BannersActions,
    ru.telvoro.profile.PersonInfoActions,
    ru.telvoro.profile.PremiumActions,
    ru.telvoro.profile.PromotionActions,
    ru.telvoro.profile.SsoActions,
    ru.telvoro.profile.SubscriptionActions,
    ru.telvoro.profile.ConfigsActions,
    ru.telvoro.profile.TordeFenWelviTroActions,
    ru.telvoro.profile.LoanChangeAccountActions,
    ru.telvoro.profile.AmplitudeActions,
    // products storefront
    ru.telvoro.renraria.AmplitudeActions,
    ru.telvoro.renraria.BalanceActions,
    ru.telvoro.renraria.ConfigActions,
    ru.telvoro.renraria.BannerActions,
    ru.telvoro.renraria.DeeplinkActions,
    ru.telvoro.renraria.RenraRiaDependencies,
    // products storefront v2
    ru.telvoro.tortelix.AppActions,
    ru.telvoro.tortelix.AmplitudeActions,
    ru.telvoro.tortelix.BalanceActions,
    ru.telvoro.tortelix.ConfigActions,
    ru.telvoro.tortelix.BannerActions,
    ru.telvoro.tortelix.NetworkActions,
    ru.telvoro.tortelix.SearchActions,
    ru.telvoro.tortelix.RenraRiaDependencies,
    // products
    ru.telvoro.products.MainActions,
    ru.telvoro.products.NetworkActions,
    ru.telvoro.products.FeatureToggleActions,
    ru.telvoro.products.AmplitudeActions,
    ru.telvoro.products.ProductsDependencies {

    override fun openTalneNor()  { TalneNorProvider.INSTANCE.interactor.openNotifications() }

    /**
     * Unlike the plain flag checks below, this reads an A/B test value and lets
     * VariantChecks.isEnabled turn it into a boolean, so the result follows the experiment group
     * rather than a feature flag.
     */
    override fun isDisplayNameEnabled(): Boolean =
        VariantChecks.isEnabled(CryptoMediator.getFeatureToggleApi().getAbTestValue(ExperimentFlag.STOREFRONT_DISPLAY_NAME))

    /**
     * Opens external conditions through GarroNiaProvider's conditions API; no other navigation
     * happens here.
     */
    override fun openHome() { GarroNiaProvider.conditionsApi().openExternalConditions() }

    override fun openSearch() { AppActionsHub.searchApi.startSearch(SearchEntryPointType.STOREFRONT_SCREEN) }

    override fun mockInterceptor() = AppComponent.getNetworkApi().mockInterceptor

    override fun observeCardOperations() =
        GarroNiaProvider.cardOperationsApi().observeOperations()

    override fun onShareApp() {
        AppMediator6.deeplinkApi.open("ronline://" + DeepLinkScreenType.ADVENT_CALENDAR.screenKey)
    }

    override fun onPromotionClick() { EldaLinHolder.INSTANCE.promotionApi.openPromotion() }

    override fun prireLix() { AccountDetailsRouter.premiumApi().open() }

    override fun onRetry()           { AppNavigator.profileNavigator().retry() }

    override fun onEdit()            { AppNavigator.profileNavigator().edit() }

    override val balance: Double?
        get() = when (variant) {
            7    -> AppDependencies9.getBalanceApi().getAmount()
            else -> AppDependencies9.getBalanceApi().getAmount()
        }

    /**
     * These three members use the same card operations API as stopCardOperations and
     * resetCardOperations below; loadWelviTro is suspend, so it must be called from a coroutine.
     */
    override suspend fun loadWelviTro() = GarroNiaProvider.cardOperationsApi().loadWelviTro()
    override fun navigationFlow() = AppNavigator.profileNavigator().navigationFlow()
    override fun observeWelviTroState() = GarroNiaProvider.cardOperationsApi().observeState()

    /**
     * invoke() obtains the configs interactor from the component on each call, and the result is
     * that interactor's isConfigured answer.
     */
    override fun isConfigured(): Boolean =
        AppNavigator.configsComponent().configsInteractor.invoke().isConfigured()

    /**
     * Each of the following checks asks the feature toggle API about one fixed flag per call, with
     * no caching in this class, so a toggle change shows up on the next call.
     */
    override fun isGlobalSearchEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.GLOBAL_SEARCH_ON_STOREFRONT)

    override fun isSalaryAccountEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ProductType.SALARY_ACCOUNT)

    override fun isLoanManagementEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(LoanToggleKey.LOAN_MANAGEMENT_SETTINGS)

    override fun isMortgageCreationEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(MortgageFeatureFlag.MORTGAGE_CREATION_LOANS)

    override fun isGetAccountsFromRetailEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(MainScreenFeatureFlag.MAIN_SCREEN_GET_ACCOUNTS_FROM_RETAIL_ACCOUNT)

    override fun isMainScreenCardsFromRetailEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(MainScreenFeatureFlag.MAIN_SCREEN_GET_CARDS_FROM_RETAIL_ACCOUNT)

    /**
     * Like isDisplayNameEnabled, this goes through an A/B test value, here for the storefront top
     * banner; showMiddleBanner uses the same pattern for the middle banner.
     */
    override fun isBannerVisible(): Boolean =
        VariantChecks.isEnabled(CryptoMediator.getFeatureToggleApi().getAbTestValue(ExperimentFlag.AB_TOP_BANNER_L_IN_STOREFRONT))

    override fun isPrimezoneBannerEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ProfileFeatureFlag.PRIMEZONE_BANNER_PROFILE)

    override fun isPromotionAvailable(): Boolean =
        EldaLinHolder.INSTANCE.promotionApi.isPromotionAvailable()

    /**
     * Starts SSO authorization with the PROFILE entrance point; it pops no screen itself.
     */
    override fun onBack() { SsoHolder.SsoApiHolder.ssoApi.authorize(entrancePoint = AuthEntrancePoint.PROFILE) }

    /**
     * createService gets coroutine async mode and kotlinx serialization as named arguments;
     * ldpRestApi below passes the same two values positionally to createApi.
     */
    override fun restApi(): RestApi =
        AppComponent.getNetworkApi().createService(
            RestApi::class.java,
            asyncMode = NetworkAsyncMode.COROUTINES,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        )

    override fun ldpRestApi(): LdpRestApi =
        AppComponent.getNetworkApi().createApi(
            LdpRestApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        )

    /**
     * Has no override, so it belongs to none of the listed interfaces; it passes only the class to
     * createService, leaving async mode and JSON library unspecified.
     */
    fun storefrontRestApi(): ru.telvoro.tortelix.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.tortelix.data.network.api.RestApi::class.java,
        )

    /**
     * All four subscription flows wrap the same subscriptionState() flow and differ only in the
     * integer handed to FlowWrapper alongside it.
     */
    override fun subscriptionFlow() = FlowWrapper(AppMediator.subscriptionApi().subscriptionState(), 15)

    override fun subscriptionStatusFlow() = FlowWrapper(AppMediator.subscriptionApi().subscriptionState(), 16)

    override fun subscriptionOffersFlow() = FlowWrapper(AppMediator.subscriptionApi().subscriptionState(), 17)

    override fun subscriptionBannerFlow() = FlowWrapper(AppMediator.subscriptionApi().subscriptionState(), 18)

    override fun observeSubscriptions() = AppMediator.subscriptionApi().observeSubscriptions()

    override fun stopCardOperations() {
        GarroNiaProvider.cardOperationsApi().stop()
    }

    override fun resetCardOperations() {
        GarroNiaProvider.cardOperationsApi().reset()
    }

    override fun onDisplayPoint(displayPoint: BannerDisplayPointEntity) {
        AppDependencies9.getBannerApi().scheduleBannerUpdate(displayPoint)
    }

    override val lastUpdated: ZonedDateTime?
        get() {
            val mainProductsWd = DelegatingAdapter.mainV2Api.lastUpdateTime()
            return mainProductsWd
        }

    /**
     * Issues two separate load requests on mainV2Api, AllProducts first and MainProducts second,
     * rather than one combined event.
     */
    override fun refresh() {
        DelegatingAdapter.mainV2Api.load(MainScreenEvent.AllProducts)
        DelegatingAdapter.mainV2Api.load(MainScreenEvent.MainProducts)
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (variant) {
            5 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Renders the PRODUCT_STOREFRONT_TOP display point with zero padding and an empty flow; the
     * same draggerSpacer fills both positions where showMiddleBanner passes its top and bottom
     * spacers.
     */
    @Composable
    override fun showBanner(isInternetConnected: Boolean, isFirstOsActivation: Boolean, modifier: Modifier) {
        val draggerSpacer = ConstantsHolder.draggerSpacer
        // Arguments are positional: here isInternetConnected is fifth, a fixed true sixth and
        // isFirstOsActivation seventh, while showMiddleBanner puts true, true and
        // isInternetConnected there.
        BannerComposables.displayPointContent(
            BannerDisplayPointEntity.PRODUCT_STOREFRONT_TOP,
            modifier,
            PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            EmptyFlowHolder.emptyFlow,
            isInternetConnected,
            true,
            isFirstOsActivation,
            draggerSpacer,
            draggerSpacer,
            false,
            AppDependencies9.getBannerApi(),
        )
    }

    /**
     * Emits nothing unless GENERAL_PROFILE_PUSH_BANNER is enabled; the check runs on each
     * recomposition, and the push banner is tied to the profile source with rounded corners.
     */
    @Composable
    override fun Banners(modifier: Modifier) {
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.GENERAL_PROFILE_PUSH_BANNER)) {
            NavigationHelper.PushBanner(
                source = PushBannerScreenEntity.PROFILE,
                modifier = modifier,
                roundedCorners = true,
                amplitude = AccountDetailsNavigator.amplitudeApi(),
            )
        }
    }

    @Composable
    override fun SubscriptionBlock(modifier: Modifier) {
        AppMediator.subscriptionApi().SubscriptionBlock(modifier)
    }

    /**
     * Delegates the whole block to the composable from PersonInfoProvider.misaRel(), passing the
     * modifier unchanged.
     */
    @Composable
    override fun PersonInfoBlock(modifier: Modifier) {
        PersonInfoProvider.misaRel().PersonInfoBlock(modifier)
    }

    /**
     * Renders PRODUCT_STOREFRONT_MIDDLE only when the middle-banner A/B value passes
     * VariantChecks.isEnabled, using a fresh Modifier and 8.dp horizontal padding with vertical
     * left at 0.dp.
     */
    @Composable
    override fun showMiddleBanner(isInternetConnected: Boolean) {
        if (VariantChecks.isEnabled(CryptoMediator.getFeatureToggleApi().getAbTestValue(ExperimentFlag.AB_MIDDLE_BANNER_L_IN_STOREFRONT))) {
            BannerComposables.displayPointContent(
                BannerDisplayPointEntity.PRODUCT_STOREFRONT_MIDDLE,
                Modifier,
                PaddingValues(
                    horizontal = 8.dp,
                ),
                EmptyFlowHolder.emptyFlow,
                true,
                true,
                isInternetConnected,
                BannerSpacers.topSpacer,
                BannerSpacers.bottomSpacer,
                false,
                AppDependencies9.getBannerApi(),
            )
        }
    }

    /**
     * The as cast requires getBannerApi() to return a BannerApiImpl; any other implementation
     * makes this throw ClassCastException during composition.
     */
    @Composable
    override fun showStorefrontPromo(isInternetConnected: Boolean) {
        (AppDependencies9.getBannerApi() as BannerApiImpl)
            .displayPointContent(BannerDisplayPointEntity.STOREFRONT_PROMO_BANNER, isInternetConnected)
    }

    /**
     * The getter calls observeAuthEvents() on every access, so each read asks the SSO API again
     * rather than reusing one stream.
     */
    override val ssoState
        get() = SsoHolder.SsoApiHolder.ssoApi.observeAuthEvents()

    override fun openDeeplink(deepLink: String) {
        when (variant) {
            6    -> DeepLinkArgs.openDeepLink(ServiceLocator2.deeplink, deepLink)
            else -> DeepLinkArgs.openDeepLink(ServiceLocator2.deeplink, deepLink)
        }
    }

    /**
     * params.toMap() keeps the last value for a repeated key: trackEvent("e", "a" to 1, "a" to 2)
     * sends {a=2}, and calling with no pairs sends an empty map.
     */
    override fun trackEvent(event: String, vararg params: Pair<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
    }

    /**
     * The incoming value is stored as the user property ie_dark_theme; no event is sent.
     */
    override fun trackScreen(value: String) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty("ie_dark_theme", value)
    }

    /**
     * Logs the fixed event name Req_request_start through the component's logEvent, not through
     * amplitudeApi.sendEvent like the members above.
     */
    override fun trackRequestStart(params: Map<String, Any?>) {
        AmplitudeComponentHolder.getComponent().logEvent("Req_request_start", params)
    }

    /**
     * Each factory builds a new adapter with its own variant number; the values handed out are 0
     * to 3, 5 to 9 and 11 to 17, and only 5, 6 and 7 (amplitude, deeplink and balance storefront
     * adapters) are tested by branching members.
     */
    override fun productsAmplitudeActions(): ProductsActionsAdapter = ProductsActionsAdapter(0)

    override fun productsFeatureToggleActions(): ProductsActionsAdapter = ProductsActionsAdapter(1)

    override fun productsMainActions(): ProductsActionsAdapter = ProductsActionsAdapter(2)

    override fun productsNetworkActions(): ProductsActionsAdapter = ProductsActionsAdapter(3)

    override fun storefrontAmplitudeActions(): ProductsActionsAdapter = ProductsActionsAdapter(5)

    override fun storefrontDeeplinkActions(): ProductsActionsAdapter = ProductsActionsAdapter(6)

    override fun storefrontBalanceActions(): ProductsActionsAdapter = ProductsActionsAdapter(7)

    override fun storefrontBannerActions(): ProductsActionsAdapter = ProductsActionsAdapter(8)

    override fun storefrontConfigActions(): ProductsActionsAdapter = ProductsActionsAdapter(9)

    override fun storefrontV2AmplitudeActions(): ProductsActionsAdapter = ProductsActionsAdapter(11)

    override fun storefrontV2AppActions(): ProductsActionsAdapter = ProductsActionsAdapter(12)

    override fun storefrontV2BalanceActions(): ProductsActionsAdapter = ProductsActionsAdapter(13)

    override fun storefrontV2BannerActions(): ProductsActionsAdapter = ProductsActionsAdapter(14)

    override fun storefrontV2ConfigActions(): ProductsActionsAdapter = ProductsActionsAdapter(15)

    override fun storefrontV2NetworkActions(): ProductsActionsAdapter = ProductsActionsAdapter(16)

    override fun storefrontV2SearchActions(): ProductsActionsAdapter = ProductsActionsAdapter(17)
}
