/*
 * Implements the telemetry logger on top of a handler kept in the shared AppUtils.instance slot.
 * Construction reads the configs, builds a TelemetryConfiguration and installs a DelegatingHandler
 * there. Log calls then send messages through the slot's first part, and span calls use its second
 * part, which holds the id generator, the span storage and finishSpan. A logger must be
 * constructed before any log or span call, or those calls throw IllegalStateException. Span calls
 * are gated by configsActions.isEnabled(), while log calls are not.
 */
package logging2

import android.app.Application
import app.common5.AppUtils
import app.ui.pin.DelegatingHandler
import ru.telvoro.telemetry.ConfigsActions
import ru.telvoro.telemetry.infrastructure.TelemetryLogger
import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem
import telemetry.model.Span
import telemetry.model.TelemetryConfiguration

/**
 * Реализация [TelemetryLogger]
 */
class TelemetryLoggerImpl(
    private val configsActions: ConfigsActions,
    applicationContext: Application
) : TelemetryLogger {

    companion object {
        /**
         * The companion has no access to instance fields, so the shared slot is the only link to
         * the installed handler.
         */
        private fun logToSubsystem(
            mobileSubsystem: TelemetrySubsystem,
            level: LogLevel,
            message: String,
            e: Throwable? = null
        ) {
            // This fails when no TelemetryLoggerImpl has been constructed yet in the process.
            val sdkWrapper = AppUtils.instance ?: throw IllegalStateException(
                "You should first invoke TelemetrySdkHolder.init()"
            )
            sdkWrapper.first.log(
                mobileSubsystem = mobileSubsystem.subsystemName,
                level = level.origin,
                message = message,
                error = e
            )
        }
    }

    init {
        val config = configsActions.getConfigs()
        TelemetryConfiguration(
            app = config.appName,
            appVersionName = config.appVersionName,
            deviceId = config.deviceId,
            logsBaseUrl = config.telemetryHostUrl,
            spansBaseUrl = config.telemetrySpanUrl,
            spansServiceName = config.telemetrySpanServiceName
        ).also {
            // Each new instance replaces the shared handler, so the most recently constructed
            // logger's configuration is the one in use.
            AppUtils.instance = DelegatingHandler(
                it,
                applicationContext
            )
        }
    }

    override fun log(mobileSubsystem: TelemetrySubsystem, message: String) {
        logToSubsystem(mobileSubsystem, LogLevel.INFO, message)
    }

    /**
     * e may be null, giving an error-level entry with no throwable.
     */
    override fun logError(mobileSubsystem: TelemetrySubsystem, message: String, e: Throwable?) {
        logToSubsystem(mobileSubsystem, LogLevel.ERROR, message, e)
    }

    override fun startSpan(
        name: String,
        parentId: String?,
        timestamp: Long,
        attributes: Map<String, Any>
    ): String {
        // When disabled, no span is stored and the empty string is returned as the id.
        return if (configsActions.isEnabled()) {
            val sdkWrapper = AppUtils.instance
                ?: throw IllegalStateException("You should first invoke TelemetrySdkHolder.init()")
            val spanManager = sdkWrapper.second
            val idGenerator = spanManager.idGenerator
            val storage = spanManager.storage
            // An unknown parentId gives no parent, so the span gets a fresh traceId yet still
            // records that parentId. For example, parentId "x" with no stored span "x" yields a
            // new trace.
            val parentSpan = parentId?.let { storage.spans[it] }
            val spanId = idGenerator.generate(16)
            // Дочерний спан наследует traceId родителя, иначе создаётся новый
            val traceId = parentSpan?.traceId ?: idGenerator.generate(32)
            // The span is stored under its own id with null in the slot after the start timestamp,
            // and stays in storage until endSpan is called.
            storage.spans[spanId] = Span(spanId, traceId, parentId, name, timestamp, null, attributes)
            spanId
        } else ""
    }

    override fun endSpan(id: String, timestamp: Long, attributes: Map<String, Any>) {
        if (configsActions.isEnabled()) {
            val sdkWrapper = AppUtils.instance
                ?: throw IllegalStateException("You should first invoke TelemetrySdkHolder.init()")
            val spanManager = sdkWrapper.second
            // An id that is not in storage, including the empty id from a disabled startSpan, is
            // ignored silently.
            spanManager.storage.spans[id]?.let {
                spanManager.finishSpan(it, timestamp, attributes)
            }
        }
    }
}
