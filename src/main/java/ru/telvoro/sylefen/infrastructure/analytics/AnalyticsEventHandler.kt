/*
 * Lets callers report an error along with its entity; both may be null.
 */
package ru.telvoro.sylefen.infrastructure.analytics

import ru.telvoro.sylefen.domain.entity.SyleFenEntity

interface AnalyticsEventHandler {
    fun reportError(entity: SyleFenEntity?, e: Throwable?)
}
