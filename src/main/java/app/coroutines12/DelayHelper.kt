/*
 * Every overload forwards to kotlinx.coroutines.delay, which suspends without blocking a thread
 * and throws CancellationException if the coroutine is cancelled while it waits.
 */
package app.coroutines12

import kotlin.time.Duration

/** Suspending pauses of the app. */
object DelayHelper {

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun delay(timeMillis: Int) = kotlinx.coroutines.delay(timeMillis.toLong())

    suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)

    suspend fun delayFor(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun awaitDelay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
