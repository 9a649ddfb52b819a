/*
 * Lazily builds the EvbeTo DI component from the app's core component and externally supplied
 * dependencies. It then keeps the component in component for later calls to return.
 */
package app.notifications

import app.bridge3.ServiceModuleFactory
import appcomponent.AppComponentHolder
import delegates.createDefaultProvider
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.evbeto.di.EvbeToComponent
import ru.telvoro.evbeto.di.EvbeToFactory
import ru.telvoro.evbeto.EvbeToDependencies

object EvbeToHolder {
    var component: EvbeToComponent? by createDefaultProvider()
    /**
     * Must be assigned before the first obtainComponent call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependenciesProvider: ServiceModuleFactory

    fun obtainComponent(): EvbeToComponent {
        if (component == null) {
            val application = CoreApplication.instance
            val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            component = EvbeToFactory.create(
                coreComponent,
                dependenciesProvider.dependencies as EvbeToDependencies
            )
        }
        return requireNotNull(component)
    }
}
