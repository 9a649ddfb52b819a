/*
 * Lazily builds the Amplitude component on the first read of amplitudeApi and returns the API from
 * it. componentProvider must be set with AmplitudeDependencies before that read, or requireNotNull
 * or the cast throws. The first read also starts draining the FlowBus stream for AmplitudeEventKey
 * in the core coroutine scope. Later reads reuse the stored component and launch nothing.
 */
package analytics7

import app.amplitude.AmplitudeComponentImpl
import bridge.AmplitudeEventKey
import app.bridge3.ModuleProviderFactory
import delegates.createDefaultProvider
import flowbus.FlowBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.telvoro.amplitude.AmplitudeApi
import ru.telvoro.amplitude.AmplitudeDependencies
import ru.telvoro.amplitude.di.AmplitudeComponent
import ru.telvoro.core.CoreApplication

object AmplitudeComponentHolder {

    private val componentProperty = createDefaultProvider<AmplitudeComponent>()
    internal var component by componentProperty

    var componentProvider: ModuleProviderFactory? = null

    val amplitudeApi: AmplitudeApi get() {
        var componentCopy = component
        // The component is created on first access
        if (componentCopy == null) {
            val coreComponent = CoreApplication.instance.getCoreComponent()
            val dependencies = requireNotNull(componentProvider).dependencies as AmplitudeDependencies
            component = AmplitudeComponentImpl(
                dependencies,
                coreComponent,
            )
            val scope = coreComponent.coroutineScope
            val events = FlowBus.observe(AmplitudeEventKey.KEY)
            scope.launch {
                // collect() with no action consumes each emitted value and discards it.
                events.collect()
            }
            componentCopy = requireNotNull(component)
        }
        return componentCopy.getAmplitudeApi()
    }
}
