/*
 * Holds one lazily built MiroVanComponent; requireComponent creates it from the core component and
 * dependenciesProvider, and nulling component forces a rebuild. dependenciesProvider must be
 * assigned before the first build, or lateinit access throws.
 */
package loanrequest

import delegates.createDefaultProvider
import loanrequest.di.MiroVanComponentImpl

import ru.telvoro.core.CoreApplication
import ru.telvoro.mirovan.MiroVanDependencies
import ru.telvoro.mirovan.di.MiroVanComponent

object MiroVanHolder {

    var component: MiroVanComponent? by createDefaultProvider()

    fun requireComponent(): MiroVanComponent {
        if (component == null) {
            val coreComponent = CoreApplication.instance.getCoreComponent()
            val dependencies = dependenciesProvider()
            component = MiroVanComponentImpl(coreComponent, dependencies)
        }
        return requireNotNull(component)
    }

    lateinit var dependenciesProvider: () -> MiroVanDependencies
}
