/*
 * Handles OkHttp authentication challenges. If the URL contains none of the exclusion substrings
 * and the token cache is valid, the first challenge of a call that sent an Authorization header is
 * retried with a freshly set token and a new request ID. Any other challenge triggers a session
 * refresh, which a shared mutex lets only one caller run at a time, and then returns null so the
 * failed response reaches the caller.
 */
package app.auth2

import android.os.Handler
import android.os.Looper
import app.network.presetStoreToken
import app.service.TokenCache
import crypto2.MutexHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus
import ru.telvoro.network.SessionActions
import ru.telvoro.network.SsoActions
import java.util.UUID

class TokenAuthenticator(
    private val exclusions: List<String>,
    private val sessionManager: TokenCache,
    private val ssoActions: SsoActions,
    private val sessionActions: SessionActions,
    private val tokenCheckManager: MutexHolder,
) : Authenticator {
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun authenticate(route: Route?, response: Response): Request? {
        val requestUrl = response.request.url.toString()
        // Substring match, so one exclusion can skip many URLs; null hands the challenged response
        // back unchanged.
        if (exclusions.any { requestUrl.contains(it) }) {
            return null
        }

        if (sessionManager.valid) {
            if (shouldRetry(response)) {
                response.close()
                return response.request.asRetryRequest(sessionManager, requestUrl)
            }
            refreshSession()
        }

        return null
    }

    // Only the first challenge of a call is retried.
    private fun shouldRetry(response: Response): Boolean {
        // Zero prior responses means this is the call's first challenge; one or more means a retry
        // was challenged again.
        var priorCount = 0
        var prior = response.priorResponse
        while (prior != null) {
            priorCount++
            prior = prior.priorResponse
        }
        return priorCount < 1 && isAuthorizationTokenRequired(response.request)
    }

    private fun isAuthorizationTokenRequired(request: Request): Boolean =
        request.header("Authorization") != null

    private fun Request.asRetryRequest(
        sessionObservable: TokenCache,
        requestUrl: String,
    ): Request {
        val builder = newBuilder()
            .removeHeader(name = "Authorization")
        builder.presetStoreToken(sessionObservable, requestUrl)
        return builder
            .withRequestId()
            .build()
    }

    private fun Request.Builder.withRequestId(): Request.Builder {
        val (name, value) = "X-Request-Id" to UUID.randomUUID().toString()
        // Removing before adding leaves exactly one X-Request-Id, replacing any the original
        // request carried.
        removeHeader(name)
        addHeader(name, value)
        return this
    }

    private fun refreshSession() =
        runBlocking {
            updateSession()
        }

    private suspend fun updateSession() {
        // Only the caller that wins tryLock refreshes; the rest wait for the lock and return.
        if (!tokenCheckManager.mutex.tryLock()) {
            // Another refresh is already running: wait until it finishes.
            tokenCheckManager.mutex.withLock { }
            return
        }
        try {
            if (!sessionActions.refreshSession()) {
                // A failed refresh leads to a login call, cache invalidation and an UnauthEvent
                // posted on the main thread.
                ssoActions.login(sessionManager.token)
                sessionManager.invalidate()
                handler.post {
                    EventBus.getDefault().post(UnauthEvent())
                }
            }
        } finally {
            // Unlocking in finally keeps a throwing refresh or login from leaving the mutex held.
            tokenCheckManager.mutex.unlock()
        }
    }
}
