package app.coroutines12

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a suspend block with a time limit; when the limit passes the block is cancelled and null
 * is returned.
 */
object TimeoutHelper {

    suspend fun <T> runWithTimeout(timeout: Duration, block: suspend (CoroutineScope) -> T): T? =
        withTimeoutOrNull(timeout) { block(this) }

    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend (CoroutineScope) -> T): T? =
        withTimeoutOrNull(timeMillis) { block(this) }
}
