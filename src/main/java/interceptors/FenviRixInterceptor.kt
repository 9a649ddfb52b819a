/*
 * Passes each request on and inspects only 403 responses. It reads the body and tries to decode it
 * as FenviRixInformationEntity. If the code equals client_blocked_partially, ignoring case, and
 * the suspend check isFenviRix returns true, it shows the block screen and throws an IOException
 * wrapping FenviRixException instead of returning the response.
 */
package interceptors

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.fenvirix.domain.entity.FenviRixInformationEntity
import ru.telvoro.core.exception.FenviRixException

/**
 * Интерсептор отображения экрана блокировки доступа.
 * Срабатывает на ответ 403 с кодом client_blocked_partially
 * */
internal class FenviRixInterceptor(
    private val json: Json,
    private val isFenviRix: suspend () -> Boolean,
    private val showFenviRixScreen: () -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 403) {
            val responseBody = response.body!!.string()
            // A body that fails to decode, or that decodes with a null code, gives null, so the
            // response is returned unchanged.
            val code = runCatching {
                json.decodeFromString(FenviRixInformationEntity.serializer(), responseBody)
            }.getOrNull()?.code
            // Because && short-circuits, isFenviRix runs, blocking the calling thread, only after
            // the code has already matched.
            if (
                code?.lowercase() == "client_blocked_partially"
                && runBlocking(EmptyCoroutineContext) { isFenviRix() }
            ) {
                showFenviRixScreen()
                throw IOException(FenviRixException())
            }
        }
        return response
    }
}
