package ru.telvoro.businessmodel.telemetry

import java.util.concurrent.ConcurrentHashMap

/**
 * @property telemetrySpanActions реализация интерфейса отправки данных спанов транзакции производительности.
 */
abstract class PerformanceSender(
    private val telemetrySpanActions: TelemetrySpanActions
) {

    /**
     * Keyed by the span object's equals/hashCode; holds the ids of spans that were started and not
     * yet ended.
     */
    val spanIds: MutableMap<Any, String> = ConcurrentHashMap()

    open fun startChildSpan(
        span: Any,
        parentSpan: Any? = null,
        attributes: Map<String, String> = mapOf()
    ): String {
        val parentSpanId: String? = when (parentSpan) {
            null -> null
            else -> {
                // If the parent has no open span, nothing is started and "" is returned.
                spanIds[parentSpan] ?: return ""
            }
        }
        spanIds[span]?.let { spanId ->
            //закрываем, если вдруг такой спан (дочерний под этим спаном-родителем) уже существует
            //нет ошибки, ничего страшного, что он жив
            telemetrySpanActions.endSpan(spanId)
        }

        val id: String = telemetrySpanActions.startSpan(span.toString(), parentSpanId)

        // Overwrites any earlier id for this key, which was already ended above.
        spanIds[span] = id
        return id
    }

    open fun endChildSpan(span: Any, attributes: Map<String, String> = mapOf()) {
        spanIds[span]?.let {
            telemetrySpanActions.endSpan(it)
            // The id is removed after ending, so a second end for the same span does nothing.
            spanIds.remove(span)
        }
    }

    /**
     * Вспомогательная функция создания набора аттрибутов спана с ошибкой
     */
    companion object {
        fun createErrorAttributes(message: String? = null): Map<String, String> =
            mapOf(
                "error" to "true",
                "error.message" to (message ?: "")
            )

        fun createErrorAttributes(throwable: Throwable): Map<String, String> =
            createErrorAttributes(throwable.localizedMessage)
    }
}
