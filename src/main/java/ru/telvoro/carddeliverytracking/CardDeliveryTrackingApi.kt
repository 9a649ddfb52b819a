/*
 * Defines the module's outward contract: a count, two composable entry points for a full screen
 * and a banner, a suspending intake of order statuses, and a refresh trigger.
 */
package ru.telvoro.carddeliverytracking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

interface CardDeliveryTrackingApi {

    val count: Int

    @Composable
    fun DisplayContent(
        modifier: Modifier,
        viewModelStoreOwner: ViewModelStoreOwner
    )

    @Composable
    fun DisplayBanner(
        modifier: Modifier,
    )

    /**
     * Each status arrives as a string-to-string map, and because the call suspends it must run
     * inside a coroutine.
     */
    suspend fun processOrderStatuses(statuses: List<Map<String, String>>)

    fun refresh()
}
