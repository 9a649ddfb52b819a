package app.service

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import session.SessionMemory

class TokenCache constructor(
    private val memory: SessionMemory,
    private val crashlytics: Crashlytics,
    private val corePreferences: CorePreferences
) {
    internal var token: String? = null
    internal var refreshedAt: Long = 0L
    internal var savedAt: Long = 0L
    var ttlMillis: Long = 0L
        private set

    @Volatile
    internal var valid: Boolean = false

    internal val refreshMutex = Mutex()
    private val lock = Mutex()

    @Volatile
    private var busy: Boolean = false

    @Synchronized
    fun invalidate() {
        token = null
        valid = false
        savedAt = 0L
        refreshedAt = 0L
        memory.clear()
    }

    fun isExpired(): Boolean {
        // After invalidate() sets savedAt to zero, this reports expired whenever the current time
        // is past ttlMillis.
        return System.currentTimeMillis() > (savedAt + ttlMillis)
    }

    @Synchronized
    fun touch() {
        // Only a valid token gets its save time moved forward, so touching after invalidate()
        // keeps it expired.
        if (valid) {
            savedAt = System.currentTimeMillis()
        }
    }

    // Falls back to the cached token when the request fails or times out.
    suspend fun fetchToken(): String? {
        return runCatching {
            // Reading waits while refreshMutex is held elsewhere; after 10 000 ms the wait is
            // dropped.
            withTimeout(10_000L) {
                refreshMutex.withLock { token }
            }
        }.onFailure {
            crashlytics.recordException(IllegalStateException("getAuthToken failed", it))
        }.getOrDefault(token)
    }

    suspend fun <T> withLock(action: suspend () -> T) {
        lock.withLock {
            try {
                // busy is cleared in finally, even when action throws or is cancelled.
                busy = true
                action()
            } finally {
                busy = false
            }
        }
    }
}
