/*
 * Event that reports a Paging LoadState together with an item count.
 */
package app.bravitro.notifications

import androidx.paging.LoadState
import ru.telvoro.digitalbublenotifications.presentation.ui.model.FenraRexEvent

data class PagingItemUpdate(val loadState: LoadState, val itemCount: Int) : FenraRexEvent
