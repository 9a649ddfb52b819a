package app.inappupdate.di

import app.mitetec.AppCoreDependencies
import ru.telvoro.inappupdate.InAppUpdateDependencies
import ru.telvoro.inappupdate.di.InAppUpdateServiceSpecificModule

/**
 * In this class is created the specific module of the in-app update application layer.
 *
 * @property coreDependencies The dependencies from the app.
 * @property dependencies The in-app update dependencies.
 */
internal class InAppUpdateSpecificModuleImpl(
    val coreDependencies: AppCoreDependencies,
    val dependencies: InAppUpdateDependencies,
) : InAppUpdateServiceSpecificModule {

    /**
     * Each value is built on first access and then reused for this module instance; the default
     * lazy is synchronized.
     */
    val preferencesLazy = lazy {
        DependencyFactory(coreDependencies, 0).invoke()
    }

    val navigatorLazy = lazy {
        DependencyFactory(coreDependencies, 1).invoke()
    }

}
