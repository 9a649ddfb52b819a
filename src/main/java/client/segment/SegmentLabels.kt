/*
 * Maps each named client segment to its label, falling back to "unknown" for any other.
 */
package client.segment

import ru.telvoro.core.model.client.Client

internal fun Client.Segment.toLabel(): String = when (this) {
    Client.Segment.PRIVATE -> "private_banking"
    Client.Segment.PREMIUM -> "premium_banking"
    Client.Segment.PREMIUM_DIRECT -> "premium_direct"
    else -> "unknown"
}
