/*
 * Answers OkHttp authentication challenges for requests that carry a Bearer token in the
 * Authorization header. If the failed request used a token other than the one the repository now
 * holds, the request is re-signed with the current token. Otherwise, for up to three attempts, it
 * starts a delayed background refresh and retries with the current token. Returning null hands the
 * failing response back to the caller.
 */
package ru.telvoro.brivilix3.data.network.authenticator

import coroutines5.CoroutineLauncher
import app.coroutines12.DelayHelper
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import javax.inject.Inject
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.framework.extension.orFalse

class ChatAuthenticator @Inject constructor(
    private val repository: LoginRepository,
) : Authenticator {

    /**
     * Synchronized so that concurrent challenges on this instance compare and re-sign tokens one
     * at a time.
     */
    @Synchronized
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val currentToken = repository.getCurrentAccessToken()
        val authHeader = response.request.header(AUTH_HEADER_NAME)

        return when {
            // A header without the current token means the token changed since the request was
            // sent, so it is retried with the new one without checking the retry limit.
            authHeader != null && !authHeader.contains(currentToken) ->
                response.request.signWithToken(currentToken)

            response.hasBearerToken() && response.getRetryCount() < MAX_RETRY_COUNT -> {
                Logger.broadcaster.debug()
                response.createAuthenticated()
            }

            else -> null // allow OkHttp to return the response as error
        }
    }

    private fun Response.createAuthenticated(): Request? {
        return try {
            // The wait grows with each attempt: the first challenge has no prior response and
            // waits 0 ms, while the third waits 2 × 500 = 1000 ms.
            val delay = getRetryCount() * RETRY_MODIFIER_MS
            CoroutineLauncher.launch(GlobalScope) {
                DelayHelper.delay(delay)
                repository.refreshChatTokensIfExpired()
            }
            // The launched refresh is not awaited, so this reads the token held at this moment.
            val token = repository.getCurrentAccessToken()
            request.signWithToken(token = token)
        } catch (exception: HttpException) {
            Logger.broadcaster.error()
            return null
        }
    }

    private fun Response.hasBearerToken() =
        request.header(AUTH_HEADER_NAME)?.startsWith("Bearer").orFalse()

    /**
     * Counts the responses chained before this one, since OkHttp links each retried attempt
     * through priorResponse.
     */
    private fun Response.getRetryCount(): Int {
        var result = 0
        var tempResponse = priorResponse
        while (tempResponse != null) {
            result++;
            tempResponse = tempResponse.priorResponse
        }
        return result
    }

    private fun Request.signWithToken(token: String): Request =
        newBuilder()
            .header(AUTH_HEADER_NAME, "Bearer $token")
            .build()

    private companion object {
        const val MAX_RETRY_COUNT = 3
        const val AUTH_HEADER_NAME = "Authorization"
        const val RETRY_MODIFIER_MS: Long = 500
    }
}
