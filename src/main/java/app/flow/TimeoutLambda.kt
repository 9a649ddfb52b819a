/*
 * Suspending lambda that never returns: every call throws TimeoutCancellationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.time.Duration

/**
 * Это - лямбда для работы с таймаутами
 */
class TimeoutLambda(private val timeout: Duration) : suspend () -> Nothing {
    override suspend fun invoke(): Nothing {
        // The message uses the text form of Duration, so 5 seconds gives "Timed out waiting for
        // 5s".
        throw TimeoutCancellationException("Timed out waiting for " + timeout, null)
    }
}
