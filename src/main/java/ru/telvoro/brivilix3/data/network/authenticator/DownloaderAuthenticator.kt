/*
 * Answers OkHttp authentication challenges for download requests whose token travels in the jwt
 * query parameter rather than in a header. For up to three attempts per call, it starts a delayed
 * background token refresh and retries the request with the repository's current token placed in
 * the query. Requests without that parameter, or past the limit, get null, so OkHttp returns the
 * failing response.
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
import ru.telvoro.brivilix3.framework.exception.ChatAuthenticationException

class DownloaderAuthenticator @Inject constructor(
    private val repository: LoginRepository,
) : Authenticator {

    @Synchronized
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        return when {
            // Retry counts 0, 1 and 2 pass this check. A fourth challenge has count 3 and ends the
            // chain.
            response.hasJwtQuery() && response.getRetryCount() < MAX_RETRY_COUNT -> {
                Logger.broadcaster.debug()
                response.createAuthenticated()
            }

            else -> null // allow OkHttp to return the response as error
        }
    }

    private fun Response.createAuthenticated(): Request? {
        return try {
            // Waits retryCount × 500 ms before refreshing, for example 500 ms on the second
            // attempt.
            val delay = getRetryCount() * RETRY_MODIFIER_MS
            CoroutineLauncher.launch(GlobalScope) {
                DelayHelper.delay(delay)
                repository.refreshChatTokensIfExpired()
            }
            val token = repository.getCurrentAccessToken()
            request.refreshQueryParameter(token = token)
        } catch (exception: HttpException) {
            Logger.broadcaster.error()
            null
        } catch (exception: ChatAuthenticationException) {
            Logger.broadcaster.error()
            null
        } catch (exception: Exception) {
            Logger.broadcaster.error()
            null
        }
    }

    private fun Response.hasJwtQuery() = request.url.queryParameter(QUERY_PARAMETER_NAME) != null

    private fun Response.getRetryCount(): Int {
        var result = 0
        var tempResponse = priorResponse
        while (tempResponse != null) {
            result++
            tempResponse = tempResponse.priorResponse
        }
        return result
    }

    private fun Request.refreshQueryParameter(token: String): Request {
        // Removing every existing jwt value before adding the new one leaves exactly one such
        // parameter in the URL.
        val url = url.newBuilder()
            .removeAllQueryParameters(QUERY_PARAMETER_NAME)
            .addQueryParameter(QUERY_PARAMETER_NAME, token)
            .build()

        return newBuilder()
            .url(url)
            .build()
    }

    private companion object {
        const val MAX_RETRY_COUNT = 3
        const val RETRY_MODIFIER_MS: Long = 500
        const val QUERY_PARAMETER_NAME = "jwt"
    }
}
