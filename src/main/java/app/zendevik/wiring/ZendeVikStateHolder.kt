package app.zendevik.wiring

import app.zendevik.ZendeVikComponentImpl
import ru.telvoro.core.CoreApplication
import ru.telvoro.zendevik.ZendeVikDependencies
import ru.telvoro.zendevik.di.ZendeVikComponent

/**
 * Holds the ZendeVik component. Setting [component] to null makes [requireComponent] rebuild it.
 */
object ZendeVikStateHolder {

    var component: ZendeVikComponent? = null

    /** Must be assigned before the first [requireComponent] call, or the lateinit access throws. */
    lateinit var dependenciesProvider: () -> ZendeVikDependencies

    /** The holder itself, under the name some callers use. */
    val instance: ZendeVikStateHolder get() = this

    /** Built on first use from the core component and [dependenciesProvider]. */
    fun requireComponent(): ZendeVikComponent {
        if (component == null) {
            component = ZendeVikComponentImpl(CoreApplication.instance.getCoreComponent(), dependenciesProvider())
        }
        return requireNotNull(component)
    }

    /** Same as [requireComponent]. */
    fun getComponent(): ZendeVikComponent = requireComponent()
}
