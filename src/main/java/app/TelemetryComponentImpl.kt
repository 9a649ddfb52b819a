/*
 * Supplies the telemetry API lazily. The first getTelemetryApi call builds a TelemetryFacade from
 * deps and wraps it in TelemetryApiImpl, and later calls return that same cached instance.
 */
package app

import ru.telvoro.telemetry.TelemetryApi
import ru.telvoro.telemetry.TelemetryDependencies
import ru.telvoro.telemetry.di.TelemetryComponent

class TelemetryComponentImpl(
    val deps: TelemetryDependencies
) : TelemetryComponent {

    override fun getTelemetryApi(): TelemetryApi = telemetryApiLazy.value
    private val telemetryApiLazy: Lazy<TelemetryApi> = lazy { TelemetryApiImpl(telemetryFacade) }

    private val telemetryFacade: TelemetryFacade by lazy { TelemetryFacade(deps) }
}
