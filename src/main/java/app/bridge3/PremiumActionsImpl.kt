package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.premium.PelbeZoHolder
import app.telbetec.TelbeTecProvider
import app.filepicker.impl.FilePickerBridge
import app.ixtario.content.ScreenComponents
import app.fenvero.CleanerHolder
import analytics7.AmplitudeComponentHolder
import config.ServiceLocator
import crypto2.CryptoMediator
import deeplinks.DeeplinkRouter
import pelveto.PelveToProvider
import premiumbenefitimpl.BenefitComponentHolder
import featuretoggles.FeatureKey

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.teldara.AnalyticsActions
import ru.telvoro.teldara.DeepLinkActions
import ru.telvoro.teldara.NetworkActions
import ru.telvoro.teldara.TeldaRaDependencies
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.domain.entity.PrivilegeEventName
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType
import ru.telvoro.pelbezo.AmplitudeActions
import ru.telvoro.pelbezo.PelbeZoDependencies
import ru.telvoro.privilege.FeedbackActions
import ru.telvoro.privilege.PrireLixActions
import ru.telvoro.privilege.PdfActions
import ru.telvoro.privilege.TeldaRaActions
import ru.telvoro.privilege.PrivilegeActions
import ru.telvoro.privilege.PelveToActions
import ru.telvoro.fenvero.ConfigActions
import ru.telvoro.fenvero.PdfViewerActions
import ru.telvoro.fenvero.FenveRoDependencies
import ru.telvoro.fenvero.PrivilegesActions
import ru.telvoro.fenvero.UpdateActions
import ru.telvoro.telbetec.FilePickerActions
import ru.telvoro.telbetec.TelbeTecDependencies
import ru.telvoro.telbetec.SuccessScreenActions
import ru.telvoro.telbetec.data.network.api.RestApi

/**
 * One object serves the dependency interfaces of the premium benefit, premium manager, privilege,
 * privilege details and privilege lounges modules, passing each call to the holder or locator that
 * owns that feature. Only baseUrl, sendEvent and openDeeplink read variant, and each gives the
 * same result for every value.
 */
class PremiumActionsImpl(val variant: Int) : AnalyticsActions, DeepLinkActions, NetworkActions,
    TeldaRaDependencies, AmplitudeActions, ru.telvoro.pelbezo.NetworkActions,
    PelbeZoDependencies, ru.telvoro.fenvero.AmplitudeActions,
    ru.telvoro.fenvero.ConfigActions, ru.telvoro.fenvero.DeepLinkActions,
    ru.telvoro.fenvero.NetworkActions, PdfViewerActions, PrivilegesActions, UpdateActions,
    FenveRoDependencies, ru.telvoro.telbetec.AmplitudeActions, FilePickerActions,
    ru.telvoro.telbetec.NetworkActions, SuccessScreenActions, TelbeTecDependencies,
    ru.telvoro.privilege.AmplitudeActions, ru.telvoro.privilege.ConfigActions,
    ru.telvoro.privilege.DeepLinkActions, FeedbackActions, ru.telvoro.privilege.NetworkActions,
    PrireLixActions, PdfActions,
    TeldaRaActions, PrivilegeActions, PelveToActions {
    /**
     * The toggle is read on every call rather than cached, so a changed flag applies from the next
     * check.
     */
    override fun isPremiumDisconnectEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.PREMIUM_DISCONNECT)
    }

    override fun isFeedbackPrivilegesEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.FEEDBACK_PRIVILEGES)
    }

    /**
     * A getter, so ServiceLocator is asked again on each access.
     */
    override val baseUrl: String get() = if (variant == 10) ServiceLocator.getBaseUrl() else ServiceLocator.getBaseUrl()
    /**
     * Listed and unlisted variants end in the same Amplitude call.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (variant) {
            15, 7, 4 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }

            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Every variant opens the link through DeeplinkRouter in the same way.
     */
    override fun openDeeplink(deeplink: String) {
        when (variant) {
            9, 1 -> {
                DeeplinkRouter.open(deeplink)
            }

            else -> DeeplinkRouter.open(deeplink)
        }
    }

    /**
     * Each call asks createService again and nothing here keeps the result, so a caller that wants
     * one instance must hold on to it.
     */
    override fun teldaRaRestApi() = AppComponent.getNetworkApi()
        .createService(ru.telvoro.teldara.data.network.api.RestApi::class.java)
    override fun pelbeZoRestApi() = AppComponent.getNetworkApi()
        .createService(ru.telvoro.pelbezo.data.network.api.RestApi::class.java)
    override fun privilegeRestApi() = AppComponent.getNetworkApi()
        .createService(ru.telvoro.privilege.data.network.api.RestApi::class.java)
    override fun fenveRoRestApi() = AppComponent.getNetworkApi()
        .createService(ru.telvoro.fenvero.data.network.api.RestApi::class.java)
    @Composable
    override fun showPrivilegeItem(itemViewType: PrivilegeItemViewType, modifier: Modifier) {
        PelbeZoHolder.INSTANCE.privilegeComponent.privilegeItems.showPrivilegeItem(itemViewType, modifier)
    }

    @Composable
    override fun showFeedbackWidget(feedbackWidgetType: FeedbackWidgetType, modifier: Modifier) {
        // isEnabled is always passed as true, so this bridge applies no toggle to the widget.
        ScreenComponents.showFeedbackWidget(
            feedbackWidgetType = feedbackWidgetType,
            isEnabled = true,
            modifier = modifier,
            feedbackApi = AppMediator.getFeedbackApi()
        )
    }

    @Composable
    override fun showLoungesScreen(modifier: Modifier, entryPoint: String) {
        BenefitComponentHolder.getComponent().benefits.showBenefit(modifier, entryPoint)
    }

    override suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams) {
        SuccessScreenHolder.getSuccessScreenApi().showSuccessScreen(successScreenParams)
    }

    override fun pickBoardingPassFiles(
        config: FilePickerConfig,
        chooseFiles: (hashCode: String) -> Unit,
        cancelCallback: () -> Unit
    ) {
        // The fixed key tags this request as the boarding-pass picker. Both callbacks are handed
        // on unchanged.
        FilePickerBridge.getFilePickerDependencies().pickFiles("boarding_pass_file_picker", config, chooseFiles, cancelCallback)
    }

    override suspend fun fetchPrivileges() = getPrivilegeBridge().fetchPrivileges()
    /**
     * This is served by the in-app update API, while fetchPrivileges goes through the privilege
     * bridge.
     */
    override suspend fun loadPrivilegeList() = AppMediator.getInAppUpdateApi().fetch()
    override fun openEntryPoint(entryPoint: String) {
        getPrivilegeBridge().openEntryPoint(entryPoint)
    }

    override fun openFeature(entryPoint: String) {
        PelveToProvider.instance.pelveToComponent.features.openSupremeLight(entryPoint)
    }

    override fun openFenveRo(params: FenveRoParams) {
        // Events listed in PrivilegeEventName.lounges open the lounges details screen. Every other
        // event, including any not yet listed, opens the general details component.
        if (PrivilegeEventName.lounges.contains(params.privilegeEvent)) {
            TelbeTecProvider.instance.telbeTecComponent.lounges.openDetails(params)
        } else {
            CleanerHolder.getComponent().details.openDetails(params)
        }
    }

    override fun observeUpdates() = AppMediator.getInAppUpdateApi().observeUpdates()
    override fun observeFeatureState() = PelbeZoHolder.INSTANCE.privilegeComponent.privilegeItems.observeFeatureState()
    override fun openPdf(url: String, fileName: String, displayName: String, header: Map<String, String>) {
        AppDependencies.getPdfViewerApi().openPdf(url, fileName, displayName, header)
    }

    /**
     * This uses the same Amplitude API as sendEvent, but variant plays no part.
     */
    override fun logEvent(eventValue: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    /**
     * This goes to a separate analytics API, not Amplitude.
     */
    override fun trackEvent(eventName: String) {
        AppDependencies.getAnalyticsApi().trackEvent(eventName)
    }

    override fun clearCache() {
        AppMediator.getInAppUpdateApi().clearCache()
    }

    /**
     * The signature accepts only IllegalStateException, so other exception types cannot reach
     * Crashlytics through this path.
     */
    override fun recordException(exception: IllegalStateException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * This opens the app update URL and does not reload any privilege data.
     */
    override fun refreshPrivileges() {
        AppDependencies9.getAppUpdateApi().openUpdateUrl()
    }

    /**
     * This is not an override and builds the lounges RestApi.
     */
    fun restApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)
    /**
     * Each call returns a new actions object.
     */
    override fun newTeldaRaActions(): PremiumAppActions = PremiumAppActions()
    override fun newPelbeZoActions(): PremiumAppActions7 = PremiumAppActions7()
    override fun newPrivilegeActions(): PrivilegeAppActions = PrivilegeAppActions()
    override fun newFenveRoActions(): FenveRoActions = FenveRoActions()

    /**
     * There are no factories for variants 3, 6 and 14. Each call builds a new object that holds
     * only its number.
     */
    override fun actionsVariant0(): PremiumActionsImpl = PremiumActionsImpl(0)
    override fun actionsVariant1(): PremiumActionsImpl = PremiumActionsImpl(1)
    override fun actionsVariant2(): PremiumActionsImpl = PremiumActionsImpl(2)
    override fun actionsVariant4(): PremiumActionsImpl = PremiumActionsImpl(4)
    override fun actionsVariant5(): PremiumActionsImpl = PremiumActionsImpl(5)
    override fun actionsVariant7(): PremiumActionsImpl = PremiumActionsImpl(7)
    override fun actionsVariant8(): PremiumActionsImpl = PremiumActionsImpl(8)
    override fun actionsVariant9(): PremiumActionsImpl = PremiumActionsImpl(9)
    override fun actionsVariant10(): PremiumActionsImpl = PremiumActionsImpl(10)
    override fun actionsVariant11(): PremiumActionsImpl = PremiumActionsImpl(11)
    override fun actionsVariant12(): PremiumActionsImpl = PremiumActionsImpl(12)
    override fun actionsVariant13(): PremiumActionsImpl = PremiumActionsImpl(13)
    override fun actionsVariant15(): PremiumActionsImpl = PremiumActionsImpl(15)
    override fun actionsVariant16(): PremiumActionsImpl = PremiumActionsImpl(16)
    override fun actionsVariant17(): PremiumActionsImpl = PremiumActionsImpl(17)
    override fun actionsVariant18(): PremiumActionsImpl = PremiumActionsImpl(18)
}
