/*
 * Builds the TaltaNix DI component on first request from the core component and dependencies, then
 * returns the cached instance.
 */
package app.push

import appcomponent.appComponent
import app.common4.RuntimeUtils
import app.bridge3.ModuleFactory
import taltanix.di.TaltaNixComponentImpl
import ru.telvoro.core.CoreApplication
import ru.telvoro.taltanix.TaltaNixDependencies
import ru.telvoro.taltanix.di.graph.TaltaNixComponent

object TaltaNixComponentHolder {

    var dependenciesProvider: ModuleFactory? = null

    internal var component: TaltaNixComponent? by RuntimeUtils.createDefaultProvider()

    fun getOrCreateComponent(): TaltaNixComponent {
        val current = component
        if (current != null) {
            return current
        }
        val coreComponent = CoreApplication.instance.getCoreComponent()
        // Throws IllegalArgumentException if dependenciesProvider is still null. A
        // ClassCastException follows if create() returns something other than
        // TaltaNixDependencies.
        val dependencies = requireNotNull(dependenciesProvider).create() as TaltaNixDependencies
        component = TaltaNixComponentImpl(dependencies, coreComponent)
        return requireNotNull(component)
    }
}
