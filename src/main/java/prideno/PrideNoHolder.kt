package prideno

import app.prideno.di.PrideNoComponentImpl
import appcomponent.AppComponentHolder
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.PrideNoComponent

/**
 * Holds the shared component of the mobile payment flow. It is built on first request from the
 * registered dependencies and kept until the flow's activity clears prideNoComponent.
 */
object PrideNoHolder {

    /** Registered by the app before the flow opens; findComponent fails while it is null. */
    var dependencies: PrideNoDependencies? = null

    var prideNoComponent: PrideNoComponent? = null

    fun findComponent(): PrideNoComponent =
        prideNoComponent ?: PrideNoComponentImpl(
            AppComponentHolder.get().getCoreComponent(),
            requireNotNull(dependencies),
        ).also { prideNoComponent = it }
}
