/*
 * Wires the SSO screens. The component takes an SsoDependencies set, a CoreComponent and a
 * SharedSsoComponent, and each screen method pulls collaborators from those three sources and
 * hands them to a factory or constructor to get a view model or flow handler. Collaborators that
 * several screens reuse are held in Lazy fields, so each is created once per component, and only
 * when a screen first reads it. Most of these fields are typed Lazy<Any> and are cast to their
 * interface where they are used. Two SMS-related interactors are built eagerly while the component
 * is constructed, so the shared component must already be able to supply its router, repository
 * and helpers at that point.
 */
package app.sso.di

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.o_2
import app.auth.SmsInteractorImpl
import app.auth.SmsInteractorImpl2
import app.auth.SsoPasswordManager
import app.bridge3.AppFlowHandler
import app.auth7.BiometricsSetupViewModel
import app.auth7.CardInputViewModel
import app.auth7.CardRestoreViewModel
import app.auth7.CodeConfirmViewModel
import app.auth7.CodeWordViewModel
import app.auth7.ConfirmViewModel
import app.auth7.EnterShortCodeViewModel
import app.auth7.ErrorViewModel
import app.auth7.ForwardAuthViewModel
import app.auth7.IntentTokenLoginViewModel
import app.auth7.NonUniquePhoneViewModel
import app.auth7.PasswordViewModel
import app.auth7.PinSetupViewModel
import app.auth7.RecoveryEmailViewModel
import app.auth7.RequestNotificationsViewModel
import app.auth7.RestoreAccessViewModel
import app.auth7.SetPasswordViewModel
import app.auth7.SilentAuthViewModel
import app.auth7.SupportViewModel
import app.auth7.WelcomeViewModel
import app.bridge3.MediatorImpl
import app.common.result.MultiRoleHolder
import auth2.AuthEntryPoint
import auth2.ClientStatusView
import authstep.AuthStepViewModelFactory
import cardinput.CardInputViewModelFactoryDelegate
import codeconfirm.CodeConfirmViewModelFactoryDelegate
import com.bumptech.glide.load.engine.s_2
import errorscreen.ErrorScreenFactory
import forwardauth.ForwardAuthViewModelFactory
import initializers.DefaultInstanceInitializer
import restoreaccess.RestoreAccessViewModelFactoryDelegate
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.VelveLiaActions
import ru.telvoro.sso.SsoDependencies
import ru.telvoro.sso.di.SharedSsoComponent
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.domain.interactor.AuthByCardUseCase
import ru.telvoro.sso.domain.interactor.AuthByPinUseCase
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.CheckForAvailableEmailsInteractor
import ru.telvoro.sso.domain.interactor.CodeWordInteractor
import ru.telvoro.sso.domain.interactor.CountDownTimerStateUseCase
import ru.telvoro.sso.domain.interactor.GetEmailForRecoveryInteractor
import ru.telvoro.sso.domain.interactor.IntentTokenLoginInteractor
import ru.telvoro.sso.domain.interactor.PhoneNumberReducerUseCase
import ru.telvoro.sso.domain.interactor.RecoveryAccessByEmailInteractor
import ru.telvoro.sso.domain.interactor.RecoveryByEmailInteractor
import ru.telvoro.sso.domain.interactor.SendPasswordInteractor
import ru.telvoro.sso.domain.interactor.SetPasswordUseCase
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.infrastructure.appinstalledinfo.AppInstalledInfoProvider
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.presentation.mapper.PasswordErrorTypeMapper
import ru.telvoro.sso.presentation.mapper.PasswordRuleNameMapper
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import setpassword.SetPasswordViewModelFactoryDelegate
import supportscreen.SupportViewModelFactoryDelegate
import java.lang.ref.WeakReference

/**
 * Keeps no per-screen state. Each screen method constructs its factory or view model again on
 * every call, while the Lazy fields below are shared by all calls on this instance.
 */
class SsoComponentImpl2(
    deps: SsoDependencies,
    coreComponent: CoreComponent,
    sharedSsoComponent: SharedSsoComponent
) : SsoComponent {

    /**
     * The constructor parameters are copied into properties because the override methods, which
     * run after construction, read them, and plain constructor parameters are not visible inside
     * member functions.
     */
    val dependencies = deps
    val coreComponent = coreComponent
    val sharedComponent = sharedSsoComponent

    /**
     * Each SsoComponentLazyInitializer receives this component and an integer that selects what it
     * builds. Kotlin's lazy with a single initializer is synchronized, so concurrent first reads
     * still produce one instance. No .value is read during construction, so every field the
     * initializer may read is already set when a screen method triggers it.
     */
    val nfcStatusManager: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 0))
    val nfcManager: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 2))
    /**
     * lazyOf wraps an object that is already built. SmsInteractorImpl2 is constructed here, during
     * the component's constructor, which calls router(), ssoRepository(), authDataStorage() and
     * both entrance interactors on the shared component. createCodeConfirmFlow hands it to its
     * delegate as a Lazy rather than as a value.
     */
    val codeConfirmationInteractor = lazyOf(
        SmsInteractorImpl2(
            sharedSsoComponent.router(),
            deps.policyProvider,
            sharedSsoComponent.ssoRepository(),
            sharedSsoComponent.tokenHelper,
            sharedSsoComponent.sessionHolder,
            sharedSsoComponent.authDataStorage(),
            sharedSsoComponent.entranceInteractor(),
            sharedSsoComponent.ntbEntranceInteractor(),
            deps.navigationProvider,
            deps.dialogProvider,
            deps.sessionStore,
            deps.flagProvider
        )
    )
    /**
     * Read by getBiometricFlow, createPasswordScreen and getAppFlow, so all three share one
     * AuthInteractor per component. For example, after the biometric screen has opened once, the
     * password screen reuses that instance instead of creating another.
     */
    val authInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 5))
    val sendPasswordInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 6))
    val entranceInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 7))
    val logoutInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 8))
    val intentTokenLoginInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 10))
    val notificationInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 11))
    val recoveryInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 12))
    val recoveryByEmailInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 13))
    /**
     * Used only by createRecoveryEmailScreen, together with recoveryByEmailInteractor and
     * availableEmailsInteractor.
     */
    val recoveryAccessByEmailInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 9))
    /**
     * Declared as Lazy<SmsInteractor> rather than Lazy<Any>, so createRecoveryEmailScreen reads
     * .value without a cast. Like codeConfirmationInteractor, it is built eagerly during
     * construction.
     */
    val smsInteractor: Lazy<SmsInteractor> = lazyOf(
        SmsInteractorImpl(
            sharedSsoComponent.ssoRepository(),
            sharedSsoComponent.router(),
            sharedSsoComponent.tokenHelper,
            sharedSsoComponent.authHelper
        )
    )
    /**
     * Resolved only by getSettingsFlow, where it is cast to AuthByPinUseCase.
     */
    val authByPinUseCase: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 14))
    val emailForRecoveryInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 15))
    /**
     * Resolved in createCodeConfirmFlow before the delegate is built, so a failing initializer or
     * cast aborts that call before any view model exists.
     */
    val countDownTimerStateUseCase: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 16))
    /**
     * Shared by createRestoreAccessFlow and createRestoreAccessScreen, so both card-based restore
     * paths use the same AuthByCardUseCase.
     */
    val authByCardUseCase: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 17))
    val availableEmailsInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 18))
    val sendPassword: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 19))
    /**
     * Built by DefaultInstanceInitializer rather than SsoComponentLazyInitializer, so its
     * initializer is never given this component.
     */
    val phoneNumberReducerUseCase: Lazy<Any> = lazy(DefaultInstanceInitializer(11))
    /**
     * setPasswordUseCase and confirmPasswordUseCase come from different initializer selectors, but
     * createSetPasswordFlow casts both to SetPasswordUseCase. Each must therefore yield an object
     * of that type, or the cast throws ClassCastException.
     */
    val setPasswordUseCase: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 20))
    val confirmPasswordUseCase: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 1))
    val codeWordInteractor: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 3))
    val appInstalledInfoProvider: Lazy<Any> = lazy(SsoComponentLazyInitializer(this, 4))
    /**
     * Both password mappers are created without access to the component and are read only by
     * createSetPasswordFlow.
     */
    val passwordRuleNameMapper: Lazy<Any> = lazy(DefaultInstanceInitializer(9))
    val passwordErrorTypeMapper: Lazy<Any> = lazy(DefaultInstanceInitializer(10))

    /**
     * The casts from Lazy<Any> are checked only at runtime. If an initializer yields another type,
     * this call throws ClassCastException; the component's constructor does not. The factory is
     * rebuilt on each call, and flag reaches createViewModel unchanged.
     */
    override fun getBiometricFlow(flag: Boolean): ForwardAuthViewModel {
        return ForwardAuthViewModelFactory(
            sharedComponent.router(),
            sharedComponent.nonFatalLogger(),
            authInteractor.value as AuthInteractor,
            coreComponent.resourceManager,
            dependencies.routeProvider,
            sharedComponent.analyticsManager(),
            phoneNumberReducerUseCase.value as PhoneNumberReducerUseCase,
            dependencies.flagProvider,
            sharedComponent.tokenHelper,
            sharedComponent.authDataStorage()
        ).createViewModel(flag)
    }

    override fun createPasswordScreen(
        screenType: PasswordScreenType,
        flag: Boolean
    ): PasswordViewModel {
        // sendPasswordInteractor is first created here unless an earlier call has already read it,
        // while authInteractor may already exist from another screen.
        return s_2(
            sharedComponent.router(),
            sharedComponent.successAuthHandlerInteractor(),
            sendPasswordInteractor.value as SendPasswordInteractor,
            authInteractor.value as AuthInteractor,
            sharedComponent.nonFatalLogger(),
            sharedComponent.analyticsManager(),
            sharedComponent.ssoPreferences()
        ).a(screenType, flag)
    }

    /**
     * Reads no Lazy field, so opening an error screen never causes an interactor to be created.
     */
    override fun createErrorScreen(template: ErrorTemplateModel): ErrorViewModel {
        return ErrorScreenFactory(
            sharedComponent.router(),
            sharedComponent.analyticsManager(),
            sharedComponent.sessionHolder,
            dependencies.flagProvider
        ).createViewModel(template)
    }

    /**
     * The three action accessors return the dependency objects themselves, so callers get the same
     * instances the dependencies hold. policyProvider serves as AppActions, and flagProvider
     * serves as ConfigsActions while also being passed as the flag provider to several screens.
     */
    override fun appActions(): AppActions {
        return dependencies.policyProvider
    }

    override fun configsActions(): ConfigsActions {
        return dependencies.flagProvider
    }

    override fun velveLiaActions(): VelveLiaActions {
        return dependencies.velveLiaActions
    }

    /**
     * Shared-component values are read into locals first, and countDownTimerStateUseCase is
     * resolved before the delegate exists. codeConfirmationInteractor and smsInteractor are passed
     * as Lazy wrappers, not values, so the delegate reads them itself.
     */
    override fun createCodeConfirmFlow(codeConfirmTypeEntity: CodeConfirmTypeEntity): CodeConfirmViewModel {
        val router = sharedComponent.router()
        val tokenHelper = sharedComponent.tokenHelper
        val analyticsManager = sharedComponent.analyticsManager()
        val nonFatalLogger = sharedComponent.nonFatalLogger()
        val sessionHolder = sharedComponent.sessionHolder
        val timerStateUseCase = countDownTimerStateUseCase.value as CountDownTimerStateUseCase
        val resourceManager = coreComponent.resourceManager
        return CodeConfirmViewModelFactoryDelegate(
            codeConfirmationInteractor,
            smsInteractor,
            router,
            tokenHelper,
            analyticsManager,
            nonFatalLogger,
            sessionHolder,
            timerStateUseCase,
            resourceManager
        ).createCodeConfirmViewModel(codeConfirmTypeEntity)
    }

    override fun createSupportScreen(entryPoint: SupportScreenEntryPoint): SupportViewModel {
        return SupportViewModelFactoryDelegate(
            sharedComponent.analyticsManager(),
            sharedComponent.router()
        ).createSupportViewModel(entryPoint)
    }

    /**
     * Builds a new SsoPasswordManager on every call instead of sharing one. router() is called
     * twice, once for the manager and once for the delegate, and deviceProvider is passed to both.
     */
    override fun createSetPasswordFlow(
        entryPoint: AuthEntryPoint,
        flowType: SetPasswordFlowTypeEntity
    ): SetPasswordViewModel {
        return SetPasswordViewModelFactoryDelegate(
            setPasswordUseCase.value as SetPasswordUseCase,
            confirmPasswordUseCase.value as SetPasswordUseCase,
            SsoPasswordManager(
                sharedComponent.router(),
                sharedComponent.ssoRepository(),
                sharedComponent.tokenHelper,
                sharedComponent.ssoSessionUpdater(),
                sharedComponent.entranceInteractor(),
                dependencies.storageConfig,
                dependencies.deviceProvider
            ),
            sharedComponent.router(),
            coreComponent.resourceManager,
            sharedComponent.analyticsManager(),
            sharedComponent.nonFatalLogger(),
            dependencies.deviceProvider,
            sharedComponent.passwordRulesInteractor(),
            passwordRuleNameMapper.value as PasswordRuleNameMapper,
            passwordErrorTypeMapper.value as PasswordErrorTypeMapper
        ).createSetPasswordViewModel(entryPoint, flowType)
    }

    /**
     * Reaches NFC through nfcManager(), so the NfcManager is created on the first restore and
     * reused afterwards. recoveryFlowType and isPasswordRegistered pass through unchanged.
     */
    override fun createRestoreAccessFlow(
        recoveryFlowType: RestoreAccessFlowType,
        isPasswordRegistered: Boolean
    ): CardRestoreViewModel {
        return AuthStepViewModelFactory(
            sharedComponent.router(),
            authByCardUseCase.value as AuthByCardUseCase,
            nfcManager(),
            sharedComponent.analyticsManager(),
            sharedComponent.nonFatalLogger()
        ).createScanNfcViewModel(recoveryFlowType, isPasswordRegistered)
    }

    /**
     * Calls the delegate's companion-level create function instead of building a delegate
     * instance. It shares authByCardUseCase with createRestoreAccessFlow.
     */
    override fun createRestoreAccessScreen(
        recoveryFlowType: RestoreAccessFlowType
    ): CardInputViewModel {
        val initialValue = CardInputViewModel.INITIAL_VALUE
        return CardInputViewModelFactoryDelegate.createCardInputViewModel(
            recoveryFlowType,
            sharedComponent.router(),
            authByCardUseCase.value as AuthByCardUseCase,
            sharedComponent.nonFatalLogger(),
            dependencies.networkProvider,
            sharedComponent.analyticsManager()
        )
    }

    /**
     * Resolves the three recovery Lazy fields in argument order; smsInteractor needs no cast
     * because it is typed.
     */
    override fun createRecoveryEmailScreen(flag: Boolean): RecoveryEmailViewModel {
        return CodeConfirmViewModelFactoryDelegate(
            sharedComponent.router(),
            dependencies.routeProvider,
            coreComponent.resourceManager,
            sharedComponent.analyticsManager(),
            sharedComponent.nonFatalLogger(),
            smsInteractor.value,
            recoveryByEmailInteractor.value as RecoveryByEmailInteractor,
            recoveryAccessByEmailInteractor.value as RecoveryAccessByEmailInteractor,
            availableEmailsInteractor.value as CheckForAvailableEmailsInteractor
        ).createRecoveryEmailViewModel(flag)
    }

    /**
     * Returns a new AppFlowHandler on each call, sharing authInteractor with the biometric and
     * password screens. Its first call creates emailForRecoveryInteractor.
     */
    override fun getAppFlow(): AppFlowHandler {
        return AppFlowHandler(
            sharedComponent.router(),
            authInteractor.value as AuthInteractor,
            dependencies.routeProvider,
            coreComponent.resourceManager,
            sharedComponent.analyticsManager(),
            sharedComponent.nonFatalLogger(),
            emailForRecoveryInteractor.value as GetEmailForRecoveryInteractor
        )
    }

    /**
     * Builds a new MediatorImpl per call from only analytics and router; flag reaches
     * createLoginViewModel unchanged.
     */
    override fun getNotificationFlow(flag: Boolean): NonUniquePhoneViewModel {
        val router = sharedComponent.router()
        val analyticsManager = sharedComponent.analyticsManager()
        return MediatorImpl(analyticsManager, router).createLoginViewModel(flag)
    }

    /**
     * Constructs the view model directly, with no factory and no Lazy field.
     */
    override fun getProfileFlow(): ConfirmViewModel {
        val analyticsManager = sharedComponent.analyticsManager()
        val router = sharedComponent.router()
        return ConfirmViewModel(analyticsManager, router)
    }

    /**
     * logoutInteractor and entranceInteractor here are locals taken from the shared component.
     * They shadow this class's fields of the same names and do not use them.
     */
    override fun getSettingsFlow(): EnterShortCodeViewModel {
        val router = sharedComponent.router()
        val logoutInteractor = sharedComponent.logoutInteractor()
        val entranceInteractor = sharedComponent.entranceInteractor()
        // openPreview() may yield null or an activity that is not an AppCompatActivity. The safe
        // call and as? turn both cases into a WeakReference holding null, and a weak reference
        // does not keep the activity from being collected. clockProvider is passed here and again
        // to the view model.
        val multiRoleHolder = MultiRoleHolder(
            dependencies.clockProvider,
            WeakReference(coreComponent.globalNavigator.openPreview()?.activity as? AppCompatActivity)
        )
        val viewStateStore = coreComponent.viewStateStore
        val biometricLoginInteractor = sharedComponent.biometricLoginInteractor()
        val authByPin = authByPinUseCase.value as AuthByPinUseCase
        val resourceManager = coreComponent.resourceManager
        val nonFatalLogger = sharedComponent.nonFatalLogger()
        val analyticsManager = sharedComponent.analyticsManager()
        val securityProvider = dependencies.securityProvider
        val onePinInformationInteractor = sharedComponent.onePinInformationInteractor()
        val securityCipher = sharedComponent.securityCipher
        val clockProvider = dependencies.clockProvider
        val flagProvider = dependencies.flagProvider
        val preferences = sharedComponent.ssoPreferences()
        val networkManager = coreComponent.networkManager
        val routeProvider = dependencies.routeProvider
        val biometricProvider = dependencies.biometricProvider
        val appProvider = dependencies.appProvider
        // Arguments are positional, and their order differs from the order the locals were read
        // (preferences comes before securityProvider), so match the constructor's parameter order
        // when changing this list.
        return EnterShortCodeViewModel(
            router,
            logoutInteractor,
            entranceInteractor,
            multiRoleHolder,
            viewStateStore,
            biometricLoginInteractor,
            authByPin,
            resourceManager,
            nonFatalLogger,
            analyticsManager,
            preferences,
            securityProvider,
            clockProvider,
            flagProvider,
            onePinInformationInteractor,
            networkManager,
            routeProvider,
            appProvider,
            securityCipher,
            biometricProvider
        )
    }

    /**
     * Uses notificationBiometricProvider, not the biometricProvider that getSettingsFlow and
     * getDeviceFlow pass. notificationScreenType is the last argument.
     */
    override fun createNotificationsScreen(
        notificationScreenType: RequestNotificationsScreenType
    ): RequestNotificationsViewModel {
        val router = sharedComponent.router()
        val preferences = sharedComponent.ssoPreferences()
        val analyticsManager = sharedComponent.analyticsManager()
        val entranceInteractor = sharedComponent.entranceInteractor()
        val biometricProvider = dependencies.notificationBiometricProvider
        val featureToggleProvider = dependencies.featureToggleProvider
        val deviceProvider = dependencies.deviceProvider
        val loggerProvider = dependencies.loggerProvider
        val policyProvider = dependencies.policyProvider
        return RequestNotificationsViewModel(
            router,
            preferences,
            analyticsManager,
            entranceInteractor,
            loggerProvider,
            biometricProvider,
            deviceProvider,
            featureToggleProvider,
            policyProvider,
            notificationScreenType
        )
    }

    /**
     * Touches no Lazy field, so this screen never triggers interactor creation. cryptoConfig is
     * passed before router, as the constructor expects.
     */
    override fun getDeviceFlow(): WelcomeViewModel {
        val viewStateStore = coreComponent.viewStateStore
        val biometricProvider = dependencies.biometricProvider
        val entranceInteractor = sharedComponent.entranceInteractor()
        val authDataStorage = sharedComponent.authDataStorage()
        val urlBuilder = coreComponent.urlBuilder
        val tokenHelper = sharedComponent.tokenHelper
        val navigationProvider = dependencies.navigationProvider
        val router = sharedComponent.router()
        val cryptoConfig = dependencies.cryptoConfig
        return WelcomeViewModel(
            viewStateStore,
            biometricProvider,
            entranceInteractor,
            authDataStorage,
            urlBuilder,
            tokenHelper,
            navigationProvider,
            cryptoConfig,
            router
        )
    }

    /**
     * Built only from preferences, the entrance interactor, the biometrics setup interactor and
     * analytics.
     */
    override fun getRestoreFlow(): BiometricsSetupViewModel {
        return BiometricsSetupViewModel(
            sharedComponent.ssoPreferences(),
            sharedComponent.entranceInteractor(),
            sharedComponent.biometricsSetupInteractor(),
            sharedComponent.analyticsManager()
        )
    }

    /**
     * The result of silentAuthInteractorLazy() is passed through as obtained, together with the
     * entrance interactor and appProvider.
     */
    override fun getScreenFlow(): SilentAuthViewModel {
        return SilentAuthViewModel(
            sharedComponent.entranceInteractor(),
            sharedComponent.silentAuthInteractorLazy(),
            dependencies.appProvider
        )
    }

    /**
     * The only reader of intentTokenLoginInteractor, so the first call here creates it.
     */
    override fun getPasswordFlow(): IntentTokenLoginViewModel {
        return IntentTokenLoginViewModel(
            sharedComponent.router(),
            intentTokenLoginInteractor.value as IntentTokenLoginInteractor,
            sharedComponent.entranceInteractor()
        )
    }

    /**
     * publicKey is not used to build the factory; it is passed only to createCodeWordViewModel.
     * This call resolves codeWordInteractor on first use.
     */
    override fun getSecurityCipherFor(publicKey: String): CodeWordViewModel {
        return AuthStepViewModelFactory(
            codeWordInteractor.value as CodeWordInteractor,
            sharedComponent.router(),
            coreComponent.resourceManager,
            sharedComponent.nonFatalLogger(),
            sharedComponent.analyticsManager()
        ).createCodeWordViewModel(publicKey)
    }

    /**
     * callback may be null and is forwarded as is. NFC status comes through nfcStatusManager(), so
     * every restore-access screen of this component shares one NfcStatusManager.
     */
    override fun getRestoreFlowWithCallback(
        flowType: RestoreAccessFlowType,
        callback: ClientStatusView?,
        flag: Boolean
    ): RestoreAccessViewModel {
        return RestoreAccessViewModelFactoryDelegate(
            sharedComponent.router(),
            sharedComponent.analyticsManager(),
            nfcStatusManager()
        ).createRestoreAccessViewModel(flowType, callback, flag)
    }

    /**
     * Both NFC accessors cast the Lazy<Any> on each call. The object is created on the first call,
     * and later calls return the same instance.
     */
    override fun nfcManager(): NfcManager = nfcManager.value as NfcManager

    override fun nfcStatusManager(): NfcStatusManager = nfcStatusManager.value as NfcStatusManager

    /**
     * Resolves appInstalledInfoProvider, its only use in this class. skipSetupAllowed is the only
     * per-call input; everything else comes from the components.
     */
    override fun getWorkflowFlag(skipSetupAllowed: Boolean): PinSetupViewModel {
        return o_2(
            sharedComponent.onePinSetupInteractor(),
            sharedComponent.onePinCheckInteractor(),
            sharedComponent.entranceInteractor(),
            coreComponent.resourceManager,
            sharedComponent.analyticsManager(),
            sharedComponent.router(),
            appInstalledInfoProvider.value as AppInstalledInfoProvider,
            sharedComponent.securityCipher
        ).m(skipSetupAllowed)
    }
}
