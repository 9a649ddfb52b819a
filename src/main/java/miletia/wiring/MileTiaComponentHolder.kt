/*
 * Lazily builds the MileTia component from the app's core component on first request and keeps it
 * in a delegated property, which later calls read instead of building again.
 */
package miletia.wiring

import appcomponent.AppComponentHolder
import miletia.MileTiaHolder
import delegates.createDefaultProvider
import ru.telvoro.miletia.MileTiaApi
import ru.telvoro.miletia.di.MileTiaComponent
import ru.telvoro.core.CoreApplication

object MileTiaComponentHolder {

    internal var instance: MileTiaComponent? by createDefaultProvider()

    fun provideApi(): MileTiaApi {
        return provideComponent().api
    }

    fun provideComponent(): MileTiaComponent {
        return instance ?: run {
            val application = CoreApplication.instance
            val appComponent = AppComponentHolder.get()
            val coreComponent = appComponent.getCoreComponent()
            instance = MileTiaHolder(coreComponent)
            // Reads the value back through the delegate and throws IllegalArgumentException if the
            // delegate did not keep the new holder.
            requireNotNull(instance)
        }
    }

}
