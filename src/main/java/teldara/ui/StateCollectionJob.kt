/*
 * Suspends indefinitely, reporting whether the scroll position is past zero and calling
 * onValueChange only when that Boolean flips.
 */
package teldara.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun StateCollectionJob(
    onValueChange: (Boolean) -> Unit,

    scrollState: ScrollState,
) {
    snapshotFlow { scrollState.value > 0 }
        .distinctUntilChanged()
        .collect(FlowBooleanCollector(onValueChange))
}
