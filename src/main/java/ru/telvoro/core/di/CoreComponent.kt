/*
 * Declares the shared services that CoreApplication stores in its coreComponent, built there as
 * CoreComponentImpl from CoreModuleImpl and AppMediator2. Callers read each service as a read-only
 * property, so a getter returns whatever that implementation holds, and nothing here says whether
 * values are created once or on every access. The members fall into Android access, coroutines,
 * preferences, navigation, error handling, network and application info.
 */
package ru.telvoro.core.di

import android.content.Context
import android.content.res.Resources
import app.autotest.MockInterceptor
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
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
import app.service.TokenCache
import session.SessionMemory

/**
 * Go by the declared type, not the name: viewStateStore is a CoroutinesDispatcherProvider,
 * coroutineDispatchers a SessionMemory, urlBuilder a TokenCache and deepLinkNavigator a
 * MockInterceptor.
 */
interface CoreComponent {
    val globalNavigator: GlobalNavigator
    val corePreferences: CorePreferences
    /**
     * Work launched in this scope is cancelled with the scope itself, as kotlinx.coroutines
     * defines, not with the code that launched it.
     */
    val coroutineScope: CoroutineScope
    val demoMode: DemoMode
    val clientManager: ClientManager
    val crashlytics: Crashlytics
    val resourceManager: ResourceManager
    val context: Context
    val resources: Resources
    val viewStateStore: CoroutinesDispatcherProvider
    val activityIntentHandler: ActivityIntentHandler
    val screenshotTaker: ScreenshotTaker
    val coroutineDispatchers: SessionMemory
    val applicationLauncher: ApplicationLauncher

    val exceptionMapper: CoreExceptionMapper
    val networkManager: NetworkManager
    val notificationPermissionPreferences: NotificationPermissionPreferences
    val applicationInfoProvider: ApplicationInfoProvider

    val urlBuilder: TokenCache
    val deepLinkNavigator: MockInterceptor

}
