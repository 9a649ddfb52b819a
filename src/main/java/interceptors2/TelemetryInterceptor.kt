/*
 * Adds telemetry spans around each HTTP call made through a Retrofit service method. Before the
 * call, when configs are loaded, it names the event after the first Retrofit HTTP annotation on
 * the method and turns that name into an id with telemetryActions. After the call, when configs
 * are loaded, it sends child spans: one for each period the repository recorded for the request's
 * Any tag, and one for OkHttp's send-to-receive window. It then closes the event itself. The two
 * blocks check isLoaded separately, and only eventId is carried from the first block to the
 * second.
 */
package interceptors2

import app.info.Utils2
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import http.Response2
import okhttp3.Interceptor
import retrofit2.Invocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import routing.ApiPathResolver
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.network.ConfigsActions
import ru.telvoro.network.TelemetryActions
import ru.telvoro.network.repository.TelemetryRepository
import tracing.SpanIdFormatter
import trailers.InterceptorChain

class TelemetryInterceptor(
    val telemetryActions: TelemetryActions,
    val configsActions: ConfigsActions,
    val telemetryRepository: TelemetryRepository,
    mapper: ApiPathResolver,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response2 {
        // The chain is cast to InterceptorChain, so a chain of any other type throws
        // ClassCastException here.
        val realChain = chain as InterceptorChain
        val request = realChain.request
        // eventId stays empty if configs are not loaded or no annotation matches, and that empty
        // value is still used as the parent of every span sent after the response.
        var eventId = ""
        var event: Map<String, Pair<Long, Long>>? = null
        if (configsActions.isLoaded) {
            // Retrofit tags requests with their Invocation; an untagged request gives null, which
            // skips naming, while a tag of another type throws.
            val invocation = request.tag() as Invocation?
            var requestInfo: RequestInfo? = null

            // The first Retrofit HTTP annotation on the service method names the span.
            val method = invocation?.method()
            if (method != null) {
                for (annotation in method.annotations) {
                    // Each annotation maps to a RequestInfo or null, and the loop stops at the
                    // first non-null one; PATCH keeps the raw annotation value, while the others
                    // go through ApiPathResolver.resolvePath.
                    requestInfo = when (annotation) {
                        is POST -> RequestInfo(HttpMethod.POST, ApiPathResolver.resolvePath(annotation.value, method))
                        is PATCH -> RequestInfo(HttpMethod.PATCH, annotation.value)
                        is GET -> RequestInfo(HttpMethod.GET, ApiPathResolver.resolvePath(annotation.value, method))
                        is PUT -> RequestInfo(HttpMethod.PUT, ApiPathResolver.resolvePath(annotation.value, method))
                        is DELETE -> RequestInfo(HttpMethod.DELETE, ApiPathResolver.resolvePath(annotation.value, method))
                        else -> null
                    }
                    if (requestInfo != null) {
                        break
                    }
                }
            }

            if (requestInfo != null) {
                // For a GET method the name becomes "GET " followed by the url after o0("?").
                eventId = Utils2.concat3(
                    requestInfo.method.name, " ", requestInfo.url.o0("?"))

                // The parent span is the first argument of the service call that is a
                // ParentSpanId; with none, null is passed as the parent.
                val parentSpanId = (request.tag() as Invocation?)
                    ?.arguments()
                    ?.filterIsInstance<ParentSpanId>()
                    ?.firstOrNull()

                // The plain name is replaced by an id built from the start time, the name and the
                // formatted parent, and that id becomes the parent of all later spans.
                eventId = telemetryActions.buildTelemetryId(
                    System.currentTimeMillis(),
                    eventId, parentSpanId?.value?.let { SpanIdFormatter.format(it) }
                )
            }
        }

        // Start time and parent are fixed before proceed, so the event's span covers the whole
        // network exchange and any interceptors after this one.
        val response = realChain.proceed(request)

        if (configsActions.isLoaded) {
            val tag = Any::class.java.cast(request.tags[Any::class])
            if (tag != null) {
                event = telemetryRepository.getTelemetry(tag)
            }
            // Each entry maps a name to a (start, end) pair; for "parse" to (100, 250), an id is
            // built from 100 and "parse" under eventId, then sent with 250.
            event?.forEach { name, period ->
                val spanId = telemetryActions.buildTelemetryId(period.first, name, eventId)
                telemetryActions.sendTelemetry(period.second, spanId)
            }
            // Span of the network exchange itself, from request sent to response received.
            val timingsId = telemetryActions.buildTelemetryId(
                response.sentRequestAtMillis, "OkHttpTimings", eventId
            )
            telemetryActions.sendTelemetry(response.receivedResponseAtMillis, timingsId)
            // The top-level event is closed last, at the current time, after all its child spans
            // are sent.
            telemetryActions.sendTelemetry(System.currentTimeMillis(), eventId)
        }
        return response
    }
}
