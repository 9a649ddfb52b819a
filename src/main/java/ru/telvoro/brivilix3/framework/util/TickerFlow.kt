/*
 * Emits Unit after initialDelay, then once per period until collection is cancelled; each delay
 * starts only after the previous emit returns.
 */
package ru.telvoro.brivilix3.framework.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

internal fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay)
    emit(Unit)
    while (true) {
        delay(period)
        emit(Unit)
    }
}
