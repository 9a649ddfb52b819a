/*
 * Maps each integer kind to a newly built object and returns it as Any, so the caller must cast
 * it. Each call builds a fresh instance, and caching comes only from the lazy fields that hold
 * this provider. Kinds 1, 4 and 7 read other lazy fields of the module, so invoking them first
 * builds those dependencies. Kinds 0 through 8 have their own branches, and every other value,
 * including the 9 used for demoMode, builds DemoMode.
 */
package app.di7

import android.preference.PreferenceManager
import androidx.room.q_2
import app.connection.StringUtils
import app.info2.AppVersionProvider
import app.service.TokenCache
import app.storage2.AppPreferencesImpl
import app.storage2.NotificationPermissionPreferencesImpl
import app.storage2.SessionPreferences
import app.core.resources.AndroidResourceManager
import app.autotest.MockInterceptor
import app.ui.compose11.RequestFactory
import serialization.JsonFormats
import app.settings.SettingsProvider
import app.session.SessionMemory
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.network.NetworkManager
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.model.client.ClientManager

/** Builds the dependency selected by [kind] for the lazy fields of [CoreModuleImpl]. */
class DependencyProvider(
    private val module: CoreModuleImpl,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> AppVersionProvider(module.context)
        1 -> {
            // Each as cast throws ClassCastException if the lazy field yields an object of another
            // type.
            val sessionMemory = module.analytics.value as SessionMemory
            val crashlytics = module.crashlytics.value as Crashlytics
            val corePreferences = module.corePreferences.value as CorePreferences
            TokenCache(sessionMemory, crashlytics, corePreferences)
        }
        2 -> SettingsProvider(module.context)
        3 -> {
            val coreComponentDependencies = module.coreComponentDependencies
            val defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(coreComponentDependencies.context)
            // Mode 0 is Context.MODE_PRIVATE, and session values go to this separate named file,
            // while the app preferences use the default shared preferences.
            val sharedPreferences =
                coreComponentDependencies.context.getSharedPreferences("persistent_config_storage", 0)
            val sessionPreferences = SessionPreferences(sharedPreferences)
            AppPreferencesImpl(defaultSharedPreferences, sessionPreferences)
        }
        // Reading demoMode builds it through kind 9, which falls to the else branch.
        4 -> MockInterceptor(module.context, module.demoMode.value as DemoMode)
        5 -> {
            val coreComponentDependencies = module.coreComponentDependencies
            ClientManager(q_2(coreComponentDependencies))
        }
        6 -> AndroidResourceManager(module.coreComponentDependencies.context)
        7 -> {
            val exceptionClasses = CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
            val context = module.context
            val json = StringUtils.buildFormat(JsonFormats.DEFAULT, RequestFactory(22))
            // Reading statusSender can first build kind 1, which in turn reads analytics,
            // crashlytics and corePreferences, so building the mapper may build that whole chain.
            val tokenCache = module.statusSender.value as TokenCache
            val networkManager = module.networkManager.value as NetworkManager
            CoreExceptionMapper(context, json, tokenCache, networkManager)
        }
        // This branch reads the same default shared preferences file that kind 3 passes to
        // AppPreferencesImpl.
        8 -> {
            val defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(module.coreComponentDependencies.context)
            NotificationPermissionPreferencesImpl(defaultSharedPreferences)
        }
        else -> DemoMode(module.context)
    }
}
