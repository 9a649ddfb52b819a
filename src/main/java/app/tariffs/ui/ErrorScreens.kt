/*
 * Renders a full error screen with a back button and an error message, and turns back taps into
 * BackClicked and retry taps into RefreshClicked events for the caller's onEvent handler.
 */
package app.tariffs.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screen.ViennaScreen

@Composable
fun showErrorState(
    errorText: String,
    showRetry: Boolean,
    onEvent: (TestTagContract.ValdeTorEvents) -> Unit,
) {
    ViennaScreen(
        j2_2.k(Modifier),
        {
            ViennaBackButton(onClick = { onEvent(TestTagContract.ValdeTorEvents.BackClicked) })
        },
        {
            ViennaErrorState(
                message = errorText,
                showRetry = showRetry,
                onRetry = { onEvent(TestTagContract.ValdeTorEvents.RefreshClicked) }
            )
        },
    )
}
