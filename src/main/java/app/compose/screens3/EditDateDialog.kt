/*
 * Renders a ContainerCard whose content receives the title and separate callbacks for editing the
 * amount and editing the date.
 */
package app.compose.screens3

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.ui.compose.ScreenContentLambda5

@Composable
internal fun EditDateSection(
  editDateTitle: String,
  onEditAmountClick: () -> Unit,
  onEditDateClick: () -> Unit
) {
  ContainerCard(
    content = ScreenContentLambda5(
      onEditAmountClick,
      editDateTitle,
      onEditDateClick,
      9,
    )
  )
}
