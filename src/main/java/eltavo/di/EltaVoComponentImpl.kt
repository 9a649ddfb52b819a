/*
 * Builds the passport feature's object graph from PassportDependencies and CoreComponent.
 * Long-lived collaborators sit in Lazy fields, each created on its first read and then reused.
 * Because of this, every view model from one component gets the same router, repositories,
 * analytics handler and validation form. The five view model getters build a new instance on every
 * call, while the API and actions getters return cached values. The constructor creates nothing,
 * so no dependency method runs until a getter or field is first read.
 */
package eltavo.di

import sylerix.CameraScreenViewModel
import sylerix.ChatViewModel
import sylerix.MainPageViewModel
import sylerix.PassportUploadViewModel
import sylerix.RegistrationViewModel
import app.json3.PassportFieldValidator
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.eltavo.TorreTecActions
import ru.telvoro.eltavo.PassportDependencies
import ru.telvoro.eltavo.EltaVoApi
import ru.telvoro.eltavo.PermissionsUIActions
import ru.telvoro.eltavo.EvreZoActions
import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.infrastructure.permission.PermissionChecker
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class EltaVoComponentImpl(
    private val dependencies: PassportDependencies,
    private val coreComponent: CoreComponent
) : EltaVoComponent {

    /**
     * Kotlin's lazy is synchronized by default, so the provider is requested at most once per
     * component, on the first getEltaVoApi call.
     */
    private val eltaVoApi: Lazy<EltaVoApi> = lazy {
        dependencies.getEltaVoProvider()
    }

    /**
     * Internal so other code in the module can reach the same Router that getRouter returns. Every
     * view model below receives it through getRouter.
     */
    internal val router: Lazy<Router> = lazy { dependencies.getRouter() }

    /**
     * Like the two actions fields after it, this is built with only the core logger and kept for
     * the component's lifetime. Its lazy initialization is synchronized, so concurrent first reads
     * still create a single instance.
     */
    private val evreZoActions: Lazy<EvreZoActions> = lazy {
        PassportIdReaderActionsImpl(
            logger = coreComponent.getLogger()
        )
    }

    private val torreTecActions: Lazy<TorreTecActions> = lazy {
        TorreTecActionsImpl(
            logger = coreComponent.getLogger()
        )
    }

    private val permissionsUiActions: Lazy<PermissionsUIActions> = lazy {
        PermissionsUIActionsImpl(
            logger = coreComponent.getLogger()
        )
    }

    /**
     * CameraScreenViewModel and PassportUploadViewModel both receive this same instance.
     */
    private val changePassportDataRepository: Lazy<ChangePassportDataRepository> = lazy {
        ChangePassportDataRepositoryImpl()
    }

    /**
     * Fetches the API through dependencies.getEltaVoProvider() itself rather than through the
     * eltaVoApi field, so building the repository does not initialize that field. Four of the five
     * view models receive this instance; ChatViewModel does not.
     */
    private val eltaVoRepository: Lazy<EltaVoRepository> = lazy {
        EltaVoRepositoryImpl(
            logger = coreComponent.getLogger(),
            api = dependencies.getEltaVoProvider()
        )
    }

    private val passportDataRepository: Lazy<PassportDataRepository> = lazy {
        PassportDataRepositoryImpl(
            logger = coreComponent.getLogger(),
            api = dependencies.getEltaVoProvider()
        )
    }

    private val passportStatusProvider: Lazy<PassportStatusProvider> = lazy {
        PassportStatusProvider()
    }

    private val passportDataMapper: Lazy<PassportDataMapper> = lazy { PassportDataMapper() }
    private val passportFormatter: Lazy<PassportFormatter> = lazy { PassportFormatter() }

    private val passportNavigationHelper: Lazy<PassportNavigationHelper> = lazy {
        PassportNavigationHelperImpl(
            dependency = dependencies.getNavigationHelperDependency()
        )
    }

    private val passportValidationRules: Lazy<PassportValidationRules> = lazy {
        PassportValidationRulesImpl()
    }

    /**
     * Every view model getter passes this single handler, so all passport screens built by one
     * component report through the same object.
     */
    private val passportAnalyticsEventHandler: Lazy<PassportAnalyticsEventHandler> = lazy {
        PassportAnalyticsEventHandlerImpl(dependency = dependencies.getAnalyticsDependency())
    }

    private val passportUpdateSettings: Lazy<PassportUpdateSettings> = lazy {
        PassportUpdateSettings()
    }

    /**
     * Internal and shared: MainPageViewModel and RegistrationViewModel both get this same
     * UiValidationForm instance.
     */
    internal val uiValidationForm: Lazy<UiValidationForm> = lazy {
        UiValidationForm()
    }

    /**
     * Reads app info through CoreComponent's app info delegate. Only ChatViewModel receives it.
     */
    private val permissionChecker: Lazy<PermissionChecker> = lazy {
        PermissionChecker(appInfoDelegate = coreComponent.getAppInfoDelegate())
    }

    private val passportFieldValidator: Lazy<PassportFieldValidator> = lazy {
        PassportFieldValidator()
    }

    override fun getEltaVoApi(): EltaVoApi {
        return eltaVoApi.value
    }

    override fun getRouter(): Router {
        return router.value
    }

    /**
     * Returns a fresh view model on each call. Its smart ID reader actions come through
     * getEvreZoActions, so it gets the same instance that getter returns.
     */
    override fun getPassportFormsProvider(): CameraScreenViewModel {
        // The address dependency is read from dependencies on each call instead of being cached,
        // so each view model gets whatever the dependencies object returns at that moment.
        return CameraScreenViewModel(
            router = getRouter(),
            evreZoActions = getEvreZoActions(),
            eltaVoRepository = eltaVoRepository.value,
            passportAnalyticsEventHandler = passportAnalyticsEventHandler.value,
            delegate = dependencies.getAddressDependency(),
            changePassportDataRepository = changePassportDataRepository.value
        )
    }

    override fun getPassportPhotoProvider(): ChatViewModel {
        return ChatViewModel(
            router = getRouter(),
            permissionChecker = permissionChecker.value,
            passportAnalyticsEventHandler = passportAnalyticsEventHandler.value
        )
    }

    /**
     * ocrDependency is likewise fetched on every call rather than cached. The mapper argument
     * receives the shared passportFieldValidator instance.
     */
    override fun getPassportRecognizer(): MainPageViewModel {
        return MainPageViewModel(
            router = getRouter(),
            eltaVoRepository = eltaVoRepository.value,
            mapper = passportFieldValidator.value,
            uiValidationForm = uiValidationForm.value,
            ocrDependency = dependencies.getOcrDependency(),
            passportAnalyticsEventHandler = passportAnalyticsEventHandler.value
        )
    }

    override fun getPassportConfirmer(): PassportUploadViewModel {
        return PassportUploadViewModel(
            router = getRouter(),
            eltaVoRepository = eltaVoRepository.value,
            passportAnalyticsEventHandler = passportAnalyticsEventHandler.value,
            changePassportDataRepository = changePassportDataRepository.value
        )
    }

    override fun getPassportStateProvider(): RegistrationViewModel {
        return RegistrationViewModel(
            router = getRouter(),
            eltaVoRepository = eltaVoRepository.value,
            uiValidationForm = uiValidationForm.value,
            passportAnalyticsEventHandler = passportAnalyticsEventHandler.value
        )
    }

    override fun getTorreTecActions(): TorreTecActions {
        return torreTecActions.value
    }

    override fun getPermissionsUIActions(): PermissionsUIActions {
        return permissionsUiActions.value
    }

    override fun getEvreZoActions(): EvreZoActions {
        return evreZoActions.value
    }
}
