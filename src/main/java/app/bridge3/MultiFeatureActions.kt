/*
 * Implements many feature-module dependency interfaces in one class. Nearly every method forwards
 * to an app-level holder or locator (network, location, address, NTB, welcome, popups, banners,
 * appeals, analytics, products) and returns what it gets. Each holder is looked up when the method
 * is called, and the only state is kind. Composable methods choose what UI to emit from a feature
 * toggle or an A/B value read during composition. A group of factory methods at the end creates
 * further instances with fixed kind values.
 */
package app.bridge3

import android.location.Location
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import abtests.AbTest
import addressrequests.AddressRequestParams
import amplitude.ServiceLocator
import app.appeals.AppealsComponentHolder
import booleans.isTrue
import cardbounds.CardBounds
import corecomponent.CoreComponent
import crypto2.CryptoMediator
import cvmbanners.ElbeVel
import deeplinks.openDeepLink
import featureflags.FeatureToggle
import networkconfig.baseUrl
import ntb.NtbComponentHolder
import productflows.ProductsFlowMapper
import pushbanners.PushBanner
import refresh.ProductsFlowSource
import refresh.RefreshEventFlow
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * kind is read only by the when expressions below, and in each of them every branch makes the same
 * call. For example, kind 4 and kind 0 both reach showSuccessScreen.
 */
class MultiFeatureActions(val kind: Int) : ru.telvoro.ixvinor.IxviNorDependencies,
    ru.telvoro.belbevik.AmplitudeActions, ru.telvoro.belbevik.LocationActions,
    ru.telvoro.belbevik.NetworkActions,
    ru.telvoro.belbevik.SuccessScreenActions, ru.telvoro.belbevik.AuthNtbNetworkActions,
    ru.telvoro.belbevik.SsoActions, ru.telvoro.belbevik.OrderedCardNetworkActions,
    ru.telvoro.belbevik.TelneVexDependencies, ru.telvoro.addressv2.LocationActions, ru.telvoro.addressv2.NetworkActions,
    ru.telvoro.addressv2.AddressV2Dependencies, ru.telvoro.advent.AmplitudeActions, ru.telvoro.advent.AppActions,
    ru.telvoro.advent.MainBalanceActions, ru.telvoro.advent.MainProductActions,
    ru.telvoro.advent.NetworkActions, ru.telvoro.advent.PdfViewerActions,
    ru.telvoro.advent.StoriesActions, ru.telvoro.advent.AdventDependencies,
    ru.telvoro.miveto.AddressActions, ru.telvoro.miveto.AmplitudeActions,
    ru.telvoro.miveto.AppUpdateActions, ru.telvoro.miveto.AppealsActions,
    ru.telvoro.miveto.BannerActions, ru.telvoro.miveto.CashOrderActions,
    ru.telvoro.miveto.CertificateV2Actions  {
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        when (kind) {
            4 -> MediatorImpl.successScreenApi().showSuccessScreen(params)
            else -> MediatorImpl.successScreenApi().showSuccessScreen(params)
        }
    }

    /**
     * The RestApi getters differ only in the interface class they ask createService to build from
     * the shared network api. This holds for the three here and for the address and advent getters
     * further down.
     */
    override fun getMelvoLioRestApi(): ru.telvoro.belbevik.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.belbevik.data.network.api.RestApi::class.java)
    }

    override fun getAuthNtbRestApi(): ru.telvoro.belbevik.data.network.api.authntb.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.belbevik.data.network.api.authntb.RestApi::class.java)
    }

    override fun getRestApi(): ru.telvoro.belbevik.data.network.api.telnevex.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.belbevik.data.network.api.telnevex.RestApi::class.java)
    }

    /**
     * Reads the setting value from the NTB api.
     */
    override fun getSettingValue(): String {
        return NtbComponentHolder.ntbApi().getSettingValue()
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (kind) {
            7 -> ServiceLocator.getAmplitudeApi().sendEvent(event, params)
            1 -> ServiceLocator.getAmplitudeApi().sendEvent(event, params)
            else -> ServiceLocator.getAmplitudeApi().sendEvent(event, params)
        }
    }

    override fun openTermsPdf(url: String, displayName: String) {
        // The document key is always the fixed promotion-terms file name, whatever the url. The
        // caller's displayName becomes the title, and sharing is switched off.
        AppDependencies4.pdfViewerApi.openPdf(
            url = url,
            documentKey = "Terms_of_the_promotion.pdf",
            title = displayName,
            showShareButton = false,
        )
    }

    /**
     * Reports whether location is enabled, by the same call for every kind.
     */
    override fun isFeatureEnabled(): Boolean {
        return when (kind) {
            2 -> SecondaryDependencies.getLocationApi().isLocationEnabled()
            8 -> SecondaryDependencies.getLocationApi().isLocationEnabled()
            else -> SecondaryDependencies.getLocationApi().isLocationEnabled()
        }
    }

    override fun openDeepLink(deepLink: String) {
        DeepLinkRouter.openDeepLink(deepLink)
    }

    override suspend fun loadItems(i: Int): Any? {
        // Passes i straight through to the location api's loadItems.
        return SecondaryDependencies.getLocationApi().loadItems(i)
    }

    override fun getPopupState(): StateFlow<Any?> {
        // The holder provider is invoked on every call, and the showing-state flow of the holder
        // it returns is given back. getPopupEvents below works the same way, but returns the popup
        // events flow.
        return FeatureApiHolder.popupsComponent().popupShowingStateHolderProvider.invoke().observeShowingState()
    }

    override fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        // toMap keeps the last value for a repeated key. For example, ("a", 1) then ("a", 2) sends
        // a map of a=2.
        ServiceLocator.getAmplitudeApi().sendEvent(event, params.toMap())
    }

    override fun clearCache() {
        // Clears the NTB api's cache.
        NtbComponentHolder.ntbApi().clearCache()
    }

    override fun openWelcomeOther() {
        // Uses the welcome api with the fixed OTHER entry point. openWelcome further down instead
        // passes the caller's entry point to the NTB api.
        SecondaryDependencies.getWelcomeApi().openWelcome(WelcomeEntryPoint.OTHER)
    }

    override fun observeSettings(): Flow<Any?> {
        // This flow comes from the location api's observeLocation, not from a settings source.
        return SecondaryDependencies.getLocationApi().observeLocation()
    }

    override fun refreshState() {
        // Refreshes the address api's state.
        AddressApiHolder.addressApi().refreshState()
    }

    override fun getPopupEvents(): SharedFlow<Any?> {
        return FeatureApiHolder.popupsComponent().popupShowingStateHolderProvider.invoke().observePopupEvents()
    }

    override fun requestData(request: AddressRequestParams): Any? {
        // Forwards the request parameters to the address api unchanged.
        return AddressApiHolder.addressApi().requestData(request)
    }

    override fun observeSettingsFlow(): Flow<Any?> {
        // Returns the address api's state flow.
        return AddressApiHolder.addressApi().observeState()
    }

    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        NtbComponentHolder.ntbApi().openWelcome(entryPoint)
    }

    override fun resetState() {
        // Resets the NTB api's state.
        NtbComponentHolder.ntbApi().resetState()
    }

    override fun getCurrentLocation(): Location? {
        // May be null; the location api's value is returned without a fallback.
        return SecondaryDependencies.getLocationApi().getCurrentLocation()
    }

    override fun getBaseUrl(): String {
        // The base url comes from the core api holder.
        return CoreApiHolder.baseUrl()
    }

    @Composable
    override fun showMoreBanner(modifier: Modifier) {
        // The A/B value is read on every recomposition. A change switches between ElbeVel and
        // the banner api's own showBanner for the MORE point.
        if (isTrue(CryptoMediator.getFeatureToggleApi().getAbTestValue(AbTest.SWAP_BANNERS_ENABLED))) {
            // The ElbeVel branch and the showBanner branch both pass the MORE point, the caller's
            // modifier and empty padding. showBanner also gets a trailing true.
            ElbeVel(
                BannerDisplayPointEntity.MORE,
                modifier,
                PaddingValues(),
                bannerApi = AppDependencies9.getBannerApi()
            )
        } else {
            AppDependencies9.getBannerApi().showBanner(
                BannerDisplayPointEntity.MORE,
                modifier,
                PaddingValues(),
                true
            )
        }
    }

    @Composable
    override fun showContent(modifier: Modifier) {
        // Draws the stories api's content with the caller's modifier.
        SsoModuleMediator.storiesApi().showContent(modifier)
    }

    @Composable
    override fun showAlsoPushBanner(
        modifier: Modifier,
        refreshEvents: RefreshEventFlow
    ) {
        // When the toggle is off, this composable emits nothing. When it is on, the ALSO push
        // banner takes the caller's refresh events and the push banner api.
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.GENERAL_ALSO_PUSH_BANNER)) {
            PushBanner(
                PushBannerScreenEntity.ALSO,
                modifier,
                true,
                refreshEvents,
                BannerComponentHolder.pushBannerApi()
            )
        }
    }

    @Composable
    override fun showAddressBlock(modifier: Modifier) {
        // Renders the address block from the address UI api.
        AddressComponentHolder.addressUiApi().showAddressBlock(modifier)
    }

    @Composable
    override fun showUpdateBanner(modifier: Modifier) {
        // Renders the update banner from the banner holder.
        BannerComponentHolder.updateBannerApi().showUpdateBanner(modifier)
    }

    @Composable
    override fun showAppealCard(appealCardBounds: CardBounds) {
        // Draws the appeal card within the given bounds, using the appeals api.
        AppealsComponentHolder.appealsComponent().appealsApi().showAppealCard(appealCardBounds)
    }

    @Composable
    override fun showAppealsBlock(modifier: Modifier, onCardBoundsChanged: (CardBounds) -> Unit) {
        // The appeals block reports card bounds through onCardBoundsChanged. showAppealCard above
        // takes a CardBounds value.
        AppealsComponentHolder.appealsComponent().appealsApi().showAppealsBlock(modifier, onCardBoundsChanged)
    }

    override fun observeUpdates(): Flow<Any?> {
        // Returns the updates flow from the GarroNia provider.
        return GarroNiaProvider.updatesApi().observeUpdates()
    }

    override fun getBalance(): Flow<Any?> {
        // The balance flow comes from the balance api.
        return AppDependencies9.getBalanceApi().observeBalance()
    }

    override fun observeMainProduct(): ProductsFlowMapper {
        // Each call builds a new mapper over the core products repository. The two product methods
        // differ only in their integer arguments: 13 and 12 here, 12 and 11 in observeProducts.
        return ProductsFlowMapper(ProductsFlowSource(CoreComponent.instance().productsRepository(), 13), 12)
    }

    override fun observeProducts(): ProductsFlowMapper {
        return ProductsFlowMapper(ProductsFlowSource(CoreComponent.instance().productsRepository(), 12), 11)
    }

    override fun getAddressRestApi(): ru.telvoro.addressv2.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.addressv2.data.network.api.RestApi::class.java)
    }

    override fun getAdventRestApi(): ru.telvoro.advent.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.advent.data.network.api.RestApi::class.java)
    }

    /**
     * Each factory method returns a new object with a fixed number. createCardsSource uses kind
     * 20, the wrapper factories pass 28 and 29, and createDefaultState takes no argument.
     */
    override fun createVariant19(): MultiFeatureActions { return MultiFeatureActions(19) }
    override fun createVariant7(): MultiFeatureActions { return MultiFeatureActions(7) }
    override fun createDefaultState(): DefaultFeatureState { return DefaultFeatureState() }
    override fun createVariant15(): MultiFeatureActions { return MultiFeatureActions(15) }
    override fun createVariant16(): MultiFeatureActions { return MultiFeatureActions(16) }
    override fun createVariant8(): MultiFeatureActions { return MultiFeatureActions(8) }
    override fun createWrapper29(): AppMediator5Wrapper { return AppMediator5Wrapper(29) }
    override fun createVariant9(): MultiFeatureActions { return MultiFeatureActions(9) }
    override fun createVariant18(): MultiFeatureActions { return MultiFeatureActions(18) }
    override fun createVariant13(): MultiFeatureActions { return MultiFeatureActions(13) }
    override fun createVariant21(): MultiFeatureActions { return MultiFeatureActions(21) }
    override fun createVariant17(): MultiFeatureActions { return MultiFeatureActions(17) }
    override fun createCardsSource(): MultiFeatureActions { return MultiFeatureActions(20) }
    override fun createVariant12(): MultiFeatureActions { return MultiFeatureActions(12) }
    override fun createVariant10(): MultiFeatureActions { return MultiFeatureActions(10) }
    override fun createWrapper28(): AppMediator5Wrapper { return AppMediator5Wrapper(28) }
}
