package app.autotest.mock

import android.content.Context
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KFunction
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.telvoro.core.network.interceptor.test.impl.MocksHolder
import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * The autotest mocks of one kind: the queued responses per request, how many of them each request
 * has taken, and the context that asset responses are read from.
 */
class MockStore(val context: Context) : MocksHolder {

    /** The responses queued for each request, served in order; the last one repeats. */
    val requestMocks = ConcurrentHashMap<RequestInfo, List<Function0<*>>>()

    /** How many responses each request has taken; a new single response starts it again. */
    val servedCounts = ConcurrentHashMap<RequestInfo, Int>()

    /**
     * A mock for the request a Retrofit method sends. The first annotation found, in the order
     * GET, POST, PATCH, PUT, DELETE, decides the method; a blank path stands for the method name.
     * Throws if the function carries none of them.
     */
    fun toRequest(method: KFunction<*>): Mock {
        val annotations = method.annotations
        val request = annotations.firstNotNullOfOrNull { annotation ->
            when (annotation) {
                is GET -> RequestInfo(HttpMethod.GET, annotation.value.ifBlank { method.name })
                is POST -> RequestInfo(HttpMethod.POST, annotation.value.ifBlank { method.name })
                is PATCH -> RequestInfo(HttpMethod.PATCH, annotation.value)
                is PUT -> RequestInfo(HttpMethod.PUT, annotation.value.ifBlank { method.name })
                is DELETE -> RequestInfo(HttpMethod.DELETE, annotation.value.ifBlank { method.name })
                else -> null
            }
        } ?: throw IllegalArgumentException("Переданный аргумент не метод Retrofit'a")
        return GarroNiaMock(this, request)
    }

}
