/*
 * Builds the view models of the authentication screens from one scope, drawing shared
 * collaborators from the core component, the external dependencies and a set of delegated
 * properties. Each delegated property goes through LazyFactory.create, fed either an AuthProviders
 * bound to this component with an integer or a DependencyFactory. The create methods read those
 * properties and pass them, with their own arguments, to a newly constructed view model on each
 * call. Two composable functions render screen content through ApiRegistry and AppMediator6.
 */
package auth.di

import androidx.compose.runtime.Composable
import apiregistry.ApiRegistry
import app.auth.mapping.AccessViaEmailViewModel
import app.auth.mapping.EmailViewModel
import app.auth.mapping.ErrorTemplateViewModel
import app.auth.mapping.ForgotSecretWordViewModel
import app.auth.mapping.NoCameraAccessViewModel
import app.auth.mapping.OptionalStepsViewModel
import app.auth.mapping.OtpViewModel
import app.auth.mapping.PanInputViewModel
import app.auth.mapping.PasswordViewModel
import app.auth.mapping.PhoneNumberInputViewModel
import app.auth.mapping.PhoneViewModel
import app.auth.mapping.ScanNfcCardViewModel
import app.auth.mapping.SetPasswordViewModel
import app.auth.mapping.SupportViewModel
import app.auth.mapping.UsernameViewModel
import factory5.DependencyFactory
import util.LazyFactory
import loginflow.LoginFlowState
import ru.telvoro.authentication.AuthenticationApi
import ru.telvoro.authentication.AuthenticationDependencies
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.di.AuthenticationScopeComponent
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.GuestRegistrationUseCase
import ru.telvoro.authentication.domain.interactor.OtpInteractor
import ru.telvoro.authentication.domain.interactor.PhoneNumberReducerUseCase
import ru.telvoro.authentication.domain.storage.AuthDataStorage
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.infrastructure.nfc.NfcStatusManager
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.authentication.presentation.model.SetPasswordFlowType
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.nfc.manager.NfcManager
import screenapi.ComposableScreenApi
import valueprovider.DefaultValueProvider
import app.bridge3.AppMediator6

/**
 * coreComponent supplies resourceManager and crashlytics to most view models, while deps supplies
 * ssoActions, security, recoveryActions, codeNavigator and preferences. Both are public vals, so
 * code holding this component can reach them directly.
 */
internal class AuthenticationScopeComponentImpl(
    val coreComponent: CoreComponent,
    val deps: AuthenticationDependencies,
) : AuthenticationScopeComponent {
    /**
     * A plain getter rather than a delegate: every read goes straight to deps.ssoActions. It has
     * the same source as the deps.ssoActions passed in createErrorTemplateViewModel and
     * createSetPasswordViewModel.
     */
    override val ssoActions: SsoActions
        get() = deps.ssoActions

    /**
     * AuthProviders is handed this component together with an integer, and the integer differs on
     * each such line here. Kotlin calls the delegate's getValue on every read of the property.
     */
    override val authenticationApi: AuthenticationApi by LazyFactory.create(AuthProviders(this, 0))

    override val nfcManager: NfcManager by LazyFactory.create(AuthProviders(this, 1))

    override val nfcStatusManager: NfcStatusManager by LazyFactory.create(AuthProviders(this, 4))

    val router: Router by LazyFactory.create(AuthProviders(this, 5))

    val sessionStorage: Any by LazyFactory.create(AuthProviders(this, 6))

    /**
     * Unlike the AuthProviders lines, this DependencyFactory gets only an integer and no reference
     * to the component. flowState goes to the password, email, forgot-secret-word,
     * access-via-email, username, OTP and phone-number view models.
     */
    override val flowState: LoginFlowState by LazyFactory.create(DependencyFactory(26))

    val pinRecoveryUseCase: Any by LazyFactory.create(AuthProviders(this, 7))

    val biometricUseCase: Any by LazyFactory.create(AuthProviders(this, 8))

    val authDataStorage: AuthDataStorage by LazyFactory.create(AuthProviders(this, 9))

    val bankCardInteractor: Any by LazyFactory.create(DependencyFactory(28))

    /**
     * The only DependencyFactory here that is given this component instead of an integer.
     */
    val dependencyScope: Any by LazyFactory.create(DependencyFactory(this))

    val accountSettings: Any by LazyFactory.create(DependencyFactory(29))

    val notificationInteractor: Any by LazyFactory.create(AuthProviders(this, 12))

    val passwordValidator: Any by LazyFactory.create(AuthProviders(this, 13))

    val chainFlowInteractor: ChainFlowInteractor by LazyFactory.create(AuthProviders(this, 14))

    val phoneInputReducer: Any by LazyFactory.create(AuthProviders(this, 15))

    val otpInteractor: OtpInteractor by LazyFactory.create(AuthProviders(this, 16))

    /**
     * The only delegate here built with ProviderFactory, and its value is read only by
     * createPhoneNumberInputViewModel.
     */
    val phoneNumberReducerUseCase: PhoneNumberReducerUseCase by LazyFactory.create(ProviderFactory(0))

    val guestRegistrationUseCase: GuestRegistrationUseCase by LazyFactory.create(AuthProviders(this, 17))

    val analyticsManager: AnalyticsManager by LazyFactory.create(DependencyFactory(23))

    val smsRetriever: Any by LazyFactory.create(AuthProviders(this, 2))

    val coreMapper: CoreMapper by LazyFactory.create(AuthProviders(this, 3))

    /**
     * registrationMapper and entityMapper share the CoreMapper type with coreMapper, so the
     * compiler cannot tell them apart at a call site. createSetPasswordViewModel passes
     * entityMapper before registrationMapper, and coreMapper goes only to OptionalStepsViewModel.
     */
    val registrationMapper: CoreMapper by LazyFactory.create(DependencyFactory(24))

    val entityMapper: CoreMapper by LazyFactory.create(DependencyFactory(25))

    /**
     * Fetches the current api from ApiRegistry and casts it to ComposableScreenApi. If the
     * registered api is any other type, the cast throws ClassCastException during composition.
     */
    @Composable
    override fun ScreenContent() {
        (ApiRegistry.instance.get().api() as ComposableScreenApi).Content()
    }

    @Composable
    override fun PreviewContent() {
        // Always renders WellaVanContent with the PAN strategy, whatever state this component
        // holds.
        AppMediator6.zendeVikApi.WellaVanContent(BankWellaVanStrategy.PAN)
    }

    override fun createPanInputViewModel(list: List<*>?): PanInputViewModel {
        return PanInputViewModel(
            router,
            chainFlowInteractor,
            analyticsManager,
            coreComponent.resourceManager,
            deps.security,
            coreComponent.crashlytics,
            list,
        )
    }

    override fun createPasswordViewModel(step: String?, list: List<*>?): PasswordViewModel {
        // Each dependency is read into a local before the constructor call, so every getter runs
        // once per call, in this order. The locals are then passed in constructor order, which
        // differs from the read order: list comes before resourceManager, and step before
        // crashlytics.
        val interactor = chainFlowInteractor
        val currentRouter = router
        val state = flowState
        val resourceManager = coreComponent.resourceManager
        val analytics = analyticsManager
        val crashlytics = coreComponent.crashlytics
        return PasswordViewModel(
            interactor,
            currentRouter,
            state,
            list,
            resourceManager,
            analytics,
            step,
            crashlytics,
        )
    }

    override fun createErrorTemplateViewModel(type: ErrorTemplateType): ErrorTemplateViewModel {
        return ErrorTemplateViewModel(
            type,
            router,
            deps.ssoActions,
            analyticsManager,
        )
    }

    override fun createEmailViewModel(list: List<*>?): EmailViewModel {
        return EmailViewModel(
            chainFlowInteractor,
            router,
            coreComponent.resourceManager,
            flowState,
            list,
            coreComponent.crashlytics,
        )
    }

    override fun createSetPasswordViewModel(entity: GuestRegistrationDetailsEntity?): SetPasswordViewModel {
        // A non-null entity selects the registration flow and carries the entity into it, while
        // null selects Chain. For example, passing a guest registration entity yields
        // Registration(entity), and passing null yields Chain.
        val type: SetPasswordFlowType =
            if (entity != null) SetPasswordFlowType.Registration(entity) else SetPasswordFlowType.Chain
        val interactor = chainFlowInteractor
        val currentRouter = router
        val resourceManager = coreComponent.resourceManager
        val analytics = analyticsManager
        val sso = deps.ssoActions
        val registrationCoreMapper = registrationMapper
        val entityCoreMapper = entityMapper
        val crashlytics = coreComponent.crashlytics
        val registrationUseCase = guestRegistrationUseCase
        // codeNavigator and guestRegistrationUseCase are read only in this method, and the chosen
        // flow type is the last constructor argument.
        val codeNavigator = deps.codeNavigator
        return SetPasswordViewModel(
            interactor,
            currentRouter,
            resourceManager,
            analytics,
            sso,
            entityCoreMapper,
            registrationCoreMapper,
            crashlytics,
            registrationUseCase,
            codeNavigator,
            type,
        )
    }

    override fun createForgotSecretWordViewModel(list: List<*>?): ForgotSecretWordViewModel {
        return ForgotSecretWordViewModel(
            router,
            chainFlowInteractor,
            flowState,
            deps.recoveryActions,
            coreComponent.resourceManager,
            analyticsManager,
            list,
            coreComponent.crashlytics,
        )
    }

    /**
     * enabled is forwarded unchanged, and nfcManager is read from the same delegated property that
     * the interface exposes.
     */
    override fun createScanNfcCardViewModel(enabled: Boolean): ScanNfcCardViewModel {
        return ScanNfcCardViewModel(
            router,
            chainFlowInteractor,
            nfcManager,
            analyticsManager,
            coreComponent.resourceManager,
            enabled,
            coreComponent.crashlytics,
        )
    }

    override fun createAccessViaEmailViewModel(list: List<*>?): AccessViaEmailViewModel {
        val currentRouter = router
        val resourceManager = coreComponent.resourceManager
        val analytics = analyticsManager
        val interactor = chainFlowInteractor
        // A new DefaultValueProvider(0) is built on every call rather than held by the scope, so
        // each AccessViaEmailViewModel gets its own.
        val valueProvider = DefaultValueProvider(0)
        val state = flowState
        val crashlytics = coreComponent.crashlytics
        return AccessViaEmailViewModel(
            currentRouter,
            resourceManager,
            analytics,
            interactor,
            list,
            valueProvider,
            state,
            crashlytics,
        )
    }

    override fun createUsernameViewModel(list: List<*>?): UsernameViewModel {
        return UsernameViewModel(
            router,
            flowState,
            list,
            analyticsManager,
        )
    }

    /**
     * Unlike the other list parameters, optionalSteps is non-null. This view model receives
     * coreMapper and no chain flow or resource dependencies.
     */
    override fun createOptionalStepsViewModel(optionalSteps: List<*>): OptionalStepsViewModel {
        return OptionalStepsViewModel(
            analyticsManager,
            router,
            optionalSteps,
            coreMapper,
        )
    }

    /**
     * The only create method that uses otpInteractor and deps.preferences; otpType is passed
     * between resourceManager and analytics.
     */
    override fun createOtpViewModel(otpType: OtpType): OtpViewModel {
        val interactor = chainFlowInteractor
        val currentRouter = router
        val state = flowState
        val otp = otpInteractor
        val resourceManager = coreComponent.resourceManager
        val analytics = analyticsManager
        val crashlytics = coreComponent.crashlytics
        val preferences = deps.preferences
        return OtpViewModel(
            interactor,
            otp,
            currentRouter,
            state,
            resourceManager,
            otpType,
            analytics,
            crashlytics,
            preferences,
        )
    }

    /**
     * The only create method that reads authDataStorage and phoneNumberReducerUseCase; storage is
     * passed last, after crashlytics.
     */
    override fun createPhoneNumberInputViewModel(list: List<*>?): PhoneNumberInputViewModel {
        val currentRouter = router
        val interactor = chainFlowInteractor
        val reducer = phoneNumberReducerUseCase
        val state = flowState
        val resourceManager = coreComponent.resourceManager
        val analytics = analyticsManager
        val storage = authDataStorage
        val crashlytics = coreComponent.crashlytics
        return PhoneNumberInputViewModel(
            currentRouter,
            interactor,
            reducer,
            state,
            resourceManager,
            analytics,
            list,
            crashlytics,
            storage,
        )
    }

    /**
     * This method and the two below take no arguments and depend on router. The phone and
     * no-camera models also get analyticsManager.
     */
    override fun createPhoneViewModel(): PhoneViewModel {
        return PhoneViewModel(
            router,
            analyticsManager,
        )
    }

    override fun createSupportViewModel(): SupportViewModel {
        return SupportViewModel(router)
    }

    override fun createNoCameraAccessViewModel(): NoCameraAccessViewModel {
        return NoCameraAccessViewModel(
            router,
            analyticsManager,
        )
    }
}
