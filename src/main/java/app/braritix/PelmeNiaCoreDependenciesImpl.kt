/*
 * Exposes core services to the PelmeNia feature by reading them from the application's
 * coreComponent, cast to CoreModuleImpl.
 */
package app.braritix

import android.content.Context
import app.context.ContextHolder
import app.di7.CoreModuleImpl
import app.service.TokenCache
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pelmenia.PelmeNiaCoreDependencies

public class PelmeNiaCoreDependenciesImpl(
    private val coreApp: CoreApplication
) : PelmeNiaCoreDependencies {

    /**
     * Each getter repeats the cast on every access, so it returns whatever the core component
     * holds at that moment; a component of another type would throw ClassCastException.
     */
    public override fun getContext(): Context =
        ((coreApp.coreComponent as CoreModuleImpl).contextHolder as ContextHolder).context
    public override val crashlytics: Crashlytics
        get() = (coreApp.coreComponent as CoreModuleImpl).crashlytics()
    public override val appStorage: TokenCache
        get() = (coreApp.coreComponent as CoreModuleImpl).token()
    public override val resourceManager: ResourceManager
        get() = (coreApp.coreComponent as CoreModuleImpl).resourceManager()
}
