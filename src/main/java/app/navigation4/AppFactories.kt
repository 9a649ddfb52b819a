/*
 * Holds helper functions for an HTTP stack built on HttpURLConnection, for navigation graph setup,
 * for fragment creation and for DTO-to-entity mapping, along with factory overrides that return
 * fresh objects. A request goes through performRequest: it merges the headers, opens an
 * instrumented connection, sets them, then calls applyMethod, which may call writeBody. The
 * response headers then pass through toHeaderList. No state is kept between calls; each request
 * opens and, unless its body is handed over, closes its own connection.
 */
package app.navigation4

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import androidx.navigation3.runtime.NavKey
import app.image.cache.DataSource2
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HttpStack
import com.android.volley.toolbox.d_2
import com.bumptech.glide.Glide.RequestOptionsFactory
import com.bumptech.glide.load.engine.f0_2
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.request.transition.b
import com.bumptech.glide.util.pool.FactoryPools.Factory
import com.google.android.gms.internal.ads_identifier.zzj
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import factory.ObjectFactory
import factory.Product
import factory.SizedProduct
import imaging.ComponentRegistry
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import navigation.NavGraphKeyObject
import network.HttpHeader
import network.HttpRequest
import ru.telvoro.biometrics.di.provider.BiometricsApiProvider
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.brarera.presentation.mapper.ObvoZoMapper
import ru.telvoro.core.presentation.navigation.v3.Nav3Animations
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey
import ru.telvoro.soldetra.data.network.dto.ActionDto
import ru.telvoro.soldetra.data.network.dto.ScreenDto
import ru.telvoro.soldetra.data.network.dto.ValidationRuleDto
import ru.telvoro.soldetra.domain.entity.ActionEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.soldetra.domain.entity.ValidationRuleEntity
import text.bidi.EmojiSpannable

open class AppFactories() : TransitionFactory<Any?>, zzj, ObvoZoMapper,
    ObjectFactory, BiometricsApiProvider, HttpStack, RequestOptionsFactory, Factory<f0_2> {

    /**
     * The id argument is ignored; this builds the same object as the no-argument constructor.
     */
    constructor(id: Int) : this()

    /**
     * True only when the sequence is an EmojiSpannable instance; other spanned text returns false.
     */
    fun isSpannedText(sequence: CharSequence): Boolean = sequence is EmojiSpannable

    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is installed;
     * GET_SIGNATURES makes the returned info carry the signatures array.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun PackageManager.getSignatures(packageName: String): Array<Signature>? =
        getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    @Throws(IOException::class, AuthFailureError::class)
    fun performRequest(request: HttpRequest, additionalHeaders: Map<String, String>): HttpResponse {
        val url = request.url
        // Request headers are added after the extra headers, so on a duplicate key the request's
        // value wins: extra {"Accept": "a"} plus request {"Accept": "b"} sends "b".
        val headers = HashMap<String, String>().apply{
            putAll(additionalHeaders)
            putAll(request.headers)
        }
        val parsedUrl = URL(url)
        val connection = FirebasePerfUrlConnection.instrument(parsedUrl.openConnection()) as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        // One value sets both the connect timeout and the read timeout.
        val timeoutMs = request.timeoutMs
        connection.apply {
            connectTimeout = timeoutMs
            readTimeout = timeoutMs
            useCaches = false
            doInput = true
        }
        "https" == parsedUrl.protocol
        // Set once the response body is handed over; the stream then owns the connection.
        var keepConnectionOpen = false
        try {
            // Headers must be set before applyMethod, because writeBody only adds a default
            // Content-Type when none has been set here.
            headers.keys.forEach { key ->
                connection.setRequestProperty(key, headers[key])
            }
            connection.applyMethod(request)
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // HEAD, 1xx, 204 and 304 responses carry no body.
            val hasResponseBody = (request.method != 4
                    && !(100 <= responseCode && responseCode < 200)
                    && responseCode != 204
                    && responseCode != 304)
            return if (!hasResponseBody) {
                HttpResponse(
                    responseCode,
                    connection.headerFields.toHeaderList(),
                    -1,
                    null
                )
            } else{
                keepConnectionOpen = true
                HttpResponse(
                    responseCode,
                    connection.headerFields.toHeaderList(),
                    connection.contentLength,
                    d_2(connection)
                )
            }
        } finally {
            // Any exception, including the -1 response code case, reaches this point with the flag
            // still false, so the connection is closed.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
        }
    }

    /**
     * Each call returns a new registry.
     */
    override fun build(): ComponentRegistry {
        return ComponentRegistry()
    }

    /**
     * Each call returns a new SizedProduct built with 16.
     */
    override fun call(): Product {
        return SizedProduct(16)
    }

    override fun create(): f0_2 {
        return f0_2()
    }

    /**
     * The data source is not read; every call returns the same b.a value.
     */
    override fun o(dataSource: DataSource2): Transition<Any?> {
        return b.a
    }

    companion object {
        /**
         * Builds a graph config that starts at [startRoute]. Bit 0 of [mask] leaves the graph key unset.
         */
        @JvmStatic
        fun createNavGraph(
            startRoute: NavKey,
            builder: Function1<*, *>,
            mask: Int,
        ): NavGraphConfig {
            // Only the lowest bit is tested: mask 1 or 3 gives a null key, while 0 or 2 gives
            // NavGraphKeyObject. The start stack holds just startRoute, with default animations.
            val graphKey: NavGraphKey? = if ((mask and 1) != 0) null else NavGraphKeyObject
            return NavGraphConfig(graphKey, listOf(startRoute), Nav3Animations.DEFAULT, builder)
        }

        @JvmStatic
        fun newStatementFragment(cardDetails: Card, statementEntity: StatementEntity?): CcBlockFragment {
            // The statement goes under "ARG_CC_STATEMENT" even when it is null, so the key is
            // always present in the bundle.
            val args = Bundle()
            args.putParcelable("card_details", cardDetails)
            args.putParcelable("ARG_CC_STATEMENT", statementEntity)
            return CcBlockFragment().apply {
                arguments = args
            }
        }

        /** Maps an action DTO to its domain entity. */
        @JvmStatic
        fun ActionDto.toActionEntity(
            innerScreenMapper: (ScreenDto) -> ScreenEntity?,
        ) = ActionEntity(
            type = type,
            screen = screen?.let(innerScreenMapper),
            url = url,
            screenId = screenId,
        )

        /**
         * Copies the four fields one-to-one, with no checks or defaults.
         */
        @JvmStatic
        fun ValidationRuleDto.toValidationRuleEntity() = ValidationRuleEntity(
            type = type,
            errorMessage = errorMessage,
            value = value,
            fieldPath = fieldPath
        )

        @JvmStatic
        @Throws(IOException::class)
        fun HttpURLConnection.writeBody(request: HttpRequest, body: ByteArray) {
            // doOutput must be true before outputStream is requested, or HttpURLConnection refuses
            // to open the output stream.
            doOutput = true
            // A Content-Type the caller already set is kept; the request's bodyContentType only
            // fills the gap.
            if ("Content-Type" !in requestProperties) {
                setRequestProperty("Content-Type", request.bodyContentType)
            }
            val out = DataOutputStream(outputStream)
            out.write(body)
            // Closing the wrapper also closes the connection's output stream, which ends the
            // request body.
            out.close()
        }

        @JvmStatic
        @Throws(AuthFailureError::class, IOException::class)
        fun HttpURLConnection.applyMethod(request: HttpRequest) {
            // The codes map as 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7
            // PATCH, and any other code throws IllegalStateException.
            when (request.method) {
                -1 -> {
                    // Legacy request type: sent as POST only when it carries a post body.
                    val postBody = request.postBody ?: return
                    requestMethod = "POST"
                    writeBody(request, postBody)
                }
                0 -> requestMethod = "GET"
                1 -> {
                    requestMethod = "POST"
                    // POST, PUT and PATCH write a body only when the request has one; otherwise
                    // they are sent without a body.
                    request.body?.let { writeBody(request, it) }
                }
                2 -> {
                    requestMethod = "PUT"
                    request.body?.let { writeBody(request, it) }
                }
                3 -> requestMethod = "DELETE"
                4 -> requestMethod = "HEAD"
                5 -> requestMethod = "OPTIONS"
                6 -> requestMethod = "TRACE"
                7 -> {
                    requestMethod = "PATCH"
                    request.body?.let { writeBody(request, it) }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        // Convert map of String -> List<String> to list of Header objects, skipping null keys.
        @JvmStatic
        fun Map<String?, List<String>>.toHeaderList(): ArrayList<HttpHeader> {
            // Capacity is the key count, but the list grows when a header has several values; for
            // example "Set-Cookie" -> [a, b] adds two entries.
            val result = ArrayList<HttpHeader>(this.size)
            for ((key, value) in this) {
                // HttpURLConnection puts the status line under a null key, and this check drops
                // it.
                if (key == null) {
                    continue
                }
                for (headerValue in value) {
                    result.add(HttpHeader(key, headerValue))
                }
            }
            return result
        }
    }
}
