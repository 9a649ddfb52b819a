/*
 * Picks a snackbar host by kind, ignoring the Material host state it receives and always rendering
 * with its own stored host state.
 */
package app.compose3

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.platform.AppSnackbarHost
import app.snackbar2.SnackBarHostState
import meldalia.replenishment.ui.ReplenishmentComponents

class WarningContentLambda(
    private val hostState: SnackBarHostState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") unused: SnackbarHostState) {
        // Kind 0 uses this package's SnackbarHost, 1 the platform host, and any other value the
        // replenishment host.
        when (kind) {
            0 -> SnackbarHost(hostState)
            1 -> AppSnackbarHost(hostState)
            else -> ReplenishmentComponents.SnackbarHost(hostState)
        }
    }
}
