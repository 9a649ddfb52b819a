package app.amplitude

import androidx.compose.runtime.o_2
import components.ComponentHolder
import ru.telvoro.amplitude.AmplitudeApi
import ru.telvoro.amplitude.AmplitudeDependencies
import ru.telvoro.amplitude.di.AmplitudeComponent
import ru.telvoro.amplitude.di.AmplitudeModule
import ru.telvoro.core.di.CoreComponent

class AmplitudeComponentImpl(
    dependencies: AmplitudeDependencies,
    coreComponent: CoreComponent
) : AmplitudeComponent, AmplitudeModule {

    @JvmField
    val implementation: ComponentHolder

    init {
        val holder = ComponentHolder()
        holder.dependencies = dependencies
        holder.coreComponent = coreComponent
        // Built on the first getAmplitudeApi call and then reused, since a Kotlin lazy computes
        // its value once; dependencies and coreComponent are set on the holder beforehand.
        holder.lazyApi = lazy(o_2(holder, 25))
        implementation = holder
    }

    override fun getAmplitudeApi(): AmplitudeApi {
        return (implementation.lazyApi as Lazy<*>).value as AmplitudeApi
    }
}
