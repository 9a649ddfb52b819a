/*
 * Serves banner, session, biometrics, welcome-screen and address requests from feature modules by
 * forwarding each call to the module API that owns it. Those APIs are fetched from static
 * dependency holders at every call rather than stored. The no-argument constructor registers this
 * instance with ElviNexHolder, while the Int constructor registers nothing. Banner tracking,
 * loading and closing all target the ghost savings-dashboard point, whereas the composable renders
 * the S banner point. Logout chains several resets in a fixed order after the session API's own
 * logout.
 */
package app.bridge3

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.g0_2
import app.banner5.BannerApiImpl
import appcomponent.AppComponentHolder
import app.core.di.AppComponent
import productcell.model.ProductCellContainerModel2
import app.producthistory.TransactionHistoryHolder
import app.sessiondata.SessionDataHolder
import app.evrezo.EvreZoComponentHolder
import app.elvinex.ElviNexHolder
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.Mediator
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zenlator.BannerActions
import ru.telvoro.session.AppActions
import ru.telvoro.evrezo.EvreZoApi
import ru.telvoro.sso.ValnoViaActions
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.WelcomeActions
import ru.telvoro.dorlevan.TransactionHistoryApi
import ru.telvoro.welcome.AddressActions

class AppFlowHandler :
    BannerActions,
    AppActions,
    Mediator,
    ValnoViaActions,
    TalsaRaActions,
    WelcomeActions,
    AddressActions {

    // Registers this mediator as the dependency provider of the widget transfers module
    constructor() {
        ElviNexHolder.component = ModuleDependenciesFactory2(this, 15)
    }

    /**
     * The argument is ignored and no holder is written.
     */
    constructor(i: Int)

    /**
     * Returns true when the context is an EntrancePoint whose canEnter() is true. Otherwise,
     * including a null context or one that is not an EntrancePoint, it asks the navigation handler
     * and returns false only if that handler also is not an EntrancePoint or refuses. Example: a
     * plain Activity plus a handler whose canEnter() is true gives true.
     */
    override fun isEntrancePointActive(context: Context?): Boolean {
        val point = context as? EntrancePoint
        if (point?.canEnter() != true) {
            // The cast throws ClassCastException if the core component is not an AppComponent;
            // isInAutoTest relies on the same cast.
            val handler: NavigationHandler =
                (AppComponentHolder.getAppComponent().getCoreComponent() as AppComponent).navigationComponent().navigationHandler()
            val handlerPoint = handler as? EntrancePoint
            if (handlerPoint?.canEnter() != true) {
                return false
            }
        }
        return true
    }

    /**
     * Asks the welcome API to create the fragment at each call; nothing is kept here.
     */
    override fun getWelcomeFragment(): g0_2 {
        return SecondaryDependencies.getWelcomeApi().createFragment()
    }

    override suspend fun onBannerClick(entity: ElbeVelEntity?) {
        AppDependencies9.getBannerApi().trackBannerClick(entity, BannerDisplayPointEntity.SAVINGS_DASHBOARD_GHOST_BANNER)
    }

    override fun bannerModel(bannerEntity: ElbeVelEntity): ProductCellContainerModel2 {
        // Throws ClassCastException if the banner API is not a BannerApiImpl; loadBanner and
        // SavingsBanner make the same cast.
        return (AppDependencies9.getBannerApi() as BannerApiImpl).toProductCellModel(bannerEntity)
    }

    /**
     * Both flags reach the session API unchanged. Afterwards notifications are cleared,
     * AppDependencies12 is reset and the session component is nulled last, so later reads of
     * SessionDataHolder.sessionComponent see no session.
     */
    override fun logout(
        logout: Boolean,
        withReloadingSignInScreen: Boolean
    ) {
        FlowProvider2.getSessionPublicApi().logout(logout, withReloadingSignInScreen)
        NotificationInteractor.clearAll()
        AppDependencies12.reset()
        SessionDataHolder.sessionComponent = null
    }

    override fun enableBiometrics() {
        AppDependencies3.biometricsApi().enableBiometrics()
    }

    override fun onSessionStart() {
        AppMediator6.sessionActions().onSessionStart()
    }

    override fun disableBiometrics() {
        AppDependencies3.biometricsApi().disableBiometrics()
    }

    override fun skipBiometrics() {
        AppDependencies3.biometricsApi().skipBiometrics()
    }

    /**
     * Returns whatever the session actions produce, typed only as Any?.
     */
    override suspend fun awaitSession(): Any? {
        return AppMediator6.sessionActions().awaitSession()
    }

    override fun onSessionRefresh() {
        AppMediator6.sessionActions().onSessionRefresh()
    }

    override fun isInAutoTest(): Boolean {
        return (AppComponentHolder.getAppComponent().getCoreComponent() as AppComponent)
            .appConfig()
            .isInAutoTest()
    }

    override fun openAddress() {
        AccountDetailsNavigator.addressApi().openAddress()
    }

    override fun openAlreadyHasApplication() {
        SecondaryDependencies.getWelcomeApi().open(WelcomeEntryPoint.ALREADY_HAS_APPLICATION)
    }

    override fun cancelBiometrics() {
        AppDependencies3.biometricsApi().cancelBiometrics()
    }

    override fun onBannerShown(entity: ElbeVelEntity?): Unit {
        AppDependencies9.getBannerApi().trackBannerShow(entity, BannerDisplayPointEntity.SAVINGS_DASHBOARD_GHOST_BANNER)
        return Unit
    }

    override fun closeWelcome() {
        SecondaryDependencies.getWelcomeApi().close()
    }

    /**
     * Loads banners for the ghost point with the flag set to true and returns the result
     * uninspected.
     */
    override suspend fun loadBanner(): Any? {
        val api = AppDependencies9.getBannerApi()
        val entity = BannerDisplayPointEntity.SAVINGS_DASHBOARD_GHOST_BANNER
        return (api as BannerApiImpl).loadBanners(entity, true)
    }

    override fun openPhoneInput() {
        SecondaryDependencies.getWelcomeApi().open(WelcomeEntryPoint.PHONE_INPUT)
    }

    /**
     * Unlike the fixed open methods around it, this passes the caller's entry point through.
     */
    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        SecondaryDependencies.getWelcomeApi().open(entryPoint)
    }

    @Composable
    override fun SavingsBanner(paddingValues: PaddingValues, isVisible: Boolean) {
        val api = AppDependencies9.getBannerApi()
        val entity = BannerDisplayPointEntity.SAVINGS_DASHBOARD_S_BANNER
        (api as BannerApiImpl).BannerContent(entity, Modifier, paddingValues, isVisible)
    }

    override suspend fun updateSession(enabled: Boolean) {
        AppMediator6.sessionActions().updateSession(enabled)
    }

    override suspend fun onBannerClose(entity: ElbeVelEntity?) {
        AppDependencies9.getBannerApi().closeBanner(entity, BannerDisplayPointEntity.SAVINGS_DASHBOARD_GHOST_BANNER)
    }

    override fun openAlreadyClient() {
        SecondaryDependencies.getWelcomeApi().open(WelcomeEntryPoint.ALREADY_CLIENT)
    }

    override fun onSessionEnd() {
        AppMediator6.sessionActions().onSessionEnd()
    }

    override fun onSessionError(exception: RmException) {
        AppMediator6.sessionActions().onSessionError(exception)
    }

    override fun retryBiometrics() {
        AppDependencies3.biometricsApi().retryBiometrics()
    }

    override fun openNotAcquainted() {
        SecondaryDependencies.getWelcomeApi().open(WelcomeEntryPoint.NOT_ACQUAINTED)
    }

    override fun resetBiometrics() {
        AppDependencies3.biometricsApi().resetBiometrics()
    }

    /**
     * The biometrics result is returned untyped for the caller to interpret.
     */
    override suspend fun verifyBiometrics(): Any? {
        return AppDependencies3.biometricsApi().verifyBiometrics()
    }

    override fun openAlreadyClientNonUniquePhone() {
        SecondaryDependencies.getWelcomeApi().open(WelcomeEntryPoint.ALREADY_CLIENT_NON_UNIQUE_PHONE)
    }

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException when EvreZoComponentHolder has no
         * component yet.
         */
        @JvmStatic
        fun getEvreZoApi(): EvreZoApi = requireNotNull(EvreZoComponentHolder.instance.component).getApi()

        /**
         * Reads TransactionHistoryHolder's component on each call with no null check here.
         */
        @JvmStatic
        fun transactionHistoryApi(): TransactionHistoryApi = TransactionHistoryHolder.component.api()
    }
}
