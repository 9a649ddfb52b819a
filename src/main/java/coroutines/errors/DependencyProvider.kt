/*
 * Builds each object of the phone-calls detector graph on demand. The component wraps one
 * DependencyProvider per id in a Kotlin lazy, and invoke switches on that id to construct the
 * matching object. Constructors fetch their own dependencies by reading other lazy fields of self,
 * so asking for one object, such as the API at id 0, creates the manager, coroutine scope, SDK
 * wrapper, overlay and the rest on the calling thread. Each id sits behind a single lazy, so its
 * object is created at most once per component and then shared. Results are returned as Any and
 * cast back by whoever reads them.
 */
package coroutines.errors

import phonecalls.analytics.PhoneCallsDetectorAnalyticsTracker
import presentation.callinfo.CallInfoModelMapper
import app.calls.PhoneCallsDetectorManagerImpl
import app.calls.PhoneCallsPreferences
import app.calls.RoleCallScreeningPermissions
import app.calls.SdkWrapperImpl
import coroutinesupport.ContextProviderCoroutine
import app.coroutines12.CoroutineScopeUtils
import app.coroutines12.DispatcherHolder
import detectorapi.NoOpFeatureGate
import app.phonecalls.NoOpPhoneCallsDetectorApi
import app.phonecalls.PhoneCallsDetectorApiImpl
import featuregate.FeatureGateImpl
import lambdas.ComponentLambda
import callmapper.CallLogEntityMapper
import compose.overlay.PhoneCallsDetectorOverlayImpl
import permissions.AndroidPermissionsChecker
import permissions.BuildInfo
import prefs.PreferencesHelper
import calllog.sync.CallLogRepositoryImpl
import cashback.calllog.SwitchingRestApi
import roomsupport.DatabaseBuilders
import app.argument.PermissionRouter
import app.phonecalls2.PhoneCallsContextChecker
import app.phonecalls2.PhoneCallsSdkParamsProvider
import app.permissions.DatabaseUpdateUseCaseImpl
import app.permissions.PhonesDbVersionCheckUseCaseImpl
import app.permissions.SaveCallInfoInteractorImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import java.time.Clock
import ru.telvoro.businessmodel.phone.PhoneNumberUtil
import ru.telvoro.core.infrastructure.permissions.PermissionsChecker
import ru.telvoro.phonecallsdetector.data.database.api.CallsDatabase
import ru.telvoro.phonecallsdetector.data.mapper.CallLogDtoMapper
import ru.telvoro.phonecallsdetector.data.network.api.RestApi
import ru.telvoro.phonecallsdetector.domain.interactor.impl.DatabaseUpdateUseCase
import ru.telvoro.phonecallsdetector.domain.interactor.impl.PhonesDbVersionCheckUseCase
import ru.telvoro.phonecallsdetector.domain.repo.PhoneCallsDetectorRepository
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorPreferences
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.phonecallsdetector.infrastructure.analytics.PhoneCallsDetectorAnalyticsManager
import ru.telvoro.phonecallsdetector.infrastructure.utils.ApplicationContextExistsChecker
import ru.telvoro.phonecallsdetector.infrastructure.utils.RandomStringProvider
import ru.telvoro.phonecallsdetector.infrastructure.utils.SdkParamsProvider
import ru.telvoro.phonecallsdetector.presentation.mapper.CallInfoUiMapper
import ru.telvoro.phonecallsdetector.presentation.ui.PhoneCallsDetectorOverlay

// Creates the dependency selected by id for the component's lazy fields.
class DependencyProvider(
    val self: PhoneCallsDetectorComponentImpl,
    val id: Int,
) : Function0<Any> {
    /**
     * Every read of another field is cast to the type its consumer expects, so a wrong id or type
     * shows up as a ClassCastException on first use rather than at compile time. The graph of ids
     * must stay acyclic: a cycle would re-enter the same lazy initializer on this thread and
     * recurse until the stack overflows.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                when {
                    // When BuildInfo.isQOrLater is false the API is a no-op object, and none of
                    // the detector graph (manager, scope, database) is built through this path.
                    BuildInfo.isQOrLater -> {
                        // Reading state.value builds the manager (id 9) and, through it, the
                        // shared scope, SDK wrapper, overlay and use cases. The router, the two
                        // permission use cases and callInteractor are passed as their Lazy
                        // holders, so they are not created here.
                        PhoneCallsDetectorApiImpl(
                            self.state.value as PhoneCallsDetectorManagerImpl,
                            self.callScreeningPermissionsChecker,
                            self.router,
                            self.requestPermissionsResultUseCase,
                            self.closePermissionsRationaleUseCase,
                            self.callInteractor,
                            self.coroutineScope.value as CoroutineScope,
                            self.deps.authProvider,
                        )
                    }
                    else -> {
                        NoOpPhoneCallsDetectorApi
                    }
                }
            }
            1 -> {
                when {
                    BuildInfo.isQOrLater -> {
                        // The gate receives a Lazy around ComponentLambda(self, 3), so whatever
                        // that lambda yields is computed when the gate first reads it, not when
                        // the gate is built.
                        FeatureGateImpl(lazy(ComponentLambda(self, 3)))
                    }
                    else -> {
                        NoOpFeatureGate
                    }
                }
            }
            2 -> {
                // Stored in the callLogDtoMapper field and cast to CallLogDtoMapper by the
                // repository at id 13.
                CallLogEntityMapper(self.deps.analytics)
            }
            3 -> {
                // Gets the shared scope and the single DatabaseUpdateUseCase (id 20) that the
                // manager also receives, plus a clock in the system default zone.
                PhonesDbVersionCheckUseCaseImpl(
                    self.coroutineScope.value as CoroutineScope,
                    self.sdkWrapper.value as PhoneCallsDetectorSdkWrapper,
                    self.databaseUpdateUseCase.value as DatabaseUpdateUseCase,
                    self.analyticsManager.value as PhoneCallsDetectorAnalyticsManager,
                    Clock.systemDefaultZone(),
                )
            }
            4 -> {
                PhoneCallsContextChecker(
                    self.coreComponent.context,
                    self.coreComponent.crashlytics,
                )
            }
            5 -> {
                PhoneCallsSdkParamsProvider(
                    self.coreComponent.context,
                    self.coreComponent.resourceManager,
                    self.coreComponent.crashlytics,
                )
            }
            6 -> {
                RoleCallScreeningPermissions(
                    self.permissionsChecker.value as PermissionsChecker,
                    self.coreComponent.context,
                )
            }
            7 -> {
                PermissionRouter(
                    self.coreComponent.context,
                    self.coreComponent.globalNavigator,
                )
            }
            8 -> {
                // The context joins DispatcherHolder.dispatcher, a fresh job from
                // ContextProviderCoroutine.createJob and a CoroutineErrorHandler bound to this
                // component. Because the field is lazy, ids 0, 3, 9 and 11 all share this one
                // scope and its job.
                val context: CoroutineContext = DispatcherHolder.dispatcher.plus(ContextProviderCoroutine.createJob())
                CoroutineScopeUtils.createScope(context.plus(CoroutineErrorHandler(self)))
            }
            9 -> {
                // Receives callInteractor as a Lazy, so the save interactor (id 11) is not built
                // until the manager reads it.
                PhoneCallsDetectorManagerImpl(
                    self.coroutineScope.value as CoroutineScope,
                    self.sdkWrapper.value as PhoneCallsDetectorSdkWrapper,
                    self.coreComponent.context,
                    self.applicationContextChecker.value as ApplicationContextExistsChecker,
                    self.sdkParamsProvider.value as SdkParamsProvider,
                    self.callScreeningPermissionsChecker,
                    self.coreComponent.resourceManager,
                    self.overlay.value as PhoneCallsDetectorOverlay,
                    self.analyticsManager.value as PhoneCallsDetectorAnalyticsManager,
                    self.databaseUpdateUseCase.value as DatabaseUpdateUseCase,
                    self.coreComponent.crashlytics,
                    self.callInteractor,
                    self.dbVersionCheckUseCase.value as PhonesDbVersionCheckUseCase,
                    self.preferences.value as PhoneCallsDetectorPreferences,
                    self.deps.settingsProvider,
                )
            }
            10 -> {
                // Opens phone_calls.db for CallsDatabase; the lazy keeps one instance per
                // component, and the repository at id 13 reads that instance.
                val builder = DatabaseBuilders.databaseBuilder(
                    self.coreComponent.context,
                    "phone_calls.db",
                    CallsDatabase::class.java,
                )
                builder.c()
                builder.b() as CallsDatabase
            }
            11 -> {
                SaveCallInfoInteractorImpl(
                    self.repository.value as PhoneCallsDetectorRepository,
                    self.randomStringProvider.value as RandomStringProvider,
                    Clock.systemDefaultZone(),
                    self.coroutineScope.value as CoroutineScope,
                )
            }
            12 -> {
                SdkWrapperImpl(self.coreComponent.context)
            }
            13 -> {
                CallLogRepositoryImpl(
                    self.database.value as CallsDatabase,
                    self.restApi.value as RestApi,
                    self.callLogDtoMapper.value as CallLogDtoMapper,
                )
            }
            14 -> {
                SwitchingRestApi(
                    self.coreComponent.demoMode,
                    self.deps.storage,
                    self.coreComponent.deepLinkNavigator,
                )
            }
            15 -> {
                AndroidPermissionsChecker(self.coreComponent.context)
            }
            16 -> {
                // Shares the preferences instance (id 17) and the analytics manager (id 19) with
                // the manager at id 9.
                PhoneCallsDetectorOverlayImpl(
                    self.coreComponent.context,
                    self.preferences.value as PhoneCallsDetectorPreferences,
                    self.analyticsManager.value as PhoneCallsDetectorAnalyticsManager,
                    self.callInfoUiMapper.value as CallInfoUiMapper,
                    self.coreComponent.crashlytics,
                )
            }
            17 -> {
                val context = self.coreComponent.context
                PhoneCallsPreferences(
                    PreferencesHelper.open(
                        context.packageName,
                        "_phone_calls_detector",
                        context,
                        0,
                        "getSharedPreferences(...)",
                    ),
                )
            }
            18 -> {
                // Stored in the callInfoUiMapper field and cast to CallInfoUiMapper by the overlay
                // at id 16.
                CallInfoModelMapper(
                    self.coreComponent.resourceManager,
                    PhoneNumberUtil.Default,
                )
            }
            19 -> {
                PhoneCallsDetectorAnalyticsTracker(
                    self.coreComponent.context,
                    self.deps.networkProvider,
                )
            }
            else -> {
                // Reached by id 20 and by any id outside 0 to 19, so an unlisted id yields a
                // DatabaseUpdateUseCase instead of failing.
                DatabaseUpdateUseCaseImpl(
                    self.sdkWrapper.value as PhoneCallsDetectorSdkWrapper,
                    self.coreComponent.crashlytics,
                )
            }
        }
    }
}
