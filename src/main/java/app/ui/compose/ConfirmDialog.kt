/*
 * Shows ConfirmDialogContent inside AppDialog and passes okClicked through to it.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import dialog.AppDialog
import refinance.ui.ConfirmDialogContent

@Composable
fun ConfirmDialog(okClicked: () -> Unit) {
    AppDialog {
        ConfirmDialogContent(okClicked)
    }
}
