/*
 * Runs a block inside a span: startChildSpan opens it, the block receives its id, and endChildSpan
 * closes it after a normal return. The id is an empty string when parentSpan is given but absent
 * from spanIds.
 */
@file:JvmName("PerformanceSenderKt")

package ru.telvoro.businessmodel.telemetry

inline fun <T> PerformanceSender.withSpan(
    span: Any,
    parentSpan: Any? = null,
    endSpanOnError: Boolean = false,
    attributes: Map<String, String> = mapOf(),
    invocation: (String) -> T
): T {
    val spanId = startChildSpan(
        span,
        parentSpan,
        attributes
    )
    val result = try {
        invocation(spanId)
    } catch (t: Throwable) {
        // Without this flag a thrown block leaves the span in spanIds; the exception is rethrown
        // either way.
        if (endSpanOnError) {
            endChildSpan(span, PerformanceSender.createErrorAttributes(t))
        }
        throw t
    }
    endChildSpan(span)
    return result
}

/**
 * Same flow as withSpan, except endSpanOnError defaults to true.
 */
suspend inline fun <T> PerformanceSender.withSpanSuspend(
    span: Any,
    parentSpan: Any? = null,
    endSpanOnError: Boolean = true,
    attributes: Map<String, String> = mapOf(),
    invocation: suspend (String) -> T
): T {
    val spanId = startChildSpan(
        span,
        parentSpan,
        attributes
    )
    val result = try {
        invocation(spanId)
    } catch (t: Throwable) {
        if (endSpanOnError) {
            endChildSpan(span, PerformanceSender.createErrorAttributes(t))
        }
        throw t
    }
    endChildSpan(span)
    return result
}
