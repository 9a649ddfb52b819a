/*
 * Builds one of nine kinds of dependency for a SybeZaComponent2, choosing which one by the integer
 * index fixed when the factory is constructed. Every call to invoke builds a new object from
 * members of the component. Indices 0 to 7 each map to one concrete type. Any other value,
 * negative ones included, falls through to SwitchingRestApi. Several branches read lazily held
 * members through .value, so the first such call can start their initialization. The result is
 * typed Any, so the caller has to cast it to the type its index produces.
 */
package app.valnovia.di

import app.analytics13.ValnoViaAnalyticsTracker
import app.auth4.SsoHolder
import app.biometrics.auth.ValnoViaApiImpl
import valnovia.interactor.BirthCountrySelectionImpl
import router.ValnoViaRouter
import app.bridge4.DependencyBridge
import app.ixtario.ui.AppHelper
import app.biometrics.mock.SwitchingRestApi
import app.device.DeviceContextHelper
import app.documents.upload.ValnoViaRepositoryImpl
import app.documents.upload.DadataRepositoryImpl
import app.documents.upload.EventSenderRepositoryImpl
import app.filepicker.ContentUriResolver
import app.logging6.CrashlyticsNonFatalLogger
import app.mapper4.AddressSuggestionMapper
import app.mapper4.CheckUserResponseMapper
import app.mapper4.CountriesMapper
import app.mapper4.CountryCityMapper
import app.mapper4.CountryMapper
import app.mapper4.FieldPickVariantMapper
import app.mapper4.GetUserDataResponseMapper
import app.mapper4.RegisterBiometricResponseMapper
import app.mapper4.UserDataFieldMapper
import app.session2.SessionStore

/**
 * Builds the dependency of [component] selected by [index].
 */
class ComponentProviderFactory(
    val component: SybeZaComponent2,
    val index: Int,
) : Function0<Any> {
    /**
     * The index never changes for an instance, so one factory always yields the same kind of
     * object, yet each call builds a new one; for example a factory made with index 4 returns a
     * different SessionStore every time it is invoked, so keeping a single instance is up to
     * whoever holds the factory.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val router = component.router
            val repository = component.repository
            val coroutineScope = component.coreComponent.scope
            // The API object gets the core component's coroutine scope instead of creating its
            // own, so its coroutines follow the lifetime of that scope.
            ValnoViaApiImpl(router, repository, coroutineScope)
        }
        1 -> {
            val countryMapper = CountryMapper()
            val addressSuggestionMapper = AddressSuggestionMapper()
            val countriesMapper = CountriesMapper()
            val countryCityMapper = CountryCityMapper()
            // The four mappers are created here for this repository alone; only the secure storage
            // comes from the auth dependencies.
            val secureStorage = component.authDependencies.secureStorage
            DadataRepositoryImpl(
                secureStorage,
                countryMapper,
                addressSuggestionMapper,
                countriesMapper,
                countryCityMapper,
            )
        }
        2 -> {
            // The restApi, sessionStore and dalvaVexPrefs holders are read through .value, which
            // can start their initialization when this branch runs; the same holders are read
            // again below for the bridge.
            val restApiLazy = component.restApi
            val restApi = restApiLazy.value
            val coreComponent = component.coreComponent
            val contentUriResolver = ContentUriResolver(coreComponent.context)
            val sessionStoreLazy = component.sessionStore
            val sessionStore = sessionStoreLazy.value
            val checkUserResponseMapper = CheckUserResponseMapper()
            val deviceContextHelper = DeviceContextHelper(coreComponent.context, 26)
            val dadataRepository = component.dadataRepository.value
            // The user-data mapper is built inside out: FieldPickVariantMapper feeds
            // UserDataFieldMapper, which feeds GetUserDataResponseMapper.
            val userDataResponseMapper = GetUserDataResponseMapper(UserDataFieldMapper(FieldPickVariantMapper()))
            val authDependencies = component.authDependencies
            val networkProvider = authDependencies.networkProvider
            val dalvaVexPrefsLazy = component.dalvaVexPrefs
            val dalvaVexPrefs = dalvaVexPrefsLazy.value
            val registerBiometricResponseMapper = RegisterBiometricResponseMapper()
            val preferences = authDependencies.preferences
            // timeProvider.getHttpClient() is called twice in this branch, once here for the
            // repository and once for the bridge, so whether both share one client depends on what
            // that method returns.
            val httpClient = authDependencies.timeProvider.getHttpClient()
            val bridgeRestApi = restApiLazy.value
            val appHelper = AppHelper(5)
            val bridgeSessionStore = sessionStoreLazy.value
            val bridgeDalvaVexPrefs = dalvaVexPrefsLazy.value
            // The SSO client comes from the static SsoHolder.SsoApiHolder rather than from the
            // component.
            val ssoApi = SsoHolder.SsoApiHolder.ssoApi.getHttpClient()
            val bridgeHttpClient = authDependencies.timeProvider.getHttpClient()
            val bridgeViewStateStore = coreComponent.viewStateStore
            // DependencyBridge takes its seven arguments by position, so their order here must
            // match its constructor.
            val dependencyBridge = DependencyBridge(
                bridgeHttpClient,
                bridgeRestApi,
                ssoApi,
                appHelper,
                bridgeSessionStore,
                bridgeDalvaVexPrefs,
                bridgeViewStateStore,
            )
            val viewStateStore = coreComponent.viewStateStore
            // The bridge goes to the repository next to the same kinds of dependencies it already
            // wraps, and the three response mappers come last in the argument list.
            ValnoViaRepositoryImpl(
                httpClient,
                restApi,
                contentUriResolver,
                networkProvider,
                sessionStore,
                preferences,
                deviceContextHelper,
                dadataRepository,
                dalvaVexPrefs,
                viewStateStore,
                dependencyBridge,
                checkUserResponseMapper,
                userDataResponseMapper,
                registerBiometricResponseMapper,
            )
        }
        3 -> {
            val context = component.coreComponent.context
            val sessionStore = component.sessionStore.value
            val authDependencies = component.authDependencies
            // Analytics events travel through EventSenderRepositoryImpl, which pairs the
            // biometrics REST API from timeProvider with the session store.
            val api = authDependencies.timeProvider.provideBiometricsRestApi()
            val eventSenderRepository = EventSenderRepositoryImpl(api, sessionStore)
            val resourceProvider = authDependencies.resourceProvider
            ValnoViaAnalyticsTracker(context, resourceProvider, eventSenderRepository)
        }
        // Needs only the core coroutine dispatchers, and a fresh store is built on each call.
        4 -> SessionStore(component.coreComponent.coroutineDispatchers)
        5 -> {
            val repository = component.repository
            BirthCountrySelectionImpl(repository)
        }
        6 -> {
            val crashlytics = component.coreComponent.crashlytics
            CrashlyticsNonFatalLogger(crashlytics)
        }
        7 -> {
            val coreComponent = component.coreComponent
            val context = coreComponent.context
            val navigator = coreComponent.globalNavigator
            val authDependencies = component.authDependencies
            val networkProvider = authDependencies.networkProvider
            val resourceManager = coreComponent.resourceManager
            val storageProvider = authDependencies.storageProvider
            val cryptoProvider = authDependencies.cryptoProvider
            val logger = authDependencies.logger
            val deviceInfo = authDependencies.deviceInfo
            val dispatcherProvider = authDependencies.dispatcherProvider
            // The nine arguments are positional; context, navigator and resourceManager come from
            // the core component, and the other six come from the auth dependencies.
            ValnoViaRouter(
                context,
                navigator,
                networkProvider,
                storageProvider,
                cryptoProvider,
                resourceManager,
                logger,
                deviceInfo,
                dispatcherProvider,
            )
        }
        else -> {
            // Reached for any index outside 0 to 7; the demoMode flag from the core component is
            // passed along with timeProvider, context and the deep-link navigator.
            val coreComponent = component.coreComponent
            val demoMode = coreComponent.demoMode
            val context = coreComponent.context
            val deepLinkNavigator = coreComponent.deepLinkNavigator
            val timeProvider = component.authDependencies.timeProvider
            SwitchingRestApi(demoMode, timeProvider, context, deepLinkNavigator)
        }
    }
}
