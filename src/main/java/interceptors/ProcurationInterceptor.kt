/*
 * When the enabled callback returns false, the request is simply forwarded with no checks.
 * Otherwise a 403 response body is decoded as FenviRixProcurationEntity. The blocking screen is
 * shown with that entity, and an IOException wrapping FenviRixException is thrown, only when the
 * code is procuration_is_blocked, ignoring case, and both details and description are neither null
 * nor blank.
 */
package interceptors

import extensions.isNotNullOrBlank
import java.io.IOException
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.core.exception.FenviRixException

/**
 * Интерсептор отображения экрана блокировки доверенности.
 * Отображается при получении от бэкенда ответа 403 с кодом procuration_is_blocked
 * */
internal class ProcurationInterceptor(
    private val json: Json,
    private val enabled: () -> Boolean,
    private val showFenviRixProcurationScreen: (FenviRixProcurationEntity) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!enabled()) return chain.proceed(chain.request())
        val response = chain.proceed(chain.request())
        if (response.code == 403) {
            val responseBody = response.body!!.string()
            val code = runCatching {
                json.decodeFromString(FenviRixProcurationEntity.serializer(), responseBody)
            }.getOrNull()
            // A decode failure gives null, so a malformed 403 body passes through, and so does an
            // entity whose details or description is missing or blank.
            if (
                code != null
                && code.code?.lowercase() == "procuration_is_blocked"
                && code.details.isNotNullOrBlank()
                && code.description.isNotNullOrBlank())
            {
                showFenviRixProcurationScreen(code)
                throw IOException(FenviRixException())
            }
        }
        return response
    }
}
