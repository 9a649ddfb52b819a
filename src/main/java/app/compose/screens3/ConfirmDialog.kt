/*
 * Shows a bottom-sheet body inside a ContainerCard and hands it the confirm and dismiss callbacks.
 */
package app.compose.screens3

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.sheets.BottomSheetContent

@Composable
internal fun ConfirmDialog(
  onConfirmClick: () -> Unit, onDismissClick: () -> Unit
) {
  ContainerCard(
    content = BottomSheetContent(onConfirmClick, onDismissClick, 1)
  )
}
