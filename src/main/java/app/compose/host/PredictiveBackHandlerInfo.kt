/*
 * Navigation event info for predictive back; equal when owner and composite key match.
 */
package app.compose.host

import androidx.navigationevent.NavigationEventInfo

data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : NavigationEventInfo()
