/*
 * Bridges the CyteLix, welcome and ElviNex contracts to app-wide APIs. Flags come from the feature
 * toggle API, contact loading, search and activity attachment go to the CyteLix API from
 * AppMediator3, and stories, addresses, analytics, updates and authentication each go to their own
 * provider. Targets are resolved at call time and the class has no fields. Several calls throw if
 * a component is missing or a cast does not match.
 */
package app.bridge3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.analytics.AmplitudeHolder
import app.appupdate.AppUpdateApiImpl
import app.contactbook.ScreenCardHolder
import app.data.DelegatingAdapter
import app.engineeringstatus.VelveLiaStatusHolder
import app.velvelia.VelveLiaHolder
import app.featureflags.FeatureFlag3
import crypto2.CryptoMediator
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.cytelix.AddressActions
import ru.telvoro.cytelix.AmplitudeActions
import ru.telvoro.cytelix.CashOrderActions
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.ContactBookActions
import ru.telvoro.cytelix.ContactsLoaderActions
import ru.telvoro.cytelix.MainProductsCacheActions
import ru.telvoro.cytelix.NetworkActions
import ru.telvoro.cytelix.StoryActions
import ru.telvoro.cytelix.CyteLixDependencies
import ru.telvoro.cytelix.UpdateActions
import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.presentation.ui.activity.CyteLixActivity
import ru.telvoro.welcome.AuthenticationActions
import ru.telvoro.welcome.VelveLiaActions
import ru.telvoro.welcome.VelveLiaV2Actions
import ru.telvoro.elvinex.AppActions
import ru.telvoro.elvinex.ElviNexDependencies

/**
 * A single class covers every interface listed. Each feature getter returns a new
 * CyteLixActions2(0) rather than this instance.
 */
class CyteLixActions2 : AddressActions, AmplitudeActions, CashOrderActions, ConfigActions,
    ContactBookActions, ContactsLoaderActions, MainProductsCacheActions, NetworkActions, StoryActions,
    UpdateActions, CyteLixDependencies, AuthenticationActions, VelveLiaActions, VelveLiaV2Actions,
    AppActions, ElviNexDependencies {

    constructor()

    /**
     * The argument is ignored, so CyteLixActions2(0) behaves exactly like CyteLixActions2().
     */
    constructor(i: Int)

    /**
     * Each of these four checks casts the toggle API to DelegatingAdapter and returns the state of
     * one flag. The cast throws ClassCastException if another implementation is installed.
     */
    override fun isSmsEnabled(): Boolean = (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag3.SHS_CROSS_NOTIFICATION_BADGE_ENABLED)
    override fun isPushEnabled(): Boolean = (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag3.SHS_OPERATION_GROUPS)
    override fun isBiometricEnabled(): Boolean = (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag3.SHS_SHOW_UPDATE_APP_SCREEN)
    override fun isDebugModeEnabled(): Boolean = (CryptoMediator.getFeatureToggleApi() as DelegatingAdapter).isFeatureEnabled(FeatureFlag3.SHS_OPERATION_GROUPS_CHOOSE_ACCOUNTS)

    /**
     * Creates a new RestApi service from the network API on every call. It is not an override, so
     * it is reachable only through this class type.
     */
    fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)
    /**
     * Wraps the main products cache flow, passing 25 to FlowWrapper as given.
     */
    override fun getCachedProducts(): FlowWrapper = FlowWrapper(DelegatingAdapter.mainProductsCache().productsFlow(), 25)
    override fun resetAddressSelection() {
        AccountDetailsNavigator.addressApi().selectAddress(null, null)
    }

    override fun bindLifecycleOwner(lifecycle: Lifecycle) {
        // Binds under the "shs_root" key, which is separate from the "main" key used by
        // StoriesActionsImpl2.openStory.
        StoriesFeatureProvider.getStoriesFeature().bindLifecycleOwner("shs_root", lifecycle)
    }

    override fun openCashOrderList() {
        // Reaches the cash order list by switching to the "other" tab.
        AppNavigator.tabNavigator().openTab("other")
    }

    override suspend fun checkVelveLia() {
        VelveLiaStatusHolder.component.api().checkWorks()
    }
    override fun getAnalyticsFeature(): CyteLixActions2 = CyteLixActions2(0)
    override fun getNotificationFeature(): CyteLixActions2 = CyteLixActions2(0)

    override fun getDeepLinkFeature(): CyteLixActions2 = CyteLixActions2(0)

    /**
     * Loading and searching contacts use the CyteLix API, while observeContacts and the contact
     * book screen use the contact book API from AppDependencies12.
     */
    override suspend fun loadContacts() = AppMediator3.getCyteLixApi().loadContacts()

    /**
     * Each read calls contactsFlow() again instead of storing the flow.
     */
    override val observeContacts: Flow<*> get() = AppDependencies12.getContactBookApi().contactsFlow()

    override fun getOtpFeature(): CyteLixActions2 = CyteLixActions2(0)

    override suspend fun searchContacts(phone: String?) = AppMediator3.getCyteLixApi().searchContacts(phone)

    override fun getProfileFeature(): CyteLixActions2 = CyteLixActions2(0)

    @Composable override fun ContactBookScreen(params: ContactBookParams, modifier: Modifier?) {
        // Passes the same contact book API that observeContacts reads, so the screen and the flow
        // share one source.
        ScreenCardHolder.ContactBookScreen(params, modifier, AppDependencies12.getContactBookApi())
    }

    override fun getStorageFeature(): CyteLixActions2 = CyteLixActions2(0)

    override fun attachToActivity(cyteLixActivity: CyteLixActivity) {
        AppMediator3.getCyteLixApi().attachToActivity(cyteLixActivity)
    }

    override suspend fun authenticate(authFlowType: AuthFlowType?) {
        AppMediator6.authenticationApi.authenticate(authFlowType)
    }

    override fun getNetworkFeature(): CyteLixActions2 = CyteLixActions2(0)

    override fun createActions(): CyteLixActions2 {
        return CyteLixActions2(0)
    }
    /**
     * The cast makes this throw ClassCastException unless the registry returns AppUpdateApiImpl.
     */
    override fun checkForUpdates() {
        (ActionsRegistry.updateApi() as AppUpdateApiImpl).checkForUpdates()
    }

    override fun getSecurityFeature(): CyteLixActions2 = CyteLixActions2(0)

    override fun getResourcesFeature(): CyteLixActions2 = CyteLixActions2(0)

    override fun getConfigFeature(): CyteLixActions2 = CyteLixActions2(0)

    /**
     * Unlike the other feature getters, this returns a separate NavigationActions object.
     */
    override fun getNavigationFeature(): NavigationActions = NavigationActions()

    override fun sendEvent(event: String, params: Map<String, Any>) {
        AmplitudeHolder.analytics.sendEvent(event, params)
    }

    /**
     * This is not an override. requireNotNull throws IllegalArgumentException when VelveLiaHolder
     * has no component, so the component must exist before composition.
     */
    @Composable fun showVelveLia(outerPadding: PaddingValues) {
        requireNotNull(VelveLiaHolder.component)
            .api()
            .VelveLiaScreen(outerPadding)
    }
}
