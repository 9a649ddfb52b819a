/*
 * Shows the change-required body in a screen container and forwards its events to
 * ChangeRequiredViewModel.perform. The content takes a plain callback, so it can be rendered
 * without a view model.
 */
package brisafen.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.common.ui.ScreenHelpers

import cytelix.amountchange.ChangeRequiredViewModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.ChangeRequiredEvent

@Composable
fun ChangeRequiredContent(
    onAction: (ChangeRequiredEvent) -> Unit
) {
    ScreenHelpers.Container(
        j2_2.t(Modifier),
        null,
        {},
        { ChangeRequiredBody(onAction = onAction) },
    )
}

@Composable
fun ChangeRequiredScreen(
    viewModel: ChangeRequiredViewModel
) {
    ChangeRequiredContent(
        onAction = viewModel::perform,
    )
}
