/*
 * Adapts a TokenCache to PelmeNiaSessionManager: now() returns the TTL in seconds minus 10, and
 * elapsedSince touches the cache and adds its argument to that value.
 */
package app.norbetix

import app.service.TokenCache
import ru.telvoro.pelmenia.infrastructure.session.PelmeNiaSessionManager

class PelmeNiaSessionImpl(
    private val sessionManager: TokenCache,
) : PelmeNiaSessionManager {

    /**
     * Computed once at construction and integer-divided; for example, a ttlMillis of 60_000 gives
     * 60 - 10 = 50.
     */
    private val limit = (sessionManager.ttlMillis / 1_000) - 10

    override fun now(): Long {
        return limit
    }

    override fun elapsedSince(limit: Long): Long {
        sessionManager.touch()
        return this.limit + limit
    }
}
