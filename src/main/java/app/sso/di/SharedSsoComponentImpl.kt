/*
 * Builds and holds the sign-in domain graph for one component: the API client, repositories,
 * storages, ciphers and interactors, each created by a Kotlin `lazy` block the first time its
 * accessor or a dependent block reads it. Interactor blocks pull their collaborators through the
 * same accessors or backing fields, so the first request for one interactor can build a long chain
 * of objects; for example, `entranceInteractor()` also creates the repository, the success-auth
 * handler, its cipher storage and the non-fatal logger. Later calls return the cached objects.
 * Default `lazy` is synchronized, so each block runs once per component; if a block throws,
 * nothing is stored and the next read runs it again. A few fields are plain properties set during
 * construction instead of on first use.
 */
package app.sso.di

import app.auth.AuthMetadataProvider
import app.clientmapping.ClientDtoMapper
import app.clientmapping.Placeholder
import app.evlaren.di2.ProviderFactory
import app.sso.tokens.RefreshTokenDataEntry
import app.sso.tokens.TokenDataEntry
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.sso.SsoApi
import ru.telvoro.sso.SsoDependencies
import ru.telvoro.sso.di.SharedSsoComponent
import ru.telvoro.sso.domain.interactor.BiometricLoginInteractor
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.AuthAnalyticsEventsHandler
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.navigation.Router
import app.auth5.AuthTypeSetting
import app.auth5.SsoSessionStorage
import app.factory10.LogoutTokenRepositoryImpl
import app.factory10.SsoRepositoryImpl

/**
 * Everything created here belongs to this instance, so two components share only what
 * `coreComponent` and `deps` hand out, never the objects built inside.
 */
internal class SharedSsoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: SsoDependencies
) : SharedSsoComponent {

    /**
     * One `Router` per component; every `router()` call returns that same object.
     */
    private val navigationHolder by lazy { Router() }
    override fun router(): Router = navigationHolder

    /**
     * Interactor blocks read this backing field directly and pass it as `analyticsWrapper` or
     * `analyticsManager`, so `analyticsManager()` and every interactor hold the same
     * `AnalyticsManager`.
     */
    private val analyticsManagerLazy by lazy { AnalyticsManager() }
    override fun analyticsManager(): AnalyticsManager = analyticsManagerLazy

    /**
     * The single `SsoApi` for this component, built from the core `auth0SessionProvider()`. Both
     * repositories and the refresh-token interactor's `getAuthHelper` read this field, so they all
     * talk through one client.
     */
    private val platformLLoader by lazy { SsoApi.create(coreComponent.auth0SessionProvider()) }
    override fun ssoApi(): SsoApi = platformLLoader

//region Domain

//region interactors
    private val dataCipherLazy by lazy { DataCipher() }
    /**
     * Not an interface override, only an extra accessor. The same `DataCipher` is given to the
     * biometrics setup, biometric login and success-auth handler interactors.
     */
    fun dataCipher(): DataCipher = dataCipherLazy

    private val authAnalyticsEventsHandlerLazy by lazy { AuthAnalyticsEventsHandler() }
    override fun authAnalyticsEventsHandler(): AuthAnalyticsEventsHandler = authAnalyticsEventsHandlerLazy

    /**
     * Most interactor blocks receive this backing field, so they all update and read one shared
     * `SsoSessionUpdater`.
     */
    private val ssoSessionUpdaterLazy by lazy { SsoSessionUpdater() }
    override fun ssoSessionUpdater(): SsoSessionUpdater = ssoSessionUpdaterLazy

    private val authEventsProviderLazy by lazy { AuthEventsProvider() }
    override fun authEventsProvider(): AuthEventsProvider = authEventsProviderLazy

    private val authTypeSettingLazy by lazy { AuthTypeSetting() }
    override fun authTypeSetting(): AuthTypeSetting = authTypeSettingLazy

    /**
     * The first read also forces `ssoRepository()`, `successAuthHandlerInteractor()`,
     * `authEventsProvider()` and `authDataStorage()`. `navigationRegistry` is a plain property
     * assigned later in the class body, so this block must not run during construction. If it did,
     * it would read the field before its initializer and pass null.
     */
    private val eventHub1WebSocketContext by lazy {
        EntranceInteractor(
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            deps = deps,
            analyticsWrapper = analyticsManagerLazy,
            successAuthHandler = successAuthHandlerInteractor(),
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            authEventsProvider = authEventsProvider(),
            authDataStorage = authDataStorage(),
            navigationRegistry = navigationRegistry
        )
    }
    override fun entranceInteractor(): EntranceInteractor = eventHub1WebSocketContext

    /**
     * The `deps` getters here are called once, when this block first runs. The interactor keeps
     * those results, so anything `deps` returns later never reaches it.
     */
    private val eventHub by lazy {
        LogoutInteractor(
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            authAnalyticsEventsHandler = authAnalyticsEventsHandlerLazy,
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            navigationRegistry = navigationRegistry,
            authEventsProvider = authEventsProvider(),
            authDataStorage = authDataStorage(),
            ntbRuntimeProvider = deps.getNtbRuntime(),
            authStateRegistry = deps.getAuthStateProvider(),
            nonFatalLogger = nonFatalLogger(),
            deviceIdProvider = deps.getSessionResolver(),
            clearMemoryUseCase = deps.getClearMemoryUseCase()
        )
    }
    override fun logoutInteractor(): LogoutInteractor = eventHub

    /**
     * Shares the `SecureSessionStorage` and `DataCipher` instances with the biometric login and
     * success-auth handler interactors.
     */
    private val undoInteractor by lazy {
        BiometricsSetupInteractor(
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            securityCipherProvider = securityCipherProviderLazy,
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            dataCipher = dataCipherLazy,
            biometricAuthProvider = deps.getBiometryAuthProvider(),
            analyticsManager = analyticsManagerLazy,
            nonFatalLogger = nonFatalLogger(),
            authEventsProvider = authEventsProvider(),
            generateSessionTokenUseCase = deps.getGenerateSessionTokenUseCase(),
            authStateRegistry = deps.getAuthStateProvider()
        )
    }
    override fun biometricsSetupInteractor(): BiometricsSetupInteractor = undoInteractor

    /**
     * Takes the whole `deps` object rather than single getters, plus the shared cipher storage,
     * data cipher and analytics manager.
     */
    private val executePendingSideEffectsUseCase by lazy {
        BiometricLoginInteractor(
            securityCipherProvider = securityCipherProviderLazy,
            dataCipher = dataCipherLazy,
            deps = deps,
            analyticsWrapper = analyticsManagerLazy
        )
    }
    override fun biometricLoginInteractor(): BiometricLoginInteractor = executePendingSideEffectsUseCase

    /**
     * Uses the same `successAuthHandlerInteractor()` and `navigationRegistry` objects as the
     * entrance and NTB entrance interactors.
     */
    private val ssoApi1WebSocketContext by lazy {
        QuickLoginInteractor(
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            successAuthHandler = successAuthHandlerInteractor(),
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            deps = deps,
            authEventsProvider = authEventsProvider(),
            authDataStorage = authDataStorage(),
            navigationRegistry = navigationRegistry
        )
    }
    override fun quickLoginInteractor(): QuickLoginInteractor = ssoApi1WebSocketContext

    /**
     * Reading this forces `quickLoginInteractor()`, so the first `silentAuthInteractor()` call
     * builds the quick-login chain, including the success-auth handler. It holds the same
     * `QuickLoginInteractor` that `quickLoginInteractor()` returns.
     */
    private val ssoSession by lazy {
        SilentAuthInteractor(
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            quickLoginInteractor = quickLoginInteractor(),
            authEventsProvider = authEventsProvider(),
        )
    }
    override fun silentAuthInteractor(): SilentAuthInteractor = ssoSession

    /**
     * One handler is shared by the entrance, quick-login and NTB entrance interactors. Building it
     * forces `nonFatalLogger()` and the cipher storage, but none of those interactors, so the lazy
     * chain stays free of cycles. A block that led back to itself would recurse, because the lazy
     * lock is reentrant on the same thread.
     */
    private val ssoApiProvider1WebSocketContext by lazy {
        SuccessAuthHandlerInteractor(
            metadataProvider = deps.getMetadataProvider(),
            onPinStorageUseCase = deps.getStoreOnePinUseCase(),
            deps = deps,
            securityCipherLazy = securityCipherProviderLazy,
            dataCipher = dataCipherLazy,
            encryptSecondSecureKeyUseCase = deps.getSaveSensitiveDataUseCase(),
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            authEventsProvider = authEventsProvider(),
            deviceCheckRegistry = deps.getDeviceCheckRegistry(),
            nonFatalLogger = nonFatalLogger(),
            authLifecycleCoordinator = deps.getAuthLifecycleCoordinator(),
            analyticsManagerLazy = analyticsManagerLazy,
            authAnalyticsEventsHandlerLazy = authAnalyticsEventsHandlerLazy,
            ntbRoamingCrossAuthObserver = deps.getNtbRoamingCrossAuthObserver()
        )
    }
    override fun successAuthHandlerInteractor(): SuccessAuthHandlerInteractor = ssoApiProvider1WebSocketContext

    /**
     * Combines the shared cipher storage, repository and session updater with four use cases taken
     * from `deps` when this block first runs.
     */
    private val disableInteractor1WebSocketContext by lazy {
        OnePinInformationInteractor(
            securityCipherProvider = securityCipherProviderLazy,
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            authDataStorage = authDataStorage(),
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            receiveLatestValueUseCase = deps.getReadSensitiveDataUseCase(),
            persistUseCase = deps.getOnePinCheckUseCase(),
            evaluateSdkReadinessUseCase = deps.getEvaluateSdkReadinessUseCase(),
            signChallengeUseCase = deps.getSignChallengeUseCase()
        )
    }
    override fun onePinInformationInteractor(): OnePinInformationInteractor = disableInteractor1WebSocketContext

    /**
     * Does not take `ssoSessionUpdater`, unlike the PIN information interactor. Its collaborators
     * come from the cipher storage, repository, data storage and several `deps` use cases.
     */
    private val onePinRepository by lazy {
        OnePinCheckInteractor(
            securityCipherProvider = securityCipherProviderLazy,
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            authDataStorage = authDataStorage(),
            emitMessageUseCase = deps.getEmitMessageUseCase(),
            observePinCheckResultUseCase = deps.getSavePendingUseCase(),
            emitDocumentsUseCase = deps.getEmitDocumentsUseCase(),
            repeatCloudBackupUseCase = deps.getRepeatCloudBackupUseCase(),
            registerAuthenticatedUseCase = deps.getRegisterFallbackTokenSaltUseCase(),
            authStateRegistry = deps.getAuthStateProvider(),
            nonFatalLogger = nonFatalLogger()
        )
    }
    override fun onePinCheckInteractor(): OnePinCheckInteractor = onePinRepository

    /**
     * Passing `ssoPreferences()` as `securitySettingsRepository` forces the `SsoPreferences`
     * wrapper around `coreComponent.ssoPrefs()` on first use.
     */
    private val ssoSessionRepository by lazy {
        OnePinSetupInteractor(
            securityCipherProvider = securityCipherProviderLazy,
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            deps = deps,
            securitySettingsRepository = ssoPreferences(),
            processAuthResultUseCase = deps.getSaveLegacyAuthSaltUseCase(),
            authEventsProvider = authEventsProvider(),
            cloudTokenLifecycle = deps.getCloudTokenLifecycle(),
            sdkSessionEvaluator = deps.getSdkSessionEvaluator(),
            nonFatalLogger = nonFatalLogger(),
            processDeepLinkUseCase = deps.getProcessDeepLinkUseCase()
        )
    }
    override fun onePinSetupInteractor(): OnePinSetupInteractor = ssoSessionRepository

    /**
     * `getAuthHelper` is a lambda that reads `platformLLoader` when the interactor calls it, not
     * when this block runs. Because that field is lazy, every call yields the one cached `SsoApi`.
     */
    private val storageWebSocketContext by lazy {
        InternalRefreshTokenInteractor(
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            internalAuthInformationRepository = internalAuthInformationRepository(),
            analyticsManager = analyticsManagerLazy,
            internalAuthInformationProvider = deps.getInternalAuthInformationProvider(),
            getAuthHelper = { platformLLoader },
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            ssoRepository = ssoRepository(),
            authEventsProvider = authEventsProvider(),
            authDataStorage = authDataStorage()
        )
    }
    override fun internalRefreshTokenInteractor(): InternalRefreshTokenInteractor = storageWebSocketContext

    /**
     * The only interactor given `deps.getInternalFeatureDetector()`, passed as
     * `authNtbFeatureFlagProvider`. Its other collaborators match the entrance interactor's, plus
     * the cipher storage.
     */
    private val webSocketRawStompHandshakePayload by lazy {
        NtbEntranceInteractor(
            securityCipherProvider = securityCipherProviderLazy,
            crashlyticsProvider = coreComponent.crashlyticsProvider(),
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            successAuthHandler = successAuthHandlerInteractor(),
            deps = deps,
            ssoSessionUpdater = ssoSessionUpdaterLazy,
            navigationRegistry = navigationRegistry,
            authEventsProvider = authEventsProvider(),
            authDataStorage = authDataStorage(),
            authNtbFeatureFlagProvider = deps.getInternalFeatureDetector()
        )
    }
    override fun ntbEntranceInteractor(): NtbEntranceInteractor = webSocketRawStompHandshakePayload

    /**
     * Needs only the repository, the analytics manager and the events provider, so building it
     * forces none of the cipher or storage objects.
     */
    private val checkLegacySecretUseCase by lazy {
        PasswordRulesInteractor(
            ssoRepository = ssoRepository(),
            analyticsManager = analyticsManagerLazy,
            authEventsProvider = authEventsProvider()
        )
    }

    override fun passwordRulesInteractor(): PasswordRulesInteractor = checkLegacySecretUseCase

//endregion

    private val ssoRepo by lazy { SsoRepositoryImpl(platformLLoader, deps) }
    /**
     * Built from the shared `SsoApi` and `deps`. Interactor blocks reach it through this accessor,
     * so whichever interactor is built first creates it.
     */
    override fun ssoRepository(): SsoRepository = ssoRepo
  
    /**
     * The internal auth repository shares the same `SsoApi` as `ssoRepository()` and also receives
     * the whole core component.
     */
    private val ntbAuthIntentRepo by lazy { InternalAuthInformationRepositoryImpl(platformLLoader, coreComponent) }
    override fun internalAuthInformationRepository(): InternalAuthInformationRepository = ntbAuthIntentRepo

    private val logoutTokenRepositoryLazy by lazy { LogoutTokenRepositoryImpl() }
    override fun logoutTokenRepository(): LogoutTokenRepository = logoutTokenRepositoryLazy

    /**
     * Created eagerly at construction. The same `SsoSessionStorage` is passed as
     * `navigationRegistry` to the entrance, logout, quick-login and NTB entrance interactors, and
     * `getTokenHelper()` returns it.
     */
    private val navigationRegistry = SsoSessionStorage()

    private val clientHelperImpl = ClientDtoMapper()

    private val lifecycleHandler = Placeholder(2)

    private val refreshTokenDataEntry = RefreshTokenDataEntry()

    private val tokenDataEntry = TokenDataEntry()

    private val providerFactory = ProviderFactory(16)

//endregion

//region Data
private val provider by lazy { coreComponent.kernelRuntimeProvider() }

/**
 * Wraps the lazily fetched `kernelRuntimeProvider()`, so the first `nonFatalLogger()` call forces
 * both this and `provider`.
 */
private val requestPriority by lazy {
    NonFatalLoggerImpl(provider)
}
    /**
     * Many interactor blocks call this, so building any of them also builds the logger.
     */
    override fun nonFatalLogger(): NonFatalLogger = requestPriority

    private val authDataStorageLazy by lazy { AuthDataStorage() }
    override fun authDataStorage(): AuthDataStorage = authDataStorageLazy

    private val deeplinkIntentTokenHandlerLazy by lazy { DeeplinkIntentTokenHandler() }
    override fun deeplinkIntentTokenHandler(): DeeplinkIntentTokenHandler = deeplinkIntentTokenHandlerLazy

    private val authMetadataProviderLazy by lazy { AuthMetadataProvider() }
    override fun authMetadataProvider(): AuthMetadataProvider = authMetadataProviderLazy

    private val ssoPreferences1WebSocketContext by lazy {
        SsoPreferences(
            ssoPrefs = coreComponent.ssoPrefs()
        )
    }
    override fun ssoPreferences(): SsoPreferences = ssoPreferences1WebSocketContext

    /**
     * Built from the core cipher repository and `localStorage2()`. The same storage is handed to
     * every interactor that takes `securityCipherProvider` or `securityCipherLazy`, and
     * `getSecurityCipher()` returns it.
     */
    private val securityCipherProviderLazy by lazy {
        SecureSessionStorage(coreComponent.cipherRepository(), coreComponent.localStorage2())
    }
    override fun getSecurityCipher(): SecureSessionStorage = securityCipherProviderLazy

    /**
     * Returns the same object the interactors received as `navigationRegistry`. Code that changes
     * it through this accessor changes what those interactors see.
     */
    override fun getTokenHelper(): SsoSessionStorage = navigationRegistry

//endregion
}
