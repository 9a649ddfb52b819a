/*
 * Exposes TelemetryApi by forwarding each call unchanged to the injected TelemetryLogger, with no
 * filtering or state of its own.
 */
package telemetry3

import ru.telvoro.telemetry.TelemetryApi
import ru.telvoro.telemetry.infrastructure.TelemetryLogger
import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem

class TelemetryApiWrapper(
    private val logger: TelemetryLogger
) : TelemetryApi {

    override fun log(mobileSubsystem: TelemetrySubsystem, message: String) {
        logger.log(mobileSubsystem, message)
    }

    override fun logError(
        mobileSubsystem: TelemetrySubsystem,
        message: String,
        throwable: Throwable?
    ) {
        logger.logError(mobileSubsystem, message, throwable)
    }

    override fun endSpan(id: String, endProcessed: Long, attributes: Map<String, Any?>) {
        logger.endSpan(id, endProcessed, attributes)
    }

    override fun startSpan(
        name: String,
        subsystem: String?,
        startProcessed: Long,
        attributes: Map<String, Any?>
    ): String {
        // The span id is whatever the logger returns; no id is generated here.
        return logger.startSpan(name, subsystem, startProcessed, attributes)
    }
}
