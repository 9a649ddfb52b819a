package app.di5

import app.mitetec.AppCoreDependencies
import app.ui.compose14.ScreenFactoryLambda
import ru.telvoro.oblatia.OblaTiaDependencies
import ru.telvoro.oblatia.di.OblaTiaModule

/**
 * api and cache are typed Lazy<Any>, so a wrong type only fails where a caller casts them.
 */
class OblaTiaModuleImpl(
    val coreDependencies: AppCoreDependencies,
    val dependencies: OblaTiaDependencies
) : OblaTiaModule {

    // Network API and cache are created on first use
    val api: Lazy<Any?> = lazy(ComponentProvider(this, 1))

    val cache: Lazy<Any?> = lazy(ScreenFactoryLambda(8))
}
