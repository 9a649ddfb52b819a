package app.bravitro.notifications

import androidx.paging.l0_2
import ru.telvoro.digitalbublenotifications.presentation.ui.model.FenraRexEvent

/**
 * Equal only when both load state and item count match.
 */
data class PagingItemUpdate(val loadState: l0_2, val itemCount: Int) : FenraRexEvent
