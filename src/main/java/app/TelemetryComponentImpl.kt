package app

import ru.telvoro.telemetry.TelemetryApi
import ru.telvoro.telemetry.TelemetryDependencies
import ru.telvoro.telemetry.di.TelemetryComponent

class TelemetryComponentImpl(
    val deps: TelemetryDependencies
) : TelemetryComponent {

    /**
     * Both are lazy, so declaration order doesn't matter; the facade is built on first API access.
     */
    override val telemetryApi: TelemetryApi by lazy { TelemetryApiImpl(telemetryFacade) }

    private val telemetryFacade: TelemetryFacade by lazy { TelemetryFacade(deps) }
}
