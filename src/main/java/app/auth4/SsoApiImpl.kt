/*
 * Implements SsoApi by forwarding each call to injected storage, interactor, router and action
 * objects, which are wrapped in provider references and invoked with () at call time rather than
 * held as resolved instances. Queries return what those collaborators report, and commands mostly
 * update session or preference state and then ask the router to navigate or start
 * SsoEntranceActivity with intent extras. Some calls share state through sessionMemory,
 * authFlowTypeMemory and sessionManager. For example, startAuthFlow stores the auth type that
 * openPinScreen later requires, and several navigation methods first restart the app when the
 * token cache is valid.
 */
package app.auth4

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import app.di.factory2.ModuleGetterReference
import app.sso.di.SsoProviderFactory
import app.sso.di.ComponentPropertyRef
import app.service.TokenCache
import app.autotest.MockInterceptor
import app.dispatch9.CoroutinesDispatcherProvider
import app.auth5.AuthTypeSetting
import app.auth5.SsoSessionStorage
import app.authsettings.ui.StateUpdateAction
import app.authsettings.flow.PasswordChangeCallback
import app.authsettings.flow.StateReducer
import app.error2.RmExceptionHandler
import app.analytics.AuthMethod
import app.mapping.toAuthMethod

import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity
import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.AnalyticsActions
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.NtbCardOrderActions
import ru.telvoro.sso.RootCheckActions
import ru.telvoro.sso.SsoApi
import ru.telvoro.sso.api.AutoAuthApiImpl
import ru.telvoro.sso.domain.entity.AuthEntrancePoint
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.entity.RegistrationTypeEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.sso.domain.interactor.AutoAuthCredentialsInteractor
import ru.telvoro.sso.domain.interactor.AutoAuthInteractor
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor
import ru.telvoro.sso.domain.interactor.ChangeCredentialsInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.IntentTokenSetupInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.interactor.PasswordRulesInteractor
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor
import ru.telvoro.sso.domain.interactor.SkipDemoAuthInteractor
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.exception.BadCurrentPasswordException
import ru.telvoro.sso.infrastructure.exception.BadNewCredentialsException
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.ui.SsoEntranceActivity

/**
 * Every dependency except context, sessionManager, autoTestMocker, applicationScope and
 * dispatcherProvider is a reference that is invoked on each use, so each method resolves its
 * collaborators only when it runs.
 */
class SsoApiImpl(
    private val prefs: ModuleGetterReference<SsoPreferences>,
    private val pinManager: SsoProviderFactory<SecureSessionStorage>,
    private val biometricsActions: ComponentPropertyRef<BiometricsActions>,
    private val ntbCardOrderActions: ComponentPropertyRef<NtbCardOrderActions>,
    private val appActions: ComponentPropertyRef<AppActions>,
    private val dataCipher: SsoProviderFactory<DataCipher>,
    private val router: SsoProviderFactory<Router>,
    private val sessionUpdater: SsoProviderFactory<SsoSessionUpdater>,
    private val sessionMemory: SsoProviderFactory<SsoSessionStorage>,
    private val ssoRepository: SsoProviderFactory<SsoRepository>,
    private val changeCredentialsInteractor: SsoProviderFactory<ChangeCredentialsInteractor>,
    private val entranceInteractor: SsoProviderFactory<EntranceInteractor>,
    private val logoutInteractor: ModuleGetterReference<LogoutInteractor>,
    private val biometricsInteractor: ModuleGetterReference<BiometricsSetupInteractor>,
    private val context: Context,
    private val authEventsProvider: ModuleGetterReference<AuthEventsProvider>,
    private val analyticsActions: ComponentPropertyRef<AnalyticsActions>,
    private val fullLogoutManager: ModuleGetterReference<LogoutManager>,
    private val sessionManager: TokenCache,
    private val intentTokenInteractor: ModuleGetterReference<IntentTokenSetupInteractor>,
    private val deeplinkIntentTokenHandler: ModuleGetterReference<DeeplinkIntentTokenHandler>,
    private val autoAuthInteractor: ModuleGetterReference<AutoAuthInteractor>,
    private val autoAuthCredentialsInteractor: ModuleGetterReference<AutoAuthCredentialsInteractor>,
    private val successAuthHandlerInteractor: ModuleGetterReference<SuccessAuthHandlerInteractor>,
    private val autoTestMocker: MockInterceptor,
    private val onePinInformationInteractor: ModuleGetterReference<OnePinInformationInteractor>,
    private val authFlowTypeMemory: ModuleGetterReference<AuthTypeSetting>,
    private val analyticsManager: ModuleGetterReference<AnalyticsManager>,
    private val skipDemoAuthInteractor: ModuleGetterReference<SkipDemoAuthInteractor>,
    private val authDataStorage: ModuleGetterReference<AuthDataStorage>,
    private val passwordRulesInteractor: ModuleGetterReference<PasswordRulesInteractor>,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val onePinSetupInteractor: ModuleGetterReference<OnePinSetupInteractor>,
    private val logoutTokenRepository: ModuleGetterReference<LogoutTokenRepository>,
    private val silentAuthInteractor: ModuleGetterReference<SilentAuthInteractor>,
    private val rootCheckActions: ComponentPropertyRef<RootCheckActions>,
) : SsoApi {

    // The status checks below each return one collaborator's answer directly: a stored pin, the
    // one-pin flag, biometrics state, or silent-auth availability.
    override fun isLoggedIn(): Boolean = pinManager().hasPin()

    override fun isBlocked(): Boolean = onePinInformationInteractor().isPinEnabled()

    // True only when biometrics are available and the device is not reported as rooted; a rooted
    // device gives false even with biometrics present.
    override fun isRegistered(): Boolean =
        biometricsActions().isBiometricsAvailable() && !rootCheckActions().isDeviceRooted()

    override fun isPinSet(): Boolean = biometricsActions().isBiometricsEnabled()

    override fun isSessionValid(): Boolean = biometricsActions().isBiometricsLocked()

    override fun isBiometricEnabled(): Boolean = silentAuthInteractor().isSilentAuthAvailable()

    // Both identifiers are read from authDataStorage: the session id comes from the stored access
    // token and the user id from the stored session token.
    override fun getSessionId(): String = authDataStorage().getAccessToken()

    override fun getUserId(): String = authDataStorage().getSessionToken()

    override fun getAvailableFlows(): List<String> {
        // Returns a fixed one-element list that does not depend on any stored state.
        return listOf("EnterShortCodeFragment")
    }

    // Comparing with true makes any null result from isReady count as false.
    override fun isSsoReady(): Boolean = sessionMemory().isReady() == true

    override fun observeAuthEvents(): Flow<*> = ssoRepository().eventsFlow

    override fun observeSessionState(): Flow<*> {
        return fullLogoutManager().logoutEventFlow
    }

    override fun observeUserState(): Flow<*> {
        return authEventsProvider().get()
    }

    override fun getErrorText(exception: RmException): String? {
        // Only a BadNewCredentialsException yields text. Every other RmException, including
        // BadCurrentPasswordException, gives null.
        return when (exception) {
            is BadNewCredentialsException -> exception.errorMessage
            else -> null
        }
    }

    override fun getCurrentPasswordErrorText(exception: RmException): String? {
        // The counterpart of getErrorText: only BadCurrentPasswordException yields its message,
        // and anything else gives null.
        return when (exception) {
            is BadCurrentPasswordException -> exception.errorMessage
            else -> null
        }
    }

    // Returns the rule-check result for the given password, while getSavedAccounts returns the
    // full rule list without checking anything.
    override fun getEntranceOptions(password: String): List<*> {
        return passwordRulesInteractor()
            .checkPasswordRules(password)
    }

    override fun getSavedAccounts(): List<*> =
        passwordRulesInteractor()
            .getPasswordRules()

    // Throws IllegalArgumentException when no auth token is held in session memory, instead of
    // returning an empty string.
    override fun getAccessToken(): String = requireNotNull(sessionMemory().authToken)

    override suspend fun checkSession() {
        sessionUpdater().refreshSsoSession()
    }

    override fun clearAccounts() {
        // The NTB-entry flag is set before the entrance state is cleared, so it is already in
        // place when entranceInteractor runs. clearPin follows the same order before starting the
        // entrance flow.
        sessionMemory().setEntryFromNtb(true)
        entranceInteractor().clear()
    }

    override fun clearSession() {
        sessionMemory().clear()
    }

    override fun lockSession() {
        // Biometrics are disabled first, and the cipher data is then cleared only if no pin
        // remains. With a pin still stored, the cipher is kept so pin login can keep working.
        biometricsActions().disableBiometrics()

        if (!pinManager().hasPin()) dataCipher().clear()
    }

    override fun restartSso() {
        // All pin data is removed first. Cipher data survives only while biometrics are still
        // enabled.
        pinManager().clearAll()
        if (!biometricsActions().isBiometricsEnabled()) {
            dataCipher().clear()
        }
    }

    override fun startSsoFlow() {
        biometricsActions().showBiometricsPrompt()
    }

    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        // When the token cache is valid, the app is restarted, and navigation to the welcome entry
        // happens in either case. openRecovery and onSessionStart follow the same pattern.
        if (sessionManager.isValid) {
            appActions().restartApp()
        }
        router().openWelcomeEntry(entryPoint)
    }

    override fun initSso(context: Context) {
        // Uses the context passed in, which shadows the constructor's context, unlike
        // selectRegistrationType and logout.
        router().startActivityIntent(
            Intent(context, SsoEntranceActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                putExtra(CHANGE_QUICK_LOGIN_EXTRA, true)
            }
        )
    }

    override fun startAuthFlow(authType: AuthFlowType) {
        // The stored type is what openPinScreen later reads; within this class, startAuthFlow is
        // its only setter.
        authFlowTypeMemory().setAuthType(authType)
        analyticsManager().trackAuthStart(authType.toAuthMethod())
        // The result is true for every auth type except EXIST. For example, BIOMETRIC gives true
        // and EXIST gives false.
        router().finishWithResult(
            authType != AuthFlowType.EXIST
        )
    }

    override fun selectRegistrationType(registrationType: RegistrationTypeEntity) {
        router().openExternalIntent(
            Intent(context, SsoEntranceActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK replaces the whole existing task with the entrance
                // activity, and no transition animation is shown.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                putExtra(
                    USER_REGISTRATION_TYPE_EXTRA,
                    registrationType
                )
            }
        )
    }

    override fun finishOnboarding() {
        sessionMemory().setEntryFromNtb(true)
        router().openAgreement()
    }

    override fun logout(
        logoutType: LogoutType,
        openCards: Boolean,
        clearTask: Boolean,
        entrancePoint: AuthEntrancePoint
    ) {
        // Analytics are initialised before the logout runs and before any navigation.
        analyticsActions().initAnalytics()

        // LogoutType.NONE skips the logout itself, but the entrance screen is still opened below.
        if (logoutType != LogoutType.NONE) {
            logoutInteractor().logout(
                isUserInitiated = true,
                logoutType = logoutType
            )
        }

        // The cards screen is requested before the entrance intent is launched.
        if (openCards) router().openCards()

        router().openExternalIntent(Intent(context, SsoEntranceActivity::class.java).apply {
            // The cast throws ClassCastException if the entrance point is not Parcelable.
            putExtra(ENTRANCE_POINT_EXTRA, entrancePoint as Parcelable)

            // Both branches set NEW_TASK and CLEAR_TASK, so the old task is always cleared.
            // clearTask only decides whether the transition animation is suppressed.
            flags = if (clearTask) {
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        })
    }

    override fun openPinScreen() {
        // Throws if no auth type has been stored, so startAuthFlow has to run earlier in the
        // session.
        val authFlowType = requireNotNull(authFlowTypeMemory().getAuthType())

        if (authFlowType == AuthFlowType.BIOMETRIC) {
            // BIOMETRIC goes straight to card details. Every other type first submits the card
            // order and then opens the post-order screen.
            router().openCardDetails()
        } else {
            ntbCardOrderActions().submitCardOrder()
            router().openAfterCardOrder()
        }
    }

    override fun openRecovery() {
        if (sessionManager.isValid) {
            appActions().restartApp()
        }
        router().openPreview()
    }

    override fun onSessionStart() {
        // Records an auth start with AuthMethod.OTHER, because this entry carries no flow type,
        // before the same restart-then-navigate step as openWelcome.
        analyticsManager().trackAuthStart(AuthMethod.OTHER)
        if (sessionManager.isValid) {
            appActions().restartApp()
        }
        router().openPushSettings()
    }

    override fun needsRegistration(): Boolean {
        // True only when the current user type is CUSTOMER; any other type or a missing value
        // gives false.
        return sessionMemory().getCurrentUserType() == UserType.CUSTOMER
    }

    override suspend fun requestOtp(deeplink: String) = run {
        // A failing token setup is turned into null, so the deeplink is still handled, just
        // without an intent token.
        val intentTokenEntity = runCatching {
            intentTokenInteractor().setupIntentToken()
        }.getOrNull()
        deeplinkIntentTokenHandler().handleDeeplink(
            deeplink = deeplink,
            intentTokenEntity = intentTokenEntity
        )
    }

    override suspend fun submitRegistrationDetails(entity: UserRegistrationDetailsEntity) {
        ssoRepository().registerUserWithFlow(entity)
    }

    override fun resetPin() {
        // Marks the app as past its first launch; nothing else is reset here.
        prefs().setFirstLaunch(false)
    }

    override fun clearPin() {
        sessionMemory().setEntryFromNtb(true)
        entranceInteractor().start()
    }

    override fun refreshSession() {
        prefs().resetSettings()
    }

    override fun unblockUser() {
        skipDemoAuthInteractor().enablePublicFlow()
    }

    // Each call resolves every collaborator once and builds a new AutoAuthApiImpl. The constructor
    // takes its arguments by position, so their order below, not the order of the locals, decides
    // which parameter each one fills.
    override fun getSsoFeatures(): AutoAuthApiImpl {
        val credentialsInteractor = autoAuthCredentialsInteractor()
        val entrance = entranceInteractor()
        val autoAuth = autoAuthInteractor()
        val successAuthHandler = successAuthHandlerInteractor()
        val onePinSetup = onePinSetupInteractor()
        val storage = authDataStorage()
        val logoutTokens = logoutTokenRepository()
        val ssoRouter = router()
        return AutoAuthApiImpl(
            autoAuth,
            credentialsInteractor,
            successAuthHandler,
            onePinSetup,
            storage,
            autoTestMocker,
            entrance,
            logoutTokens,
            ssoRouter
        )
    }

    override fun setBrandColors(onSuccess: StateUpdateAction, onError: StateUpdateAction) {
        // Passes both callbacks to setupBiometrics, while updateBrand passes the same kind of pair
        // to setupCallbacks.
        biometricsInteractor().setupBiometrics(onSuccess, onError)
    }

    override fun setLastPhone(username: String) {
        // The given value is written through storeAccessToken, so it is what getSessionId returns
        // afterwards.
        authDataStorage().storeAccessToken(username)
    }

    override suspend fun completeAuth(entity: SuccessfulAuthEntity, flowType: AuthFlowType) {
        // Named arguments tie the entity and flow type to the handler's parameters independently
        // of their order.
        successAuthHandlerInteractor().handleSuccessfulAuth(
            successfulAuthEntity = entity,
            authFlowType = flowType
        )
    }

    override fun resetSession() {
        router().openLogin()
    }

    override suspend fun requestPasswordChange(
        password: String,
        onProgress: PasswordChangeCallback,
        onResult: StateReducer,
        onError: PasswordChangeCallback
    ) {
        // The password and all three callbacks are passed through unchanged, and progress and
        // error reporting is left entirely to the interactor.
        changeCredentialsInteractor().changeCredentials(
            password,
            onProgress,
            onResult,
            onError
        )
    }

    override suspend fun registerUser(ssoToken: String, otp: String) {
        // registerUser maps to a phone change and confirmRegistration to an email change, each
        // taking the same token and OTP pair.
        changeCredentialsInteractor().changePhone(ssoToken, otp)
    }

    override suspend fun confirmRegistration(ssoToken: String, otp: String) {
        changeCredentialsInteractor().changeEmail(ssoToken, otp)
    }

    override fun openPasswordChange(userId: String?) {
        // Launched in applicationScope, so the navigation is not cancelled with the caller.
        // UNDISPATCHED runs the block on the calling thread until its first suspension, then
        // resumes on the IO dispatcher.
        applicationScope.launch(
            dispatcherProvider.ioDispatcher + RmExceptionHandler { },
            CoroutineStart.UNDISPATCHED
        ) {
            router().openPasswordChange(userId)
        }
    }

    override fun updateBrand(onSuccess: StateUpdateAction, onError: StateUpdateAction) {
        biometricsInteractor().setupCallbacks(onSuccess, onError)
    }

    // Intent extra keys shared with whatever reads SsoEntranceActivity's extras. The stored string
    // is what must match, and for ENTRANCE_POINT_EXTRA it differs from the constant's name.
    private companion object {
        const val CHANGE_QUICK_LOGIN_EXTRA = "CHANGE_QUICK_LOGIN_EXTRA"

        const val USER_REGISTRATION_TYPE_EXTRA = "USER_REGISTRATION_TYPE_EXTRA"

        const val ENTRANCE_POINT_EXTRA = "ENTRANCE_POINT"
    }
}
