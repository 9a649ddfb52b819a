/*
 * Supplies TelemetryComponent2's lazy network members by index. Index 0 wraps the log API in a
 * TelemetryLogSender, index 1 creates the span API from the span Retrofit, and any other index
 * creates the log API from the log Retrofit.
 */
package app.network2

import retrofit2.Retrofit
import ru.telvoro.telemetrysdk.network.api.LogMessageRestApi
import ru.telvoro.telemetrysdk.network.api.SpanRestApi
import telemetry.logging.TelemetryLogSender

class RestApiFactory(
    private val component: TelemetryComponent2,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
        // Reading logMessageApi runs this factory's fallback branch, and through it the log
        // Retrofit, before the sender is built.
        TelemetryLogSender(
                (component.logMessageApi.value as LogMessageRestApi),
                component.mapper
        )
                    }
        // Retrofit.create returns a proxy for the interface, so each index uses its own Retrofit
        // instance and base configuration.
        1 ->                     {
	    ((component.spanRetrofit.value) as Retrofit).create(SpanRestApi::class.java)                    }
        else ->                                {
	    ((component.logRetrofit.value) as Retrofit).create(LogMessageRestApi::class.java)
        }
    }
}
