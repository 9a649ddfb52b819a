/*
 * Implements a large set of feature-module dependency interfaces by forwarding each call to
 * app-wide holders and mediators: the SSO API, the feature-toggle API, Amplitude analytics, the
 * network service factory, the PDF viewer, stories, search and storefront components. The only
 * state is the variant integer fixed at construction, and within this class only sendEvent reads
 * it. The factory methods at the end hand out a new AppDependencies10 or MultiFeatureActions on
 * every call, each built with a fixed variant number. Composable members render widgets owned by
 * other modules inside the caller's layout.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.t_2
import app.analytics5.DetailsScreen2
import app.auth4.SsoHolder
import app.authsettings.flow.PasswordChangeCallback
import app.authsettings.ui.StateUpdateAction
import app.authsettings.ui.StateUpdateOptions
import app.common.isTrue
import app.coroutine.context.DeepLinkArgs
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.searchwidget.SearchHolder
import crypto2.CryptoMediator
import featureflags.AuthFeatureFlag
import featureflags.FeatureFlag2
import jobsstorefront.JobsStorefrontHolder
import kotlinx.coroutines.flow.Flow
import renraria.RenraRiaHolder
import storefrontflags.StorefrontFeatureFlag
import ru.telvoro.miveto.AlsoV2Dependencies
import ru.telvoro.miveto.ConfigsActions
import ru.telvoro.miveto.MelriNexActions
import ru.telvoro.miveto.ExchangeRatesActions
import ru.telvoro.miveto.PelmeNiaActions
import ru.telvoro.miveto.PersonInfoActions
import ru.telvoro.miveto.SearchActions
import ru.telvoro.miveto.TorriRioActions
import ru.telvoro.miveto.StoriesActions
import ru.telvoro.appeals.AppealsDependencies
import ru.telvoro.appeals.DeeplinkActions
import ru.telvoro.appeals.NetworkActions
import ru.telvoro.appeals.PdfViewerActions
import ru.telvoro.appeals.data.network.api.RestApi
import ru.telvoro.torretec.TorreTecDependencies
import ru.telvoro.syridor.SyriDorDependencies
import ru.telvoro.syridor.SuccessScreenV2Actions
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.appupdate.AmplitudeActions
import ru.telvoro.appupdate.FileDownloadActions
import ru.telvoro.authsettings.AnalyticsActions
import ru.telvoro.authsettings.AuthSettingsDependencies
import ru.telvoro.authsettings.AuthenticationActions
import ru.telvoro.authsettings.RenraRiaActions
import ru.telvoro.authsettings.RootCheckActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.successscreenv2.SuccessScreenV2Api

// One class serves many dependency interfaces; variant tells the instances apart where members are shared.
class AppDependencies10(@JvmField val variant: Int) :
    ConfigsActions,
    MelriNexActions,
    ExchangeRatesActions,
    PelmeNiaActions,
    PersonInfoActions,
    SearchActions,
    TorriRioActions,
    StoriesActions,
    AlsoV2Dependencies,
    TorreTecDependencies,
    AmplitudeActions,
    FileDownloadActions,
    ru.telvoro.appeals.AmplitudeActions,
    DeeplinkActions,
    NetworkActions,
    PdfViewerActions,
    AppealsDependencies,
    ru.telvoro.syridor.AmplitudeActions,
    ru.telvoro.syridor.NetworkActions,
    ru.telvoro.syridor.PdfViewerActions,
    SuccessScreenV2Actions,
    SyriDorDependencies,
    AnalyticsActions,
    AuthenticationActions,
    ru.telvoro.authsettings.ConfigsActions,
    ru.telvoro.authsettings.NetworkActions,
    RenraRiaActions,
    RootCheckActions,
    SsoActions,
    AuthSettingsDependencies {

    /**
     * Each branch, including else, makes the same call to AmplitudeComponentHolder.amplitudeApi
     * with unchanged arguments, so the outcome is identical whatever variant holds.
     */
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (variant) {
            10 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            12 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Forwards to the same Amplitude sendEvent as sendEvent, but without consulting variant.
     */
    override fun sendAmplitudeEvent(eventValue: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    /**
     * Calls storiesApi() as a function and passes the fixed key "more" with the given lifecycle,
     * whereas observeStories below reads storiesApi as a property.
     */
    override fun observeLifecycle(lifecycle: t_2) {
        SsoModuleMediator.storiesApi().observeStories("more", lifecycle)
    }

    /**
     * Returns the stories flow unchanged; the element type is erased to Flow<*> at this boundary,
     * so collectors must cast.
     */
    override fun observeStories(): Flow<*> {
        return SsoModuleMediator.storiesApi.observeStories()
    }

    /**
     * Closing discounts is carried out by resetting the TorriRio state in AppMediator4's API.
     */
    override fun closeDiscounts() {
        AppMediator4.getTorriRioApi().resetTorriRio()
    }

    /**
     * Read on every call, so a toggle change takes effect the next time this is asked.
     */
    override fun isOnlineCallEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.ONLINE_CALL)
    }

    /**
     * Error text and title come from the SSO API, so every module using these gets the same
     * wording for an RmException.
     */
    override fun describeRmError(exception: RmException): String {
        return SsoHolder.SsoApiHolder.ssoApi.getErrorText(exception)
    }

    override fun describeRmErrorTitle(exception: RmException): String {
        return SsoHolder.SsoApiHolder.ssoApi.getErrorTitle(exception)
    }

    override fun openPdfDocument(url: String, fileName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, "")
    }

    /**
     * Returns the SSO entrance options list, not an unlock result; the list is untyped at this
     * boundary.
     */
    override fun unlockWithStaticCode(): List<*> {
        return SsoHolder.SsoApiHolder.ssoApi.getEntranceOptions()
    }

    /**
     * Starts a PelmeNia call tagged with the RONLINE source.
     */
    override fun callMobileLK() {
        AppDependencies9.getPelmeNiaApi().startCall(PelmeNiaSource.RONLINE)
    }

    /**
     * Reads the RAIF_ID_AUTHENTICATION flag from the same feature-toggle API used by
     * isOnlineCallEnabled.
     */
    override fun isAuthEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(AuthFeatureFlag.RAIF_ID_AUTHENTICATION)
    }

    override fun observeAuthState(): Flow<*> {
        return SsoHolder.SsoApiHolder.ssoApi.observeAuthEvents()
    }

    /**
     * Always reports the MORE_SCREEN entry point, whichever screen calls it.
     */
    override fun startSearch() {
        AppActionsHub.searchApi.startSearch(SearchEntryPointType.MORE_SCREEN)
    }

    /**
     * Opens a local file through the PDF viewer with the boolean argument set to true; no file is
     * written here.
     */
    override fun saveDocument(path: String, fileName: String) {
        AppDependencies4.pdfViewerApi.openLocalFile(path, fileName, true)
    }

    @Composable
    override fun AdsContent(modifier: Modifier) {
        // Renders the search icon widget, not an ads component, passing the caller's modifier
        // through.
        SearchHolder.instance.searchIcon.widget.Content(modifier)
    }

    @Composable
    override fun FeedContent(modifier: Modifier) {
        // Content is drawn for the DetailsScreen2.ALSO_SCREEN context.
        AppMediator6.melriNexApi.Content(modifier, DetailsScreen2.ALSO_SCREEN)
    }

    @Composable
    override fun TorriRioContent(modifier: Modifier) {
        AppMediator4.getTorriRioApi().TorriRio(modifier)
    }

    @Composable
    override fun PetitionsContent() {
        // Ignores any modifier and renders the network API's status content.
        AppComponent.getNetworkApi().renderStatus()
    }

    override fun getUserId(): String {
        // checkNotNull throws IllegalStateException when the SSO session id is null, so callers
        // must only ask once a session exists.
        return checkNotNull(SsoHolder.SsoApiHolder.ssoApi.getSessionId())
    }

    override fun isRooted(): Boolean {
        return AppDependencies4.rootCheckApi.isRooted()
    }

    override fun openDeeplink(deeplink: String) {
        // Routes through ServiceLocator2's shared deeplink router rather than one owned by this
        // instance.
        DeepLinkArgs.openDeeplink(ServiceLocator2.deeplinkRouter, deeplink)
    }

    /**
     * True whenever the SSO session is valid; no separate static-code check is made.
     */
    override fun canUnlockWithStatic(): Boolean {
        return SsoHolder.SsoApiHolder.ssoApi.isSessionValid()
    }

    override fun hasOnboarding(): Boolean {
        return SsoHolder.SsoApiHolder.ssoApi.hasOnboarding()
    }

    override fun hasSavedPin(): Boolean {
        return SsoHolder.SsoApiHolder.ssoApi.isPinSet()
    }

    override fun isBiometryEnabled(): Boolean {
        return SsoHolder.SsoApiHolder.ssoApi.isBiometryEnabled()
    }

    override fun clearSession() {
        SsoHolder.SsoApiHolder.ssoApi.clearSession()
    }

    override fun startSsoFlow() {
        SsoHolder.SsoApiHolder.ssoApi.startSsoFlow()
    }

    override fun refreshSession() {
        SsoHolder.SsoApiHolder.ssoApi.refreshSession()
    }

    override fun openSsoScreen(context: Context) {
        SsoHolder.SsoApiHolder.ssoApi.openSsoScreen(context)
    }

    override fun enableBiometry(onSuccess: PasswordChangeCallback, onError: PasswordChangeCallback) {
        SsoHolder.SsoApiHolder.ssoApi.enableBiometry(onSuccess, onError)
    }

    override fun disableBiometry(onSuccess: PasswordChangeCallback, onError: PasswordChangeCallback) {
        SsoHolder.SsoApiHolder.ssoApi.disableBiometry(onSuccess, onError)
    }

    /**
     * Suspends until the SSO changePassword call returns; the callbacks and options are passed on
     * unchanged.
     */
    override suspend fun changePassword(
        password: String,
        onStateUpdate: StateUpdateAction,
        options: StateUpdateOptions,
        onComplete: StateUpdateAction
    ) {
        SsoHolder.SsoApiHolder.ssoApi.changePassword(password, onStateUpdate, options, onComplete)
    }

    /**
     * Maps to the SSO resetPin operation.
     */
    override fun deletePin() {
        SsoHolder.SsoApiHolder.ssoApi.resetPin()
    }

    override fun logout() {
        // Always logs out with LogoutType.AUTH and the flag set to false.
        SsoHolder.SsoApiHolder.ssoApi.logout(LogoutType.AUTH, false)
    }

    override fun saveUsername(username: String) {
        SsoHolder.SsoApiHolder.ssoApi.setUsername(username)
    }

    override suspend fun registerUser(login: String, password: String) {
        SsoHolder.SsoApiHolder.ssoApi.registerUser(login, password)
    }

    /**
     * Forwards to authorizeUser, not registerUser, with the same login and password.
     */
    override suspend fun registerWithLogin(login: String, password: String) {
        SsoHolder.SsoApiHolder.ssoApi.authorizeUser(login, password)
    }

    /**
     * Returns the validation result list from the SSO API; an empty list or its meaning is decided
     * there.
     */
    override fun checkPassword(password: String): List<*> {
        return SsoHolder.SsoApiHolder.ssoApi.validatePassword(password)
    }

    override fun openStorefront() {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        // When the flag value counts as true the jobs storefront opens and the early return keeps
        // the RenraRia storefront from also opening; a false or absent value falls through to
        // RenraRia.
        if (api.getFeatureValue(StorefrontFeatureFlag.DISPLAY_STOREFRONT_BY_JOBS).isTrue()) {
            JobsStorefrontHolder.instance.component.api.openStorefront(null)
            return
        }
        RenraRiaHolder.shared.renraRiaComponent2.api.openStorefront(null)
    }

    override fun getRestApi(): RestApi {
        // Uses the network API's default async mode and serializer, unlike ldpApi which fixes
        // both.
        return AppComponent.getNetworkApi().createServiceWithDefaults(RestApi::class.java)
    }

    override fun ldpApi(): LdpApi {
        // The LDP service is built explicitly for coroutines with kotlinx.serialization
        // converters.
        return AppComponent.getNetworkApi().createServiceWithType(LdpApi::class.java, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION)
    }

    override suspend fun loadPersonInfo() {
        // Suspends until the ActionsRegistry person-info loader finishes; nothing is returned to
        // the caller.
        ActionsRegistry.misaRel().load()
    }

    override fun getConfigString(): String {
        return ActionsRegistry.getConfigsApi().getConfigString()
    }

    override suspend fun loadStories(): Any? {
        return AppMediator6.storyOfApi.loadStories()
    }

    override suspend fun loadStoryGroups(): Any? {
        return AppMediator6.storyOfApi.loadStoryGroups()
    }

    override suspend fun handleSuccessScreen(params: SuccessScreenParams): Any? {
        // The same SuccessScreenV2Api instance is used to show the screen and then to read its
        // result, so the result returned belongs to this showing.
        val successScreenApi: SuccessScreenV2Api = MediatorImpl.successScreenApi()
        successScreenApi.showSuccessScreen(params)
        return successScreenApi.getResult()
    }

    /**
     * Each adapter factory returns a new instance per call; nothing is cached.
     */
    override fun notificationsFactory(): SyriDorConfigAdapter = SyriDorConfigAdapter()

    override fun featureActionsFactory(): FeatureActionsAdapter = FeatureActionsAdapter()

    override fun moduleActionsFactory(): ModuleActionsAdapter = ModuleActionsAdapter()

    /**
     * Every variant factory below builds a fresh object per call; among the AppDependencies10 ones
     * the numbers are all distinct, while several MultiFeatureActions numbers (23, 24, 26) match
     * AppDependencies10 numbers in a different class.
     */
    override fun defaultVariant(): AppDependencies10 = AppDependencies10(0)

    override fun adsVariant(): AppDependencies10 = AppDependencies10(15)

    override fun authVariant(): AppDependencies10 = AppDependencies10(23)

    override fun discountsVariant(): AppDependencies10 = AppDependencies10(18)

    override fun storiesVariant(): AppDependencies10 = AppDependencies10(20)

    override fun approvedVariant(): AppDependencies10 = AppDependencies10(13)

    override fun alsoVariant(): AppDependencies10 = AppDependencies10(28)

    override fun productsVariant(): AppDependencies10 = AppDependencies10(25)

    override fun storefrontVariant(): AppDependencies10 = AppDependencies10(22)

    override fun profileVariant(): AppDependencies10 = AppDependencies10(27)

    override fun signVariant(): AppDependencies10 = AppDependencies10(19)

    override fun deeplinkVariant(): AppDependencies10 = AppDependencies10(26)

    /**
     * Returns a MultiFeatureActions rather than an AppDependencies10, like the bank, dialog,
     * sheet, file, wallet and mail variants.
     */
    override fun cardVariant(): MultiFeatureActions = MultiFeatureActions(26)

    override fun bankVariant(): MultiFeatureActions = MultiFeatureActions(24)

    override fun configsVariant(): AppDependencies10 = AppDependencies10(1)

    override fun personVariant(): AppDependencies10 = AppDependencies10(2)

    override fun searchVariant(): AppDependencies10 = AppDependencies10(5)

    override fun exchangeVariant(): AppDependencies10 = AppDependencies10(17)

    override fun pelmeNiaVariant(): AppDependencies10 = AppDependencies10(3)

    override fun ratesVariant(): AppDependencies10 = AppDependencies10(6)

    override fun settingsVariant(): AppDependencies10 = AppDependencies10(7)

    override fun dialogVariant(): MultiFeatureActions = MultiFeatureActions(23)

    override fun appealsVariant(): AppDependencies10 = AppDependencies10(24)

    override fun pdfVariant(): AppDependencies10 = AppDependencies10(4)

    override fun networkVariant(): AppDependencies10 = AppDependencies10(12)

    override fun sheetVariant(): MultiFeatureActions = MultiFeatureActions(27)

    override fun torreTecVariant(): AppDependencies10 = AppDependencies10(14)

    override fun fileVariant(): MultiFeatureActions = MultiFeatureActions(29)

    override fun walletVariant(): MultiFeatureActions = MultiFeatureActions(25)

    override fun mailVariant(): MultiFeatureActions = MultiFeatureActions(28)
}
