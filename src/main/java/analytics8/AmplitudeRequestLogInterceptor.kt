/*
 * Copies part of each outgoing request body into an analytics user property, then passes the
 * request on unchanged. The body is read into a buffer as UTF-8 text, URL-decoded only when sent
 * as a form, and cut down to the text after device_id.
 */
package analytics8

import android.content.Context
import app.coroutines12.CoroutineKey
import coroutines.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.dispatch9.CoroutinesDispatcherProvider
import http.Response
import io.Buffer
import okhttp3.Interceptor
import ru.telvoro.amplitude.AmplitudeConfig
import trailers.InterceptorChain
import java.net.URLDecoder

class AmplitudeRequestLogInterceptor(
    private val config: AmplitudeConfig,
    context: Context,
    dispatcherProvider: CoroutinesDispatcherProvider
) : Interceptor {

    private val logScope = CoroutineScopeUtils.createScope(
        CoroutineLauncher.newJob() + dispatcherProvider.ioDispatcher +
                CoroutineErrorHandler(CoroutineKey.exceptionHandlerKey))

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = (chain as InterceptorChain).request
        // A request without a body gives an empty string, so the steps below then run on "".
        val bodyString = request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        }.orEmpty()
        val contentType = request.body?.contentType()
        val decodedUrl = when {
            // Only form-encoded bodies are decoded; any other content type keeps its percent
            // escapes exactly as sent.
            contentType?.mediaType?.contains("application/x-www-form-urlencoded") == true -> {
                URLDecoder.decode(bodyString, "UTF-8")
            }
            else ->  bodyString
        }
        if (config.isEnabled()) {
            // Everything after the first device_id is kept, capped at 250 chars: for
            // a=1&device_id=abc the value is "=abc", and a body without device_id gives "".
            config.setUserProperties(
                mapOf(
                    "AmplitudeCheckLogParams" to decodedUrl.substringAfter(
                        "device_id",
                        ""
                    ).take(250)
                )
            )
        }
        // The same request object goes on; the property update does not alter it.
        return chain.proceedWith(request)
    }
}
