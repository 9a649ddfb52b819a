package quabebex.api

import app.component.DependencyProvider
import ru.telvoro.core.di.ModuleDependenciesProvider
import ru.telvoro.quabebex.di.QuabeBexComponent

/**
 * Keeps the cashback-offer (QuabeBex) component while the feature is open. It is built on first
 * use by the shared dependency provider (id 28 builds this component, once a dependencies provider
 * is registered); the activity drops it when it finishes.
 */
object QuabeBexComponentHolder {

    @JvmField
    var dependenciesProvider: ModuleDependenciesProvider<*>? = null

    @JvmField
    var component: QuabeBexComponent? = null

    @JvmStatic
    fun getQuabeBexComponent(): QuabeBexComponent =
        component ?: (DependencyProvider(28).invoke() as QuabeBexComponent).also { component = it }
}
