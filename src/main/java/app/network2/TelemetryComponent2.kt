/*
 * Holds the telemetry network stack: one OkHttpClient with 30-second timeouts and one configured
 * Json instance, built at construction. Two Retrofit instances and the REST APIs and sender are
 * created lazily. The lazy factories read httpClient, mapper and jsonConverterFactory only when a
 * value is first read, which is after init has assigned them.
 */
package app.network2

import app.auth3.TaggedDelegate
import app.geo.GeocoderProvider
import app.navigation4.ReducerLambda
import app.util.Wrapper
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import telemetry.model.TelemetryConfiguration
import java.util.concurrent.TimeUnit
import vq.c0_2
import vq.d0_2

class TelemetryComponent2(
    telemetryDependencies: Wrapper,
    androidPropsProvider: GeocoderProvider
) {
    /**
     * Holds a TelemetryLogSender, built by RestApiFactory index 0.
     */
    val logMessageRepository: Lazy<Any> = lazy(RestApiFactory(this, 0))
    val spanApi: Lazy<Any> = lazy(RestApiFactory(this, 1))
    val mapper: TaggedDelegate
    val httpClient: OkHttpClient
    val jsonConverterFactory: Json
    /**
     * Both Retrofit lazies receive this component and the dependencies, and differ only by index.
     */
    val logRetrofit: Lazy<Retrofit> = lazy(SybeZaComponent2(this, telemetryDependencies, 0))
    val spanRetrofit: Lazy<Retrofit> = lazy(SybeZaComponent2(this, telemetryDependencies, 1))
    val logMessageApi: Lazy<Any> = lazy(RestApiFactory(this, 2))

    /**
     * Runs after the lazy properties above are created, but those only store factories, so
     * assigning these fields here is early enough.
     */
    init {
        mapper = TaggedDelegate((telemetryDependencies.tertiary as TelemetryConfiguration), androidPropsProvider)
        val builder = OkHttpClient.Builder()
        // both timeouts are 30 seconds
        builder.b(30L, TimeUnit.SECONDS)
        builder.d(30L, TimeUnit.SECONDS)
        // The client is built from the builder once, so later changes to the builder do not reach
        // it.
        val client2 = OkHttpClient(builder)
        this.httpClient = client2
        val configuration = ReducerLambda(2)
        // The Json instance starts from Json.Default settings, and ReducerLambda(2) applies
        // further configuration inside the builder block.
        val factory = Json(Json.Default) { configuration(this) }
        this.jsonConverterFactory = factory
    }

    /**
     * Returns a builder without a base URL, which Retrofit requires before build can succeed.
     */
    fun createRetrofitBuilder(): Retrofit.Builder {
        val builder = Retrofit.Builder().client(httpClient)
        val typeRegex: Regex = d0_2.e
        // Combines the shared Json instance with the "application/json" media type to produce the
        // converter factory.
        val converterFactory = jm.b.a(this.jsonConverterFactory, c0_2.a("application/json"))
        builder.addConverterFactory(converterFactory)
        return builder
    }
}
