/*
 * Adapts an OkHttpClient or a provider into a Call.Factory, chosen by kind: kind 0 casts target to
 * OkHttpClient and tags each request, while any other kind treats target as a Provider.
 */
package app.feature.store

import com.amplitude.util.Provider
import java.util.UUID
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class CallFactoryAdapter(
    private val target: Any,
    private val kind: Int,
) : Call.Factory {
    override fun newCall(request: Request): Call = when (kind) {
        0 -> {
            val client = target as OkHttpClient
            val builder = request.newBuilder()
            // Tag each request with a random UUID.
            val tag = UUID.randomUUID()
            builder.tag(Any::class, tag)
            client.newCall(builder.build())
        }

        else -> {
            // The provider is queried on every newCall, and its result must be a Call.Factory or
            // the cast throws.
            val provider = target as Provider<*>
            (provider.get() as Call.Factory).newCall(request)
        }
    }
}
