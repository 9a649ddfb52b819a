/*
 * Holds the core dependencies as lazy fields that are built once, on the first read of their
 * value, by a DependencyProvider kind or by a ProviderFactory. DependencyProvider reads other
 * fields of this module, so reading one field can first build the fields it depends on.
 */
package app.di7

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import app.evlaren.di2.ProviderFactory
import ru.telvoro.core.di.CoreComponentDependencies
import ru.telvoro.core.di.module.CoreModule

class CoreModuleImpl(
    val coreComponentDependencies: CoreComponentDependencies
) : CoreModule {
    val context: Context = coreComponentDependencies.context
    val resources: Resources = coreComponentDependencies.context.getResources()

    /**
     * Kind 0 builds an AppVersionProvider. Plain lazy(initializer) already defaults to
     * SYNCHRONIZED, so this field behaves like the ones that pass no mode.
     */
    val fileStorage = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(this, 0)
    )
    val settingsProvider = lazy(ProviderFactory(18))
    val demoMode = lazy(DependencyProvider(this, 9))
    val crashlytics = lazy(ProviderFactory(19))
    val analytics = lazy(ProviderFactory(14))
    val statusSender = lazy(DependencyProvider(this, 1))
    val networkManager = lazy(DependencyProvider(this, 2))
    val corePreferences = lazy(DependencyProvider(this, 3))
    val demoModeComponent = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(this, 4)
    )
    val clientManager = lazy(DependencyProvider(this, 5))
    val contextComponent = lazy(DependencyProvider(this, 6))
    val coreComponent = lazy(ProviderFactory(15))
    val auxiliaryComponent = lazy(ProviderFactory(16))
    val exceptionMapper = lazy(DependencyProvider(this, 7))
    /**
     * With NONE, concurrent first reads from several threads are not guarded, so this field should
     * only be read from one thread.
     */
    val unsynchronizedComponent = lazy(
        LazyThreadSafetyMode.NONE,
        ProviderFactory(17)
    )
    val defaultPreferences = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyProvider(this, 8)
    )

    @Composable
    fun renderContent(clientId: Any?, content: @Composable (Any?) -> Unit) {
        coreComponentDependencies.renderComposable(clientId, content)
    }
}
