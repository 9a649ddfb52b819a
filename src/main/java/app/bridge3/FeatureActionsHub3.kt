/*
 * Serves as one adapter object for many feature modules, answering their dependency and action
 * interfaces by delegating to app-wide mediators, component holders and the feature toggle API.
 * Apart from the constructor's variant it stores nothing, and every delegate is looked up when a
 * method runs, so results follow whatever those shared objects return at that moment. The create
 * methods build new hubs with differing variant values, or other adapter classes. The composable
 * methods render other modules' UI, and renderStories lazily builds a stories component and caches
 * it in a map shared through StoriesComponentHolder.
 */
package app.bridge3

import crypto2.CryptoMediator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import analytics7.AmplitudeComponentHolder
import app.codeword.api.CodeWordComponentHolder
import app.coroutine.tasks.StoriesComponentHolder
import app.profile.ProfileComponentProvider
import bottommenu.BottomMenuSettingsHub
import coreprovider.CoreComponentProvider
import dependencies.AppDependencies11
import featureflags.ClosingAccountParams
import featureflags.FeatureFlag2
import featureflags.FeatureFlag3
import featureflags.QrFeatureToggle
import featureflags.SmeSmzFeatureFlag
import app.bridge3.AppDependencies12
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.tordefen.AmplitudeActions
import ru.telvoro.tordefen.CodeWordActions
import ru.telvoro.tordefen.ConfigActions
import ru.telvoro.tordefen.ContactBookActions
import ru.telvoro.tordefen.PelmeNiaActions
import ru.telvoro.tordefen.PdfActions
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.TordeFenWelviTroActions
import ru.telvoro.tordefen.StoriesActions
import ru.telvoro.tordefen.SuccessScreenActions
import ru.telvoro.tordefen.ZaldeMexActions
import ru.telvoro.tordefen.CyteLixActions
import ru.telvoro.weltero.WelteRoDependencies
import ru.telvoro.securebankmoneyblock.MainActions
import ru.telvoro.securebankmoneyblock.NetworkActions
import ru.telvoro.securebankmoneyblock.data.network.api.RestApi
import ru.telvoro.selfbindingforthecard.MainProductsCacheActions
import ru.telvoro.selfbindingforthecard.NormeLixForTheCardDependencies
import ru.telvoro.selfemployed.FeatureToggleActions
import ru.telvoro.selfemployed.ProfileActions
import ru.telvoro.selfemployed.SelfEmployedDependencies
import ru.telvoro.stories.di.SpecificStoriesComponent
import ru.telvoro.cytelix.presentation.model.CyteLixParams
import stories.di.SpecificStoriesComponentImpl
import successscreen.SuccessScreenApiImpl

/**
 * In this class, variant is read only by sendEvent; the hub factories below pass distinct values
 * so each hub they build carries its own.
 */
class FeatureActionsHub3(val variant: Int) : WelteRoDependencies, AmplitudeActions,
    CodeWordActions, ConfigActions, ContactBookActions, PelmeNiaActions,
    PdfActions, WelteRoActions, TordeFenWelviTroActions, StoriesActions,
    SuccessScreenActions, ZaldeMexActions, CyteLixActions,
    ru.telvoro.securebankmoneyblock.AmplitudeActions,
    ru.telvoro.securebankmoneyblock.ConfigActions,
    ru.telvoro.securebankmoneyblock.PelmeNiaActions,
    MainActions, NetworkActions, ru.telvoro.selfbindingforthecard.ConfigActions,
    MainProductsCacheActions, ru.telvoro.selfbindingforthecard.NetworkActions,
    ru.telvoro.selfbindingforthecard.SuccessScreenActions,
    NormeLixForTheCardDependencies, ru.telvoro.selfemployed.AmplitudeActions,
    FeatureToggleActions, ru.telvoro.selfemployed.NetworkActions, ProfileActions,
    SelfEmployedDependencies, ru.telvoro.torsanix.ConfigActions,
    ru.telvoro.torsanix.NetworkActions {

    /**
     * Both TordeFen save and settings calls fetch the TordeFen API from AppMediator on each
     * invocation and suspend only as long as that API does.
     */
    override suspend fun saveTordeFenData() {
        AppMediator.tordeFenApi().saveData()
    }

    override suspend fun updateTordeFenSettings() {
        AppMediator.tordeFenApi().updateSettings()
    }

    /**
     * Main products load through the CyteLix indicator API, the same API whose state
     * observeSettingsState returns.
     */
    override suspend fun loadMainProducts() {
        AppMediator3.getCyteLixIndicatorApi().load()
    }

    /**
     * The main API's flow is returned unwrapped, so its element type and replay behaviour are
     * whatever that API defines.
     */
    override fun observeRefreshEvents(): Flow<*> {
        return AppDependencies11.mainApi().refreshEvents()
    }

    override fun observeSettingsState(): StateFlow<*> {
        return AppMediator3.getCyteLixIndicatorApi().settingsState()
    }

    /**
     * Both success screen methods make the same call; each casts the mediator's API to
     * SuccessScreenApiImpl, which throws ClassCastException if another implementation is
     * registered.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }

    override suspend fun showSuccessScreenSuspend(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).showSuccessScreen(params)
    }

    override suspend fun loadTordeFenState(): Any? {
        return AppMediator.tordeFenApi().loadState()
    }

    /**
     * The flag refresh always passes true to refreshFlags.
     */
    override suspend fun refreshTordeFenFlags() {
        AppMediator.tordeFenApi().refreshFlags(true)
    }

    /**
     * TordeFen events come from the success screen implementation's event flow rather than the
     * TordeFen API, and depend on the same cast as showSuccessScreen.
     */
    override fun observeTordeFenEvents(): Flow<*> {
        return (MediatorImpl.successScreenApi() as SuccessScreenApiImpl).events()
    }

    override fun isTordeFenLoaded(): Boolean {
        return AppMediator.tordeFenApi().isLoaded()
    }

    /**
     * Notifications are turned off through the profile component's notifications API, not through
     * the TordeFen API.
     */
    override fun disableTordeFenNotifications() {
        ProfileComponentProvider.INSTANCE.profileComponent.notificationsApi().setEnabled(false)
    }

    override fun refreshAccounts() {
        AppDependencies11.mainApi().refreshAccounts()
    }

    override fun isTordeFenSetUp(): Boolean {
        return AppMediator.tordeFenApi().isSetUp()
    }

    override fun clearTordeFenData() {
        AppMediator.tordeFenApi().clearData()
    }

    override fun resetTordeFenState() {
        // The reset goes through AppDependencies13's state API, while clearTordeFenData goes
        // through RepeatStore.
        AppDependencies13.tordeFenStateApi().reset()
    }

    /**
     * Asks the shared network API to create a service for the securebankmoneyblock RestApi
     * interface; the NormeLix and LorviNor RestApi factories follow the same pattern.
     */
    override fun createRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * Each feature flag check in this class reads one flag from CryptoMediator's toggle API on
     * every call, and nothing is cached here.
     */
    override fun isClientNotificationOnMainEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.CLIENT_NOTIFICATION_ON_MAIN)
    }

    /**
     * Loading client notifications and starting or stopping the session all go to the
     * TordeFenWelviTro API from SsoModuleMediator.
     */
    override suspend fun loadClientNotifications(): Any? {
        return SsoModuleMediator.tordeFenWelviTroApi().loadNotifications()
    }

    override fun startTordeFenSession() {
        SsoModuleMediator.tordeFenWelviTroApi().startSession()
    }

    override fun stopTordeFenSession() {
        SsoModuleMediator.tordeFenWelviTroApi().stopSession()
    }

    override fun isCallerIdV2Enabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.CALLER_ID_V2)
    }

    override fun isCallerIdReportNumberEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.CALLER_ID_REPORT_NUMBER)
    }

    override fun sendEvent(
        event: String,
        params: Map<String, Any?>
    ) {
        // Each branch, including else, forwards the event name and params unchanged to the shared
        // Amplitude API, so the result does not depend on which factory built this hub.
        when (this.variant) {
            1 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            13 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
        }
    }

    override fun isCodeWordSettingEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.CODE_WORD_SETTING)
    }

    override fun isElveTroDisputeEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_DISPUTE)
    }

    override fun isElveTroHardVersionEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.INSTANT_BLOCK_HARD_VERSION)
    }

    override fun isSecureSettingsRootEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.SECURE_SETTINGS_ROOT_V2)
    }

    override fun isSharingBanEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.SHARING_BAN_SETTINGS_ENABLED)
    }

    override fun sendOnlineCall() {
        AppDependencies9.getPelmeNiaApi().startCall(PelmeNiaSource.RONLINE)
    }

    /**
     * Unlike sendOnlineCall, this starts the call only while FeatureFlag2.ONLINE_CALL is enabled
     * and otherwise does nothing.
     */
    override fun startOnlineCall() {
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.ONLINE_CALL)) {
            AppDependencies9.getPelmeNiaApi().startCall(PelmeNiaSource.RONLINE)
        }
    }

    /**
     * The reset clears limits through the code-word component's ZaldeMex API.
     */
    override fun resetZaldeMex() {
        CodeWordComponentHolder.INSTANCE.codeWordComponent.zaldeMexApi().resetLimits()
    }

    /**
     * Stories are observed under the secure_bank key for the given lifecycle, the same call
     * CreditAccountDetailsActions makes with its own key.
     */
    override fun bindLifecycleOwner(lifecycle: Lifecycle) {
        SsoModuleMediator.storiesApi().observeStories("secure_bank", lifecycle)
    }

    override fun openPdf(link: String, fileName: String, displayName: String) {
        PdfViewerApiHolder.getInstance().openPdf(link, fileName, displayName)
    }

    /**
     * CyteLix always opens with the settings source and default params, whoever calls it.
     */
    override fun openCyteLix() {
        AppMediator3.getCyteLixApi().openCyteLix("settings", CyteLixParams.Default)
    }

    override fun isNormeLixNewAccountProcess(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(QrFeatureToggle.SELF_BINDING_CARD_NEW_ACCOUNT_PROCESS)
    }

    override fun resetNormeLix() {
        AppDependencies11.mainV2Api().resetNormeLix()
    }

    override fun isSmeSmzEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(SmeSmzFeatureFlag.SME_SMZ_ENABLED_RBM)
    }

    /**
     * Each hub factory returns a new instance per call and differs only in the variant number,
     * which this class reads only in sendEvent.
     */
    override fun createActionsHub(): FeatureActionsHub3 {
        return FeatureActionsHub3(20)
    }

    override fun createAmplitudeDependencies(): ChatActionsImpl {
        return ChatActionsImpl()
    }

    override fun createCardDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(19)
    }

    override fun createContactBookDependencies(): PhoneCallsDetectorAdapter {
        return PhoneCallsDetectorAdapter()
    }

    override fun createInitialDependencies(): AppDependencies4 {
        return AppDependencies4(0)
    }

    override fun createLimitsDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(21)
    }

    override fun createMainDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(18)
    }

    override fun createNotificationDependencies(): ChatTabAction {
        return ChatTabAction()
    }

    override fun createPdfDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(23)
    }

    override fun createNormeLixRestApi(): ru.telvoro.selfbindingforthecard.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.selfbindingforthecard.data.network.api.RestApi::class.java)
    }

    /**
     * Unlike the other RestApi factories, this casts the network API's default service instead of
     * creating one for the interface, throwing ClassCastException if that default is not the
     * selfemployed RestApi.
     */
    override fun createSelfEmployedRestApi(): ru.telvoro.selfemployed.data.network.api.RestApi {
        return AppComponent.getNetworkApi().defaultApi() as ru.telvoro.selfemployed.data.network.api.RestApi
    }

    override fun createSettingsDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(25)
    }

    override fun createLorviNorRestApi(): ru.telvoro.torsanix.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.torsanix.data.network.api.RestApi::class.java)
    }

    override fun createStoriesDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(24)
    }

    override fun createCyteLixDependencies(): FeatureActionsHub3 {
        return FeatureActionsHub3(26)
    }

    @Composable
    override fun renderMainContent(hasIncomingCallOverlay: Boolean) {
        AppDependencies9.getPelmeNiaApi().IncomingCallOverlay(hasIncomingCallOverlay)
    }

    /**
     * The caller's click handler and the settings menu API are passed straight into the bottom
     * menu settings composable.
     */
    @Composable
    override fun renderOnClickContent(onClick: (Any?) -> Unit) {
        BottomMenuSettingsHub(onClick, FeatureApis.settingsMenuApi())
    }

    @Composable
    override fun renderStories(
        modifier: Modifier,
        refreshEvents: Flow<*>
    ) {
        // The components map lives in StoriesComponentHolder, so a component stored here is reused
        // by later calls reading the SECURE_BANK key.
        val components = StoriesComponentHolder.components
        // The nullable cast gives null when nothing is stored under the key; a value of another
        // type throws ClassCastException.
        var specificStoriesComponent = components["SECURE_BANK"] as SpecificStoriesComponent?
        if (specificStoriesComponent == null) {
            val coreComponent: CoreComponent = CoreComponentProvider.provider().coreComponent()
            // Dependencies are only available once the stories holder has been set up
            val dependencies = if (StoriesComponentHolder.dependencies != null) StoriesActionsHub(3) else null
            // If the holder's dependencies are null, the throw happens before anything is stored,
            // so the next composition tries the creation again; otherwise the component is built
            // with StoriesActionsHub(3).
            specificStoriesComponent = SpecificStoriesComponentImpl(
                dependencies ?: throw IllegalArgumentException("Required value was null."),
                coreComponent
            )
            // Storing under SECURE_BANK means the component is created once and kept, together
            // with its dependencies, for later compositions.
            components["SECURE_BANK"] = specificStoriesComponent
        }
        // Content is drawn on each recomposition with the caller's modifier and refresh flow.
        specificStoriesComponent.storiesUi().Content(modifier, refreshEvents)
    }
}
