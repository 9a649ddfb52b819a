/*
 * Declares header and content composables, the content needing a ViewModelStoreOwner from the
 * caller, plus a click, a suspending bulk update and a synchronous Int count.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

interface CardDeliveryTrackingActions {

    @Composable
    fun TrackingHeader(modifier: Modifier)

    @Composable
    fun TrackingContent(modifier: Modifier, viewModelStoreOwner: ViewModelStoreOwner)

    fun onTrackingClick()

    suspend fun updateTrackings(trackings: List<*>)

    fun getTrackingCount(): Int
}
