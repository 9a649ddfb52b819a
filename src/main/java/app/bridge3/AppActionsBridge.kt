/*
 * Acts as one object behind many feature-module contracts and answers each call by looking up a
 * shared component holder (feature toggles, SSO, network, initialization, file picker, sync,
 * permissions) and forwarding to it. The bridge keeps no state of its own beyond the integer
 * passed to its constructor. Feature toggles and A/B variants are read on every call, never cached
 * in a field. The factory methods at the end hand out new instances, and in this class the integer
 * they pass is read only by trackEvent and sendEvent to pick an analytics sink.
 */
package app.bridge3

import abtest.AbTest
import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.widget.y_2
import app.prirelix.ActionFunctionReference
import crypto2.CryptoMediator
import experiments.ExperimentUtils
import featureflags.AuthFeature
import featureflags.NotificationFeature
import featureflags.NtbFeature
import featureservice.FeatureToggleService
import initialization.InitializationComponent
import kotlinx.coroutines.flow.Flow
import netfactory.CallAdapterType
import netfactory.ConverterType
import netsettings.NetworkSettings
import networkext.NetworkExtensions
import qrscanner.ui.DispatchingFunction1
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.notificationhistoryv2.NetworkActions
import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Dependencies
import ru.telvoro.notificationhistoryv2.TordeFenActions
import ru.telvoro.notificationhistoryv2.data.network.api.RestApi
import ru.telvoro.evbeto.AnalyticsActions
import ru.telvoro.evbeto.AppActions
import ru.telvoro.evbeto.FeatureToggleActions
import ru.telvoro.evbeto.EvbeToDependencies
import ru.telvoro.evbeto.NotificationPermissionsActions
import ru.telvoro.evbeto.SuccessScreenActions
import ru.telvoro.notificationspermission.AmplitudeActions
import ru.telvoro.lantenex.LanteNexDependencies
import ru.telvoro.talsara.AddressActions
import ru.telvoro.talsara.AuthenticationActions
import ru.telvoro.talsara.BiometricsActions
import ru.telvoro.talsara.ChatActions
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.FilePickerActions
import ru.telvoro.talsara.LocationActions
import ru.telvoro.talsara.MyTrackerActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.SessionActions
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.WelcomeActions
import ru.telvoro.talsara.data.network.api.dmpapi.DpmApi
import ru.telvoro.talsara.data.network.api.oapi.OApi
import ru.telvoro.talsara.data.network.api.rmcp.RmcpApi
import ru.telvoro.talsara.domain.entity.ProcurationCardFlowInfoEntity
import ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ssocomponent.SsoComponent
import successscreen2.SuccessScreenV2Impl
import systemsettings.SettingsIntents
import filepicker.FilePickerComponentHolder

/**
 * Implements the actions and dependencies of several feature modules by delegating to app components.
 * [variant] selects the analytics target used by [sendEvent] and [trackEvent].
 */
class AppActionsBridge(
    val variant: Int,
) : NetworkActions,
    TordeFenActions,
    NotificationHistoryV2Dependencies,
    AnalyticsActions,
    AppActions,
    FeatureToggleActions,
    ru.telvoro.evbeto.NetworkActions,
    NotificationPermissionsActions,
    SuccessScreenActions,
    EvbeToDependencies,
    AmplitudeActions,
    ru.telvoro.lantenex.AmplitudeActions,
    ru.telvoro.lantenex.NetworkActions,
    LanteNexDependencies,
    AddressActions,
    ru.telvoro.talsara.AmplitudeActions,
    ru.telvoro.talsara.AppActions,
    AuthenticationActions,
    BiometricsActions,
    ChatActions,
    ConfigsActions,
    FilePickerActions,
    LocationActions,
    MyTrackerActions,
    ru.telvoro.talsara.NetworkActions,
    ProcurationCardActions,
    SessionActions,
    SsoActions,
    WelcomeActions,
    ru.telvoro.mellalio.AmplitudeActions {
    /**
     * Casts the toggle API to FeatureToggleService, so any other FeatureToggleApi implementation
     * throws ClassCastException here. The Ixberix flow is primary only for users in the test
     * group of this A/B test.
     */
    override fun isIxberixFlowPrimary(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return ExperimentUtils.isTestGroup(
            (api as FeatureToggleService).getAbTestVariant(AbTest.AB_TEST_NTB_IXBERIX_FLOW_AS_PRIMARY),
        )
    }

    /**
     * Fetches the toggle API anew on each call instead of keeping it in a field, as do the other
     * toggle checks below.
     */
    override fun isSmsTariffFilterEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(NotificationFeature.SMS_TARIFF_FILTER)
    }

    override fun isRaifIdAuthEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(AuthFeature.RAIF_ID_AUTHENTICATION)
    }

    override fun isDeliveryGeoAreasAvailable(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(NtbFeature.NTB_DELIVERY_GEO_AREAS_AVAILABILITY)
    }

    /**
     * Inverted test-group check: returns true when the user is not in the test group of the data
     * experiment. It uses the same cast to FeatureToggleService as isIxberixFlowPrimary, so
     * another FeatureToggleApi implementation throws ClassCastException here too.
     */
    override fun isIxberixDataFlowOff(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return !ExperimentUtils.isTestGroup(
            (api as FeatureToggleService).getAbTestVariant(AbTest.AB_TEST_NTB_IXBERIX_DATA),
        )
    }

    /**
     * Turns the vararg pairs into a map before sending. With duplicate keys toMap keeps the last
     * pair, so ("a" to 1, "a" to 2) sends a=2, and an empty vararg sends an empty map.
     */
    override fun trackEvent(
        event: String,
        vararg params: Pair<String, Any>,
    ) {
        when (variant) {
            3 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params.toMap())
        }
    }

    override fun sendEvent(
        event: String,
        params: Map<String, Any?>,
    ) {
        // Variant 23 routes events to the offer analytics provider, and every other value goes to
        // Amplitude. The map is forwarded as given, so null values reach the sink unchanged,
        // unlike trackEvent whose pairs cannot hold nulls.
        when (variant) {
            10 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            15 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            23 -> OfferAnalyticsProvider.offerAnalytics().sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Settings and app name (see getAppName) are both derived from the same network component.
     */
    override fun getNetworkConfig(): NetworkSettings = NetworkExtensions.networkSettings(Components.network)

    /**
     * A retrofit-mock BehaviorDelegate for OApi lets callers return canned responses that pass
     * through the mock's simulated network behavior.
     */
    override fun getMockDelegate(): BehaviorDelegate<*> =
        AppComponent.getNetworkApi().createBehaviorDelegate(OApi::class.java)

    /**
     * createDefaultService is not given a type, so its result is cast to OApi and throws
     * ClassCastException if it is another interface.
     */
    override fun getOApi(): OApi = AppComponent.getNetworkApi().createDefaultService() as OApi

    override fun createNtbRestDelegate(): BehaviorDelegate<ru.telvoro.talsara.data.network.api.rest.RestApi> =
        AppComponent.getNetworkApi()
            .createBehaviorDelegate(ru.telvoro.talsara.data.network.api.rest.RestApi::class.java)

    override fun getNsgRestApi(): ru.telvoro.lantenex.data.network.api.RestApi =
        AppComponent.getNetworkApi()
            .createRestService(ru.telvoro.lantenex.data.network.api.RestApi::class.java)

    override fun getAppName(): String = NetworkExtensions.appName(Components.network)

    /**
     * Only the call adapter (coroutines) and converter (kotlinx.serialization) are chosen here.
     * The created service is cast to DpmApi, which throws ClassCastException if it is of another
     * type.
     */
    override fun getDpmApi(): DpmApi =
        AppComponent.getNetworkApi()
            .createTypedService(CallAdapterType.COROUTINES, ConverterType.KOTLINX_SERIALIZATION) as DpmApi

    /**
     * Not an override of any contract. Unlike getNsgRestApi, it names the Gson converter instead
     * of leaving the converter to createRestService's default.
     */
    fun getNotificationsRestApi(): ru.telvoro.evbeto.data.network.api.RestApi =
        AppComponent.getNetworkApi().createRestService(
            ru.telvoro.evbeto.data.network.api.RestApi::class.java,
            converterType = ConverterType.GSON,
        )

    override fun getNtbRestApi(): ru.telvoro.talsara.data.network.api.rest.RestApi =
        AppComponent.getNetworkApi()
            .createService(ru.telvoro.talsara.data.network.api.rest.RestApi::class.java)

    override fun getProcurationCardFlowInfo(): ProcurationCardFlowInfoEntity? {
        // Returns null when the registration API has no procuration card info. Otherwise it copies
        // the product codes and currency and converts productId with toString, so a productId of
        // 42 becomes "42".
        val data = FeatureToggleService.registrationApi().getProcurationCardInfo() ?: return null
        return ProcurationCardFlowInfoEntity(
            lpc = data.lpc,
            gpc = data.gpc,
            currency = data.currency,
            productId = data.productId.toString(),
        )
    }

    override fun getRmcpApi(): RmcpApi = AppComponent.getNetworkApi().createService(RmcpApi::class.java)

    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    override fun createDpmApiDelegate(): BehaviorDelegate<DpmApi> =
        AppComponent.getNetworkApi().createBehaviorDelegate(DpmApi::class.java)

    override fun getCurrentUserId(): String = FeatureToggleService.registrationApi().getUserId()

    override fun getSessionToken(): String? = SsoComponent.holder.ssoApi().getAccessToken()

    override fun isLoggedIn(): Boolean = SessionStateProvider.sessionState().isLoggedIn()

    /**
     * clearAuth and clearSession reach distinct SSO operations, reset here and logout below, so
     * they are not interchangeable.
     */
    override fun clearAuth() {
        SsoComponent.holder.ssoApi().reset()
    }

    override fun clearSession() {
        SsoComponent.holder.ssoApi().logout()
    }

    /**
     * Copies the module entity field by field into the SSO entity, but always sends
     * bookingWasSuccessful as false whatever the input holds.
     */
    override suspend fun registerUser(registrationData: UserRegistrationDetailsEntity) {
        SsoComponent.holder.ssoApi().saveRegistrationDetails(
            ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity(
                firstName = registrationData.firstName,
                lastName = registrationData.lastName,
                middleName = registrationData.middleName,
                bookingWasSuccessful = false,
                birthDate = registrationData.birthDate,
                email = registrationData.email,
            ),
        )
    }

    override fun startExistingAuthFlow() {
        SsoComponent.holder.ssoApi().startAuthFlow(AuthFlowType.EXIST)
    }

    override fun startRegistrationFlow() {
        SsoComponent.holder.ssoApi().beginRegistration()
    }

    /**
     * The copied fields carry bookingWasSuccessful as false, while the wrapping CardOrder takes
     * the caller's flag, so the input value lives only on the outer object.
     */
    override fun submitCardOrder(registrationData: UserRegistrationDetailsEntity) {
        val domainData =
            ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity(
                firstName = registrationData.firstName,
                lastName = registrationData.lastName,
                middleName = registrationData.middleName,
                bookingWasSuccessful = false,
                birthDate = registrationData.birthDate,
                email = registrationData.email,
            )
        SsoComponent.holder.ssoApi()
            .setRegistrationType(
                RegistrationTypeEntity.CardOrder(
                    registrationFields = domainData,
                    bookingWasSuccessful = registrationData.bookingWasSuccessful,
                ),
            )
    }

    override fun resetWelcome() {
        SecondaryDependencies.getWelcomeApi().reset()
    }

    /**
     * Welcome screens go through two holders. This method uses the SSO API with the caller's entry
     * point, while resetWelcome, showWelcomeDefault and closeWelcome use the welcome API.
     */
    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        SsoComponent.holder.ssoApi().showWelcome(entryPoint)
    }

    /**
     * Always opens with WelcomeEntryPoint.OTHER, whatever screen asks for it.
     */
    override fun showWelcomeDefault() {
        SecondaryDependencies.getWelcomeApi().show(WelcomeEntryPoint.OTHER)
    }

    override fun closeWelcome() {
        SecondaryDependencies.getWelcomeApi().close()
    }

    override fun onSessionExpired() {
        SsoComponent.holder.ssoApi().handleSessionExpired()
    }

    /**
     * Forwards all five fields unchanged and returns whatever the registration API returns, typed
     * as Any?.
     */
    override suspend fun updateProfile(
        firstName: String,
        lastName: String,
        middleName: String?,
        birthDate: String,
        documentNumber: String,
    ): Any? = FeatureToggleService.registrationApi().submitProfile(firstName, lastName, middleName, birthDate, documentNumber)

    override fun refreshData() {
        DataProviders.refresher().refresh()
    }

    /**
     * A null bitmap from the file picker API is returned to the caller as is.
     */
    override fun decodeBitmap(uri: Uri): Bitmap? = FilePickerComponentHolder.getApi().decodeBitmap(uri, 1)

    override suspend fun loadDataSuspend(): Any? = DataProviders.loader().load(5)

    override fun initialize(context: Context) {
        InitializationComponent.shared.initializer().initialize(context)
    }

    /**
     * Builds a new StateActionsBridge on every call, so two calls never return the same instance.
     */
    override fun getState(): StateActionsBridge = StateActionsBridge()

    /**
     * Shares the initializer with initialize, so both go through the same initialization
     * component.
     */
    override fun resetState() {
        InitializationComponent.shared.initializer().resetState()
    }

    override fun openFilePicker(
        config: FilePickerConfig,
        chooseFiles: DispatchingFunction1,
        cancelCallback: ActionFunctionReference,
    ) {
        // The request key "file_picker" is fixed, so every picker opened through this bridge uses
        // the same key.
        FilePickerComponentHolder.getApi().pickFile("file_picker", config, chooseFiles, cancelCallback)
    }

    override fun enableSyncing() {
        // Same as setSyncEnabled(true). Both pass true as the second update argument.
        SyncProvider.syncController().update(true, true)
    }

    override fun setSyncEnabled(enabled: Boolean) {
        SyncProvider.syncController().update(enabled, true)
    }

    /**
     * Casts the permission dialogs provider to y_2, so any other implementation throws
     * ClassCastException. The returned flow comes from its n method.
     */
    override fun observePermissionDialog(params: NotificationsPermissionDialogParams): Flow<Boolean> =
        (PermissionsProvider.permissionDialogs() as y_2).n(params)

    /**
     * Uses the o property of the same cast object as the Context for the settings intent. The
     * second cast throws ClassCastException if o is not a Context.
     */
    override fun createPickerIntent(): Intent =
        SettingsIntents.notificationSettingsIntent((PermissionsProvider.permissionDialogs() as y_2).o as Context)

    override fun hasPendingUpdates(): Boolean = FeatureToggleService.registrationApi().hasPendingChanges()

    /**
     * The cast to SuccessScreenV2Impl throws ClassCastException for any other success screen
     * implementation. The call suspends until showSuccessScreen returns.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (MediatorImpl.successScreenApi() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    /**
     * Each factory call returns a new bridge. None of the numbers passed to AppActionsBridge here
     * is 23, so events sent through these instances go to Amplitude.
     */
    override fun historyNetworkActions(): AppActionsBridge = AppActionsBridge(0)

    override fun tordeFenActions(): AppActionsBridge = AppActionsBridge(1)

    override fun insuranceAmplitudeActions(): AppActionsBridge = AppActionsBridge(3)

    override fun insuranceNetworkActions(): AppActionsBridge = AppActionsBridge(4)

    override fun analyticsActions(): AppActionsBridge = AppActionsBridge(5)

    override fun appActions(): AppActionsBridge = AppActionsBridge(6)

    override fun featureToggleActions(): AppActionsBridge = AppActionsBridge(7)

    override fun packagesNetworkActions(): AppActionsBridge = AppActionsBridge(8)

    override fun notificationPermissionsActions(): AppActionsBridge = AppActionsBridge(11)

    override fun successScreenActions(): AppActionsBridge = AppActionsBridge(12)

    override fun routingActions(): FeatureActionsBridge = FeatureActionsBridge(27)

    override fun permissionActions(): FeatureActionsBridge = FeatureActionsBridge(28)

    override fun configActions(): FeatureActionsBridge = FeatureActionsBridge(29)

    override fun insuranceActions(): InsuranceActionsBridge = InsuranceActionsBridge()
}
