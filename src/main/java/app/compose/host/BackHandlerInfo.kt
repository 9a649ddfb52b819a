/*
 * Navigation event info whose equality compares a back handler's owner and composite key.
 */
package app.compose.host

import androidx.navigationevent.NavigationEventInfo

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : NavigationEventInfo()
