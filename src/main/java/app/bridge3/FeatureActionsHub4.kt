/*
 * Implements thirty feature-module callback interfaces by forwarding each call to a shared holder,
 * mediator or registry object, so feature modules reach app services without holding them. The
 * only state is variant, and only openDeeplink acts on it; the branches in sendEvent and
 * getTelemetry all make the same call. The createVariantNN factories return new hubs with fixed
 * variant numbers. The flow adapters pair a source flow with a new mapper and a numeric tag inside
 * FlowCollectorAction. Several methods cast a returned API to a concrete type and throw
 * ClassCastException if the runtime type differs.
 */
package app.bridge3

import abtests.AbTest
import analytics7.AmplitudeComponentHolder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ext.GeneralUtils
import deeplinks.launchDeeplink
import extensions.isTrue
import featuretoggleimpl.FeatureToggleApiImpl
import crypto2.CryptoMediator
import featuretoggles.ClosingAccountParams
import kotlinx.coroutines.flow.Flow
import app.autotest.MockInterceptor
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import productsstorefrontholder.RenraRiaHolder
import app.quickactions.ui.QuickActionsHolder
import ru.telvoro.app.BuildConfig
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions
import ru.telvoro.mainv2.RenraRiaActions
import ru.telvoro.mainv2.QuickActionsActions
import ru.telvoro.mainv2.RenreRaActions
import ru.telvoro.mainv2.SalaryAccountActions
import ru.telvoro.mainv2.QuaraRaActions
import ru.telvoro.mainv2.SearchActions
import ru.telvoro.mainv2.WelteRoActions
import ru.telvoro.mainv2.TordeFenWelviTroActions
import ru.telvoro.mainv2.LorviNorActions
import ru.telvoro.mainv2.GalroDexActions
import ru.telvoro.mainv2.TransactionHistoryActions
import ru.telvoro.mainv2.domain.entity.DocumentsToSignEntity
import ru.telvoro.lorbevo.LorbeVoDependencies
import ru.telvoro.lorbevo.SuccessScreenActions
import ru.telvoro.lorbevo.data.network.api.RestApi
import ru.telvoro.me2me.SettingsActions
import ru.telvoro.mytracker.AppActions
import ru.telvoro.pelridor.PelriDorDependencies
import ru.telvoro.notificationhistoryv2.AnalyticsActions
import ru.telvoro.notificationhistoryv2.BuildConfigActions
import ru.telvoro.notificationhistoryv2.DeepLinkActions
import ru.telvoro.plmarketplace.AmplitudeActions
import ru.telvoro.plmarketplace.DeeplinkActions
import ru.telvoro.plmarketplace.ValmeZaActions
import ru.telvoro.plmarketplace.MarketplaceDependencies
import ru.telvoro.plmarketplace.NetworkActions
import ru.telvoro.plmarketplace.data.network.api.LdpApi
import ru.telvoro.quickactions.di.QuickActionsComponent
import ru.telvoro.search.SearchApi
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.interactor.BraleLorInteractor
import app.salaryaccount3.SalaryAccountComponentHolder
import torririo.TorriRioV2Holder
import storefrontholder.StorefrontHolder
import storefrontimpl.StorefrontApiImpl
import successscreenimpl.SuccessScreenApiImpl
import tracking.Tracker
import app.brinenor.DispatchHolder

// One class serves many feature action interfaces; variant picks the behaviour where they differ.
class FeatureActionsHub4(
    @JvmField val variant: Int,
) : RenraRiaActions,
    QuickActionsActions,
    RenreRaActions,
    SalaryAccountActions,
    QuaraRaActions,
    SearchActions,
    WelteRoActions,
    TordeFenWelviTroActions,
    LorviNorActions,
    GalroDexActions,
    TelemetrySpanActions,
    TransactionHistoryActions,
    AmplitudeActions,
    DeeplinkActions,
    ValmeZaActions,
    NetworkActions,
    MarketplaceDependencies,
    ru.telvoro.lorbevo.AmplitudeActions,
    ru.telvoro.lorbevo.NetworkActions,
    SuccessScreenActions,
    LorbeVoDependencies,
    ru.telvoro.me2me.AmplitudeActions,
    ru.telvoro.me2me.SuccessScreenActions,
    SettingsActions,
    AppActions,
    ru.telvoro.pelridor.NetworkActions,
    PelriDorDependencies,
    AnalyticsActions,
    BuildConfigActions,
    DeepLinkActions {

    // The feature toggle implementation is accepted but not used.
    constructor(featureToggleApi: FeatureToggleApiImpl, variant: Int) : this(variant)

    /**
     * The A/B value is read again on every call, so a changed test value takes effect on the next
     * screen opened.
     */
    override fun openDeeplinkScreen(screen: String) {
        // Only a true
        // DISPLAY_STOREFRONT_BY_JOBS value routes to the V2 products storefront; anything else
        // uses the older storefront API.
        if (CryptoMediator.getFeatureToggleApi()
                .getAbTestValue(AbTest.DISPLAY_STOREFRONT_BY_JOBS).isTrue()
        ) {
            RenraRiaHolder.instance.renraRiaV2Component2.renraRiaApi().openScreen(screen)
        } else {
            (StorefrontHolder.shared.renraRiaComponent2.storefrontApi() as StorefrontApiImpl).navigate(screen)
        }
    }

    /**
     * This is a getter, not a stored value: each read builds a new LdpApi service with coroutine
     * async mode and kotlinx serialization.
     */
    override val ldpApi: LdpApi get() =
        AppComponent.getNetworkApi().createServiceWithType(
            LdpApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        )

    override fun sendEvent(
        event: String,
        params: Map<String, Any?>,
    ) {
        // Variants 12 and 17 and every other variant make the same sendEvent call, so the event
        // and params always reach Amplitude unchanged.
        when (variant) {
            12 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            17 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Sends eventValue through the same Amplitude sendEvent as sendEvent, whatever the variant.
     */
    override fun trackEvent(
        eventValue: String,
        params: Map<String, Any?>,
    ) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    override fun openDeeplink(deeplink: String) {
        // Variant 13 launches the deeplink with its string alone; every other variant also passes
        // "notification". For example, a hub from createVariant12 launches with "notification",
        // and one from createVariant13 does not.
        when (variant) {
            13 -> ServiceLocator2.deeplinkHolder.launchDeeplink(deeplink)
            else -> ServiceLocator2.deeplinkHolder.launchDeeplink(deeplink, "notification")
        }
    }

    /**
     * deeplinkApi is resolved with AppMediator6 as the receiver, and its Boolean result is
     * returned unchanged.
     */
    override fun handleDeeplink(deepLinkUrl: String): Boolean =
        with(AppMediator6) {
            deeplinkApi.handleDeeplink(deepLinkUrl)
        }

    override suspend fun loadProducts() = SsoModuleMediator.quaraRaApi().loadProducts()

    @Composable
    override fun showQuickActions(
        modifier: Modifier,
        forceRefreshEvents: Flow<*>,
    ) {
        // requireNotNull throws IllegalArgumentException if QuickActionsHolder.component is still
        // null when this composable runs.
        val component: QuickActionsComponent = requireNotNull(QuickActionsHolder.component)
        component.getApi().showQuickActions(modifier, forceRefreshEvents)
    }

    @Composable
    override fun render() {
        // render and renderBanner draw the subscription API's UI inside the caller's composition.
        // A new API lookup happens on each recomposition.
        AppMediator3.getSubscriptionApi().render()
    }

    @Composable
    override fun renderBanner() {
        AppMediator3.getSubscriptionApi().renderBanner()
    }

    override suspend fun loadDocuments() = AppMediator3.getSubscriptionApi().loadDocuments()

    override suspend fun handleValue(value: String) {
        ActionMediator.actionApi().handle(value)
    }

    override fun getAppId(): String = GeneralUtils.getAppId(ServiceLocator2.core)

    /**
     * Variant 15 and all others return the same tracker from ServiceLocator2.core.
     */
    override fun getTelemetry(): Tracker =
        when (variant) {
            15 -> GeneralUtils.getTracker(ServiceLocator2.core)
            else -> GeneralUtils.getTracker(ServiceLocator2.core)
        }

    /**
     * Returns a new WebViewActionsImpl2 on each call. Nothing is cached.
     */
    override fun createBlock(): WebViewActionsImpl2 = WebViewActionsImpl2()

    override suspend fun refreshAccounts() {
        SsoModuleMediator.quaraRaApi().refreshAccounts()
    }

    override fun clearCache() {
        SsoModuleMediator.quaraRaApi().clearCache()
    }

    override fun release() {
        SsoModuleMediator.quaraRaApi().release()
    }

    override fun setCount(count: Int) {
        ActionsRegistry.getRenreRaApi().setCount(count)
    }

    /**
     * A new QuaraRaMapper is created for each call and paired with the salary card status flow.
     */
    override fun createStatusFlow(): FlowCollectorAction {
        val mapper = QuaraRaMapper()
        val flow = SsoModuleMediator.quaraRaApi().statusFlow()
        // The tag here is 2. createFlowAdapter passes 1 with the salary accounts flow.
        return FlowCollectorAction(flow, mapper, 2)
    }

    override suspend fun updateState(enabled: Boolean) = SsoModuleMediator.tordeFenWelviTroApi().updateState(enabled)

    override fun resetState() = SsoModuleMediator.tordeFenWelviTroApi().resetState()

    override fun getDependencies(): MockInterceptor = AppComponent.getNetworkApi().mockInterceptor

    /**
     * Read from BuildConfig and converted with toInt on each access.
     */
    override val versionCode: Int get() = BuildConfig.VERSION_NAME_INT.toInt()

    @Composable
    override fun showWidget(modifier: Modifier) = SsoModuleMediator.tordeFenWelviTroApi().showWidget(modifier)

    /**
     * Always asks tordeFenWelviTro to refresh with true. The caller has no way to pass false.
     */
    override suspend fun fetchInsurance() = SsoModuleMediator.tordeFenWelviTroApi().refresh(true)

    /**
     * The toggle is checked on each call, so the result can change between calls.
     */
    override fun isElveTroEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_MAIN_SCREEN)

    override fun openSearch(searchEntryPointType: SearchEntryPointType) =
        SearchApi.startSearch(AppActionsHub.searchApi, searchEntryPointType)

    /**
     * The lorviNor API call suspends. Its result is wrapped only when it is not null.
     */
    override suspend fun fetchDocumentsToSign(): DocumentsToSignEntity? {
        return TorriRioV2Holder.instance.lorviNorV2Component2
            .getApi()
            .sendRequest()
            ?.let {
                // Only message and deeplink go into the entity. A null response makes the method
                // return null.
                DocumentsToSignEntity(it.message, it.deeplink)
            }
    }

    /**
     * braleLorApi must be a DispatchHolder or this cast throws.
     */
    override fun clearSession() {
        (SsoModuleMediator.braleLorApi() as DispatchHolder).clearSession()
    }

    /**
     * Both casts must hold: the provider must be a () -> Any?, and its invoke must return a
     * BraleLorInteractor. The provider is invoked again on every save.
     */
    override suspend fun saveBankSetting(
        name: String,
        cnstKey: String,
    ) = (
        ((SsoModuleMediator.braleLorApi() as DispatchHolder).interactorProvider as () -> Any?)
            .invoke() as BraleLorInteractor
    ).saveBankSetting(BankSettingEntity(name, cnstKey))

    /**
     * Builds the lorbevo RestApi with no extra options, unlike getNoticesApi, which names kotlinx
     * serialization.
     */
    override fun provideRestApi(): RestApi =
        AppComponent.getNetworkApi()
            .createService(RestApi::class.java)

    override fun onAuthSuccess() {
        SessionMediator.sessionApi().onAuthSuccess()
    }

    /**
     * Returns the span id from the telemetry API unchanged. endSpan takes an id and forwards it
     * the same way.
     */
    override fun startSpan(
        name: String,
        parentId: String?,
        startTime: Long,
        attributes: Map<String, Any?>,
    ): String = SsoModuleMediator.telemetryApi().startSpan(name, parentId, startTime, attributes)

    override fun endSpan(
        id: String,
        endTime: Long,
        attributes: Map<String, Any?>,
    ) {
        SsoModuleMediator.telemetryApi().endSpan(id, endTime, attributes)
    }

    /**
     * Each createVariantNN builds a new hub. Of the numbers used here, only 13 changes behaviour,
     * in openDeeplink.
     */
    override fun createVariant14(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 14)
    }

    override fun createVariant12(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 12)
    }

    /**
     * This is the one variant whose openDeeplink omits the "notification" argument.
     */
    override fun createVariant13(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 13)
    }

    override fun createVariant17(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 17)
    }

    override fun createVariant19(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 19)
    }

    /**
     * Builds the pelridor RestApi, a different type from provideRestApi's. The named
     * jsonLibraryType argument selects kotlinx serialization, and the other parameters are left to
     * their defaults.
     */
    override fun getNoticesApi(): ru.telvoro.pelridor.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(
            ru.telvoro.pelridor.data.network.api.RestApi::class.java,
            jsonLibraryType = JsonLibrary.KOTLINX_SERIALIZATION,
        )

    override fun createVariant15(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 15)
    }

    override fun createVariant25(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 25)
    }

    /**
     * Returns a new MainAppActions on each call.
     */
    override fun createNavigator(): MainAppActions {
        return MainAppActions()
    }

    override fun createVariant18(): FeatureActionsHub4 {
        return FeatureActionsHub4(variant = 18)
    }

    override fun showProlongation(
        prolongationText: String,
        chatMessage: String,
    ) = ActionsRegistry.getRenreRaApi().showProlongation(prolongationText, chatMessage)

    /**
     * Pairs the salary account API's accounts flow with a new SalaryAccountMapper under tag 1. The
     * holder chain is walked again on each call.
     */
    override fun createFlowAdapter(): FlowCollectorAction {
        val mapper = SalaryAccountMapper()
        val flow = SalaryAccountComponentHolder
            .instance
            .salaryAccountComponent2
            .salaryAccountApi()
            .accountsFlow()
        return FlowCollectorAction(flow, mapper, 1)
    }

    /**
     * updateAccount and syncData both reach the salary account API through the holder chain, each
     * time they are called.
     */
    override fun updateAccount(account: Account) {
        SalaryAccountComponentHolder
            .instance
            .salaryAccountComponent2
            .salaryAccountApi()
            .updateAccount(account)
    }

    override suspend fun syncData() {
        SalaryAccountComponentHolder
            .instance
            .salaryAccountComponent2
            .salaryAccountApi()
            .syncData()
    }

    /**
     * Returns a new InsuranceUiActionsImpl on each call.
     */
    override fun createScreen(): InsuranceUiActionsImpl {
        return InsuranceUiActionsImpl()
    }

    override fun hasPermission(): Boolean {
        return RepeatStore.checkerApi().hasPermission()
    }

    override fun hasFeature(): Boolean = RepeatStore.checkerApi().hasFeature()

    /**
     * showSuccessScreenAsync and showSuccessScreen make the same call. Both throw
     * ClassCastException if successScreenApi is not a SuccessScreenApiImpl.
     */
    override suspend fun showSuccessScreenAsync(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }

    override fun getNotificationsFlow(): Flow<Any?> =
        (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).notificationsFlow()

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }
}
