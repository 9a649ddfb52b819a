/*
 * Creates the Norleren feature component lazily and caches it. The first obtainComponent call
 * builds it from the dependencies made by moduleFactory, the core component and the entry point,
 * then stores and returns it. Later calls return the stored component and ignore their entryPoint.
 * moduleFactory must be set before the first call.
 */
package app.norleren.resources

import app.bridge3.ModuleFactory
import app.delegates.createDefaultProvider
import appcomponent.AppComponentHolder
import app.norleren.di.initNorlerenFeature
import ru.telvoro.core.CoreApplication
import ru.telvoro.norleren.NorlerenDependencies
import ru.telvoro.norleren.di.NorlerenComponent

/**
 * Компонент-холдер для Norleren feature.
 */
object NorlerenComponentHolder {

    var component: NorlerenComponent? by createDefaultProvider()
    var moduleFactory: ModuleFactory? = null

    fun obtainComponent(entryPoint: String): NorlerenComponent {
        var norlerenComponent = component
        if (norlerenComponent == null) {
            val application = CoreApplication.instance
            val appComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // A missing factory, or a create() result that is null, ends in
            // IllegalArgumentException. A non-null result of another type fails the cast.
            val norlerenDependencies = moduleFactory?.create() as NorlerenDependencies?
                ?: throw IllegalArgumentException("Required value was null.")
            norlerenComponent = initNorlerenFeature(
                norlerenDependencies,
                appComponent,
                entryPoint,
            )
            component = norlerenComponent
            // Значение перечитывается через делегат
            return component
                ?: throw IllegalArgumentException("Required value was null.")
        } else {
            return norlerenComponent
        }
    }
}
