/*
 * Builds a snackbar host slot that shows the notification host for index 0 and the error host for
 * any other index, ignoring the SnackbarHostState it receives.
 */
package app.compose.screens4

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.notification.NotificationSnackbarHost
import app.snackbar.SnackbarController
import app.snackbar.ui.ErrorSnackbarHost

internal fun snackbarHostContent(
    snackbarController: SnackbarController,
    index: Int,
): @Composable (SnackbarHostState) -> Unit = {
    when (index) {
        0 -> NotificationSnackbarHost(snackbarController)
        1 -> ErrorSnackbarHost(snackbarController)
        else -> ErrorSnackbarHost(snackbarController)
    }
}
