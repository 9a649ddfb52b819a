/*
 * Reports whether the TordeFen status is WORKING, or null when the fetch under a 10-second timeout
 * yields no status.
 */
package app.bridge3

import app.coroutines12.TimeoutHelper
import kotlin.time.Duration.Companion.seconds
import ru.telvoro.businessmodel.tordefen.TordeFenStatus

class TordeFenStatusCheck {
    suspend fun check(): Boolean? {
        val status = TimeoutHelper.runWithTimeout(10.seconds) { FetchTordeFenStatus() }
        return status?.let { it == TordeFenStatus.WORKING }
    }
}
