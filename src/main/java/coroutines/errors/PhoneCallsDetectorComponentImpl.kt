/*
 * Holds the phone-calls detector object graph for one core component and its dependencies. Each
 * member is a Kotlin lazy that DependencyProvider or NoArgFactory fills on first read. The public
 * members cast those lazies to their interfaces, and createSession assembles a permissions
 * rationale view model from the shared router, checker and use cases.
 */
package coroutines.errors

import factories.NoArgFactory
import permissionsrationale.PermissionsRationaleViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorDependencies
import ru.telvoro.phonecallsdetector.di.PhoneCallsDetectorComponent
import ru.telvoro.phonecallsdetector.domain.interactor.impl.ClosePermissionsRationaleScreenUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.RequestPermissionsResultUseCase
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker
import ru.telvoro.phonecallsdetector.presentation.navigation.Router

class PhoneCallsDetectorComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PhoneCallsDetectorDependencies,
) : PhoneCallsDetectorComponent {

    // Dependencies are created on first use by DependencyProvider, selected by id.
    val apiLazy = lazy(DependencyProvider(this, 0))
    val featureGate = lazy(DependencyProvider(this, 1))
    val callScreeningChecker = lazy(DependencyProvider(this, 6))
    val router = lazy(DependencyProvider(this, 7))
    val coroutineScope = lazy(DependencyProvider(this, 8))
    val state = lazy(DependencyProvider(this, 9))
    val callInteractor = lazy(DependencyProvider(this, 11))
    /**
     * NoArgFactory gets only an id and no reference to this component, so the three objects it
     * makes cannot draw on the graph here.
     */
    val randomStringProvider = lazy(NoArgFactory(23))
    val sdkWrapper = lazy(DependencyProvider(this, 12))
    val repository = lazy(DependencyProvider(this, 13))
    val database = lazy(DependencyProvider(this, 10))
    val restApi = lazy(DependencyProvider(this, 14))
    val permissionsChecker = lazy(DependencyProvider(this, 15))
    val overlay = lazy(DependencyProvider(this, 16))
    val requestPermissionsResultUseCase = lazy(NoArgFactory(24))
    val preferences = lazy(DependencyProvider(this, 17))
    val callInfoUiMapper = lazy(DependencyProvider(this, 18))
    val analyticsManager = lazy(DependencyProvider(this, 19))
    val databaseUpdateUseCase = lazy(DependencyProvider(this, 20))
    val closePermissionsRationaleUseCase = lazy(NoArgFactory(22))
    val callLogDtoMapper = lazy(DependencyProvider(this, 2))
    val dbVersionCheckUseCase = lazy(DependencyProvider(this, 3))
    val applicationContextChecker = lazy(DependencyProvider(this, 4))
    val sdkParamsProvider = lazy(DependencyProvider(this, 5))

    /**
     * Where BuildInfo.isQOrLater is false this yields the no-op API without building the manager.
     */
    override val api: PhoneCallsDetectorApi
        get() = apiLazy.value as PhoneCallsDetectorApi

    /**
     * Backed by id 6. DependencyProvider reads this property, not the raw lazy, when wiring the
     * API and the manager.
     */
    override val callScreeningPermissionsChecker: CallScreeningPermissionsChecker
        get() = callScreeningChecker.value as CallScreeningPermissionsChecker

    /**
     * Each call returns a new view model holding the given permissions list, while its router,
     * checker and use cases are the component's single shared instances.
     */
    override fun createSession(permissions: ArrayList<*>): PermissionsRationaleViewModel {
        val permissionList = permissions
        val router = this.router.value as Router
        val callScreeningPermissionsChecker = this.callScreeningPermissionsChecker
        val requestPermissionsResultUseCase = this.requestPermissionsResultUseCase.value as RequestPermissionsResultUseCase
        val resourceManager = coreComponent.resourceManager
        val closeRationaleUseCase = closePermissionsRationaleUseCase.value as ClosePermissionsRationaleScreenUseCase
        return PermissionsRationaleViewModel(
            permissionList,
            router,
            callScreeningPermissionsChecker,
            requestPermissionsResultUseCase,
            resourceManager,
            closeRationaleUseCase,
        )
    }

    /**
     * Delegates to the core component on every read, so nothing is cached here.
     */
    override val crashlytics: Crashlytics get() {
        return coreComponent.crashlytics
    }
}
