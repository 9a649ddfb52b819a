/*
 * Builds the amplitude component from its dependencies and the core component, and serves one
 * AmplitudeApi, which lazy creates on the first request and returns again on later ones.
 */
package app.amplitude

import androidx.compose.runtime.o_2
import app.data.MultiHolder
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
    val implementation: MultiHolder

    init {
        // o_2 kind 25 reads the dependencies from first and the core component from second.
        val holder = MultiHolder(dependencies, coreComponent, null)
        holder.third = lazy(o_2(holder, 25))
        implementation = holder
    }

    override fun getAmplitudeApi(): AmplitudeApi {
        // The casts rely on init having stored a Lazy in third; any other value there makes this
        // call throw ClassCastException.
        return (implementation.third as Lazy<*>).value as AmplitudeApi
    }
}
