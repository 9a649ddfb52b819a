/*
 * Implements CoreComponent mostly by forwarding to CoreModuleImpl. Each forwarding getter reads
 * one of the module's lazy values and casts it to the declared type. The remaining members are
 * lazy properties built in this class. Reading coroutineScope first creates viewStateStore, and
 * reading globalNavigator first reads crashlytics, so those are set up on demand.
 * getAnalyticsUserId goes through corePreferences, so calling it also reads the module's
 * preferences lazy.
 */
package component

import android.content.Context
import android.content.res.Resources
import app.autotest.MockInterceptor
import app.bridge3.AppMediator2
import app.di7.CoreModuleImpl
import app.dispatch9.CoroutinesDispatcherProvider
import app.navigation.commands.GlobalNavigatorImpl
import app.navigation9.ActivityIntentDispatcher
import app.navigation9.ComposeFunctionRef
import app.service.TokenCache
import app.ui.banner.ExternalAppLauncher
import app.ui.toast.ActivityScreenshotTaker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.infrastructure.network.NetworkManager
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ActivityIntentHandler
import session.SessionMemory

/**
 * The application's core component, built once by CoreApplication.initCoreComponent. The module's
 * lazies are read on first access and then shared; the objects the module does not provide are
 * created here once, on first access.
 */
class CoreComponentImpl(
    val coreModule: CoreModuleImpl,
    val genericModuleDependenciesProvider: AppMediator2
) : CoreComponent {

    /**
     * Read from the module on every access, like resources below; this class keeps no copy of
     * either.
     */
    override val context: Context
        get() = coreModule.context

    override val resources: Resources
        get() = coreModule.resources

    /**
     * Casts like this one are checked at run time: if the module's lazy holds another type, the
     * first read throws ClassCastException, not the build.
     */
    override val corePreferences: CorePreferences
        get() = coreModule.corePreferences.value as CorePreferences

    override val demoMode: DemoMode
        get() = coreModule.demoMode.value as DemoMode

    override val clientManager: ClientManager
        get() = coreModule.clientManager.value as ClientManager

    override val crashlytics: Crashlytics
        get() = coreModule.crashlytics.value as Crashlytics

    /**
     * Served from the module's contextComponent lazy, so changing what that lazy holds changes
     * what this member returns.
     */
    override val resourceManager: ResourceManager
        get() = coreModule.contextComponent.value as ResourceManager

    override val exceptionMapper: CoreExceptionMapper
        get() = coreModule.exceptionMapper.value as CoreExceptionMapper

    override val networkManager: NetworkManager
        get() = coreModule.networkManager.value as NetworkManager

    override val notificationPermissionPreferences: NotificationPermissionPreferences
        get() = coreModule.defaultPreferences.value as NotificationPermissionPreferences

    override val applicationInfoProvider: ApplicationInfoProvider
        get() = coreModule.fileStorage.value as ApplicationInfoProvider

    /**
     * Served from the module's analytics lazy, cast to SessionMemory.
     */
    override val coroutineDispatchers: SessionMemory
        get() = coreModule.analytics.value as SessionMemory

    override val urlBuilder: TokenCache
        get() = coreModule.statusSender.value as TokenCache

    override val deepLinkNavigator: MockInterceptor
        get() = coreModule.demoModeComponent.value as MockInterceptor

    /**
     * Created on the first read of this property or of coroutineScope and reused afterwards;
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one instance.
     */
    override val viewStateStore: CoroutinesDispatcherProvider by lazy { CoroutinesDispatcherProvider() }

    // The application-wide scope: a failing child does not cancel the others.
    override val coroutineScope: CoroutineScope by lazy {
        // Runs on the provider's default dispatcher and is not cancelled anywhere in this class,
        // so it lasts as long as this component.
        CoroutineScope(SupervisorJob() + viewStateStore.defaultDispatcher)
    }

    // Web pages are opened through the dependencies' showWebPage.
    override val globalNavigator: GlobalNavigator by lazy {
        // Building the navigator reads crashlytics, which forces the module's crashlytics lazy;
        // the module's dependencies reach it wrapped in a ComposeFunctionRef.
        GlobalNavigatorImpl(crashlytics, ComposeFunctionRef(coreModule.coreComponentDependencies))
    }

    /**
     * This and the next two take no arguments and do not touch the module, so the order in which
     * they are first read does not matter.
     */
    override val activityIntentHandler: ActivityIntentHandler by lazy { ActivityIntentDispatcher() }

    override val screenshotTaker: ScreenshotTaker by lazy { ActivityScreenshotTaker() }

    override val applicationLauncher: ApplicationLauncher by lazy { ExternalAppLauncher() }

    /**
     * The id analytics and crash reports are keyed by: the stored device id (the Crashlytics
     * reporter sets it both as user id and as its "deviceId" key).
     */
    fun getAnalyticsUserId(): String = corePreferences.getDeviceId()
}
