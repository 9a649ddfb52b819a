/*
 * Times Retrofit calls whose service method carries LogResponseTime. The annotation is read from
 * the request's Invocation tag and the call proceeds. The response's sent and received timestamps
 * then drive a performance trace and an analytics event carrying ISO dates and the duration.
 * Requests without the annotation or without an Invocation tag pass through untracked.
 */
package interceptors2

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import ru.telvoro.core.network.interceptor.LogResponseTime
import ru.telvoro.network.AmplitudeActions
import ru.telvoro.network.infrastructure.analytics.PerformanceTracker

class PerformanceInterceptor(
    private val amplitudeActions: AmplitudeActions,
    private val performanceTracker: PerformanceTracker,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Any failure while reading the tag or annotation yields null, which turns tracking off
        // instead of failing the request.
        val annotation = runCatching {
            val invocation = request.tag(Invocation::class.java)
            invocation?.method()?.getAnnotation(LogResponseTime::class.java)
        }.getOrNull()

        val time = annotation?.let {
            EventParams(it.eventName, it.paramType)
        }

        val realResponse = chain.proceed(request)

        if (time != null) {
            // Errors during tracking are swallowed, so the response is returned either way.
            runCatching {
                val startDate = Instant.ofEpochMilli(realResponse.sentRequestAtMillis)
                    .atZone(ZoneId.systemDefault())

                val endDate = Instant.ofEpochMilli(realResponse.receivedResponseAtMillis)
                    .atZone(ZoneId.systemDefault())

                val eventName = time.eventName
                val paramType = time.type

                // The trace key is eventName followed by type, so "balance" and "load" give
                // "balanceload". stop is called with the send time before start is called with the
                // receive time.
                performanceTracker.stopTrace(eventName + paramType, startDate)
                performanceTracker.startTrace(eventName + paramType, endDate)

                // Example: sent at 1000 ms and received at 1250 ms gives a time_ms of 250.
                val timeDelta = Duration.between(startDate, endDate).toMillis()

                amplitudeActions.logEvent(
                    eventName,
                    mapOf(
                        "type" to paramType,
                        "start_date" to isoFormatter.format(startDate),
                        "end_date" to isoFormatter.format(endDate),
                        "time_ms" to timeDelta
                    )
                )
            }
        }
        return realResponse
    }

    companion object {
        private val isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

}
