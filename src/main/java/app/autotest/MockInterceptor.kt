/*
 * Records the URL of every request passing through an OkHttp chain and keeps test mock
 * configuration: two MockStore instances, name lookup tables and per-key response overrides. Mocks
 * are added through the create and register methods, read through the resolve methods and
 * getResponseOrDefault, and wiped by reset. Delays are skipped while demo mode reports an auto
 * test.
 */
package app.autotest

import android.content.Context
import app.autotest.mock.GarroNiaMock
import app.autotest.mock.MockStore
import app.coroutines12.DelayHelper
import java.io.File
import kotlin.reflect.KFunction
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import okhttp3.Interceptor
import retrofit2.Response
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.network.interceptor.test.mock.Mock

class MockInterceptor(
    context: Context,
    val demoMode: DemoMode,
) : Interceptor {

    /**
     * Exposed as a read-only List but backed by a mutable list; intercept casts it back to append.
     */
    val requestedUrls: List<String> = mutableListOf()
    /**
     * Entries here win over the default passed to getResponseOrDefault; reset clears them.
     */
    val responseOverrides: MutableMap<SettingsCacheKey, Response<*>> = mutableMapOf()

    private val pathMappings = mutableMapOf<String, String>()
    private val fileMappings = mutableMapOf<String, String>()

    private val pathChecks = MockStore(context)
    private val bodyChecks = MockStore(context)

    /**
     * Request-based mocks share the body-check store with registerFileMock, not the path-check
     * store.
     */
    fun createRequestMock(httpMethod: HttpMethod, url: String): Mock {
        return GarroNiaMock(bodyChecks, RequestInfo(httpMethod, url))
    }

    fun registerFileMock(method: KFunction<*>): Mock = bodyChecks.toRequest(method)

    fun registerPathMock(method: KFunction<*>): Mock = pathChecks.toRequest(method)

    /**
     * Looks up the full name first, then its last segment; that segment keeps its leading
     * separator, so with a slash separator "a/b.json" is retried as "/b.json", and null comes back
     * when neither key is mapped.
     */
    fun resolveFileName(name: String): String? {
        val normalizedName = if (name.contains(File.separator)) {
            val separatorIndex = name.lastIndexOf(File.separator)
            name.substring(separatorIndex)
        } else {
            name
        }
        return pathMappings[name] ?: pathMappings[normalizedName]
    }

    /**
     * Unlike resolveFileName, the segment drops the separator ("a/b.json" is retried as "b.json"),
     * and an unmapped name comes back unchanged instead of null.
     */
    fun resolveSubPath(name: String): String {
        val normalizedPath = if (name.contains(File.separator)) {
            val separatorIndex = name.lastIndexOf(File.separator)
            name.substring(separatorIndex + 1)
        } else {
            name
        }
        return fileMappings[name] ?: fileMappings[normalizedPath] ?: name
    }

    fun getResponseOrDefault(
        key: SettingsCacheKey,
        defaultResponse: Response<*>
    ): Response<*> = responseOverrides[key] ?: defaultResponse

    companion object {
        @JvmStatic
        suspend fun awaitDefaultDelay(interceptor: MockInterceptor) {
            interceptor.delayIfNotAutoTest(250.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    suspend fun delayIfNotAutoTest(duration: Duration) {
        if (!demoMode.isInAutoTest()) {
            DelayHelper.delay(duration)
        }
    }

    /**
     * Clears overrides, both mappings and both mock stores; recorded URLs stay.
     */
    fun reset() {
        responseOverrides.clear()
        pathMappings.clear()
        fileMappings.clear()
        pathChecks.servedCounts.clear()
        pathChecks.requestMocks.clear()
        bodyChecks.servedCounts.clear()
        bodyChecks.requestMocks.clear()
    }

    /**
     * Every URL is appended to requestedUrls before the request goes back to the chain.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val requestUrl = request.url.toString()

        (requestedUrls as MutableList<String>).add(requestUrl)

        Thread.sleep(0)

        return chain.proceed(request)
    }

}
