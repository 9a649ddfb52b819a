package app.bridge3

import android.os.Bundle

import androidx.fragment.app.Fragment

import alsodi.AlsoComponent
import amplitude.AmplitudeComponent
import appeals.AppealsComponent
import bannertoggles.BannerToggle
import app.bundle.BundleFactory
import composeargs.ComposeArguments
import deeplinks.DeeplinkExtensions
import extensions.FeatureExtensions
import featuretoggleimpl.FeatureToggleRepository
import filepicker.FilePickerComponent
import flows.MappedFlow
import app.actions4.ActionFunction
import http.HttpClient
import auth.di.ProviderFactory
import crypto2.CryptoMediator
import routing.RouterProvider
import screens.ComposeScreenContent
import ssocomponent.SsoComponent
import support.SupportComponent
import toggles.BiometricsAuthToggle
import toggles.LkaDrawerToggle
import utils.BooleanUtils

import retrofit2.mock.BehaviorDelegate

import ru.telvoro.lannolin.LannoLinApi
import ru.telvoro.miveto.presentation.navigation.Router
import ru.telvoro.banner.AmplitudeActions
import ru.telvoro.banner.AppActions
import ru.telvoro.banner.BannerDependencies
import ru.telvoro.banner.ConfigActions
import ru.telvoro.banner.NetworkActions
import ru.telvoro.banner.data.network.api.RestApi
import ru.telvoro.melderix.MeldeRixDependencies
import ru.telvoro.valnovia.di.AddressActions
import ru.telvoro.valnovia.di.ValnoViaDependencies
import ru.telvoro.valnovia.di.FilePickerActions
import ru.telvoro.valnovia.di.MyTrackerActions
import ru.telvoro.valnovia.di.NtbCardOrderActions
import ru.telvoro.valnovia.di.SessionActions
import ru.telvoro.valnovia.di.SsoActions
import ru.telvoro.valnovia.di.WelcomeActions
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.jalnorix.JalnoRixDependencies
import ru.telvoro.jalnorix.DeeplinkActions
import ru.telvoro.jalnorix.MainActions
import ru.telvoro.bottomnavbar.FenviRixActions
import ru.telvoro.bottomnavbar.LannoLinActions
import ru.telvoro.bottomnavbar.AlsoActions
import ru.telvoro.bottomnavbar.AppealsActions
import ru.telvoro.bottomnavbar.CertificateActions
import ru.telvoro.bottomnavbar.FeedbackActions
import ru.telvoro.bottomnavbar.InAppUpdateActions
import ru.telvoro.bottomnavbar.PelmeNiaActions
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.network.NetworkApi
import ru.telvoro.sso.SsoApi
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity

/**
 * One instance serves many feature modules at once. Where interfaces share a method, the value of
 * kind picks the branch. In this file only kinds 1, 4 and 10 select their own branch; every other
 * kind takes the else branch.
 */
class AppFeatureDependencies(
    // Selects the behaviour of the methods shared by several of the implemented interfaces
    val kind: Int,
) : MeldeRixDependencies,
        AmplitudeActions,
        AppActions,
        ConfigActions,
        NetworkActions,
        BannerDependencies,
        AddressActions,
        ru.telvoro.valnovia.di.ConfigActions,
        FilePickerActions,
        MyTrackerActions,
        ru.telvoro.valnovia.di.NetworkActions,
        NtbCardOrderActions,
        SessionActions,
        SsoActions,
        WelcomeActions,
        ValnoViaDependencies,
        ru.telvoro.jalnorix.AddressActions,
        DeeplinkActions,
        MainActions,
        ru.telvoro.jalnorix.NetworkActions,
        JalnoRixDependencies,
        FenviRixActions,
        LannoLinActions,
        AlsoActions,
        ru.telvoro.bottomnavbar.AppActions,
        AppealsActions,
        CertificateActions,
        FeedbackActions,
        InAppUpdateActions,
        PelmeNiaActions {

    override fun createMainFragment(): Fragment {
        return FragmentAccess.provider().createMainFragment()
    }

    override fun provideMockDelegate(): BehaviorDelegate<*> {
        // Kind 10 builds the mock delegate for the valnovia RestApi. Every other kind,
        // including 16 and 17 from the factories below, gets the jalnorix RestApi.
        // Apart from the interface class, the arguments are identical.
        return when (kind) {
            10 -> NetworkApi.createMockDelegate(
                AppComponent.getNetworkApi(),
                ru.telvoro.valnovia.data.network.api.RestApi::class.java,
                null,
                6
            )
            else -> NetworkApi.createMockDelegate(
                AppComponent.getNetworkApi(),
                ru.telvoro.jalnorix.data.network.api.RestApi::class.java,
                null,
                6
            )
        }
    }

    override fun createComposeFragment(): Fragment {
        ComponentAccess.alsoComponent()
        val bundle: Bundle = BundleFactory.create()
        ComposeArguments.putContent(bundle, ComposeScreenContent())
        // Arguments must be set before the fragment is added and its state is saved, so the bundle
        // is filled and attached here rather than by the caller.
        ComposeArguments.putTag(bundle, "")
        val fragment: Fragment = ComposeFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getHttpClient(): HttpClient {
        return FeatureExtensions.httpClient(ServiceLocator2.network)
    }

    /**
     * Returns the same client as getHttpClient. The two names come from different implemented
     * interfaces.
     */
    override fun provideHttpClient(): HttpClient {
        return FeatureExtensions.httpClient(ServiceLocator2.network)
    }

    /**
     * Kind 17 matches no branch in this class, so the new instance behaves as the else case
     * everywhere.
     */
    override fun createSessionDependencies(): AppFeatureDependencies = AppFeatureDependencies(17)

    override fun sendEvent(eventName: String, params: Map<String, Any>) {
        // Only kind 1 (the instance from createDependencies1) sends events to Amplitude. Every
        // other kind sends them to AlsoAccess analytics.
        when (kind) {
            1 -> AmplitudeComponent.holder.api().sendEvent(eventName, params)
            else -> AlsoAccess.analytics().sendEvent(eventName, params)
        }
    }

    override fun showFilePicker(
        config: FilePickerConfig,
        cancelCallback: ProviderFactory,
        chooseFiles: ActionFunction,
    ) {
        FilePickerComponent.holder.api().show(
            "VALNOVIA_FILE_PICKER_DIALOG_TAG",
            config,
            chooseFiles,
            cancelCallback
        )
    }

    override fun createFilePickerFragment(): Fragment {
        return FragmentAccess.provider().createFilePickerFragment()
    }

    override fun canHandleDeepLink(deepLink: String): Boolean {
        return PlatformAccess.deeplinkApi().canHandle(deepLink)
    }

    override fun openDeepLink(deepLink: String) {
        // Differs from openDeeplinkUrl only in the last argument, 2 here and 6 there.
        DeeplinkExtensions.open(ServiceLocator2.deeplink, deepLink, null, 2)
    }

    override fun openDeeplinkUrl(deeplinkUrl: String) {
        DeeplinkExtensions.open(ServiceLocator2.deeplink, deeplinkUrl, null, 6)
    }

    /**
     * Kind 16 matches no branch in this class, so the new instance takes the else case everywhere.
     */
    override fun createDeeplinkDependencies(): AppFeatureDependencies = AppFeatureDependencies(16)

    override suspend fun logout() {
        PlatformAccess.accountApi().logout()
    }

    override fun enableBiometricLogin() {
        BannerAccess.controller().update(true, true)
    }

    override fun isUserDataStubEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(
            BiometricsAuthToggle.BIOMETRICS_AUTH_USERDATA_STUB
        )
    }

    override fun resetSession() {
        SessionAccess.manager().reset(null, null)
    }

    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        SsoComponent.holder.api().openWelcome(entryPoint)
    }

    override fun startExistingUserAuth() {
        SsoComponent.holder.api().startAuth(AuthFlowType.EXIST)
    }

    override fun signOut() {
        SsoComponent.holder.api().signOut()
    }

    /**
     * Makes the same reset(null, null) call as resetSession. Both interface methods must stay in
     * step.
     */
    override fun resetSessionCache() {
        SessionAccess.manager().reset(null, null)
    }

    override fun closeSession() {
        SsoComponent.holder.api().closeSession()
    }

    override fun isRaifIdAuthEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(
            LkaDrawerToggle.RAIF_ID_AUTHENTICATION
        )
    }

    override fun isForeignBiometricsEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(
            BiometricsAuthToggle.BIOMETRICS_AUTH_FOREIGN
        )
    }

    override fun registerBiometricUser(registrationData: UserRegistrationDetailsEntity) {
        val api: SsoApi = SsoComponent.holder.api()
        // Fields are copied across in this order. The fifth argument is always true, whatever
        // registrationData holds.
        api.register(
            RegistrationTypeEntity.Biometric(
                ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity(
                    registrationData.firstName,
                    registrationData.lastName,
                    registrationData.middleName,
                    registrationData.birthDate,
                    true,
                    registrationData.email
                )
            )
        )
    }

    override suspend fun clearLocalData() {
        AppealsComponent.holder.component().api().clearLocalData()
    }

    override fun observeState() =
        AppealsComponent.holder.component().api().observeState()

    override fun openBottomNavBar(bottomNavBarActivity: BottomNavBarActivity) {
        PlatformAccess.bottomNavApi().openBottomNavBar(bottomNavBarActivity)
    }

    override fun createAlsoFragment(): Fragment =
        AlsoAccess.api().createAlsoFragment()

    /**
     * Each cast in this chain throws ClassCastException if the component, provider or invoked
     * result is of another type.
     */
    override suspend fun openRouter(deeplink: Boolean) {
        (((ComponentAccess.alsoComponent() as AlsoComponent).routerProvider as RouterProvider).invoke() as Router)
            .open(deeplink)
    }

    override suspend fun syncSettings() {
        ComponentAccess.settingsApi().sync()
    }

    override fun createFragmentForRoute(route: String): Fragment =
        SupportComponent.holder.api().createFragment(route)

    override suspend fun refreshAppConfig() {
        AppConfigAccess.api().refresh()
    }

    override fun observeAppConfig() =
        AppConfigAccess.api().observe()

    override fun observeBanners() =
        FeatureExtensions.observe(ServiceLocator2.banner)

    override fun isSwapBannersEnabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return BooleanUtils.orFalse((api as FeatureToggleRepository).getValue(BannerToggle.SWAP_BANNERS_ENABLED))
    }

    override fun observeAlsoUpdates(): MappedFlow {
        val flow = AlsoAccess.api().observe()
        // Wraps the same AlsoAccess flow as observeAlsoChanges. Only the MappedFlow argument
        // differs, 19 here and 18 there.
        return MappedFlow(flow, 19)
    }

    override fun observeAlsoChanges(): MappedFlow {
        val flow = AlsoAccess.api().observe()
        return MappedFlow(flow, 18)
    }

    override suspend fun getAccrualsCount(): Int {
        val api: LannoLinApi = LannoLinAccess.api()
        return api.getAccrualsInfo().totalCount
    }

    override fun createBannerRestApi(): RestApi =
        NetworkApi.createApi(AppComponent.getNetworkApi(), RestApi::class.java, null, null, null, 30) as RestApi

    /**
     * This one uses the network API's default instance rather than createApi. The cast throws if
     * that instance is not the valnovia RestApi.
     */
    override fun createBiometricsRestApi(): ru.telvoro.valnovia.data.network.api.RestApi =
        AppComponent.getNetworkApi().defaultApi() as ru.telvoro.valnovia.data.network.api.RestApi

    override fun createBlockingRestApi(): ru.telvoro.jalnorix.data.network.api.RestApi =
        NetworkApi.createApi(
            AppComponent.getNetworkApi(),
            ru.telvoro.jalnorix.data.network.api.RestApi::class.java,
            null,
            null,
            null,
            30
        ) as ru.telvoro.jalnorix.data.network.api.RestApi

    override fun createAuthDependenciesStub(): AuthStubActions = AuthStubActions()
    override fun createTransactionsPagerStub(): TransactionsPagerActions = TransactionsPagerActions()
    override fun createBottomNavDependencies(): BottomNavActions = BottomNavActions()
    /**
     * These four return separate SharedActions(0) objects on every call.
     */
    override fun createCommonActions(): SharedActions = SharedActions(0)
    override fun createDefaultActions(): SharedActions = SharedActions(0)
    override fun createBaseActions(): SharedActions = SharedActions(0)
    override fun createGeneralActions(): SharedActions = SharedActions(0)
    /**
     * Each factory returns a new instance, never a shared one. Kinds 1, 4 and 10 are the only ones
     * that change behaviour here.
     */
    override fun createDependencies1(): AppFeatureDependencies = AppFeatureDependencies(1)
    override fun createDependencies2(): AppFeatureDependencies = AppFeatureDependencies(2)
    override fun createDependencies3(): AppFeatureDependencies = AppFeatureDependencies(3)
    override fun createDependencies4(): AppFeatureDependencies = AppFeatureDependencies(4)
    override fun createStubDependencies6(): AppFeatureDependencies  = AppFeatureDependencies(6)
    override fun createDependencies7(): AppFeatureDependencies = AppFeatureDependencies(7)
    override fun createStubDependencies8(): AppFeatureDependencies  = AppFeatureDependencies(8)
    override fun createDependencies9(): AppFeatureDependencies = AppFeatureDependencies(9)
    override fun createDependencies10(): AppFeatureDependencies = AppFeatureDependencies(10)
    override fun createDependencies11(): AppFeatureDependencies = AppFeatureDependencies(11)
    override fun createDependencies12(): AppFeatureDependencies = AppFeatureDependencies(12)
    override fun createDependencies13(): AppFeatureDependencies = AppFeatureDependencies(13)
    override fun createStubDependencies14(): AppFeatureDependencies = AppFeatureDependencies(14)
    override fun createDependencies18(): AppFeatureDependencies = AppFeatureDependencies(18)
    override fun createDependencies19(): AppFeatureDependencies = AppFeatureDependencies(19)

    override fun getBaseUrl(): String = when (kind) {
        4 -> FeatureExtensions.baseUrl(ServiceLocator2.network)
        else -> FeatureExtensions.baseUrl(ServiceLocator2.network)
    }

    override fun refreshFeatureToggles() {
        // This goes through FeatureToggleRepository.instance() rather than
        // CryptoMediator.getFeatureToggleApi(), so no cast is involved.
        FeatureToggleRepository.instance().refresh()
    }
}
