package app.feature.store

import com.amplitude.util.Provider
import http.Request2
import java.util.UUID
import okhttp3.Call
import okhttp3.OkHttpClient

class CallFactoryAdapter(
    private val target: Any,
    private val kind: Int,
) : Call.Factory {
    /**
     * With kind 0 the target must be an OkHttpClient, and each request gets a fresh UUID tag. With
     * any other kind the target must be a Provider, resolved on every call.
     */
    override fun a(request: Request2): Call = when (kind) {
        0 -> {
            // A target of the wrong type throws ClassCastException.
            val client = target as OkHttpClient
            val builder = request.newBuilder()
            // Tag each request with a random UUID.
            val tag = UUID.randomUUID()
            builder.tag(Any::class, tag)
            client.a(Request2(builder))
        }

        else -> {
            val provider = target as Provider<*>
            (provider.get() as Call.Factory).a(request)
        }
    }
}
