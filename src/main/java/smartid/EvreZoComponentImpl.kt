/*
 * Component implementation holding lazily created values, each built on the first read of its
 * value from the core component, the dependencies or this instance. The three ComponentProvider
 * holders differ only by their index 0, 1 and 2. getApi is the only override and reads evreZoApi.
 */
package smartid

import melvolio.di.ComponentFactory2
import app.ui.callbacks.ActionDispatcher
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.evrezo.EvreZoApi
import ru.telvoro.evrezo.di.EvreZoComponent
import ru.telvoro.evrezo.di.EvreZoDependencies
import survey.ui.ActionInvoker

internal class EvreZoComponentImpl(
    coreComponent: CoreComponent,
    dependencies: EvreZoDependencies
) : EvreZoComponent {
    internal val evreZoApi = lazy(ActionDispatcher(this, 2))
    internal val invokerValue = lazy(ActionInvoker(24, this, coreComponent))
    internal val firstProvidedValue = lazy(ComponentProvider(coreComponent, dependencies, this, 0))
    internal val secondProvidedValue = lazy(ComponentProvider(coreComponent, dependencies, this, 1))
    internal val thirdProvidedValue = lazy(ComponentProvider(coreComponent, dependencies, this, 2))
    internal val factoryValue = lazy(ComponentFactory2(coreComponent, 9))

    /**
     * The first call creates the value, and the cast throws ClassCastException if it is not an
     * EvreZoApi.
     */
    override fun getApi(): EvreZoApi = evreZoApi.value as EvreZoApi
}
