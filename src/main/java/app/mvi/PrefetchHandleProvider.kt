package app.mvi

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.layout.r1_2

/**
 * Holds what a lazy layout prefetch needs: the item content factory, the layout and the scheduler
 * (kind 1).
 */
class PrefetchHandleProvider {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false

    constructor(
        factory: g0_2,
        layout: r1_2,
        scheduler: PrefetchScheduler?,
    ) {
        kind = 1
        value = factory
        payload = layout
        owner = scheduler

        closed = true
    }
}
