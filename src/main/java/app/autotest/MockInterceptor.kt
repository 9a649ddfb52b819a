package app.autotest

import android.content.Context
import apipath.ApiPathResolver
import trailers.g_2
import app.coroutines12.DelayHelper
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.StringsKt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import mockbuilder.BaseRequestMapper
import mockchecks.CommonRequestCheckMock
import mockhandlers.InitialMockHandler
import mockreset.ResetMockHandler
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import mocksupport.Holder
import mocksupport.MocksSettingSet
import app.data.MultiHolder
import okhttp3.Interceptor
import retrofit2.Response
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.network.interceptor.test.mock.Mock
import vq.t0_2

class MockInterceptor(
    context: Context,
    private val demoMode: DemoMode,
) : Interceptor {

    init {
        ApiPathResolver(21)
    }

    /**
     * Exposed as List but backed by a mutable list that intercept appends to; reset never clears
     * it.
     */
    val requestedUrls: List<String> = mutableListOf()
    val responseOverrides: MutableMap<SettingsCacheKey, Response<*>> = mutableMapOf()

    private val pathMappings = mutableMapOf<String, String>()
    private val fileMappings = mutableMapOf<String, String>()

    private val pathChecks = MultiHolder(context, 22)
    private val bodyChecks = MultiHolder(context, 22)

    private val mocks: MocksSettingSet =
        MocksSettingSet(14).also {
            Holder("", 23)
            Holder("", 23)
            Holder(CommonRequestCheckMock(), 23)
            it.primaryHandler = InitialMockHandler(27)
            it.secondaryHandler = InitialMockHandler(28)
        }

    fun createRequestMock(httpMethod: HttpMethod, url: String): Mock {
        return BaseRequestMapper(bodyChecks, RequestInfo(httpMethod, url))
    }

    fun registerFileMock(method: FunctionReferenceImpl): Mock = bodyChecks.toRequest(method)

    fun registerPathMock(method: FunctionReferenceImpl): Mock = pathChecks.toRequest(method)

    fun resolveFileName(name: String): String? {
        // The exact name is looked up before the shortened one, and null is returned when neither
        // is mapped.
        val normalizedName = if (StringsKt.s(name, File.separator)) {
            val separatorIndex = StringsKt.G(File.separator, 0, 6, name)
            name.substring(separatorIndex)
        } else {
            name
        }
        return pathMappings[name] ?: pathMappings[normalizedName]
    }

    fun resolveSubPath(name: String): String {
        val normalizedPath = if (StringsKt.s(name, File.separator)) {
            val separatorIndex = StringsKt.G(File.separator, 0, 6, name)
            // This starts one character later than resolveFileName: with separatorIndex 4 that
            // method keeps index 4 onward, this one keeps index 5 onward.
            name.substring(separatorIndex + 1)
        } else {
            name
        }
        // Unlike resolveFileName this never returns null and falls back to the name itself.
        return fileMappings[name] ?: fileMappings[normalizedPath] ?: name
    }

    /**
     * A stored override for the key always wins over the default.
     */
    fun getResponseOrDefault(
        key: SettingsCacheKey,
        defaultResponse: Response<*>
    ): Response<*> = responseOverrides[key] ?: defaultResponse

    companion object {
        @JvmStatic
        suspend fun awaitDefaultDelay(interceptor: MockInterceptor) {
            // Waits 250 ms, but only when not in autotest mode.
            interceptor.delayIfNotAutoTest(250.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    suspend fun delayIfNotAutoTest(duration: Duration) {
        if (!demoMode.isInAutoTest()) {
            DelayHelper.delay(duration)
        }
    }

    /**
     * Clears overrides, both mappings and both check holders, then installs the reset handlers;
     * recorded URLs stay.
     */
    fun reset() {
        responseOverrides.clear()
        pathMappings.clear()
        fileMappings.clear()
        pathChecks.methodMocks.clear()
        pathChecks.requestMocks.clear()
        bodyChecks.methodMocks.clear()
        bodyChecks.requestMocks.clear()
        Holder("", 23)
        Holder("", 23)
        Holder(CommonRequestCheckMock(), 23)
        mocks.primaryHandler = ResetMockHandler(14)
        mocks.secondaryHandler = ResetMockHandler(15)
    }

    /**
     * Every URL is appended to requestedUrls before the request goes back to the chain, and the
     * cast throws for any chain that is not a g_2.
     */
    override fun intercept(chain: Interceptor.Chain): t0_2 {
        val interceptorChain = chain as g_2
        val request = interceptorChain.e
        val requestUrl = request.a.i

        (requestedUrls as MutableList<String>).add(requestUrl)

        Thread.sleep(0)

        return interceptorChain.a(request)
    }

}
